/*
 * Gathers stateless Android helpers: reading theme attributes and themed drawables, building
 * Config and PreferenceUtils objects, checking fingerprint and notification availability, reading
 * package install times, and appending crash traces to a cache file. The only shared state is the
 * private DataStore delegate, which outside code can reach only through getDataStore2. Package
 * lookups go through getPackageInfo, so callers need not branch on API level.
 */
package app.journal.support

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.util.TypedValue

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import com.torvavel.journal.R
import com.torvavel.journal.core.helper.Config
import com.torvavel.journal.core.utility.PreferenceUtils

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

object AppUtils {
    /**
     * The delegate keeps one DataStore per process for this file name, because opening a second
     * DataStore on the same file in one process fails.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "diary_prefs"
    )
    @JvmStatic
    fun resolveThemeAttribute(attribute: Int, context: Context): Int {
        val typedValue = TypedValue()
        // With resolveRefs true, references are followed to the final value. If the attribute is
        // missing, data keeps the TypedValue default of 0.
        context.theme.resolveAttribute(attribute, typedValue, true)
        return typedValue.data
    }

    @JvmStatic
    fun resolveAttributeData(context: Context, attributeId: Int, theme: Resources.Theme): Int {
        // Resolves against the given theme rather than context.theme, so a theme other than the
        // context's can be queried.
        val typedValue = TypedValue()
        theme.resolveAttribute(attributeId, typedValue, true)
        return typedValue.data
    }
    @JvmStatic
    fun getConfig(context: Context): Config {
        return Config(context)
    }

    fun getPreferenceUtils(context: Activity): PreferenceUtils {
        return PreferenceUtils(context)
    }

    /**
     * Returns 1 when fingerprint unlock is usable, 2 when the hardware exists but is not usable,
     * and 0 when there is no fingerprint hardware.
     */
    @JvmStatic
    fun getBiometricStatus(context: ContextWrapper): Int {
        val keyguardManager = ContextCompat.getSystemService(
            context,
            KeyguardManager::class.java
        )
        val fingerprintManager = ContextCompat.getSystemService(
            context,
            FingerprintManager::class.java
        )
        // Any failed check falls through to tell hardware apart. For example, a device with a
        // sensor but no enrolled fingerprints, or with no secure lock screen, returns 2. A device
        // with no FingerprintManager returns 0.
        if (keyguardManager == null || !keyguardManager.isKeyguardSecure
            || fingerprintManager == null || !fingerprintManager.isHardwareDetected
            || !fingerprintManager.hasEnrolledFingerprints()
        ) {
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected) {
                return 2
            } else {
                return 0
            }
        }
        return 1
    }

    fun getPackageInfo(packageManager: PackageManager, packageName: String): PackageInfo {
        val packageInfo: PackageInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }
        return packageInfo
    }

    @JvmStatic
    fun getDataStore2(context: Context): DataStore<Preferences> {
        return context.dataStore
    }
    @JvmStatic
    fun areNotificationsAllowed(context: Context): Boolean {
        // From API 33, posting notifications needs the runtime POST_NOTIFICATIONS grant. Below
        // that, the app's notification toggle decides.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.areNotificationsEnabled()
        }
    }
    @JvmStatic
    fun getStyleDrawable(context: Context, resId: Int): Drawable? {
        val theme: Resources.Theme? = context.resources.newTheme()
        // The copied theme is overlaid with resId, and force true overrides existing values, so
        // themeBackground resolves as that style defines it.
        theme?.apply { setTo(context.theme)
            applyStyle(resId, true) }
        val typedArray = theme?.obtainStyledAttributes(intArrayOf(R.attr.themeBackground))
        val resolvedResourceId = typedArray?.getDrawable(0)

        // Recycling must come after getDrawable, since the TypedArray can't be read once it is
        // recycled.
        typedArray?.recycle()
        return resolvedResourceId
    }
    @JvmStatic
    fun hasBeenUpdated(context: Context): Boolean {
        return try {
            // On a fresh install the two times are equal. Any update moves lastUpdateTime, which
            // makes the result true.
            getPackageInfo(context.packageManager,  context.packageName).firstInstallTime != getPackageInfo(context.packageManager, context.packageName).lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Appends the stack trace of [e] to crash_report.txt in the cache directory.
     */
        @JvmStatic
        fun writeCrashReport(context: Context, e: Throwable) {
            val writer = StringWriter()
            e.printStackTrace(PrintWriter(writer))
            val file = File(context.cacheDir, "crash_report.txt")

            // appendText creates the file if it is absent. The separator keeps successive traces
            // apart in the growing file.
            file.appendText("\n-------------------------------------------\n")
            file.appendText(writer.toString())

            file.exists()
        }
}
