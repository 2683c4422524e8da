/*
 * Reacts to text changes on several screens, with kind choosing both the target's type and the
 * reaction. The reactions are showing or hiding a save button, restyling a recovery save button,
 * toggling clear icons, or debouncing a search. afterTextChanged does real work only for the
 * search screen, beforeTextChanged only null-checks for kind 2, and onTextChanged makes the view
 * updates for every kind. The watcher keeps no state of its own; it touches only the target's
 * views and the search activity's pending flag and handler.
 */
package app.diary.write;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.applovin.impl.sdk.DispatchingRunnable;
import com.torvavel.journal.ui.home.DiarySearchActivity;
import com.torvavel.journal.ui.passcode_recovery.LockRecoveryActivity;
import com.torvavel.journal.ui.passcode_recovery.PasscodeRecoveryActivity;
import com.google.android.material.search.SearchView;

import jp.wasabeef.richeditor.RichEditor;

import shared.Checks;

import app.databinding.DiaryEditorState;
import app.databinding.PasscodeRecoveryBinding;
import app.databinding.ScrollFormBinding;
import app.databinding.SearchBinding;

import resutil.ColorResolver;
import resutil.FontResolver;

import text.StringUtils;
import com.torvavel.journal.R;

/**
 * One TextWatcher shared by several screens. Kind fixes what target must be: 0
 * WriteDiaryFragment2, 1 DiarySearchActivity, 2 LockRecoveryActivity, 3 PasscodeRecoveryActivity,
 * and any other value SearchView. A target of another type fails with ClassCastException at the
 * cast.
 */
public final class EditorTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public EditorTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 1:
                DiarySearchActivity diarySearchActivity = (DiarySearchActivity) this.target;
                // The pending flag lets only the first change of a burst post a runnable, and
                // changes made while it is true post nothing here. The runnable runs 300 ms later
                // and receives this Editable.
                if (!diarySearchActivity.pending) {
                    diarySearchActivity.pending = true;
                    diarySearchActivity.mainHandler.postDelayed(new DispatchingRunnable(6, diarySearchActivity, editable), 300L);
                    return;
                }
                return;
            case 2:
                // Kind 2 only rejects a null Editable here; its view updates happen in
                // onTextChanged.
                Checks.requireParam(editable, "s");
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 2:
                Checks.requireParam(charSequence, "s");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                // The save button depends on both fields: it is shown when the editor HTML or the
                // trimmed title text is non-empty, and hidden only when both are empty.
                Checks.requireParam(charSequence, "s");
                WriteDiaryFragment2 diaryEditorFragment = (WriteDiaryFragment2) this.target;
                DiaryEditorState diaryEditorState = diaryEditorFragment.binding;
                String html = null;
                if (diaryEditorState != null) {
                    RichEditor richEditor = diaryEditorState.editor;
                    if (richEditor != null) {
                        html = richEditor.getHtml();
                    }
                }
                View view = null;
                // A null HTML, as when no binding or editor exists, counts as empty, so the
                // trimmed text decides. For example, HTML "" with text "  " hides the button,
                // while HTML "<p>a</p>" shows it whatever the text.
                if ((html == null || html.length() == 0) ? StringUtils.trim(charSequence).length() != 0 : true) {
                    DiaryEditorState diaryEditorState2 = diaryEditorFragment.binding;
                    if (diaryEditorState2 != null) {
                        view = diaryEditorState2.saveButton;
                    }
                    if (view != null) {
                        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no layout
                        // space.
                        view.setVisibility(0);
                    }
                } else {
                    DiaryEditorState diaryEditorState3 = diaryEditorFragment.binding;
                    if (diaryEditorState3 != null) {
                        view = diaryEditorState3.saveButton;
                    }
                    if (view != null) {
                        view.setVisibility(8);
                    }
                }
                return;

            case 1:
                // A non-empty query shows the clear icon as the end (right) drawable; an empty one
                // removes all four drawables by passing 0 ids.
                if (String.valueOf(charSequence).length() > 0) {
                    ((DiarySearchActivity) this.target).getBinding().editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_clear, 0);
                    return;
                } else {
                    ((DiarySearchActivity) this.target).getBinding().editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    return;
                }

            case 2:
                Checks.requireParam(charSequence, "s");
                LockRecoveryActivity lockRecoveryActivity = (LockRecoveryActivity) this.target;
                ((ScrollFormBinding) lockRecoveryActivity.getBinding()).tvError.setVisibility(4);
                // An empty input and a non-empty input each get their own background and text
                // color on the save button.
                if (charSequence.length() == 0) {
                    ((ScrollFormBinding) lockRecoveryActivity.getBinding()).tvSave.setBackgroundResource(R.drawable.recovery_save_disabled);
                    TextView textView = ((ScrollFormBinding) lockRecoveryActivity.getBinding()).tvSave;
                    Resources resources2 = lockRecoveryActivity.getResources();
                    ThreadLocal threadLocal = FontResolver.typedValueCache;
                    textView.setTextColor(ColorResolver.getColor(resources2, R.color.recovery_save_text_disabled, null));
                } else {
                    ((ScrollFormBinding) lockRecoveryActivity.getBinding()).tvSave.setBackgroundResource(R.drawable.recovery_save_enabled);
                    TextView textView2 = ((ScrollFormBinding) lockRecoveryActivity.getBinding()).tvSave;
                    Resources resources3 = lockRecoveryActivity.getResources();
                    ThreadLocal threadLocal2 = FontResolver.typedValueCache;
                    textView2.setTextColor(ColorResolver.getColor(resources3, R.color.lock_pattern_dot, null));
                }
                return;

            case 3:
                // Same clear-icon rule as kind 1, applied to the recovery input field.
                if (String.valueOf(charSequence).length() > 0) {
                    ((PasscodeRecoveryBinding) ((PasscodeRecoveryActivity) this.target).getBinding()).inputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_recovery_clear, 0);
                    return;
                } else {
                    ((PasscodeRecoveryBinding) ((PasscodeRecoveryActivity) this.target).getBinding()).inputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    return;
                }

            default:
                ((SearchView) this.target).findViewById(com.google.android.material.R.id.open_search_view_clear_button).setVisibility(charSequence.length() > 0 ? 0 : 8);
                return;
        }
    }
}
