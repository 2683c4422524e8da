/*
 * Touch listener that forwards every event to the fragment's gestureDetector and returns false.
 * The event is not consumed, so the view's own touch handling still runs.
 */
package app.diary.write;

import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final int kind;
    public final WriteDiaryFragment2 fragment;

    public GestureTouchListener(WriteDiaryFragment2 diaryEditorFragment, int i3) {
        this.kind = i3;
        this.fragment = diaryEditorFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i3 = this.kind;
        WriteDiaryFragment2 diaryEditorFragment = this.fragment;
        // Both branches do the same thing, so the value of kind makes no difference here.
        switch (i3) {
            case 0:
                diaryEditorFragment.gestureDetector.onTouchEvent(event);
                return false;
            default:
                diaryEditorFragment.gestureDetector.onTouchEvent(event);
                return false;
        }
    }
}
