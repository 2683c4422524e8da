/*
 * Coroutine body that stops the unlock dialog's loading indicator and, when the dialog's reward ad
 * loader holds no ad, shows a toast saying the reward ad is not loaded. It completes in one step
 * without suspending. invoke runs a fresh copy from create and returns Unit whatever the body
 * yields.
 */
package app.diary.style;

import android.content.Context;

import app.journal.support.CommonUtilsKt;

import com.torvavel.journal.core.ads.AdmobRewardAdLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import na.k_2;

import common.CoroutineUtils;
import com.torvavel.journal.R;

public final class ShowRewardAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnlockBackgroundDialog fragment;

    public ShowRewardAdCoroutine(UnlockBackgroundDialog fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowRewardAdCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        ShowRewardAdCoroutine create = (ShowRewardAdCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        int initialFlag = UnlockBackgroundDialog.INITIAL_FLAG;
        UnlockBackgroundDialog unlockBackgroundDialog = this.fragment;
        // Loading is cleared before the ad check, so the indicator stops even when no toast
        // follows.
        unlockBackgroundDialog.setLoadingState(false);
        AdmobRewardAdLoader admobRewardAdLoader = unlockBackgroundDialog.admobRewardAdLoader;
        if (admobRewardAdLoader == null) {
            k_2.w0("admobRewardAdLoader");
            // A loader that was never set is a failure: if the call above returns, throw null
            // raises a NullPointerException.
            throw null;
        } else if (admobRewardAdLoader.rewardedAd == null) {
            Context context = this.fragment.getContext();
            // getContext is null once the fragment is detached, and the toast is then skipped.
            if (context != null) {
                String string = this.fragment.getString(R.string.reward_ad_not_loaded);
                k_2.q(string, "getString(...)");
                CommonUtilsKt.showToast(context, string);
            }
            return Unit.INSTANCE;
        } else {
            // When an ad is already loaded, clearing the loading state is the only effect.
            return Unit.INSTANCE;
        }
    }
}
