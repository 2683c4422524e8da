/*
 * Packs one of four deferred actions into a single Function0, picking the action by kind and
 * reading its inputs from three untyped slots. Kind 0 runs a task with its context and hands any
 * thrown error to an optional handler. Kind 1 runs a completion callback, then detaches a
 * lifecycle observer from its activity. Kind 2 shows an app-open ad, and any other kind shows an
 * interstitial ad; each falls back to a callback when no ad is loaded.
 */
package app.ads2;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.l0_2;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.hm.admanagerx.InterAdLoaderX;

import ads.AdConfigManager;
import ads.AdUtilsKt;
import ads.AppOpenAdManager;

import gd.w_2;

import java.util.concurrent.ConcurrentHashMap;

import na.k_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskWrapper implements Function0 {

	/**
	 * Selects the branch in invoke; the second constructor accepts any int, and anything but 0, 1
	 * or 2 takes the interstitial branch.
	 */
	public final int kind;
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;

	/**
	 * Builds a kind-0 task; the error handler goes into secondary and the context into tertiary,
	 * matching the casts in invoke.
	 */
	public TaskWrapper(Function1 function1, TaskContext taskContext, Function1 function12) {
		this.kind = 0;
		this.primary = function1;
		this.tertiary = taskContext;
		this.secondary = function12;
	}

	/**
	 * Builds the other kinds; secondary must be the Activity subtype the chosen branch casts to,
	 * or invoke throws ClassCastException.
	 */
	public TaskWrapper(Object obj, Activity activity, Object obj2, int i) {
		this.kind = i;
		this.primary = obj;
		this.secondary = activity;
		this.tertiary = obj2;
	}

	@Override
	public final Object invoke() {
		kotlin.Unit unit = w_2.a;
		int kind = this.kind;
		Object tertiary = this.tertiary;
		Object secondary = this.secondary;
		Object primary = this.primary;
		switch (kind) {
			case 0:
				Function1 task = (Function1) primary;
				TaskContext context = (TaskContext) tertiary;
				Function1 onError = (Function1) secondary;
				k_2.r(task, "$task");
				k_2.r(context, "$context");
				// Catching Throwable means errors as well as exceptions are swallowed when onError
				// is null; Unit is returned either way.
				try {
					task.invoke(context);
				} catch (Throwable e) {
					if (onError != null) {
						onError.invoke(e);
					}
				}
				return unit;
			case 1:
				Function0 onDone = (Function0) primary;
				ComponentActivity activity = (ComponentActivity) secondary;
				LifecycleObserver observer = (LifecycleObserver) tertiary;
				ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
				k_2.r(onDone, "$onDone");
				k_2.r(activity, "$activity");
				k_2.r(observer, "$activityLifecycleObserver");
				// onDone runs first and the observer is detached in the same call, so the observer
				// is not kept after this runs.
				onDone.invoke();
				activity.getLifecycle().removeObserver(observer);
				return unit;
			case 2:
				AppOpenAdManager adManager = (AppOpenAdManager) primary;
				Activity activity2 = (Activity) secondary;
				l0_2 callback = (l0_2) tertiary;
				k_2.r(adManager, "this$0");
				AppOpenAd appOpenAd = adManager.appOpenAd;
				// With no loaded ad, the manager's config is read and the optional callback gets
				// Unit in place of a show; a null adConfigManager ends the call with a throw.
				if (appOpenAd != null) {
					appOpenAd.show(activity2);
				} else {
					AdConfigManager adConfigManager = adManager.adConfigManager;
					if (adConfigManager != null) {
						adConfigManager.name();
						AdConfigManager adConfigManager2 = adManager.adConfigManager;
						if (adConfigManager2 != null) {
							adConfigManager2.adConfig.getAdType();
							if (callback != null) {
								callback.i(unit);
							}
						} else {
							k_2.w0("adConfigManager");
							throw null;
						}
					} else {
						k_2.w0("adConfigManager");
						throw null;
					}
				}
				return unit;
			// Same show-or-callback flow as kind 2, using the loader's interstitial ad.
			default:
				InterAdLoaderX adLoaderX = (InterAdLoaderX) primary;
				AppCompatActivity activity3 = (AppCompatActivity) secondary;
				l0_2 callback2 = (l0_2) tertiary;
				k_2.r(adLoaderX, "this$0");
				k_2.r(activity3, "$activity");
				InterstitialAd interstitialAd = adLoaderX.interstitialAd;
				if (interstitialAd != null) {
					interstitialAd.show(activity3);
				} else {
					AdConfigManager adConfigManager3 = adLoaderX.adConfigManager;
					if (adConfigManager3 != null) {
						adConfigManager3.name();
						AdConfigManager adConfigManager4 = adLoaderX.adConfigManager;
						if (adConfigManager4 != null) {
							adConfigManager4.adConfig.getAdType();
							if (callback2 != null) {
								callback2.i(unit);
							}
						} else {
							k_2.w0("adConfigManager");
							throw null;
						}
					} else {
						k_2.w0("adConfigManager");
						throw null;
					}
				}
				return unit;
		}
	}
}
