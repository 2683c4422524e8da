/*
 * Holds typed references to the PIN lock screen views. The PIN pad and subtitle are also passed to
 * the shared ActivityLockBinding base, in the same roles PatternLockBinding gives its pattern view
 * and subtitle, so common lock code reads them there.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ActivityLockBinding;

import com.torvavel.journal.core.pinlockview.PinLockView;

/**
 * The PIN lock screen (layout activity_lock), bound by hand in PinLockActivity.onCreate.
 */
public final class PinLockBinding extends ActivityLockBinding {

    public final ConstraintLayout root;

    public final ImageView backImg;

    public final ImageFilterView imgFingerPrintLock;

    public final PinLockView pinLockView;

    public final LinearLayout switchToPatternParentLayout;

    public final TextView tvForgetPasscode;

    public final TextView tvTitle;

    /**
     * tvSubTitle has no field of its own here; code reaches it through the base class.
     */
    public PinLockBinding(ConstraintLayout root, ImageView backImg, ImageFilterView imgFingerPrintLock, PinLockView pinLockView,
            LinearLayout switchToPatternParentLayout, TextView tvForgetPasscode, TextView tvSubTitle, TextView tvTitle, int flags) {
        // The input view goes first and the subtitle second, matching PatternLockBinding.
        super(pinLockView, tvSubTitle);
        this.root = root;
        this.backImg = backImg;
        this.imgFingerPrintLock = imgFingerPrintLock;
        this.pinLockView = pinLockView;
        this.switchToPatternParentLayout = switchToPatternParentLayout;
        this.tvForgetPasscode = tvForgetPasscode;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
