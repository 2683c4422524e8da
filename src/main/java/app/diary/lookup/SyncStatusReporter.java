/*
 * Coroutine block that reports a finished backup or restore. When run, it posts a SyncStatusModel
 * built from "done" and "backup_restore" to the owning AdDataSource, then completes with Unit
 * without suspending.
 */
package app.diary.lookup;

import kotlinx.coroutines.CoroutineScope;
import com.torvavel.journal.domain.models.SyncStatusModel;

import gd.w_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import td.p_2;

public final class SyncStatusReporter extends SuspendLambda implements p_2 {
    public final AdDataSource owner;

    public SyncStatusReporter(AdDataSource syncHelper, Continuation continuation) {
        super(2, continuation);
        this.owner = syncHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncStatusReporter(this.owner, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given continuation and runs its body at once.
        // Since the body never suspends, Unit is always the result.
        SyncStatusReporter reporter = (SyncStatusReporter) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = w_2.a;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
        h.a_2.k0(obj);
        SyncStatusModel syncStatus = new SyncStatusModel("done", "backup_restore");
        this.owner.postStatus(syncStatus);
        return w_2.a;
    }
}
