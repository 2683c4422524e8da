package util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts dp to pixels with the context's display metrics. Each calendar view keeps one instance;
 * kind and flags only tell the instances apart.
 */
public final class DpHelper {
    public final int kind;
    public final int flags;

    public DpHelper(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public final float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
