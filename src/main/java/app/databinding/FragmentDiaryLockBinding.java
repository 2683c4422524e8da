package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import p2.ViewBinding;

/**
 * Binding of layout fragment_diary_lock, the app-lock settings screen. lockTypeRow and pinRow bind
 * the same row (pin_row): the first carries its texts and icons, the second its enabled state.
 */
public final class FragmentDiaryLockBinding implements ViewBinding {

    public final FrameLayout root;
    public final ImageView backButton;
    public final LayoutDiaryLockBinding screenLockRow;
    public final LayoutDiaryLockBinding lockTypeRow;
    public final LayoutDiaryLockBinding pinRow;
    public final LayoutDiaryLockBinding fingerprintRow;
    public final LayoutDiaryLockBinding resetRow;
    public final FrameLayout adContainer;

    public FragmentDiaryLockBinding(FrameLayout root, ImageView backButton, LayoutDiaryLockBinding screenLockRow, LayoutDiaryLockBinding pinRow, LayoutDiaryLockBinding fingerprintRow, LayoutDiaryLockBinding resetRow, FrameLayout adContainer) {
        this.root = root;
        this.backButton = backButton;
        this.screenLockRow = screenLockRow;
        this.lockTypeRow = pinRow;
        this.pinRow = pinRow;
        this.fingerprintRow = fingerprintRow;
        this.resetRow = resetRow;
        this.adContainer = adContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
