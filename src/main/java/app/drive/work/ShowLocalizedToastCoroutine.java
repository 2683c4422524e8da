/*
 * Displays the backup-done message as a toast through the worker's application context. The string
 * is resolved from the Resources handed to the constructor, so its language is fixed by the
 * caller's configuration. create makes a fresh instance carrying the same worker and resources and
 * discards the scope. invoke runs that instance's body immediately with Unit as the resume value.
 */
package app.drive.work;

import android.content.Context;
import android.content.res.Resources;

import checks.RuntimeChecks;

import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive;

import app.journal.support.CommonUtilsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import common.CoroutineUtils;

import coroutines.ArityLambdaImpl;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.torvavel.journal.R;

public final class ShowLocalizedToastCoroutine extends ArityLambdaImpl implements Function2 {
    public final WorkerManagerForGoogleDrive worker;
    /**
     * Source of the message text, used in place of the context's own resources.
     */
    public final Resources resources;

    public ShowLocalizedToastCoroutine(WorkerManagerForGoogleDrive workerManagerForGoogleDrive,
                                       Resources resources, Continuation continuation) {
        super(2, continuation);
        this.worker = workerManagerForGoogleDrive;
        this.resources = resources;
    }

    @Override // coroutines.ArityLambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope is dropped; only the worker and resources carry over.
        return new ShowLocalizedToastCoroutine(this.worker, this.resources, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowLocalizedToastCoroutine showLocalizedToastCoroutine =
                (ShowLocalizedToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showLocalizedToastCoroutine.invokeSuspend(unit);
        // Nothing in the body suspends, so Unit is the result once the toast call returns.
        return unit;
    }

    @Override // coroutines.ArityLambdaImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        Context applicationContext = worker.getApplicationContext();
        RuntimeChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        String string = resources.getString(R.string.drive_backup_done);
        RuntimeChecks.checkNotNullExpressionValue(string, "getString(...)");
        CommonUtilsKt.showToast(applicationContext, string);
        return Unit.INSTANCE;
    }
}
