/*
 * Declares what a load target handles: getting and setting its request, size queries, callback
 * removal, and the started, cleared, failed and ready load events.
 */
package app.target;

import android.graphics.drawable.Drawable;

import u4.j_2;

public interface Target extends j_2 {

	w4.c_2 getRequest();

	void getSize(SelectableViewHolder cb);

	void onLoadCleared(Drawable placeholder);

	void onLoadFailed(Drawable errorDrawable);

	void onLoadStarted(Drawable placeholder);

	void onResourceReady(Object resource);

	void removeCallback(SelectableViewHolder cb);

	void setRequest(w4.c_2 request);
}
