/*
 * Handles results returned to MainActivity, with id choosing between two handlers: id 0 resets a
 * saved time and refreshes the view model on success, and any other id logs the outcome of the
 * in-app update flow.
 */
package app.ui.binding;

import android.content.Intent;

import com.torvavel.journal.ui.MainActivity;

import app.intentresult.ResultCallback;
import app.intentresult.ResultData;
import app.journal.support.CommonUtilsKt;
import shared.AnalyticsHelper;

/**
 * Activity result handler for the main screen; {@code id} selects which result it handles.
 */
public final class UpdateResultCallback implements ResultCallback {
    public final int id;
    public final MainActivity activity;

    public UpdateResultCallback(MainActivity mainActivity, int i2) {
        this.id = i2;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        int id = this.id;
        MainActivity activity = this.activity;
        switch (id) {
            case 0: {
                ResultData result = (ResultData) obj;
                // -1 is Activity.RESULT_OK; any other result code leaves state untouched.
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    data.getStringExtra("screen");
                    // Resets the saved time to 0, then calls refresh(null) on the activity's view
                    // model.
                    AnalyticsHelper.saveTime(activity, 0L);
                    activity.getViewModel().refresh(null);
                }
                return;
            }
            default: {
                // Result of the in-app update flow
                ResultData result = (ResultData) obj;
                int resultCode = result.resultCode;
                // -1 means the flow completed, 0 (Activity.RESULT_CANCELED) means the user
                // cancelled, and any other code is logged as a failure, e.g. 1 logs "Update flow
                // failed with resultCode:1".
                if (resultCode != -1) {
                    if (resultCode != 0) {
                        CommonUtilsKt.log("Update flow failed with resultCode:" + resultCode, "update");
                    } else {
                        CommonUtilsKt.log("User cancelled Update flow!", "update");
                        // Cancelling closes every activity in the task only when the view model's
                        // updateMode is 1; for any other mode the app stays open.
                        if (activity.getViewModel().updateMode == 1) {
                            activity.finishAffinity();
                        }
                    }
                } else {
                    CommonUtilsKt.log("Update flow completed!", "update");
                }
                return;
            }
        }
    }
}
