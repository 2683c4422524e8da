package extensions

import android.app.Activity
import android.app.AlertDialog
import utils.CallbackInjector

/** Shows a message dialog in the given theme; OK runs onOkClick, and a non-empty negativeText adds a button that only closes. */
fun Activity.showDialog(
    title: String,
    message: String,
    negativeText: String,
    themeRes: Int,
    cancelable: Boolean,
    onOkClick: CallbackInjector,
) {
    val builder = AlertDialog.Builder(this, themeRes)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(android.R.string.ok) { _, _ -> onOkClick.onCall() }
    if (negativeText.isNotEmpty()) builder.setNegativeButton(negativeText, null)
    builder.show()
}
