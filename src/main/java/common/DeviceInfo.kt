package common

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import utils.getAppVersion

/** Device details for a feedback mail: app version, Android version, maker and model, and memory. */
fun deviceInfo(context: Context): String {
    val memory = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(memory)
    return "App version: ${context.getAppVersion()}\n" +
        "Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n" +
        "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
        "Memory: ${memory.availMem / (1024 * 1024)} MB free of ${memory.totalMem / (1024 * 1024)} MB"
}
