/*
 * Checks that theme colours and animations the screens refer to by resource id actually reach
 * them. find searches a view tree depth-first for the first view of a given class. One test opens
 * the calendar from home and draws its month view into a bitmap at 700 pixels wide. It then reads
 * the month view's private scheme paint by reflection and compares its colour with the theme's
 * primary colour. The other test taps the toolbar button that opens search and checks that both
 * pending transitions are animation resources.
 */
package com.torvavel.journal.ui.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.haibin.calendarview.BaseView;
import com.torvavel.journal.R;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.calender.CalenderFragment;
import com.torvavel.journal.ui.calender.customView.SimpleMonthView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import android.os.SystemClock;
import app.journal.support.CommonUtilsKt;
import org.junit.Before;

/** Theme colours and transitions that the screens name by resource, reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {

    @Before
    public void noTapYet() {
        // Each test is a new app process, so no toolbar tap is within the debounce window yet.
        CommonUtilsKt.setLastClickTime(SystemClock.elapsedRealtime() - CommonUtilsKt.DEBOUNCE_MS);
    }

    /**
     * Returns view itself when it is of the type, otherwise the first match among its children in
     * order, or null when nothing matches.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void calendarRingsTodayInTheThemesPrimaryColour() throws Exception {
        MainActivity main = DiaryEditorTest.home();
        main.findViewById(R.id.optionsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CalenderFragment calendar = (CalenderFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragment);

        View month = find(calendar.requireView(), SimpleMonthView.class);
        // An exact 700-pixel width with an unspecified height lets the view pick its own height.
        // The layout and the bitmap then use that measured height so the whole month is drawn.
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        month.layout(0, 0, 700, month.getMeasuredHeight());
        month.draw(new Canvas(Bitmap.createBitmap(700, month.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        // mSchemePaint is a private field of the calendar library's BaseView, so it is made
        // accessible and read by reflection.
        Field ring = BaseView.class.getDeclaredField("mSchemePaint");
        ring.setAccessible(true);

        TypedValue primary = new TypedValue();
        assertTrue(main.getTheme().resolveAttribute(R.attr.themeColorPrimaryMedium, primary, true));
        assertNotEquals(0, primary.data);
        assertEquals(primary.data, ((Paint) ring.get(month)).getColor());
    }

    @Test
    public void searchOpensWithSlideAnimations() {
        MainActivity main = DiaryEditorTest.home();
        main.findViewById(R.id.rateUsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getResourceTypeName must return anim for both the enter and the exit id. An id of zero
        // would throw here rather than pass.
        assertEquals("anim", main.getResources().getResourceTypeName(shadowOf(main).getPendingTransitionEnterAnimationResourceId()));
        assertEquals("anim", main.getResources().getResourceTypeName(shadowOf(main).getPendingTransitionExitAnimationResourceId()));
    }
}
