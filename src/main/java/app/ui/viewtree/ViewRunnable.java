package app.ui.viewtree;

import android.view.View;

/** Runs one small action on a view, chosen by caseId. */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int caseId;

    public ViewRunnable(View view, int caseId) {
        this.view = view;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 2:
                view.setEnabled(true);
                break;
            default:
                break;
        }
    }
}
