/*
 * Hosts a screen built from PrivacyInflater. bindContent passes its setup to a ScreenAction
 * through CommonUtilsKt.runIfAlive, configureWindow draws content behind a transparent status bar,
 * and onPause calls k_2.k0 with 0L after the default pause handling.
 */
package com.torvavel.journal.ui.mine;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.Window;

import actions.ScreenAction;

import app.journal.tasks.BaseActivity;

import app.databinding.PrivacyBinding;

import na.k_2;

import p2.ViewBinding;

import privacy.PrivacyInflater;

import app.journal.support.CommonUtilsKt;

public final class PrivacyPolicy extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ProgressDialog progressDialog;

    public PrivacyPolicy() {
        super(PrivacyInflater.INSTANCE);
    }

    @Override
    public final void bindContent(ViewBinding binding) {
        k_2.r((PrivacyBinding) binding, "<this>");
        CommonUtilsKt.runIfAlive(this, new ScreenAction(this, 21));
    }

    @Override
    public final void configureWindow(ViewBinding receiver, boolean z) {
        k_2.r((PrivacyBinding) receiver, "<this>");
        Window window = getWindow();
        // These are Android system UI flags: 1024 lays content out behind the status bar, 256
        // keeps that layout stable as the bars change, and 8192 asks for dark status bar icons,
        // 9472 in total.
        int uiOptions = 1024 | 256 | 8192;
        window.getDecorView().setSystemUiVisibility(uiOptions);

        if (z) {
            int currentFlags = window.getDecorView().getSystemUiVisibility();
            // When z is true only the 8192 bit is cleared, so 9472 would become 1280: the icons
            // turn light and the layout flags stay.
            window.getDecorView().setSystemUiVisibility(currentFlags & ~8192);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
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
