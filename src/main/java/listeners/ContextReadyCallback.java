/*
 * Runs member injection on the Hilt-based activities as soon as each one's context becomes
 * available.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.binding.BaseHiltActivity;

/** Context-available listeners of BaseHiltActivity; every code injects the screen's members. */
public final class ContextReadyCallback implements OnContextAvailableListener {
    public final Object target;
    public final int code;

    public ContextReadyCallback(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Codes 1 to 5, 10 and 11 all take the same path.
        switch (this.code) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 10:
            case 11:
                ((BaseHiltActivity) this.target).injectMembers();
                return;
            default:
                // An unknown code fails only when the context arrives, not when the listener is
                // built.
                throw new IllegalStateException("ContextReadyCallback code " + this.code);
        }
    }
}
