/*
 * Holds, in final fields set once by the constructor, an item view with its offset, its center and
 * a c_2 keyline.
 */
package journal.carousel;

import android.view.View;

import app.work.c_2;

public final class ChildInfo {

    // The view of the item.
    public final View child;

    public final float offset;

    public final float center;

    public final c_2 keyline;

    public ChildInfo(View child, float offset, float center, c_2 keyline) {
        this.child = child;
        this.offset = offset;
        this.center = center;
        this.keyline = keyline;
    }
}
