/*
 * Creates, on each thread's first get(), a scratch object chosen by kind: 0 a PathMeasure, 1 or 2
 * a Path, 3 a four-float array, 4 a Random, 5 a non-lenient US-locale GMT date formatter, anything
 * else a Stack. Per-thread copies let callers reuse them without sharing between threads.
 */
package app.pool2;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.Stack;

import dates.TimeZones;

public final class ThreadLocalPool extends ThreadLocal {

	public final int kind;

	public ThreadLocalPool(int i) {
		this.kind = i;
	}

	@Override
	public final Object initialValue() {
		int i = this.kind;
		switch (i) {
			case 0:
				return new PathMeasure();
			case 1:
				switch (i) {
					case 1:
						return new Path();
					default:
						return new Path();
				}
			case 2:
				switch (i) {
					case 1:
						return new Path();
					default:
						return new Path();
				}
			case 3:
				return new float[4];
			case 4:
				return new Random();
			case 5:
				DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
				dateFormat.setLenient(false);
				dateFormat.setTimeZone(TimeZones.GMT);
				return dateFormat;
			default:
				return new Stack<>();
		}
	}
}
