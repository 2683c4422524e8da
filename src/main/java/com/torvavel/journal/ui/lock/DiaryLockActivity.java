/*
 * Hosts the lock settings screen. The BaseActivity constructor receives LockMode.INSTANCE,
 * bindContent puts a LockSettingsFragment into lockFragmentContainer, and configureWindow sets the
 * status bar colour and system UI flags depending on dark mode. onBackPressed and onPause both
 * call k_2.k0 with this activity and 0L.
 */
package com.torvavel.journal.ui.lock;

import android.os.Bundle;
import android.view.Window;

import app.journal.tasks.BaseActivity;

import app.databinding.ConstraintRootBinding;

import lock.LockMode;

import app.lockscreen.LockSettingsFragment;

import na.k_2;

import app.journal.support.CommonUtilsKt;
import com.torvavel.journal.R;

public final class DiaryLockActivity extends BaseActivity {

    public DiaryLockActivity() {
        super(LockMode.INSTANCE);
    }

    @Override
    public final void onBackPressed() {
        // k_2.k0 runs before super.onBackPressed, while the activity has not started finishing
        // yet.
        k_2.k0(this, 0L);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Here the call comes after super.onPause, the reverse of the order in onBackPressed.
        k_2.k0(this, 0L);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void bindContent(p2.ViewBinding viewBinding) {
        k_2.r((ConstraintRootBinding) viewBinding, "<this>");

        CommonUtilsKt.loadFragment(this, new LockSettingsFragment(), R.id.lockFragmentContainer);

    }

    @Override
    public final void configureWindow(p2.ViewBinding viewBinding, boolean isDarkMode) {
        k_2.r((ConstraintRootBinding) viewBinding, "<this>");
        Window window = getWindow();
        // Draw behind the status bar with dark status bar icons
        window.getDecorView().setSystemUiVisibility(9472);
        if (isDarkMode) {
            // Light status bar icons on a dark theme
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & -8193);
        }
        // Colour 0 has alpha 0, so the status bar itself is fully transparent.
        window.setStatusBarColor(0);
    }
}
