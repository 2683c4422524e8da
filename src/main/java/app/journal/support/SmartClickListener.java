/*
 * Click guard: onClick disables the stored view, runs the wrapped listener, then schedules a
 * ViewRunnable on the main thread after delayMs.
 */
package app.journal.support;

import android.view.View;

import na.Intrinsics;

import app.ui.viewtree.ViewRunnable;

public final class SmartClickListener implements View.OnClickListener {
    public final long delayMs;
    public final View.OnClickListener listener;
    public final View view;

    public SmartClickListener(View view, View.OnClickListener onClickListener, long j) {
        this.view = view;
        this.listener = onClickListener;
        this.delayMs = j;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        Intrinsics.checkNotNullParameter(view2, "$this_setSmartClickListener");
        View.OnClickListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // disabled until the delayed runnable re-enables it
        view2.setEnabled(false);
        // The listener receives the clicked view passed in, which may differ from the stored view
        // that was disabled; if the listener throws, no delayed runnable is scheduled.
        listener.onClick(view);
        CommonUtilsKt.runOnMainDelayed(new ViewRunnable(view2, 2), this.delayMs);
    }
}
