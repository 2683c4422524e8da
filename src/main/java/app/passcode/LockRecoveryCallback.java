/*
 * Action callback for LockRecoveryActivity whose invoke chooses, by actionId, what to do with the
 * activity. Ids 0 and 1 save the recovery and finish, and every other id ends the activity with a
 * failure result. Each call returns Unit.
 */
package app.passcode;

import android.content.Intent;

import com.torvavel.journal.ui.passcode_recovery.LockRecoveryActivity;

import gd.w_2;

import na.k_2;

import kotlin.jvm.functions.Function0;

public final class LockRecoveryCallback implements Function0 {
    public final int actionId;
    public final LockRecoveryActivity activity;

    public LockRecoveryCallback(LockRecoveryActivity lockRecoveryActivity, int i) {
        this.actionId = i;
        this.activity = lockRecoveryActivity;
    }

    @Override
    public final Object invoke() {
        Intent intent;
        kotlin.Unit unit = w_2.a;
        LockRecoveryActivity lockRecoveryActivity = this.activity;
        // The cases come in identical pairs: 0 and 1, 2 and 3, and 4 with default. For example,
        // actionId 7 falls to default and behaves exactly as 4.
        switch (actionId) {
            case 0:
                int i = LockRecoveryActivity.defaultValue;
                k_2.r(lockRecoveryActivity, "this$0");
                lockRecoveryActivity.saveRecoveryAndFinish();
                break;
            case 1:
                int i2 = LockRecoveryActivity.defaultValue;
                k_2.r(lockRecoveryActivity, "this$0");
                lockRecoveryActivity.saveRecoveryAndFinish();
                break;
            case 2:
                int i3 = LockRecoveryActivity.defaultValue;
                k_2.r(lockRecoveryActivity, "this$0");
                intent = new Intent();
                // Failure is carried in the extras, not in the result code, since -1 is
                // Activity.RESULT_OK. lock_type is the activity's lockType as a string, for
                // example "2" for 2.
                intent.putExtra("result_key", "failure").putExtra("lock_type", String.valueOf(lockRecoveryActivity.lockType));
                lockRecoveryActivity.setResult(-1, intent);
                lockRecoveryActivity.finish();
                break;
            case 3:
                int i4 = LockRecoveryActivity.defaultValue;
                k_2.r(lockRecoveryActivity, "this$0");
                intent = new Intent();
                intent.putExtra("result_key", "failure").putExtra("lock_type", String.valueOf(lockRecoveryActivity.lockType));
                lockRecoveryActivity.setResult(-1, intent);
                lockRecoveryActivity.finish();
                break;
            case 4:
                k_2.r(lockRecoveryActivity, "this$0");
                // Case 4 and default differ from cases 2 and 3 only by this k_2.k0 call with 0L,
                // made before the failure result is set.
                k_2.k0(lockRecoveryActivity, 0L);
                Intent intent2 = new Intent();
                intent2.putExtra("result_key", "failure").putExtra("lock_type", String.valueOf(lockRecoveryActivity.lockType));
                lockRecoveryActivity.setResult(-1, intent2);
                lockRecoveryActivity.finish();
                break;
            default:
                k_2.r(lockRecoveryActivity, "this$0");
                k_2.k0(lockRecoveryActivity, 0L);
                Intent intent3 = new Intent();
                intent3.putExtra("result_key", "failure").putExtra("lock_type", String.valueOf(lockRecoveryActivity.lockType));
                lockRecoveryActivity.setResult(-1, intent3);
                lockRecoveryActivity.finish();
                break;
        }
        return unit;
    }
}
