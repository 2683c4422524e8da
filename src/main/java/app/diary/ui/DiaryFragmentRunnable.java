/*
 * A Runnable whose kind, set in the constructor, picks one of three actions on the diary fragment.
 * Kind 0 shows the rating dialog if the activity is not finishing. Kind 1 toasts a data-fetch
 * failure. Any other value builds a new popup, stores it in the fragment's popupWindow field and
 * shows it next to the home list's anchor view. The Runnable holds nothing but the kind and the
 * fragment, and reads the fragment's ratingDialog, popupWindow and binding only when run.
 */
package app.diary.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.HomeFragmentBinding;
import app.databinding.SectionBinding;
import app.diary.write.PopupDismissListener;
import app.journal.support.CommonUtilsKt;
import com.torvavel.journal.ui.home.DiaryFragment;
import na.RuntimeHelpers;

public final class DiaryFragmentRunnable implements Runnable {

    /**
     * 0, 1 or any other value, as dispatched in run().
     */
    public final int kind;
    public final DiaryFragment fragment;

    @Override
    public final void run() {
        int i = this.kind;
        DiaryFragment diaryFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = DiaryFragment.defaultFlags;
                RuntimeHelpers.checkNotNullParameter(diaryFragment, "this$0");
                Activity activity = diaryFragment.getActivity();
                // With no activity, valueOf is null and kind 0 does nothing.
                Boolean valueOf = activity != null ? Boolean.valueOf(activity.isFinishing()) : null;
                if (valueOf == null) {
                    return;
                }
                RuntimeHelpers.checkNotNull(valueOf);
                // A finishing activity skips both the event and the dialog.
                if (!valueOf.booleanValue()) {
                    FragmentActivity activity2 = diaryFragment.getActivity();
                    if (activity2 != null) {
                        RuntimeHelpers.logEvent(activity2, "exit_rate_us_shown", null, 0L, 6);
                    }
                    // The event is logged before this check, so with a null ratingDialog the event
                    // is recorded but nothing appears.
                    Dialog dialog = diaryFragment.ratingDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                RuntimeHelpers.checkNotNullParameter(diaryFragment, "this$0");
                FragmentActivity activity3 = diaryFragment.getActivity();
                if (activity3 != null) {
                    CommonUtilsKt.showToast(activity3, "Something went wrong while data fetching. Try again!");
                    return;
                }
                return;
            default:
                RuntimeHelpers.checkNotNullParameter(diaryFragment, "this$0");
                int i3 = DiaryFragment.defaultFlags;
                try {
                    SectionBinding inflate = SectionBinding.inflate(LayoutInflater.from(diaryFragment.getContext()));
                    LinearLayout root = inflate.getRoot();
                    // Any existing popup gets the new root as its content before the field is
                    // replaced by a new popup.
                    PopupWindow popupWindow = diaryFragment.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.setContentView(root);
                    }
                    // -2 is WRAP_CONTENT for width and height, and true makes the popup focusable.
                    diaryFragment.popupWindow = new PopupWindow(root, -2, -2, true);
                    PopupWindow popupWindow2 = diaryFragment.popupWindow;
                    if (popupWindow2 != null) {
                        popupWindow2.setOutsideTouchable(false);
                    }
                    PopupWindow popupWindow3 = diaryFragment.popupWindow;
                    if (popupWindow3 != null) {
                        // Dismissal is handled by PopupDismissListener with kind 1 on this
                        // fragment.
                        popupWindow3.setOnDismissListener(new PopupDismissListener(diaryFragment, 1));
                    }
                    inflate.title.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(diaryFragment, 4));
                    HomeFragmentBinding homeFragmentBinding = diaryFragment.binding;
                    TextView textView = homeFragmentBinding != null ? homeFragmentBinding.anchorView : null;
                    // The popup is shown only when the binding's anchorView exists, and the show
                    // event is logged just before it.
                    if (textView != null) {
                        FragmentActivity activity4 = diaryFragment.getActivity();
                        if (activity4 != null) {
                            RuntimeHelpers.logEvent(activity4, "single_lock_popup_shown", null, 0L, 6);
                        }
                        PopupWindow popupWindow4 = diaryFragment.popupWindow;
                        if (popupWindow4 != null) {
                            LinearLayout root2 = inflate.getRoot();
                            RuntimeHelpers.checkNotNullExpressionValue(root2, "getRoot(...)");
                            LinearLayout linearLayout = inflate.section;
                            RuntimeHelpers.checkNotNullExpressionValue(linearLayout, "arrowLayout");
                            diaryFragment.showPopupNearView(popupWindow4, textView, root2, linearLayout);
                        }
                    }
                    PopupWindow popupWindow5 = diaryFragment.popupWindow;
                    if (popupWindow5 != null) {
                        // Dims the background behind the current popup, whether or not it was
                        // shown above.
                        CommonUtilsKt.dimPopupBackground(popupWindow5);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }

    public DiaryFragmentRunnable(DiaryFragment diaryFragment, int i) {
        this.kind = i;
        this.fragment = diaryFragment;
    }
}
