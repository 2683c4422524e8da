/*
 * Hosts a screen from PasscodeRecoveryInflater. bindContent attaches an EditorTextWatcher and a
 * TouchListener to inputEditText, focuses that field and opens the keyboard. configureWindow draws
 * content behind transparent status and navigation bars and hides the navigation bar. k_2.k0 is
 * called with 0L both on back press and on pause.
 */
package com.torvavel.journal.ui.passcode_recovery;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import app.journal.tasks.BaseActivity;

import app.databinding.PasscodeRecoveryBinding;

import na.k_2;

import p2.ViewBinding;

import recovery.PasscodeRecoveryInflater;

import app.journal.support.CommonUtilsKt;

import app.diary.ui.TouchListener;

import app.diary.write.EditorTextWatcher;

public final class PasscodeRecoveryActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public PasscodeRecoveryActivity() {
        super(PasscodeRecoveryInflater.INSTANCE);
    }

    @Override
    public final void bindContent(ViewBinding binding) {
        k_2.r((PasscodeRecoveryBinding) binding, "<this>");
        ((PasscodeRecoveryBinding) getBinding()).inputEditText.addTextChangedListener(
                new EditorTextWatcher(this, 3)
        );
        ((PasscodeRecoveryBinding) getBinding()).inputEditText.setOnTouchListener(new TouchListener(this, 1));
        ((PasscodeRecoveryBinding) getBinding()).inputEditText.requestFocus();
        // inputEditText has already requested focus, so the keyboard opens for that field.
        CommonUtilsKt.showKeyboard(this);
    }

    @Override
    public final void configureWindow(ViewBinding receiver, boolean z) {
        k_2.r((PasscodeRecoveryBinding) receiver, "<this>");
        Window window = getWindow();
        // These are Android system UI flags: 1024 and 512 lay content out behind the status and
        // navigation bars, 256 keeps that layout stable, 16 asks for dark navigation bar icons and
        // 2 hides the navigation bar, 1810 in total; z changes nothing here.
        int uiOptions = 1024 | 512 | 256 | 16 | 2;
        window.getDecorView().setSystemUiVisibility(uiOptions);

        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    @Override
    public final void onBackPressed() {
        // k0 runs before super.onBackPressed hands control to the default back handling, and
        // onPause calls it again when the activity then pauses.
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

        k_2.k0(this, 0L);
    }

    @Override
    public final void onResume() {
        super.onResume();

    }
}
