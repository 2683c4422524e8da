/*
 * Global-layout listener for the write-diary fragment. On each layout pass it fills a rectangle
 * with the visible window frame of the binding's root view.
 */
package app.diary.write;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.DiaryEditorState;
import shared.Checks;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WriteDiaryFragment2 fragment;

    public KeyboardLayoutListener(WriteDiaryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        int i = WriteDiaryFragment2.counter;
        WriteDiaryFragment2 fragment = this.fragment;
        Checks.checkNotNullParameter(fragment, "this$0");
        Rect r = new Rect();
        DiaryEditorState diaryEditorState = fragment.binding;
        // Nothing is measured when the binding or its root view is null.
        if (diaryEditorState != null) {
            View view = diaryEditorState.root;
            if (view != null) {
                view.getWindowVisibleDisplayFrame(r);
            }
        }
    }
}
