/*
 * Restarts the app from the crash screen: each click logs an analytics event, closes every
 * activity in the task with finishAffinity and opens MainActivity again, and id 0 also starts a
 * background job.
 */
package app.ui.binding;

import android.content.Intent;
import android.view.View;

import com.torvavel.journal.ui.CrashActivity;
import com.torvavel.journal.ui.MainActivity;

import app.journal.support.CallbackCoroutine;
import app.theme2.UiCallback;
import kotlinx.coroutines.Dispatchers;
import common.CoroutineUtils;
import shared.AnalyticsHelper;

/**
 * Click handler for the buttons of the crash screen; {@code id} selects the button.
 */
public final class CrashActivityClickListener implements View.OnClickListener {
    /**
     * 0 selects the send-report behaviour; any other value gives the plain restart.
     */
    public final int id;
    public final CrashActivity activity;

    public CrashActivityClickListener(CrashActivity crashActivity, int i2) {
        this.id = i2;
        this.activity = crashActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        CrashActivity activity = this.activity;
        switch (id) {
            case 0: {
                // Send report: log, restart the app and run the report task in the background
                try {
                    // The try/catch drops any exception, so a failing analytics call cannot stop
                    // the restart below.
                    AnalyticsHelper.logEvent(activity, "custom_crash_send_report", null, 0L, 6);
                } catch (Exception e) {
                }
                activity.finishAffinity();
                activity.startActivity(new Intent(activity, MainActivity.class));
                // The UiCallback built with code 6 runs inside a CallbackCoroutine launched on an
                // IO-dispatcher scope, so that work runs off the main thread after the activity
                // has been told to finish.
                UiCallback callback = new UiCallback(activity, 6);
                CoroutineUtils.launch(AnalyticsHelper.createScope(Dispatchers.getIO()), null, 0, new CallbackCoroutine(callback, null), 3);
                return;
            }
            default: {
                // Restart: log and restart the app
                try {
                    AnalyticsHelper.logEvent(activity, "custom_crash_restart", null, 0L, 6);
                } catch (Exception e) {
                }
                activity.finishAffinity();
                // A new MainActivity is started right after finishAffinity, so the task is rebuilt
                // with the main screen instead of leaving the app closed.
                activity.startActivity(new Intent(activity, MainActivity.class));
                return;
            }
        }
    }
}
