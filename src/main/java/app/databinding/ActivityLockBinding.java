package app.databinding;

import android.view.View;
import android.widget.TextView;

import p2.ViewBinding;

/**
 * The views both lock screens share: the lock view (a PinLockView or a PatternLockView) and the
 * subtitle that shows prompts and mismatch errors.
 */
public abstract class ActivityLockBinding implements ViewBinding {

    public final View lockView;

    public final TextView tvSubTitle;

    protected ActivityLockBinding(View lockView, TextView tvSubTitle) {
        this.lockView = lockView;
        this.tvSubTitle = tvSubTitle;
    }
}
