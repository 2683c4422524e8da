package androidx.core.app;

import android.view.View;

import app.databinding.DiaryEditorState;
import app.diary.write.WriteDiaryFragment2;
import jp.wasabeef.richeditor.RichEditor;

/**
 * Text-change listener of the rich editor, chosen by caseId. Case 10: the editor of
 * WriteDiaryFragment2; the save button shows while the body or the title holds text.
 */
public final class TextChangeRelay implements RichEditor.OnTextChangeListener {
    public final Object target;
    public final int caseId;

    public TextChangeRelay(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onTextChange(String text) {
        if (caseId == 10) {
            DiaryEditorState binding = ((WriteDiaryFragment2) target).binding;
            if (binding != null) {
                boolean empty = (text == null || text.isEmpty()) && binding.titleEdit.getText().toString().trim().isEmpty();
                binding.saveButton.setVisibility(empty ? View.GONE : View.VISIBLE);
            }
        }
    }
}
