/*
 * Receives Play Core install state updates for MainActivity, logs each status with its error code
 * under the update tag, and asks the activity to show its restart snackbar once the download is
 * complete.
 */
package app.ui.binding;

import com.torvavel.journal.ui.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.journal.support.CommonUtilsKt;

/**
 * Logs in-app update progress and finishes the update once it is downloaded.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onStateUpdate(InstallState state) {
        MainActivity activity = this.activity;
        int status = state.installStatus();
        // Every state, failures included, is logged before the status test; statuses other than 11
        // are only logged.
        CommonUtilsKt.log("update callback: " + status + " , " + state.installErrorCode(), "update");
        // 11: update downloaded
        if (status == 11) {
            activity.showRestartSnackbar();
        }
    }
}
