package com.torvavel.journal.core.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * App lock settings and counters in the default preferences. The lock type is one string, "pin" or
 * "pattern"; null means no lock.
 */
public final class Config {
    public final SharedPreferences prefs;

    public Config(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final boolean isPinLockEnabled() {
        return "pin".equals(prefs.getString("setting_lock_type", null));
    }

    public final boolean isPatternLockEnabled() {
        return "pattern".equals(prefs.getString("setting_lock_type", null));
    }

    // Turning one type off clears the lock only when that type is the one set.
    public final void setPinLockEnabled(boolean enabled) {
        setLockType("pin", enabled);
    }

    public final void setPatternLockEnabled(boolean enabled) {
        setLockType("pattern", enabled);
    }

    private void setLockType(String type, boolean enabled) {
        if (enabled) {
            prefs.edit().putString("setting_lock_type", type).apply();
        } else if (type.equals(prefs.getString("setting_lock_type", null))) {
            prefs.edit().putString("setting_lock_type", null).apply();
        }
    }

    public final boolean isFingerprintLockEnabled() {
        return prefs.getBoolean("setting_fingerprint_lock", false);
    }

    public final boolean isBiometricEnabled() {
        return isFingerprintLockEnabled();
    }

    public final void savePin(String pin) {
        prefs.edit().putString("application_pin_saved", pin).apply();
    }

    public final void savePattern(String pattern) {
        prefs.edit().putString("application_pattern_saved", pattern).apply();
    }
}
