/*
 * Resolves one view dimension from two candidate sizes less a shared offset, falling back to 0 or
 * to the larger screen side, which is measured once and cached statically.
 */
package app.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

import state.DiaryImageState;

import common.CoroutineUtils;

public final class ViewSizeResolver {
	public static Integer screenMaxSize;
	public final ArrayList callbacks = new ArrayList();
	public DiaryImageState listener;
	public final View view;

	public ViewSizeResolver(View view) {
		this.view = view;
	}

	/**
	 * Example: (300, 500, 20) returns 480, and (300, 10, 20) returns 280. When both are
	 * non-positive, a pending layout or an i2 other than -2 yields 0.
	 */
	public final int resolveDimension(int i, int i2, int i3) {
		int i4 = i2 - i3;
		if (i4 > 0) {
			return i4;
		}
		int i5 = i - i3;
		if (i5 > 0) {
			return i5;
		}
		View view = this.view;
		if (view.isLayoutRequested() || i2 != -2) {
			return 0;
		}
		Log.isLoggable("ViewTarget", 4);
		Context context = view.getContext();
		// The default display is read only while the static field is null; later calls from any
		// instance reuse it.
		if (screenMaxSize == null) {
			WindowManager systemService = (WindowManager) context.getSystemService("window");
			CoroutineUtils.checkNotNull(systemService);
			Display defaultDisplay = systemService.getDefaultDisplay();
			Point point = new Point();
			defaultDisplay.getSize(point);
			int i6 = point.x;
			int i7 = point.y;
			if (i6 < i7) {
				i6 = i7;
			}
			screenMaxSize = Integer.valueOf(i6);
		}
		Integer num = screenMaxSize;
		return num;
	}
}
