/*
 * Pairs the recovery screen's root layout with its passcode input. The caller supplies both rather
 * than having them looked up, and getRoot hands back that root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import p2.ViewBinding;

/** Binding of layout activity_passcode_recovery: the passcode input of PasscodeRecoveryActivity. */
public final class PasscodeRecoveryBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final EditText inputEditText;

    public PasscodeRecoveryBinding(ConstraintLayout root, EditText inputEditText) {
        this.root = root;
        this.inputEditText = inputEditText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
