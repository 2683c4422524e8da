/*
 * Registers a SyncCallback with the shared StateTracker for the life of a callback scope, and
 * removes it through CloseHandler when the scope closes. The first listener makes the tracker read
 * its state and start tracking. Each newly added listener is given the current state right away.
 * The block then suspends in awaitClose until the scope ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync.registry

import androidx.work.v_2
import channels.CallbackScope
import handlers.CloseHandler
import support.CoroutineSupport
import tracking.StateTracker
import tracking.TrackerLogging
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class SyncStartCoroutine(val owner: SyncCoordinator, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var label = 0
    /**
     * Set by create from the value passed to invoke, and cast to CallbackScope in the first step.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = SyncStartCoroutine(owner, completion as Continuation<Any?>)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SyncStartCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 1) {
            result.throwOnFailure()
            return Unit
        }
        val scope = this.scope as CallbackScope
        val callback = SyncCallback(owner, scope)

        val coordinator: StateTracker = owner.tracker

        // The first registered callback starts tracking; every newly added one receives the current state.
        synchronized(coordinator.lock) {
            if (coordinator.listeners.add(callback)) {
                // Checking the size under the lock ensures that only the first listener starts
                // tracking.
                if (coordinator.listeners.size == 1) {
                    coordinator.currentState = coordinator.readState()
                    v_2.a()
                    TrackerLogging.logLevel
                    Objects.toString(coordinator.currentState)
                    coordinator.startTracking()
                }
                callback.onStateChanged(coordinator.currentState)
            }
        }

        // Suspend until the scope is closed, then run the close handler.
        val await = CloseHandler(1, owner, callback)
        // Label 1 is set before awaitClose so that the resume only rethrows a failure and ends
        // with Unit.
        label = 1
        if (CoroutineSupport.awaitClose(scope, await, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }

        return Unit
    }

}
