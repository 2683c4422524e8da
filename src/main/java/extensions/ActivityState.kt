package extensions

import android.app.Activity

/** True while the activity is neither finishing nor destroyed. */
fun Activity.isActivityRunning(): Boolean = !isFinishing && !isDestroyed
