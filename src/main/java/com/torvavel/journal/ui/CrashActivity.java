package com.torvavel.journal.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.core.content.IntentCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.journal.tasks.BaseActivity;

import app.journal.support.AppUtils;

import app.ui.binding.CrashActivityBindingInflater;
import app.ui.binding.CrashActivityClickListener;

import app.databinding.TextImageBinding;

import na.k_2;

import crash.CrashData;

@SuppressLint("SetTextI18n")
public final class CrashActivity extends BaseActivity<TextImageBinding> {

    public CrashActivity() {
        super(CrashActivityBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // Given this activity and the string custom_crash_screen_shown, together with null, 0L
            // and 6.
            k_2.f(this,"custom_crash_screen_shown",null,0L,6);
        }catch(Exception e){
            // logging errors are ignored
        }

        Intent intent = getIntent();
        k_2.q(intent, "getIntent(...)");
        Throwable throwable;
        // API 33 added the type-checked getParcelableExtra; older versions use the untyped call
        // plus a cast. Both give null when the extra is missing.
        if (Build.VERSION.SDK_INT >= 33) {
            CrashData crashData = IntentCompat.getParcelableExtra(intent, "CrashData", CrashData.class);
            throwable=crashData!=null?crashData.throwable:null;
        } else {
            CrashData crashData = (CrashData) intent.getParcelableExtra("CrashData");
            throwable=crashData!=null?crashData.throwable:null;
        }
        // With no CrashData or a null throwable, nothing is written or reported.
        if(throwable!=null){
                try {
                    AppUtils.writeCrashReport(this,throwable);
                }catch(Exception exception){
                        exception.getMessage();
                }
            // Runs even when writing the report threw, because that exception is caught above.
            FirebaseCrashlytics.getInstance().recordException(throwable);
            }

    }

    @Override
    public final void bindContent(TextImageBinding binding) {
        k_2.r(binding,"<this>");
        // The listeners are set through getBinding(), not the binding parameter; the two differ
        // only in the index 0 or 1.
        getBinding().textView.setOnClickListener(new CrashActivityClickListener(this,0));
        getBinding().imageView.setOnClickListener(new CrashActivityClickListener(this,1));
    }

    @Override
    public final void configureWindow(TextImageBinding binding, boolean enable) {
        k_2.r(binding,"<this>");
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(8448);
        if (enable) {
            // When enable is true, ANDing with -8193 (every bit except 8192) clears that one flag
            // from 8448, leaving only 256.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & -8193);
        }
        // A color int of 0 has zero alpha, so the status bar is fully transparent.
        window.setStatusBarColor(0);
    }

    public static final int DEFAULT_VALUE = 0;

}
