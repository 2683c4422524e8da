/*
 * Target base that keeps the assigned request, reports Integer.MIN_VALUE for both dimensions to
 * size callbacks, and ignores lifecycle, placeholder and callback-removal events, leaving load
 * failure and results to subclasses.
 */
package app.target;

import app.support.n_2;

import android.graphics.drawable.Drawable;

public abstract class BaseTarget implements Target {
	public final int height;
	public final int width;
	public w4.c_2 request;

	public BaseTarget() {
		// Throws IllegalArgumentException when n_2.j rejects the fixed MIN_VALUE pair.
		if (!n_2.j(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
			throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
		}
		width = Integer.MIN_VALUE;
		height = Integer.MIN_VALUE;
	}

	@Override
	public final void onDestroy() {
	}

	@Override
	public final void onStart() {
	}

	@Override
	public final void onStop() {
	}

	@Override
	public final void removeCallback(SelectableViewHolder cb) {
	}

	@Override
	public final void setRequest(w4.c_2 request) {
		this.request = request;
	}

	@Override
	public final void onLoadStarted(Drawable placeholder) {
	}

	@Override
	public final w4.c_2 getRequest() {
		return request;
	}

	/**
	 * The callback must be a w4.g_2, or the cast throws ClassCastException.
	 */
	@Override
	public final void getSize(SelectableViewHolder cb) {
		((w4.g_2) cb).k(width, height);
	}

	@Override
	public final void onLoadCleared(Drawable placeholder) {
	}
}
