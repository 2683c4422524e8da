package g0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Stands for androidx.core.content.res.ResourcesCompat (a = getFont). */
public final class q_2 {

    private q_2() {
    }

    public static Typeface a(int id, Context context) {
        return ResourcesCompat.getFont(context, id);
    }
}
