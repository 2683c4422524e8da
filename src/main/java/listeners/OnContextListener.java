/*
 * Marks a plain activity as set up once its context becomes available; it performs no real
 * injection.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torvavel.journal.ui.setting.SettingActivity;

/** Context-available listeners of the plain activities; case 8: SettingActivity (no members to inject). */
public final class OnContextListener implements OnContextAvailableListener {
    public final Object target;
    public final int code;

    public OnContextListener(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.code) {
            case 8:
                ((SettingActivity) this.target).injected = true;
                return;
            default:
                // Any other code throws IllegalStateException at context time.
                throw new IllegalStateException("OnContextListener code " + this.code);
        }
    }
}
