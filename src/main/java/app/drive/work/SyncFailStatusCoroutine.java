/*
 * Reports a failed sync by posting a fail status to the worker's status source, with the stored
 * exception's message as the detail. create copies worker and error into a new instance without
 * keeping the scope, and invoke runs the body at once.
 */
package app.drive.work;

import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive;
import com.torvavel.journal.domain.models.SyncStatusModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import common.CoroutineUtils;

import coroutines.ArityLambdaImpl;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncFailStatusCoroutine extends ArityLambdaImpl implements Function2 {
    public final WorkerManagerForGoogleDrive worker;
    /**
     * Only its message is read; the exception is not rethrown.
     */
    public final Exception error;

    public SyncFailStatusCoroutine(WorkerManagerForGoogleDrive workerManagerForGoogleDrive,
                                   Exception exc, Continuation continuation) {
        super(2, continuation);
        this.worker = workerManagerForGoogleDrive;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncFailStatusCoroutine(this.worker, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncFailStatusCoroutine syncFailStatusCoroutine =
                (SyncFailStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncFailStatusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);

        // String.valueOf turns a null message into the text null. For example, an exception with
        // message timeout posts fail/timeout, and one without a message posts fail/null.
        worker.statusSource.postStatus(new SyncStatusModel("fail", String.valueOf(error.getMessage())));

        return Unit.INSTANCE;
    }
}
