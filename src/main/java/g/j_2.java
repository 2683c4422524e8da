/*
 * Runs member injection on a lock screen once its activity context becomes available.
 */
package g;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.lock.LockActivityBase;

/** Context-available listeners; caseId 6, 7 and 9 inject a LockActivityBase screen. */
public final class j_2 implements OnContextAvailableListener {
    public final Object target;
    public final int caseId;

    public j_2(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Cases 6, 7 and 9 all take the same path.
        switch (this.caseId) {
            case 6:
            case 7:
            case 9:
                ((LockActivityBase) this.target).injectActivity();
                return;
            default:
                // Any other caseId fails only at the moment the context arrives, not when the
                // listener is built.
                throw new IllegalStateException("j_2 case " + this.caseId);
        }
    }
}
