/*
 * Editor-action callback for a text field on the write-diary screen. When the keyboard's Done
 * action fires, it moves focus into the fragment's rich editor and hands the editor the RE.focus()
 * script string. Any other action is left to the system.
 */
package app.diary.write;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.DiaryEditorState;
import shared.Checks;
import jp.wasabeef.richeditor.RichEditor;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final WriteDiaryFragment2 fragment;

    public EditorActionListener(WriteDiaryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int i = WriteDiaryFragment2.counter;
        WriteDiaryFragment2 fragment = this.fragment;
        Checks.checkNotNullParameter(fragment, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE.
        if (actionId == 6) {
            DiaryEditorState diaryEditorState = fragment.binding;
            if (diaryEditorState != null) {
                RichEditor richEditor = diaryEditorState.editor;
                if (richEditor != null) {
                    richEditor.requestFocus();
                    String str = "javascript:RE.focus();";
                    richEditor.d(str);
                }
            }
            // Done is consumed even when the binding or the editor is null. Returning false for
            // other actions lets the default handling run.
            return true;
        }
        return false;
    }
}
