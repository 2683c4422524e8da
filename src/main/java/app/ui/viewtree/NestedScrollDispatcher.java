package app.ui.viewtree;

import android.view.View;

/**
 * Adds a scroll callback that also receives a consumed array to fill.
 */
public interface NestedScrollDispatcher extends NestedScrollCallbacks{
	void nestedScrollWithConsumed(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] consumed, int type);
}
