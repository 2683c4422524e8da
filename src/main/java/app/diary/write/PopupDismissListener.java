/*
 * PopupWindow dismiss listener whose target type depends on kind. Kind 0 expects a TabHostBinding
 * and cancels the Lottie animation in its content view. Any other kind expects a DiaryFragment and
 * passes the "single_lock_popup_dismiss" name to k_2.f.
 */
package app.diary.write;

import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.databinding.TabHostBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.journal.ui.home.DiaryFragment;

import na.k_2;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public PopupDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The target is cast per kind, so a target of the wrong type throws
                // ClassCastException.
                TabHostBinding tabHostBinding = (TabHostBinding) obj;
                k_2.r(tabHostBinding, "$bindingPopupSaveDiary");
                ((LottieAnimationView) tabHostBinding.content).cancelAnimation();
                break;
            default:
                DiaryFragment diaryFragment = (DiaryFragment) obj;
                int i2 = DiaryFragment.defaultFlags;
                k_2.r(diaryFragment, "this$0");
                FragmentActivity activity = diaryFragment.getActivity();
                // getActivity returns null once the fragment is detached, and then nothing is
                // passed on.
                if (activity != null) {
                    k_2.f(activity, "single_lock_popup_dismiss", null, 0L, 6);
                }
                break;
        }
    }
}
