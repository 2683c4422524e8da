/*
 * Decides where LocalizeLanguageActivity goes after it receives a list. A non-empty list on a run
 * that is not the first opens MainActivity with a slide transition, marks
 * AppLaunchState.mainOpened and finishes the activity. An empty list, or the first run, opens the
 * premium screen as called from splash, with main as the screen after dismissal, then finishes.
 * create stores the list that invokeSuspend reads back.
 */
package app.localize;

import android.content.Context;
import android.content.Intent;

import app.work.ContextUtils;

import checks.RuntimeChecks;

import com.torvavel.journal.R;
import com.torvavel.journal.core.base.BaseViewModel;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity;

import kotlin.coroutines.Continuation;

import functions.Function2;

import common.CoroutineUtils;
import app.common.PremiumScreenKt;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import coroutines.ArityLambdaImpl;

import kotlin.Pair;
import kotlin.Unit;

import ads.AdUtilsKt;

import state.AppLaunchState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LaunchMainIfNeededCoroutine extends ArityLambdaImpl implements Function2 {
    public final LocalizeLanguageActivity activity;
    /**
     * List given to create; invoke casts its first argument to List before passing it here.
     */
    public Object list;

    public LaunchMainIfNeededCoroutine(LocalizeLanguageActivity localizeLanguageActivity,
                                       Continuation continuation) {
        super(2, continuation);
        this.activity = localizeLanguageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchMainIfNeededCoroutine coroutine =
                new LaunchMainIfNeededCoroutine(this.activity, continuation);
        coroutine.list = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchMainIfNeededCoroutine launchMainIfNeededCoroutine =
                (LaunchMainIfNeededCoroutine) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchMainIfNeededCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        List list = (List) this.list;
        LocalizeLanguageActivity activity = this.activity;

        // Both conditions are needed for the main path; failing either one falls through to the
        // premium screen below.
        if (!list.isEmpty()) {
            Context applicationContext = activity.getApplicationContext();
            RuntimeChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            if (!ContextUtils.isFirstRun(applicationContext)) {
                ConcurrentHashMap instances = AdUtilsKt.pendingLoads;
                int[] attrs = {268468224};
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(attrs[0]);
                activity.startActivity(intent);
                // Recorded in shared app state, and only this branch sets it.
                AppLaunchState.mainOpened = true;
                // Called right after startActivity and before finish, so the slide animation
                // applies to this transition.
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                activity.finish();
                // Returning here keeps the premium screen from also opening.
                return Unit.INSTANCE;
            }
        }

        ConcurrentHashMap instances = AdUtilsKt.pendingLoads;
        int i2 = LocalizeLanguageActivity.DEFAULT_VALUE;
        PremiumScreenKt.openPremiumScreen(activity, activity.getViewModel(),
                new Pair("callFrom", "splash"),
                new Pair("screenCalledOnDismiss", "main"));
        // The activity closes on this path too, so it does not stay on screen after either branch.
        activity.finish();

        return Unit.INSTANCE;
    }
}
