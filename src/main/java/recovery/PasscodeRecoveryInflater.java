/*
 * One shared instance turns a LayoutInflater into a PasscodeRecoveryBinding: the inflated
 * ConstraintLayout root and its single input field.
 */
package recovery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PasscodeRecoveryBinding;
import com.torvavel.journal.R;

import kotlin.jvm.functions.Function1;

/** Inflates activity_passcode_recovery for PasscodeRecoveryActivity. */
public final class PasscodeRecoveryInflater implements Function1<LayoutInflater, PasscodeRecoveryBinding> {
    public static final PasscodeRecoveryInflater INSTANCE = new PasscodeRecoveryInflater();

    private PasscodeRecoveryInflater() {
    }

    @Override
    public PasscodeRecoveryBinding invoke(LayoutInflater inflater) {
        // Inflated unattached, so the caller places the root itself.
        View root = inflater.inflate(R.layout.activity_passcode_recovery, null, false);
        // A root other than ConstraintLayout fails the cast with ClassCastException.
        return new PasscodeRecoveryBinding((ConstraintLayout) root, (EditText) root.findViewById(R.id.inputEditText));
    }
}
