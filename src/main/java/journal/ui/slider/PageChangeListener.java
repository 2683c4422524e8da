/*
 * Reacts to ViewPager page selection for one of three targets chosen by type: 0 copies the
 * matching map key into the slider's WriteDiaryFragment callback, 1 moves the slider's dot
 * highlight, and any other value animates a CircleIndicator. Scroll and scroll-state events are
 * ignored. The target must be an ImageSlider for types 0 and 1 and a CircleIndicator otherwise, or
 * the cast throws ClassCastException.
 */
package journal.ui.slider;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.denzcoskun.imageslider.ImageSlider;

import e0.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import me.relex.circleindicator.CircleIndicator;

import na.k_2;

import app.diary.write.WriteDiaryFragment;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ViewGroup target;
    public final int type;

    public PageChangeListener(ViewGroup target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        switch (this.type) {
            case 0:
                // The callback must be a WriteDiaryFragment. The entry set is copied into a list
                // so it can be indexed, and the page position picks the entry in the map's
                // iteration order; a null map, or a position past the last entry, leaves
                // bundleParam2 unchanged.
                ImageSlider imageSlider = (ImageSlider) this.target;
                SliderCallback listener = imageSlider.v;
                if (listener != null) {
                    WriteDiaryFragment diary = (WriteDiaryFragment) listener;
                    Map map = diary.extraValues;
                    ArrayList entries = null;
                    Set set = map != null ? map.entrySet() : null;
                    if (set != null) {
                        entries = new ArrayList((Collection) set);
                    }
                    if (entries != null && position < entries.size()) {
                        Map.Entry entry = (Map.Entry) entries.get(position);
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        diary.bundleParam2 = key.toString();
                    }
                    break;
                }
                break;
            case 1:
                ImageSlider slider = (ImageSlider) this.target;
                slider.g = position;
                // Every dot is first set to the n drawable and only then the selected one to m, so
                // only that one shows m; a position beyond the length of f throws
                // ArrayIndexOutOfBoundsException.
                ImageView[] dots = slider.f;
                k_2.n(dots);
                int length = dots.length;
                for (int i = 0; i < length; i++) {
                    ImageView dot = dots[i];
                    k_2.n(dot);
                    dot.setImageDrawable(h_2.getDrawable(slider.getContext(), slider.n));
                }
                ImageView[] allDots = slider.f;
                k_2.n(allDots);
                ImageView selectedDot = allDots[position];
                k_2.n(selectedDot);
                selectedDot.setImageDrawable(h_2.getDrawable(slider.getContext(), slider.m));
                break;
            default:
                CircleIndicator circleIndicator = (CircleIndicator) this.target;
                // Does nothing while the pager has no pages, so no dots were made.
                if (circleIndicator.getChildCount() > 0) {
                    circleIndicator.animatePageSelected(position);
                    break;
                }
                break;
        }
    }
}
