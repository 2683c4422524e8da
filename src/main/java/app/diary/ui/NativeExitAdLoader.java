/*
 * A coroutine step that receives a subscription status string and decides whether to load the
 * fragment's exit native ad. The value "subscribed" clears the stored ad, resets isHomeAdLoaded
 * and logs the now-empty ad. Any other value starts a load through the given AdLoader, but only
 * while isHomeAdLoaded is false. The flag is set before the request, so repeated values do not
 * load twice.
 */
package app.diary.ui;

import android.util.Log;

import com.torvavel.journal.ui.home.DiaryFragment;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import kotlin.Unit;
import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import na.RuntimeHelpers;
import td.Function2;

public final class NativeExitAdLoader extends SuspendLambda implements Function2 {
    public final AdLoader adLoader;
    /**
     * The status string handed to create; invokeSuspend casts it back to String.
     */
    public Object state;
    public final DiaryFragment fragment;

    public NativeExitAdLoader(DiaryFragment diaryFragment, AdLoader adLoader, Continuation continuation) {
        super(2, continuation);
        this.fragment = diaryFragment;
        this.adLoader = adLoader;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        NativeExitAdLoader nativeExitAdLoader = new NativeExitAdLoader(this.fragment, this.adLoader, continuation);
        nativeExitAdLoader.state = obj;
        return nativeExitAdLoader;
    }

    @Override // td.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a fresh instance carrying the new value, runs it immediately and returns
        // Unit, whatever invokeSuspend returns.
        NativeExitAdLoader nativeExitAdLoader = (NativeExitAdLoader) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nativeExitAdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        String str = (String) this.state;
        DiaryFragment diaryFragment = this.fragment;
        boolean z = diaryFragment.isHomeAdLoaded;
        if (RuntimeHelpers.areEqual(str, "subscribed")) {
            diaryFragment.getBaseViewModel().setNativeAd(null);
            diaryFragment.isHomeAdLoaded = false;
            CoroutineUtils.logResult(Log.e("NativeExitAd", "loadExitNativeAd:SUBSCRIBED =  " + diaryFragment.getBaseViewModel().getNativeAd()));
        } else if (!diaryFragment.isHomeAdLoaded) {
            // Set before the request, so while it stays true later values skip loading;
            // ExitNativeAdListener sets it back to false when a load fails.
            diaryFragment.isHomeAdLoaded = true;
            AdLoader adLoader = this.adLoader;
            if (adLoader != null) {
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
        return Unit.INSTANCE;
    }
}
