/*
 * Posts a start status carrying the given text to the worker's status source. create builds a new
 * instance holding the same worker and status and discards its scope argument. invoke runs that
 * instance's body straight away with Unit, so the post happens before invoke returns.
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

public final class SyncStartStatusCoroutine extends ArityLambdaImpl implements Function2 {
    public final WorkerManagerForGoogleDrive worker;
    /**
     * Passed to SyncStatusModel unchanged as the detail beside the fixed start state; e.g. restore
     * posts start/restore.
     */
    public final String status;

    public SyncStartStatusCoroutine(WorkerManagerForGoogleDrive workerManagerForGoogleDrive,
                                    String str, Continuation continuation) {
        super(2, continuation);
        this.worker = workerManagerForGoogleDrive;
        this.status = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncStartStatusCoroutine(this.worker, this.status, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncStartStatusCoroutine syncStartStatusCoroutine = (SyncStartStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncStartStatusCoroutine.invokeSuspend(unit);
        // The body never suspends, so the returned Unit is final.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);

        worker.statusSource.postStatus(new SyncStatusModel("start", this.status));

        return Unit.INSTANCE;
    }
}
