/*
 * Base bottom sheet that wires Hilt injection for its subclass. The component manager is created
 * lazily and shared, and a j_2 built from the fragment's context becomes what getContext returns
 * and what inflaters are cloned with. Both onAttach overloads build that context before the
 * one-time component lookup, and the Activity overload first checks that the fragment is not
 * reattached to a different activity.
 */
package app.diary.background;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import h.a_2;

import na.k_2;

import base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import vc.j_2;

public abstract class InjectedBaseFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
    public j_2 componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initInjector() {
        // Runs once per instance; later attaches reuse the first wrapper.
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            boolean result = true;
            this.componentContext = new j_2(superContext, this);
            if (!FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())) {
                result = false;
            }
            // Traced through: contextInjected ends true only when FragmentGetContextFix reports
            // the fix disabled for the super context.
            this.contextInjected = result;
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fix enabled, this returns null like a plain fragment; otherwise
        // it returns the wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initInjector();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return a_2.G(this, defaultViewModelProviderFactory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjector();
        // Component lookup runs only on the first attach
        if (!this.injected) {
            this.injected = true;
            BackgroundFragmentInjector coroutineInjector = ((BackgroundFragmentInjector) generatedComponent());
            // The cast requires the instance to be a BackgroundBottomSheet, or a
            // ClassCastException is thrown on first attach.
            BackgroundBottomSheet fragInjector = (BackgroundBottomSheet) this;
            coroutineInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.componentContext;
        // The condition holds when no wrapper exists yet or the wrapper's activity is the one
        // attaching now.
        k_2.u(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjector();
        if (!this.injected) {
            this.injected = true;
            BackgroundFragmentInjector coroutineInjector = ((BackgroundFragmentInjector) generatedComponent());
            BackgroundBottomSheet fragInjector = (BackgroundBottomSheet) this;
            coroutineInjector.getClass();
        }
    }
}
