/*
 * Path and matrix helpers that borrow per-thread scratch objects from ThreadLocalPool, so calls
 * allocate nothing after a thread's first use. trimPath rewrites a path in place to an offset
 * fractional slice, and getMatrixScale measures how a matrix stretches a unit vector.
 */
package app.pool2;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PoolUtils {
	public static final ThreadLocalPool PATH_MEASURE_POOL;
	public static final ThreadLocalPool PATH_POOL;
	public static final ThreadLocalPool PATH_TEMP_POOL;
	public static final ThreadLocalPool FLOAT_POOL;
	public static final float HALF_SQRT2;

	static {
		PATH_MEASURE_POOL = new ThreadLocalPool(0);
		PATH_POOL = new ThreadLocalPool(1);
		PATH_TEMP_POOL = new ThreadLocalPool(2);
		FLOAT_POOL = new ThreadLocalPool(3);
		// About 0.7071, so (HALF_SQRT2, HALF_SQRT2) is a unit-length diagonal.
		HALF_SQRT2 = (float) (Math.sqrt(2.0) / 2.0);
	}

	/**
	 * Keeps the slice from f to f2 of the length, shifted by f3 and wrapped past the end. Example:
	 * length 100, f 0.2, f2 0.6, f3 0.5 gives 70..110, so 70..100 is joined with 0..10.
	 */
	public static void trimPath(Path path, float f, float f2, float f3) {
		PathMeasure pathMeasure = (PathMeasure) PATH_MEASURE_POOL.get();
		Path path2 = (Path) PATH_POOL.get();
		Path path3 = (Path) PATH_TEMP_POOL.get();
		pathMeasure.setPath(path, false);
		float length = pathMeasure.getLength();
		if (f != 1.0f || f2 != 0.0f) {
			// Paths shorter than 1, or spans of about one whole length, are left untouched.
			if (!(length < 1.0f) && !(Math.abs(f2 - f - 1.0f) < 0.01d)) {
				float f4 = f * length;
				float f5 = f2 * length;
				float min = Math.min(f4, f5);
				float max = Math.max(f4, f5);
				float f6 = f3 * length;
				float f7 = min + f6;
				float f8 = max + f6;
				if (f7 >= length && f8 >= length) {
					f7 = FolderListFragment.floorMod(f7, length);
					f8 = FolderListFragment.floorMod(f8, length);
				}
				if (f7 < 0.0f) {
					f7 = FolderListFragment.floorMod(f7, length);
				}
				if (f8 < 0.0f) {
					f8 = FolderListFragment.floorMod(f8, length);
				}
				// Equal ends mean an empty slice, so the path is cleared.
				if (f7 == f8) {
					path.reset();
				} else {
					if (f7 >= f8) {
						f7 -= length;
					}
					path2.reset();
					pathMeasure.getSegment(f7, f8, path2, true);
					if (f8 > length) {
						path3.reset();
						pathMeasure.getSegment(0.0f, f8 % length, path3, true);
						path2.addPath(path3);
					} else if (f7 < 0.0f) {
						path3.reset();
						pathMeasure.getSegment(f7 + length, length, path3, true);
						path2.addPath(path3);
					}
					path.set(path2);
				}
			}
		}
	}

	/**
	 * Null is ignored and checked exceptions from close are dropped, but runtime exceptions still
	 * propagate.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception ignored) {
			}
		}
	}

	public static float getDisplayDensity() {
		return Resources.getSystem().getDisplayMetrics().density;
	}

	/**
	 * Subtracting the mapped origin cancels translation; a uniform scale of 2 maps the diagonal to
	 * about (1.414, 1.414), giving 2.
	 */
	public static float getMatrixScale(Matrix matrix) {
		float[] fArr = (float[]) FLOAT_POOL.get();
		fArr[0] = 0.0f;
		fArr[1] = 0.0f;
		fArr[3] = HALF_SQRT2;
		fArr[2] = HALF_SQRT2;
		matrix.mapPoints(fArr);
		return (float) Math.hypot(fArr[2] - fArr[0], fArr[3] - fArr[1]);
	}
}
