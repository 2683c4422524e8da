/*
 * Size classes are ordered, so at or above large also takes in extra-large screens.
 */
package util

import android.content.Context
import android.content.res.Configuration

object DisplayUtil {
    /** True on large and extra-large screens. */
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
