/*
 * Two view shortcuts: starting an activity by type with extras, and showing or hiding a view.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.journal.support.putExtras

/** Starts activity T with the given extras. */
inline fun <reified T : Activity> Context.launchActivity(vararg extras: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).apply { putExtras(*extras) })
}

fun View.setVisible(visible: Boolean) {
    // GONE also frees the view's layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
