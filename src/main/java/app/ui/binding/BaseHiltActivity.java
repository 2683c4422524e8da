/*
 * Gives several screens one base class that lazily builds a per-activity component holder and
 * fills their fields from it, with the int id fixed at construction steering every switch.
 * Construction sets id and registers a ContextReadyCallback whose code is derived from id.
 * generatedComponent, getActivityComponentManager and createComponentManager all lead to the
 * single volatile componentManager, which the getters create at most once under lock.
 * injectMembers uses that component to set screen fields once per instance. onCreate pulls a
 * SavedStateHandleHolder from the same manager after the superclass is created, and onDestroy
 * clears it after the superclass is torn down.
 */
package app.ui.binding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.diary.DiaryActivity;
import com.torvavel.journal.ui.home.DiarySearchActivity;
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity;
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageSettingActivity;
import com.torvavel.journal.ui.mine.adapter.LocalizeLangAdapter;
import com.torvavel.journal.ui.subscription.SubscriptionScreen2Activity;
import com.torvavel.journal.ui.subscription.SubscriptionScreenActivity;

import app.diary.ui.DiaryAdapter;
import app.diary.ui.DiarySearchActivityInjector;
import app.journal.tasks.BaseActivity;
import app.localize.LocalizeLanguageActivityInjector;
import app.localize.LocalizeLanguageSettingActivityInjector;
import app.subscription.SubscriptionScreen2ActivityInjector;
import app.subscription.SubscriptionScreenActivityInjector;
import app.theme2.ViewModelRegistry;
import components.ActivityComponentHolder;
import app.diary.DiaryActivityInjector;
import kotlin.jvm.functions.Function1;
import common.CoroutineUtils;
import inject.ComponentHolder;
import listeners.ContextReadyCallback;
import p2.ViewBinding;
import utils.Utility;

/**
 * Base activity with component injection shared by several screens; {@code id} selects the screen.
 */
public abstract class BaseHiltActivity<VB extends ViewBinding> extends BaseActivity<VB> implements ComponentHolder {
    /**
     * Set only in onCreate, and only when the application is a ComponentHolder; it stays null
     * otherwise, which is why onDestroy checks it before clearing.
     */
    public SavedStateHandleHolder contextHolder;
    /**
     * Volatile so that the unlocked first read in the double-checked getters sees either null or a
     * fully constructed holder published by another thread; there is one instance per activity,
     * shared by every id branch.
     */
    public volatile ActivityComponentHolder componentManager;
    /**
     * Chooses the branch in every switch below; 0 to 5 have their own branches and any other value
     * takes the default branch, which injectMembers treats as SubscriptionScreenActivity.
     */
    public final int id;
    /**
     * Dedicated monitor guarding the one-time creation of componentManager, used instead of
     * synchronizing on the activity itself.
     */
    public final Object lock;
    /**
     * Makes injectMembers run its body once per instance, so later calls leave the fields as first
     * set; it is a plain field and is not read under lock.
     */
    public boolean injected;

    /**
     * Derives id from the concrete subclass rather than a parameter; instanceof already sees the
     * runtime class even though the subclass constructor has not run yet, and any subclass not
     * matched by the first three tests gets 4.
     */
    public BaseHiltActivity(Function1<LayoutInflater, VB> inflater) {
        super(inflater);
        // The screens that pass no id: 1 DiaryActivity, 2 DiarySearchActivity, 3
        // LocalizeLanguageActivity, 4 LocalizeLanguageSettingActivity; listener code id + 1.
        this.id = this instanceof DiaryActivity ? 1 : this instanceof DiarySearchActivity ? 2 : this instanceof LocalizeLanguageActivity ? 3 : 4;
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so the callback is in place before the framework reports
        // the context as available, which happens before onCreate; e.g. id 3 registers code 4.
        addOnContextAvailableListener(new ContextReadyCallback(this, this.id + 1));
    }

