/*
 * Shows a toast with the backup-done text in the worker's application context. The text is looked
 * up in the Resources passed to the constructor, so its language comes from whoever built that
 * object, not from the context. create ignores its scope argument and copies both fields into a
 * new instance. invoke runs that instance's body at once with Unit.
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

public final class ShowLocalizedToastAltCoroutine extends ArityLambdaImpl implements Function2 {
    public final WorkerManagerForGoogleDrive worker;
    public final Resources resources;

    public ShowLocalizedToastAltCoroutine(WorkerManagerForGoogleDrive workerManagerForGoogleDrive,
                                          Resources resources, Continuation continuation) {
        super(2, continuation);
        this.worker = workerManagerForGoogleDrive;
        this.resources = resources;
    }

    @Override // coroutines.ArityLambdaImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored, and the body does not need it.
        return new ShowLocalizedToastAltCoroutine(this.worker, this.resources, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowLocalizedToastAltCoroutine showLocalizedToastAltCoroutine =
                (ShowLocalizedToastAltCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit after the toast is shown.
        showLocalizedToastAltCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.ArityLambdaImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        Context applicationContext = worker.getApplicationContext();
        RuntimeChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Uses the supplied resources rather than the context's, so the message follows their
        // locale.
        String string = resources.getString(R.string.drive_backup_done);
        RuntimeChecks.checkNotNullExpressionValue(string, "getString(...)");
        CommonUtilsKt.showToast(applicationContext, string);
        return Unit.INSTANCE;
    }
}
