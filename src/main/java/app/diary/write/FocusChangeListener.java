/*
 * One focus-change listener class serves four behaviours, chosen by the type given at
 * construction, and casts target to a different class in each: a write-diary fragment for 0, an
 * EditText array for 1, a ToggleState for 2, and a DoubleTapGuard for any other value. A type
 * paired with the wrong target fails with a ClassCastException on the first focus change. For the
 * fragment, gaining focus hides the image layout and the camera icon. Losing focus schedules a
 * delayed runnable and decides at once whether the camera icon comes back.
 */
package app.diary.write;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.VirtualLayout;

import app.databinding.DiaryEditorState;
import app.journal.support.AppUtils;
import app.work.ContextUtils;
import shared.Checks;
import common.DoubleTapGuard;
import common.ToggleState;
import app.journal.support.CommonUtilsKt;
import vc.j_2;
import com.torvavel.journal.R;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Picks the branch in onFocusChange. 0, 1 and 2 are explicit, and every other value takes the
     * default branch.
     */
    public final int type;
    /**
     * Declared as Object so that each branch can cast it; its runtime class must match type.
     */
    public final Object target;

    public FocusChangeListener(Object delegate, int type) {
        this.type = type;
        this.target = delegate;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.type) {
            case 0:
                WriteDiaryFragment2 this$0 = (WriteDiaryFragment2) this.target;
                int i = WriteDiaryFragment2.counter;
                Checks.checkNotNullParameter(this$0, "this$0");
                // Visibility 8 is View.GONE. Both views are hidden while the field has focus, and
                // each is skipped if the binding is null.
                if (hasFocus) {
                    DiaryEditorState diaryEditorState = this$0.binding;
                    VirtualLayout virtualLayout = diaryEditorState != null ? diaryEditorState.imageLayout : null;
                    if (virtualLayout != null) {
                        virtualLayout.setVisibility(8);
                    }
                    DiaryEditorState diaryEditorState2 = this$0.binding;
                    ImageView imageView = diaryEditorState2 != null ? diaryEditorState2.cameraIcon : null;
                    if (imageView != null) {
                        imageView.setVisibility(8);
                    }
                } else {
                    // EditorPostRunnable in mode 4 runs on the main thread 300 ms after focus is
                    // lost. The camera-icon decision below happens straight away, before that
                    // runnable.
                    new Handler(Looper.getMainLooper()).postDelayed(new EditorPostRunnable(this$0, 4), 300L);
                    // requireContext throws if the fragment is no longer attached, so a focus loss
                    // after detachment ends here with an exception.
                    Context requireContext = this$0.requireContext();
                    Checks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The camera icon reappears only if this string resource equals "yes" and
                    // hasBeenUpdated is true. Otherwise it stays hidden. The context cast throws
                    // if the context is not the Hilt fragment's context wrapper.
                    if (Checks.areEqual(ContextUtils.getString(R.string.editor_camera_option_key, requireContext), "yes")) {
                        // If getContext returns null, no branch runs and the camera icon keeps its
                        // current visibility.
                        Context context = this$0.getContext();
                        if (context != null) {
                            if (AppUtils.hasBeenUpdated((j_2) context)) {
                                DiaryEditorState diaryEditorState3 = this$0.binding;
                                ImageView imageView2 = diaryEditorState3 != null ? diaryEditorState3.cameraIcon : null;
                                if (imageView2 != null) {
                                    // 0 is View.VISIBLE.
                                    imageView2.setVisibility(0);
                                }
                            } else {
                                DiaryEditorState diaryEditorState4 = this$0.binding;
                                ImageView imageView3 = diaryEditorState4 != null ? diaryEditorState4.cameraIcon : null;
                                if (imageView3 != null) {
                                    imageView3.setVisibility(8);
                                }
                            }
                        }
                    } else {
                        DiaryEditorState diaryEditorState5 = this$0.binding;
                        ImageView imageView4 = diaryEditorState5 != null ? diaryEditorState5.cameraIcon : null;
                        if (imageView4 != null) {
                            imageView4.setVisibility(8);
                        }
                    }
                    return;
                }
                return;
            case 1:
                // The keyboard is hidden only when none of the grouped fields has focus, so moving
                // between them keeps it open. An empty array always hides it.
                EditText[] viewGroups = (EditText[]) this.target;
                int length = viewGroups.length;
                for (int i2 = 0; i2 < length; i2++) {
                    EditText it = viewGroups[i2];
                    if (it.hasFocus()) {
                        return;
                    }
                }
                CommonUtilsKt.hideKeyboard(v);
                return;
            case 2:
                ToggleState toggleState = (ToggleState) this.target;
                // Sets the enabled flag to its own current value, so any effect comes from
                // setEnabled itself.
                toggleState.setEnabled(toggleState.isEnabled());
                return;
            default:
                // Records the focus state and refreshes. On focus loss it also deactivates the
                // guard and clears pending, so nothing pending carries over to the next focus
                // gain.
                DoubleTapGuard guard = (DoubleTapGuard) this.target;
                guard.hasFocus = hasFocus;
                guard.refresh();
                if (!hasFocus) {
                    guard.setActive(false);
                    guard.pending = false;
                    return;
                }
                return;
        }
    }
}
