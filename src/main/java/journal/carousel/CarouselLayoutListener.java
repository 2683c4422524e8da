/*
 * Layout-change listener: whenever the view's new bounds differ from its old ones, it posts an
 * androidx.activity.d_2, built from the layout manager and 29, to the view's message queue, so
 * that it runs after the current layout pass rather than inside it.
 */
package journal.carousel;

import android.view.View;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final com.google.android.material.carousel.CarouselLayoutManager layoutManager;
    public final int type;

    public CarouselLayoutListener(com.google.android.material.carousel.CarouselLayoutManager carouselLayoutManager, int type) {
       this.type = type;
       layoutManager = carouselLayoutManager;
    }
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both type values take the same steps; getClass() throws NullPointerException if the
        // layout manager is null.
        switch (this.type)  {
            case 0:
                layoutManager.getClass();
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new androidx.activity.d_2(layoutManager, 29));
                    return;
                }
                return;
            default:
                layoutManager.getClass();
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new androidx.activity.d_2(layoutManager, 29));
                    return;
                }
                return;
        }
    }
}
