package androidx.fragment.app;

import android.app.Activity;

import app.diary.write.WriteDiaryFragment2;
import jp.wasabeef.richeditor.RichEditor;
import na.k_2;

/**
 * Selection listener of the rich editor, chosen by caseId. Case 7: the editor of
 * WriteDiaryFragment2 in its activity; a selection with styles is logged as a style event.
 */
public final class SelectionRelay implements RichEditor.OnTextSelectionListener {
    public final int caseId;
    public final Object target;
    public final Object owner;

    public SelectionRelay(int caseId, Object target, Object owner) {
        this.caseId = caseId;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onTextSelection(String selectedText) {
        if (caseId == 7 && ((WriteDiaryFragment2) target).isAdded() && selectedText != null && !selectedText.isEmpty()) {
            k_2.f((Activity) owner, "editor_text_selected", null, 0L, 4);
        }
    }
}
