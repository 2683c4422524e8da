/*
 * Deferred task that sets the fragment's editor visibility and then, when asked and the fragment
 * is still added, hides the soft keyboard and reloads the background image found from the given
 * view's root.
 */
package app.diary.write;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.torvavel.journal.R;

import app.journal.support.CommonUtilsKt;
import common.CoreUtils;

public final class DelayedLayoutRunnable implements Runnable {
    public final WriteDiaryFragment2 fragment;
    public final boolean visible;
    public final boolean applyToViews;
    public final View decor;

    public DelayedLayoutRunnable(WriteDiaryFragment2 writeDiaryFragment2, boolean z, boolean z2, View view) {
        this.fragment = writeDiaryFragment2;
        this.visible = z;
        this.applyToViews = z2;
        this.decor = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = WriteDiaryFragment2.REQUEST_CODE;
        CoreUtils.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.setEditorVisible(this.visible);
        // The visibility change is applied in every case; when applyToViews is false or the
        // fragment is no longer added, the keyboard and background work below is skipped.
        if (!this.applyToViews || !this.fragment.isAdded()) {
            return;
        }
        View view = this.decor;
        if (view != null) {
            // The keyboard is hidden through the window when the activity and window exist, and
            // through decor's root view in any case.
            Activity mactivity = this.fragment.getActivity();
            if (mactivity != null) {
                Window mwindow = mactivity.getWindow();
                if (mwindow != null) {
                    CommonUtilsKt.hideWindowKeyboard(mwindow);
                }
            }
            View rootView = view.getRootView();
            CoreUtils.checkNotNullExpressionValue(rootView, "getRootView(...)");
            CommonUtilsKt.hideKeyboard(rootView);
            // The background view is found by id on decor's root, so it is found only if it sits
            // in that view hierarchy.
            this.fragment.loadBackgroundImage(view.getRootView().findViewById(R.id.backgroundImage));
        }
    }
}
