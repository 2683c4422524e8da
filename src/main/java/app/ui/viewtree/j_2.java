package app.ui.viewtree;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A lambda group (new j_2(caseId)); case 20: a failed remote config fetch is logged, the last
 * activated values stay in use.
 */
public final class j_2 implements OnFailureListener {
    public final int caseId;

    public j_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("RemoteConfig", "fetchAndActivate failed", e);
    }
}
