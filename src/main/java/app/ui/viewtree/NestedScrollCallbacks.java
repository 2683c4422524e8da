/*
 * Callbacks for a nested-scrolling parent: accept a scroll, start it, pre-scroll with a consumed
 * array, scroll, and stop. Every call carries an input type.
 */
package app.ui.viewtree;

import android.view.View;

public interface NestedScrollCallbacks{
	void nestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
	void nestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
	void startNestedScroll(View child, View target, int axes, int type);
	void stopNestedScroll(int type, View target);
	boolean canStartNestedScroll(View child, View target, int axes, int type);
}
