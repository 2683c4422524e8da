/*
 * Runs the follow-up after a restore, branching on showSuccess. When true it starts AppEntryPoint
 * on the IO dispatcher in the given scope. It then shows a toast of the restore-done text,
 * resolved in the locale saved in preferences. When false it posts a fail status for
 * backup_restore to the worker's status source. create binds the scope that invokeSuspend reads,
 * and invoke chains the two without suspending.
 */
package app.drive.work;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.diary.lookup.AdDataSource;
import app.work.ContextUtils;

import checks.RuntimeChecks;

import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive;
import com.torvavel.journal.domain.models.SyncStatusModel;

import app.journal.support.CommonUtilsKt;

import kotlin.coroutines.Continuation;

import dispatch.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import common.CoroutineUtils;

import java.util.Locale;

import coroutines.ArityLambdaImpl;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.torvavel.journal.R;

public final class ApplyLocaleCoroutine extends ArityLambdaImpl implements Function2 {
    public final boolean showSuccess;
    public final WorkerManagerForGoogleDrive worker;
    /**
     * Scope set by create and cast to CoroutineScope in invokeSuspend, so the body should only run
     * on an instance made by create.
     */
    public Object data;

    public ApplyLocaleCoroutine(boolean z,
                                WorkerManagerForGoogleDrive workerManagerForGoogleDrive,
                                Continuation continuation) {
        super(2, continuation);
        this.showSuccess = z;
        this.worker = workerManagerForGoogleDrive;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyLocaleCoroutine coroutine = new ApplyLocaleCoroutine(showSuccess, worker, continuation);
        coroutine.data = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyLocaleCoroutine applyLocaleCoroutine =
                (ApplyLocaleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned directly once it finishes.
        applyLocaleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope2 = (CoroutineScope) data;
        if (showSuccess) {
            // The child job runs on its own, and the toast below does not wait for it.
            CoroutineUtils.launch(coroutineScope2, CoroutineDispatchers.io, 0, new AppEntryPoint(worker, null), 2);
            Context applicationContext = worker.getApplicationContext();
            RuntimeChecks.checkNotNull(applicationContext);
            String lang = ContextUtils.getStoredString(R.string.preference_locale, applicationContext);
            // A null preference or the value yes falls back to English; any other value is used as
            // the language, e.g. fr gives new Locale(fr).
            Locale locale =
                    RuntimeChecks.areEqual(lang, "yes") || lang == null ? new Locale("en") : new Locale(lang);
            Configuration configuration = worker.getApplicationContext().getResources().getConfiguration();
            if (configuration != null) {
                configuration.setLocale(locale);
            }
            // Combines the app's assets and display metrics with the locale-bearing configuration,
            // so getString below resolves in the stored language; a null configuration is passed
            // through as is.
            Resources resource = new Resources(
                    worker.getApplicationContext().getResources().getAssets(),
                    worker.getApplicationContext().getResources().getDisplayMetrics(),
                    configuration);
            Context applicationContext2 = worker.getApplicationContext();
            RuntimeChecks.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            String string = resource.getString(R.string.drive_restore_done);
            RuntimeChecks.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showToast(applicationContext2, string);
        } else {
            // No toast on this path; the failure is reported only through the status source.
            AdDataSource adDataSource = worker.statusSource;
            adDataSource.postStatus(new SyncStatusModel("fail", "backup_restore"));
        }
        return Unit.INSTANCE;
    }
}
