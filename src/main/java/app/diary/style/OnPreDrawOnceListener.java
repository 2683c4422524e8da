/*
 * A one-shot pre-draw hook. On the first pre-draw pass it unregisters itself from the view's tree
 * observer, reads the view's height and returns true, so that frame still draws.
 */
package app.diary.style;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener {

    public final int which;
    public final View view;

    public OnPreDrawOnceListener(View view, int which) {
        this.which = which;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.which) {
            case 0:
                // Because the listener removes itself here, later pre-draw passes no longer reach
                // it.
                this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                this.view.getHeight();
                return true;
            default:
                this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                this.view.getHeight();
                return true;
        }
    }
}
