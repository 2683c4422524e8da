/*
 * Gives nine fragment classes one shared Hilt base, with an int variant choosing the branch that
 * each hook takes and the fields that get injected. On attach it runs the superclass hook, wraps
 * the host context once in a j_2 built with this fragment, then fills the concrete fragment's
 * fields once from the generated component. That component comes from a FragmentComponentManager
 * created lazily under a lock. getContext returns the stored wrapper, onGetLayoutInflater clones
 * the inflater into a fresh j_2, and the ViewModel factory is passed through a_2.G. The wrapper,
 * the manager and the injected flag are set once per instance and then reused.
 */
package app.calendar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ads.InterstitialAdManager;
import app.diary.ui.DiaryAdapter;
import app.diary.ui.DiaryComponent;
import app.diary.write.WriteDiaryComponent;
import app.diary.write.WriteDiaryFragment2;
import app.journal.tasks.GalleryState;
import app.settings.PreferencesComponent;
import app.settings.PreferencesFragment;
import app.settings.ReminderDaysComponent;
import app.settings.ReminderDaysFragment;
import app.settings.ReminderSettingsComponent;
import app.settings.ReminderSettingsFragment;
import state.AppLaunchState;
import app.theme.MineComponent;
import app.theme.RecycleBinComponent;
import app.theme.RecycleBinFragment;
import app.theme.ThemePreviewComponent;
import app.theme.ThemePreviewFragment;
import app.theme2.AppComponentImpl;
import app.theme2.AppSingletonComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import h.a_2;
import na.k_2;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlin.jvm.functions.Function3;
import p2.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import vc.j_2;
import inject.ComponentHolder;

import com.torvavel.journal.core.utility.PreferenceUtils;
import com.torvavel.journal.ui.alarm.alarm_manager.AndroidAlarmScheduler;
import com.torvavel.journal.ui.calender.CalenderFragment;
import com.torvavel.journal.ui.home.DiaryFragment;
import com.torvavel.journal.ui.mine.adapter.LocalizeLangAdapter;
import com.torvavel.journal.ui.mine.fragment.MineFragment;
import com.torvavel.journal.ui.setting.adapter.MoodStyleAdapter;

/**
 * The branches for variants 0 to 7 and default run the same steps, apart from which init method is
 * named and, in injectIfNecessary, which fragment and component types are cast and filled. The
 * mapping from the casts is: 0 CalenderFragment, 1 WriteDiaryFragment2, 2 DiaryFragment, 3
 * MineFragment, 4 RecycleBinFragment, 5 ThemePreviewFragment, 6 ReminderSettingsFragment, 7
 * ReminderDaysFragment, and any other value PreferencesFragment.
 */
public abstract class HiltFragment<VB extends ViewBinding> extends GalleryState<VB> implements ComponentHolder {

	// Selects which fragment type this shared Hilt base serves.
	public final int variant;
	/**
	 * Built on the first init call and kept afterwards, because every init method returns early
	 * once it is non-null; getContext returns it and the Activity onAttach compares its activity
	 * on reattach.
	 */
	public j_2 contextWrapper;
	/**
	 * Holds what FragmentGetContextFix.isFragmentGetContextFixDisabled returned when the wrapper
	 * was built; while true, getContext still returns the wrapper after super.getContext() has
	 * become null.
	 */
	public boolean isHiltContext;
	/**
	 * Volatile so that a thread skipping the lock in the double-checked read sees a fully
	 * published manager rather than a half-built one.
	 */
	public volatile FragmentComponentManager componentManager;
	/**
	 * Guards creation so that concurrent first calls build only one manager; every lazy path locks
	 * this same object.
	 */
	public final Object componentLock = new Object();
	/**
	 * Set before injection work starts, so the second onAttach overload or a later reattach skips
	 * injection entirely.
	 */
	public boolean injected = false;

