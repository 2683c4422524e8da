/*
 * Dialog dismiss listener that clears one of the fragment's picker-showing flags when the dialog
 * closes.
 */
package app.diary.write;

import android.content.DialogInterface;

public final class DismissFlagResetListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final WriteDiaryFragment2 fragment;

    public DismissFlagResetListener(WriteDiaryFragment2 diaryEditorFragment, int i3) {
        this.kind = i3;
        this.fragment = diaryEditorFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int i3 = this.kind;
        WriteDiaryFragment2 diaryEditorFragment = this.fragment;
        // Kind 0 clears isImagePickerShowing; every other kind, not only 1, clears
        // isColorPickerShowing.
        switch (i3) {
            case 0:
                diaryEditorFragment.isImagePickerShowing = false;
                return;
            default:
                diaryEditorFragment.isColorPickerShowing = false;
                return;
        }
    }
}