    /**
     * Takes the id directly, so it is the only way to get 0, 5, 6 or any other value; ids 1 to 4
     * here register the same codes as the inferred ids of the other constructor.
     */
    public BaseHiltActivity(int i2, Function1<LayoutInflater, VB> inflater) {
        super(inflater);
        this.id = i2;
        this.lock = new Object();
        this.injected = false;
        // Mapping example: id 5 registers code 10 and id 6 code 11, while 0 or an unlisted value
        // such as 7 falls to the default and registers code 1.
        switch (i2) {
            case 1:
                addOnContextAvailableListener(new ContextReadyCallback(this, 2));
                return;
            case 2:
                addOnContextAvailableListener(new ContextReadyCallback(this, 3));
                return;
            case 3:
                addOnContextAvailableListener(new ContextReadyCallback(this, 4));
                return;
            case 4:
                addOnContextAvailableListener(new ContextReadyCallback(this, 5));
                return;
            case 5:
                addOnContextAvailableListener(new ContextReadyCallback(this, 10));
                return;
            case 6:
                addOnContextAvailableListener(new ContextReadyCallback(this, 11));
                return;
            default:
                addOnContextAvailableListener(new ContextReadyCallback(this, 1));
                return;
        }
    }

    /**
     * Double-checked lazy creation: the first null test skips locking once the holder exists, and
     * the second test, under lock, stops two threads that both saw null from each building a
     * holder.
     */
    private final ActivityComponentHolder getComponentLazy() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    // Written to the volatile field only after construction finishes, so an
                    // unlocked reader never sees a half-built holder.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation as getComponentLazy, used for id 1; all three getters and the inline
     * branches share the one field and lock, so whichever path runs first creates the holder for
     * the whole activity.
     */
    private final ActivityComponentHolder getComponentLazyAlt() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Used for id 2; identical in effect to the two getters above.
     */
    private final ActivityComponentHolder getComponentLazyAlt2() {
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Injects the screen's dependencies once
    public final void injectMembers() {
        // Each branch casts both the component and this to the types for its id, so an id that
        // does not match the subclass throws ClassCastException; the injected test turns every
        // later call into a no-op.
        switch (this.id) {
            case 0:
                if (!injected) {
                    injected = true;
                    // generatedComponent creates the component holder on first use, so this call
                    // builds it if nothing has yet.
                    MainActivityInjector injector = (MainActivityInjector) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    // MainActivity gets a fresh Utility object; nothing is taken from the
                    // component here.
                    activity.utility = new Utility();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    DiaryActivityInjector injector = (DiaryActivityInjector) generatedComponent();
                    DiaryActivity activity = (DiaryActivity) this;
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    DiarySearchActivityInjector injector = (DiarySearchActivityInjector) generatedComponent();
                    DiarySearchActivity activity = (DiarySearchActivity) this;
                    // The search screen gets a new DiaryAdapter per activity instance, so two open
                    // search screens do not share one adapter.
                    activity.diaryAdapter = new DiaryAdapter();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    LocalizeLanguageActivityInjector injector = (LocalizeLanguageActivityInjector) generatedComponent();
                    LocalizeLanguageActivity activity = (LocalizeLanguageActivity) this;
                    // Reads the application context through the singleton component reached from
                    // the injector, which must therefore be a ViewModelRegistry; the adapter is
                    // built on that application context rather than on the activity.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(((ViewModelRegistry) injector).singletonComponent.contextModule);
                    CoroutineUtils.checkNotNull(context);
                    activity.adapter = new LocalizeLangAdapter(context);
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    LocalizeLanguageSettingActivityInjector injector = (LocalizeLanguageSettingActivityInjector) generatedComponent();
                    LocalizeLanguageSettingActivity activity = (LocalizeLanguageSettingActivity) this;
                    // Same steps as id 3, so both language screens get an adapter built on the
                    // application context.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(((ViewModelRegistry) injector).singletonComponent.contextModule);
                    CoroutineUtils.checkNotNull(context);
                    activity.adapter = new LocalizeLangAdapter(context);
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    SubscriptionScreen2ActivityInjector injector = (SubscriptionScreen2ActivityInjector) generatedComponent();
                    SubscriptionScreen2Activity activity = (SubscriptionScreen2Activity) this;
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    // Covers id 6 and any other unlisted value, all cast to
                    // SubscriptionScreenActivity.
                    SubscriptionScreenActivityInjector injector = (SubscriptionScreenActivityInjector) generatedComponent();
                    SubscriptionScreenActivity activity = (SubscriptionScreenActivity) this;
                }
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Every branch returns the same thing, the component from the shared lazily created
        // holder, so the first call on any path creates that holder.
        switch (this.id) {
            case 0:
                return getActivityComponentManager().generatedComponent();
            case 1:
                return getActivityComponentManager().generatedComponent();
            case 2:
                return getActivityComponentManager().generatedComponent();
            case 3:
                return getActivityComponentManager().generatedComponent();
            case 4:
                return getActivityComponentManager().generatedComponent();
            case 5:
                return getActivityComponentManager().generatedComponent();
            default:
                return getActivityComponentManager().generatedComponent();
        }
    }

    /**
     * Returns the single holder for this activity, creating it on the first call; ids 0 to 2 go
     * through the private getters and the others repeat the same double-checked steps inline.
     */
    public final ActivityComponentHolder getActivityComponentManager() {
        switch (this.id) {
            case 0:
                return getComponentLazy();
            case 1:
                return getComponentLazyAlt();
            case 2:
                return getComponentLazyAlt2();
            case 3:
                if (this.componentManager == null) {
                    Object obj = this.lock;
                    synchronized (obj) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 4:
                if (this.componentManager == null) {
                    Object obj2 = this.lock;
                    synchronized (obj2) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 5:
                if (this.componentManager == null) {
                    Object obj3 = this.lock;
                    synchronized (obj3) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    Object obj4 = this.lock;
                    synchronized (obj4) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Builds a new holder on every call and stores nothing, so only the locked getters keep
     * componentManager to a single instance.
     */
    public final ActivityComponentHolder createComponentManager() {
        switch (this.id) {
            case 0:
                return new ActivityComponentHolder(this);
            case 1:
                return new ActivityComponentHolder(this);
            case 2:
                return new ActivityComponentHolder(this);
            case 3:
                return new ActivityComponentHolder(this);
            case 4:
                return new ActivityComponentHolder(this);
            case 5:
                return new ActivityComponentHolder(this);
            default:
                return new ActivityComponentHolder(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.id) {
            case 0:
                // Every id wraps the superclass's default factory together with this activity
                // through CoroutineUtils.createViewModelFactory; the superclass factory is
                // requested again on each call.
                return CoroutineUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return CoroutineUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return CoroutineUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return CoroutineUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return CoroutineUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return CoroutineUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return CoroutineUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first in every branch, so the superclass has finished its setup
        // before the holder is fetched.
        switch (this.id) {
            case 0:
                super.onCreate(bundle);
                // The && short-circuits: when the application is not a ComponentHolder,
                // savedStateHolder is never called and contextHolder stays null; otherwise
                // contextHolder is assigned before isInvalid is tested, so it is set even when no
                // extras are written.
                if ((getApplication() instanceof ComponentHolder) && (contextHolder = getActivityComponentManager().savedStateHolder()).isInvalid()) {
                    // Extras are handed over only when the holder reports isInvalid; a valid
                    // holder keeps what it already has.
                    contextHolder.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            case 1:
                super.onCreate(bundle);
                if ((getApplication() instanceof ComponentHolder) && (contextHolder = getActivityComponentManager().savedStateHolder()).isInvalid()) {
                    contextHolder.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            case 2:
                super.onCreate(bundle);
                if ((getApplication() instanceof ComponentHolder) && (contextHolder = getActivityComponentManager().savedStateHolder()).isInvalid()) {
                    contextHolder.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            case 3:
                super.onCreate(bundle);
                if ((getApplication() instanceof ComponentHolder) && (contextHolder = getActivityComponentManager().savedStateHolder()).isInvalid()) {
                    contextHolder.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            case 4:
                super.onCreate(bundle);
                if ((getApplication() instanceof ComponentHolder) && (contextHolder = getActivityComponentManager().savedStateHolder()).isInvalid()) {
                    contextHolder.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            case 5:
                super.onCreate(bundle);
                if ((getApplication() instanceof ComponentHolder) && (contextHolder = getActivityComponentManager().savedStateHolder()).isInvalid()) {
                    contextHolder.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
            default:
                super.onCreate(bundle);
                if ((getApplication() instanceof ComponentHolder) && (contextHolder = getActivityComponentManager().savedStateHolder()).isInvalid()) {
                    contextHolder.setExtras(getDefaultViewModelCreationExtras());
                }
                return;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the saved-state holder after the superclass has been destroyed; the null check
        // covers activities whose onCreate left contextHolder unset because the application is not
        // a ComponentHolder.
        switch (this.id) {
            case 0: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                }
                return;
            }
            case 1: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                }
                return;
            }
            case 2: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                }
                return;
            }
            case 3: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                }
                return;
            }
            case 4: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                }
                return;
            }
            case 5: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                }
                return;
            }
            default: {
                super.onDestroy();
                SavedStateHandleHolder holder = this.contextHolder;
                if (holder != null) {
                    holder.clear();
                }
                return;
            }
        }
    }
}
