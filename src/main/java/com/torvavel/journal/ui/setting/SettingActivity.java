/*
 * Hosts a container activity that places a PreferencesFragment into R.id.settings. As a
 * ComponentHolder it supplies a Hilt ActivityComponentManager that is created lazily under a lock.
 * onCreate and onDestroy each go through a helper. inject runs super.onCreate and then attaches
 * the default view model creation extras to the manager's SavedStateHandleHolder, and clearExtras
 * runs super.onDestroy before clearing that holder. A back press sets
 * AppLaunchState.settingsClosed before the default handling runs.
 */
package com.torvavel.journal.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import app.journal.tasks.BaseActivity;

import com.torvavel.journal.R;

import app.databinding.ContainerBinding;

import listeners.OnContextListener;

import na.k_2;

import p2.ViewBinding;

import app.settings.PreferencesFragment;

import settingscreen.SettingInflater;

import state.AppLaunchState;

import app.journal.support.CommonUtilsKt;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import inject.ComponentHolder;

public final class SettingActivity
        extends BaseActivity
        implements ComponentHolder{
    /**
     * volatile makes a manager written inside the lock visible to threads that read it without
     * taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder creationExtrasHolder;

    public SettingActivity() {
        super(SettingInflater.INSTANCE);
        // Registered in the constructor, so the listener is in place before onCreate makes the
        // context available.
        addOnContextAvailableListener(new OnContextListener(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final void bindContent(ViewBinding binding) {
        k_2.r((ContainerBinding) binding, "<this>");

        CommonUtilsKt.replaceFragment(this, new PreferencesFragment(),R.id.settings);
    }

    @Override
    public final void configureWindow(ViewBinding receiver, boolean z) {
        k_2.r((ContainerBinding) receiver, "<this>");
        Window window = getWindow();
        int uiOptions = 1024 | 256 | 8192;
        window.getDecorView().setSystemUiVisibility(uiOptions);

        if (z) {
            int currentFlags = window.getDecorView().getSystemUiVisibility();
            window.getDecorView().setSystemUiVisibility(currentFlags & ~8192);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * This is double-checked locking. The unlocked check skips the lock once the manager exists,
     * and the second check inside the lock stops two threads that both saw null from each building
     * a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * This is where super.onCreate runs. Extras are attached only when the application implements
     * ComponentHolder and creationExtrasHolder.a() returns true.
     */
    public final void inject(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentHolder) {
            creationExtrasHolder = componentManager().getSavedStateHandleHolder();
            if (creationExtrasHolder.isInvalid()) {
                creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The null check covers the case where inject never set the holder because the application is
     * not a ComponentHolder.
     */
    public final void clearExtras() {
        super.onDestroy();
        if (creationExtrasHolder != null) {
            creationExtrasHolder.clear();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // All creation work, super.onCreate included, happens in inject, so this override must
        // keep calling it.
        inject(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // clearExtras also calls super.onDestroy, which Android requires of every onDestroy
        // override.
        clearExtras();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h.a_2.B(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onBackPressed() {
        k_2.k0(this, 0L);
        // Set before super.onBackPressed, so the flag is already true when the default back
        // handling closes the screen.
        AppLaunchState.settingsClosed = true;
        super.onBackPressed();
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
