/*
 * Base activity for the pattern lock, PIN lock and splash screens, with screenType fixed at
 * construction choosing the behaviour. It lazily builds one ActivityComponentManager, and
 * generatedComponent and the saved-state holder are both taken from it, so every injection path
 * goes through getComponentManager. injectActivity casts that component to the injector that
 * matches screenType. onCreate and onDestroy set up and clear the SavedStateHandleHolder around
 * the activity's lifetime.
 */
package app.ui.lock;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import inject.ComponentHolder;

import app.ads.InterstitialAdManager;
import app.theme2.ViewModelRegistry;
import app.splash.SplashActivityInjector;

import com.torvavel.journal.ui.lock.PatternLockActivity;
import com.torvavel.journal.ui.lock.PinLockActivity;
import com.torvavel.journal.ui.splash.SplashScreen;

import androidx.appcompat.app.AppCompatActivity;

public abstract class LockActivityBase extends AppCompatActivity implements ComponentHolder {
    /**
     * volatile, so a thread that sees it non-null in getComponentManager's unlocked check also
     * sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final int screenType;
    public final Object componentLock = new Object();
    /**
     * Not volatile. It is set true before the casts in injectActivity, so a failed cast still
     * leaves it true and a later call does nothing.
     */
    public boolean injected = false;

    // screenType: 0 = pattern lock, 1 = pin lock, anything else = splash screen
    public LockActivityBase(int screenType) {
        this.screenType = screenType;
        // The listener argument is 7 for type 1, 9 for type 2 and 6 for any other value, including
        // 0. Type 2 gets its own argument here but falls into injectActivity's default branch.
        if (screenType == 1) {
            addOnContextAvailableListener(new g.j_2(this, 7));
        } else if (screenType == 2) {
            addOnContextAvailableListener(new g.j_2(this, 9));
        } else {
            addOnContextAvailableListener(new g.j_2(this, 6));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the recheck inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * injected makes this run at most once per instance. The injector from generatedComponent() and the cast of
     * this must match screenType, or the casts fail.
     */
    public final void injectActivity() {
        switch (screenType) {
            case 0:
                if (!injected) {
                    injected = true;
                    PatternLockActivityInjector injector = (PatternLockActivityInjector) generatedComponent();
                    PatternLockActivity activity = (PatternLockActivity) this;
                    ((ViewModelRegistry) injector).getClass();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    PinLockActivityInjector injector = (PinLockActivityInjector) generatedComponent();
                    PinLockActivity activity = (PinLockActivity) this;
                    ((ViewModelRegistry) injector).getClass();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    SplashActivityInjector injector = (SplashActivityInjector) generatedComponent();
                    SplashScreen screen = (SplashScreen) this;
                    // Only the splash branch reads anything from the component: the interstitial
                    // ad manager, taken from the singleton component's provider.
                    InterstitialAdManager adManager = (InterstitialAdManager) ((ViewModelRegistry) injector).singletonComponent.interstitialAdManagerProvider.get();
                }
                return;
        }
    }

    /**
     * Stays null unless onCreate ran with an application that implements ComponentHolder.
     * onDestroy relies on that null to skip clearing.
     */
    public SavedStateHandleHolder extrasHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The extras holder is used only when the application also implements ComponentHolder. Extras are
        // filled only when the holder reports true.
        if (getApplication() instanceof ComponentHolder) {
            extrasHolder = getComponentManager().getSavedStateHandleHolder();
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return h.a_2.B(this, super.getDefaultViewModelProviderFactory());
    }
}
