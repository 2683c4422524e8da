package utils

import android.content.Context
import app.journal.support.AppUtils

/** The installed version name, or "" when the package has none. */
fun Context.getAppVersion(): String = AppUtils.getPackageInfo(packageManager, packageName).versionName ?: ""
