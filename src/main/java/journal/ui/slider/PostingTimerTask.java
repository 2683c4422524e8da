/*
 * Timer task whose every run, on the Timer's background thread, posts the runnable to the handler
 * so that it executes on that handler's thread.
 */
package journal.ui.slider;

import android.os.Handler;

import java.util.TimerTask;

public final class PostingTimerTask extends TimerTask {
    public final Handler handler;
    public final Runnable runnable;

    public PostingTimerTask(Handler handler, androidx.activity.d_2 runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.handler.post(this.runnable);
    }
}