	/**
	 * Used by subclasses that state their variant outright; the value is fixed for the life of the
	 * instance.
	 */
	public HiltFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> function3, int variant) {
		super(function3);
		this.variant = variant;
	}

	// The fragments that pass no variant: 1 WriteDiaryFragment2, 2 DiaryFragment, 4
	// RecycleBinFragment, 6 ReminderSettingsFragment.
	public HiltFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> function3) {
		super(function3);
		// The instanceof checks run in order, so a subclass matching none of the first three gets
		// 6; for example, a DiaryFragment fails the first check and stops at 2.
		this.variant = this instanceof WriteDiaryFragment2 ? 1 : this instanceof DiaryFragment ? 2 : this instanceof RecycleBinFragment ? 4 : 6;
	}

	/**
	 * Double-checked lazy creation: the first read avoids locking once the manager exists, and the
	 * second read inside the lock stops two threads from both creating one.
	 */
	private final FragmentComponentManager lazyComponentManagerA() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/**
	 * Same body as lazyComponentManagerA; every lazy accessor writes the one shared
	 * componentManager field, so whichever runs first fixes the manager for all later calls.
	 */
	private final FragmentComponentManager lazyComponentManagerB() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	private final FragmentComponentManager lazyComponentManagerC() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	private final FragmentComponentManager lazyComponentManagerD() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	private final FragmentComponentManager lazyComponentManagerE() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@Override
	public final Object generatedComponent() {
		// Each branch makes the same call; the component itself is produced by the Hilt
		// FragmentComponentManager that getComponentManager creates lazily.
		switch (variant) {
			case 0:
				return getComponentManager().generatedComponent();
			case 1:
				return getComponentManager().generatedComponent();
			case 2:
				return getComponentManager().generatedComponent();
			case 3:
				return getComponentManager().generatedComponent();
			case 4:
				return getComponentManager().generatedComponent();
			case 5:
				return getComponentManager().generatedComponent();
			case 6:
				return getComponentManager().generatedComponent();
			case 7:
				return getComponentManager().generatedComponent();
			default:
				return getComponentManager().generatedComponent();
		}
	}

	@Override
	public final Context getContext() {
		switch (variant) {
			case 0:
				// Returns null only when the fragment has no host context and the flag is false;
				// once the flag is true, a detached fragment still hands back its earlier wrapper.
				if (super.getContext() == null && !isHiltContext) return null;
				// Builds the wrapper on a first call made before onAttach has built it; later
				// calls leave it unchanged.
				initContextWrapper();
				return contextWrapper;
			case 1:
				if (super.getContext() == null && !isHiltContext) return null;
				initContextWrapperSecond();
				return contextWrapper;
			case 2:
				if (super.getContext() == null && !isHiltContext) return null;
				initContextWrapperThird();
				return contextWrapper;
			case 3:
				if (super.getContext() == null && !isHiltContext) return null;
				initContextWrapperFourth();
				return contextWrapper;
			case 4:
				if (super.getContext() == null && !isHiltContext) return null;
				initContextWrapperFifth();
				return contextWrapper;
			case 5:
				if (super.getContext() == null && !isHiltContext) return null;
				initContextWrapperSixth();
				return contextWrapper;
			case 6:
				if (super.getContext() == null && !isHiltContext) return null;
				initContextWrapperNinth();
				return contextWrapper;
			case 7:
				if (super.getContext() == null && !isHiltContext) return null;
				initContextWrapperSeventh();
				return contextWrapper;
			default:
				if (super.getContext() == null && !isHiltContext) return null;
				initContextWrapperEighth();
				return contextWrapper;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		switch (variant) {
			case 0:
				// The factory from the superclass goes to a_2.G together with this fragment, and
				// whatever that returns is the factory ViewModelProvider uses for this fragment.
				return a_2.G(this, super.getDefaultViewModelProviderFactory());
			case 1:
				return a_2.G(this, super.getDefaultViewModelProviderFactory());
			case 2:
				return a_2.G(this, super.getDefaultViewModelProviderFactory());
			case 3:
				return a_2.G(this, super.getDefaultViewModelProviderFactory());
			case 4:
				return a_2.G(this, super.getDefaultViewModelProviderFactory());
			case 5:
				return a_2.G(this, super.getDefaultViewModelProviderFactory());
			case 6:
				return a_2.G(this, super.getDefaultViewModelProviderFactory());
			case 7:
				return a_2.G(this, super.getDefaultViewModelProviderFactory());
			default:
				return a_2.G(this, super.getDefaultViewModelProviderFactory());
		}
	}

	/**
	 * Cases 0 to 4 go through the named lazy helpers, and cases 5 to 7 and default repeat the same
	 * double-checked code inline; every path returns the same single instance.
	 */
	public final FragmentComponentManager getComponentManager() {
		switch (variant) {
			case 0:
				return lazyComponentManagerA();
			case 1:
				return lazyComponentManagerB();
			case 2:
				return lazyComponentManagerC();
			case 3:
				return lazyComponentManagerD();
			case 4:
				return lazyComponentManagerE();
			case 5:
				// The unlocked null check is the fast path once the manager exists; the check
				// inside the lock handles a second thread that was waiting on componentLock.
				if (componentManager == null) {
					synchronized (componentLock) {
						if (componentManager == null) {
							componentManager = createComponentManager();
						}
					}
				}
				return componentManager;
			case 6:
				if (componentManager == null) {
					synchronized (componentLock) {
						if (componentManager == null) {
							componentManager = createComponentManager();
						}
					}
				}
				return componentManager;
			case 7:
				if (componentManager == null) {
					synchronized (componentLock) {
						if (componentManager == null) {
							componentManager = createComponentManager();
						}
					}
				}
				return componentManager;
			default:
				if (componentManager == null) {
					synchronized (componentLock) {
						if (componentManager == null) {
							componentManager = createComponentManager();
						}
					}
				}
				return componentManager;
		}
	}

	/**
	 * Each call builds a new FragmentComponentManager over this fragment, so it should only be
	 * reached through the locked lazy paths; a direct call would not update componentManager.
	 */
	public final FragmentComponentManager createComponentManager() {
		switch (variant) {
			case 0:
				return new FragmentComponentManager(this);
			case 1:
				return new FragmentComponentManager(this);
			case 2:
				return new FragmentComponentManager(this);
			case 3:
				return new FragmentComponentManager(this);
			case 4:
				return new FragmentComponentManager(this);
			case 5:
				return new FragmentComponentManager(this);
			case 6:
				return new FragmentComponentManager(this);
			case 7:
				return new FragmentComponentManager(this);
			default:
				return new FragmentComponentManager(this);
		}
	}

	/**
	 * Idempotent: only the first call with a null wrapper builds it, so repeated calls from
	 * getContext and both onAttach overloads are harmless.
	 */
	public final void initContextWrapper() {
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			// The wrapper is built from whatever super.getContext() returns at this moment, so
			// calling this after super.onAttach makes the wrapper rest on the attached host
			// context.
			contextWrapper = new j_2(superContext, this);
			// Read together with the wrapper build, so the flag always describes the context that
			// the stored wrapper was built from.
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * super.onAttach runs first so super.getContext() is set before the wrapper is built from it.
	 * Injection comes last because it reads generatedComponent(), which needs this fragment attached.
	 */
	@Override
	public void onAttach(Context context) {
		// Both onAttach overloads can run during a single attach; the null check in the init
		// methods and the injected flag make the second pass a no-op.
		switch (variant) {
			case 0:
				super.onAttach(context);
				initContextWrapper();
				injectIfNecessary();
				return;
			case 1:
				super.onAttach(context);
				initContextWrapperSecond();
				injectIfNecessary();
				return;
			case 2:
				super.onAttach(context);
				initContextWrapperThird();
				injectIfNecessary();
				return;
			case 3:
				super.onAttach(context);
				initContextWrapperFourth();
				injectIfNecessary();
				return;
			case 4:
				super.onAttach(context);
				initContextWrapperFifth();
				injectIfNecessary();
				return;
			case 5:
				super.onAttach(context);
				initContextWrapperSixth();
				injectIfNecessary();
				return;
			case 6:
				super.onAttach(context);
				initContextWrapperNinth();
				injectIfNecessary();
				return;
			case 7:
				super.onAttach(context);
				initContextWrapperSeventh();
				injectIfNecessary();
				return;
			default:
				super.onAttach(context);
				initContextWrapperEighth();
				injectIfNecessary();
				return;
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		switch (variant) {
			case 0: {
				LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
				// Unlike getContext, each call wraps the inflater in a new j_2 rather than reusing
				// contextWrapper, and inflation then runs through the clone bound to that new
				// context.
				LayoutInflater cloneInContext = layoutInflater.cloneInContext(new j_2(layoutInflater, this));
				return cloneInContext;
			}
			case 1: {
				LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
				LayoutInflater cloneInContext = layoutInflater.cloneInContext(new j_2(layoutInflater, this));
				return cloneInContext;
			}
			case 2: {
				LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
				LayoutInflater cloneInContext = layoutInflater.cloneInContext(new j_2(layoutInflater, this));
				return cloneInContext;
			}
			case 3: {
				LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
				LayoutInflater cloneInContext = layoutInflater.cloneInContext(new j_2(layoutInflater, this));
				return cloneInContext;
			}
			case 4: {
				LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
				LayoutInflater cloneInContext = layoutInflater.cloneInContext(new j_2(layoutInflater, this));
				return cloneInContext;
			}
			case 5: {
				LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
				LayoutInflater cloneInContext = layoutInflater.cloneInContext(new j_2(layoutInflater, this));
				return cloneInContext;
			}
			case 6: {
				LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
				LayoutInflater cloneInContext = layoutInflater.cloneInContext(new j_2(layoutInflater, this));
				return cloneInContext;
			}
			case 7: {
				LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
				LayoutInflater cloneInContext = layoutInflater.cloneInContext(new j_2(layoutInflater, this));
				return cloneInContext;
			}
			default: {
				LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
				LayoutInflater cloneInContext = layoutInflater.cloneInContext(new j_2(layoutInflater, this));
				return cloneInContext;
			}
		}
	}

	/**
	 * Used by variant 6; same body as initContextWrapper, so the choice of init method does not
	 * change the result.
	 */
	public final void initContextWrapperNinth() {
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = new j_2(superContext, this);
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Used by variant 1; builds the wrapper only while contextWrapper is null.
	 */
	public final void initContextWrapperSecond() {
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = new j_2(superContext, this);
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void initContextWrapperThird() {
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = new j_2(superContext, this);
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void initContextWrapperFourth() {
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = new j_2(superContext, this);
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Used by variant 4; builds the wrapper only while contextWrapper is null.
	 */
	public final void initContextWrapperFifth() {
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = new j_2(superContext, this);
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void initContextWrapperSixth() {
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = new j_2(superContext, this);
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void initContextWrapperSeventh() {
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = new j_2(superContext, this);
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Used by the default branch, which also covers any variant above 7 or below 0.
	 */
	public final void initContextWrapperEighth() {
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = new j_2(superContext, this);
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		boolean condition;

		switch (variant) {
			case 0:
				// The superclass hook runs first, as in the Context overload, so the host is in
				// place before the wrapper is checked or built.
				super.onAttach(activity);
				j_2 contextWrapperA = contextWrapper;

				// The wrapper is read before the init call. On a first attach it is null and the
				// condition holds. On a later attach it holds only if the earlier wrapper's result
				// from FragmentComponentManager.findActivity is the same activity, per the message below.
				condition = (contextWrapperA == null || FragmentComponentManager.findActivity(contextWrapperA) == activity);
				// The condition and the message both go to k_2.u; a first attach always passes
				// true, because the wrapper is still null.
				k_2.u(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				// The check must come before init: init leaves an existing wrapper in place, so on
				// reattach only the earlier wrapper can be compared with the new activity.
				initContextWrapper();
				// Runs last, after the wrapper exists, and returns at once if the other onAttach
				// overload has already injected.
				injectIfNecessary();
				return;
			case 1:
				super.onAttach(activity);
				j_2 contextWrapperB = contextWrapper;

				condition = (contextWrapperB == null || FragmentComponentManager.findActivity(contextWrapperB) == activity);
				k_2.u(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapperSecond();
				injectIfNecessary();
				return;
			case 2:
				super.onAttach(activity);
				j_2 contextWrapperC = contextWrapper;

				condition = (contextWrapperC == null || FragmentComponentManager.findActivity(contextWrapperC) == activity);
				k_2.u(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapperThird();
				injectIfNecessary();
				return;
			case 3:
				super.onAttach(activity);
				j_2 contextWrapperD = contextWrapper;

				condition = (contextWrapperD == null || FragmentComponentManager.findActivity(contextWrapperD) == activity);
				k_2.u(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapperFourth();
				injectIfNecessary();
				return;
			case 4:
				super.onAttach(activity);
				j_2 contextWrapperE = contextWrapper;

				condition = (contextWrapperE == null || FragmentComponentManager.findActivity(contextWrapperE) == activity);
				k_2.u(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapperFifth();
				injectIfNecessary();
				return;
			case 5:
				super.onAttach(activity);
				j_2 contextWrapperF = contextWrapper;

				condition = (contextWrapperF == null || FragmentComponentManager.findActivity(contextWrapperF) == activity);
				k_2.u(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapperSixth();
				injectIfNecessary();
				return;
			case 6:
				super.onAttach(activity);
				j_2 contextWrapperG = contextWrapper;

				condition = (contextWrapperG == null || FragmentComponentManager.findActivity(contextWrapperG) == activity);
				k_2.u(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapperNinth();
				injectIfNecessary();
				return;
			case 7:
				super.onAttach(activity);
				j_2 contextWrapperH = contextWrapper;

				condition = (contextWrapperH == null || FragmentComponentManager.findActivity(contextWrapperH) == activity);
				k_2.u(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapperSeventh();
				injectIfNecessary();
				return;
			default:
				super.onAttach(activity);
				j_2 contextWrapperI = contextWrapper;

				condition = (contextWrapperI == null || FragmentComponentManager.findActivity(contextWrapperI) == activity);
				k_2.u(condition, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
				initContextWrapperEighth();
				injectIfNecessary();
				return;
		}
	}

	// Performs field injection once, for the concrete fragment selected by the variant.
	public final void injectIfNecessary() {
		// A second call, for instance from the other onAttach overload, returns here without
		// touching the component.
		if (injected)
			return;
		// Set before the casts below, so if a cast fails the fragment stays marked as injected and
		// no later attach retries.
		injected = true;

		// Variant and concrete class must match: each case casts both this and the component, so a
		// variant naming another fragment type throws ClassCastException.
		switch (variant) {
			case 0: {
				CalendarComponent component;

				// Fetching the component goes through getComponentManager, so the first injection
				// is also where the manager gets created if getContext has not created it yet.
				component = (CalendarComponent) generatedComponent();
				CalenderFragment calenderFragment = (CalenderFragment) this;
				// The component interface is cast to AppComponentImpl to reach singletonComponent,
				// whose providers supply the shared objects.
				AppComponentImpl componentImpl = (AppComponentImpl) component;
				// PreferenceUtils comes from the singleton provider, while the DiaryAdapter on the
				// next line is newly built for each injected fragment.
				calenderFragment.preferenceUtils = (PreferenceUtils) componentImpl.singletonComponent.preferenceUtilsProvider.get();
				calenderFragment.diaryAdapter = new DiaryAdapter();
				return;
			}
			case 1: {
				WriteDiaryComponent component;

				component = (WriteDiaryComponent) generatedComponent();
				WriteDiaryFragment2 writeDiaryFragment = (WriteDiaryFragment2) this;
				AppComponentImpl componentImpl = (AppComponentImpl) component;
				AppSingletonComponent appSingletonComponent = componentImpl.singletonComponent;

				writeDiaryFragment.preferenceUtils = (PreferenceUtils) appSingletonComponent.preferenceUtilsProvider.get();
				// Both fields come from providers on the same AppSingletonComponent, fetched once
				// here and kept for the fragment's lifetime.
				writeDiaryFragment.interstitialAdManager = (InterstitialAdManager) appSingletonComponent.interstitialAdManagerProvider.get();
				return;
			}
			case 2: {
				DiaryComponent diaryComponent;

				diaryComponent = (DiaryComponent) generatedComponent();
				DiaryFragment diaryFragment = (DiaryFragment) this;
				AppComponentImpl impl = (AppComponentImpl) diaryComponent;
				PreferenceUtils preferenceUtils = (PreferenceUtils) impl.singletonComponent.preferenceUtilsProvider.get();
				diaryFragment.diaryAdapter = new DiaryAdapter();
				// Each DiaryFragment gets its own AppLaunchState, starting from the two zero
				// arguments.
				diaryFragment.appLaunchState = new AppLaunchState(0, 0);
				return;
			}
			case 3: {
				MineComponent component;

				component = (MineComponent) generatedComponent();
				MineFragment mineFragment = (MineFragment) this;
				AppComponentImpl componentImpl = (AppComponentImpl) component;
				// The driveHelper field takes a new AppLaunchState built with two zeros, the same
				// starting values used for DiaryFragment and RecycleBinFragment.
				mineFragment.driveHelper = new AppLaunchState(0, 0);
				// The Context here is the one held by the singleton's ApplicationContextModule,
				// not the fragment's wrapper, and it is passed to a_2.t before it is used.
				Context context = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.singletonComponent.contextModule);
				a_2.t(context);
				new LocalizeLangAdapter(context);
				return;
			}
			case 4: {
				RecycleBinComponent component;
				component = (RecycleBinComponent) generatedComponent();
				RecycleBinFragment recycleBinFragment = (RecycleBinFragment) this;
				AppComponentImpl componentImpl = (AppComponentImpl) component;
				// RecycleBinFragment gets fresh AppLaunchState and DiaryAdapter instances, just as
				// DiaryFragment does in variant 2.
				recycleBinFragment.appLaunchState = new AppLaunchState(0, 0);
				recycleBinFragment.diaryAdapter = new DiaryAdapter();
				return;
			}
			case 5: {
				ThemePreviewComponent component;

				// This branch casts the component and the fragment and sets no fields.
				component = (ThemePreviewComponent) generatedComponent();
				ThemePreviewFragment themePreviewFragment = (ThemePreviewFragment) this;
				return;
			}
			case 6: {
				ReminderSettingsComponent component;

				component = (ReminderSettingsComponent) generatedComponent();
				ReminderSettingsFragment reminderSettingsFragment = (ReminderSettingsFragment) this;
				AppComponentImpl componentImpl = (AppComponentImpl) component;
				AppSingletonComponent appSingletonComponent = componentImpl.singletonComponent;
				// The provider is read once per injection, and the result stays in the field for
				// later use by the fragment.
				reminderSettingsFragment.preferenceUtils = (PreferenceUtils) appSingletonComponent.preferenceUtilsProvider.get();
				// The MoodStyleAdapter below is built from this module context rather than from
				// contextWrapper.
				Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appSingletonComponent.contextModule);
				a_2.t(context);
				reminderSettingsFragment.moodStyleAdapter = new MoodStyleAdapter(context);
				return;
			}
			case 7: {
				ReminderDaysComponent component2;

				component2 = (ReminderDaysComponent) generatedComponent();
				ReminderDaysFragment reminderDaysFragment = (ReminderDaysFragment) this;
				AppComponentImpl impl2 = (AppComponentImpl) component2;
				AppSingletonComponent appSingletonComponent2 = impl2.singletonComponent;
				reminderDaysFragment.preferenceUtils = (PreferenceUtils) appSingletonComponent2.preferenceUtilsProvider.get();
				Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(appSingletonComponent2.contextModule);
				a_2.t(context2);
				// The scheduler is built per fragment from the module context; only
				// PreferenceUtils in this branch comes from a provider.
				reminderDaysFragment.alarmManager = new AndroidAlarmScheduler(context2);
				return;
			}
			default: {
				PreferencesComponent component3;

				// Reached for any variant outside 0 to 7, so such a fragment must be a
				// PreferencesFragment or the cast on the next line throws.
				component3 = (PreferencesComponent) generatedComponent();
				PreferencesFragment preferencesFragment = (PreferencesFragment) this;
				AppComponentImpl componentImpl = (AppComponentImpl) component3;
				// Only PreferenceUtils is injected for this fragment, taken from the same
				// singleton provider that the other branches use.
				preferencesFragment.preferenceUtils = (PreferenceUtils) componentImpl.singletonComponent.preferenceUtilsProvider.get();
				return;
			}
		}
	}
}
