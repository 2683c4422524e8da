/*
 * Lifecycle observer whose behaviour is chosen by kind. Kind 0 serves ActivityResultRegistry: it
 * installs the callback and flushes parked results on ON_START, drops the callback on ON_STOP and
 * releases the key on ON_DESTROY. Kind 1 hands a stored FragmentManager result to its listener on
 * ON_START and unhooks on ON_DESTROY. Kind 2, built by the three-argument constructor, waits for
 * the event n_2.c gives for the target state, then runs a block once and resumes a continuation
 * with its outcome.
 */
package app.intentresult;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i1_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDestroyedException;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.n_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.z_2;

import ce.TaskContinuation;
import ce.TaskContinuationImpl;
import common.CoroutineUtils;
import kotlin.coroutines.Continuation;
import td.Action;

import java.util.HashMap;
import java.util.Map;

public final class LifecycleObserverAdapter implements z_2 {
    /**
     * The four Object fields change meaning by kind. Kind 0 holds registry, key, callback and the
     * contract (in launcher). Kind 1 holds the FragmentManager, the request key, the listener and
     * the Lifecycle. Kind 2 holds the block, the target state, the Lifecycle and the continuation.
     */
    public final int kind;
    public final Object registry;
    public final Object key;
    public final Object callback;
    public final Object launcher;

    public LifecycleObserverAdapter(Lifecycle lifecycle, TaskContinuationImpl continuation, Action block) {
        // Kind 2 instances built here always target RESUMED.
        Lifecycle.State state = q_2.RESUMED;
        this.kind = 2;
        this.key = state;
        this.callback = lifecycle;
        this.launcher = continuation;
        this.registry = block;
    }

    @Override
    public final void a(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) this.registry;
                if (p_2.ON_START.equals(event)) {
                    // Same flush as registerWithoutLifecycle: the ready value first, then any raw
                    // result parsed by the contract, each removed from storage before the callback
                    // runs.
                    HashMap keyToCallback = activityResultRegistry.keyToCallback;
                    String str = (String) this.key;
                    ActivityResultCallback callback = (ActivityResultCallback) this.callback;
                    e.b_2 contract = (e.b_2) this.launcher;
                    keyToCallback.put(str, new CallbackWithContract(contract, callback));
                    HashMap hashMap = activityResultRegistry.pendingResults;
                    if (hashMap.containsKey(str)) {
                        Object pending = hashMap.get(str);
                        hashMap.remove(str);
                        callback.a(pending);
                    }
                    Bundle bundle = activityResultRegistry.pendingResultData;
                    ActivityResult activityResult = (ActivityResult) bundle.getParcelable(str);
                    if (activityResult != null) {
                        bundle.remove(str);
                        callback.a(contract.c(activityResult.b, activityResult.c));
                    }
                } else if (p_2.ON_STOP.equals(event)) {
                    // Only the callback is removed and the request code survives. Results arriving
                    // while stopped therefore take onActivityResult's parking branch and are
                    // delivered on the next ON_START.
                    activityResultRegistry.keyToCallback.remove((String) this.key);
                } else if (p_2.ON_DESTROY.equals(event)) {
                    activityResultRegistry.release((String) this.key);
                }
                return;
            case 1:
                Object manager = this.registry;
                Object requestKey = this.key;
                if (event == p_2.ON_START) {
                    FragmentManager fragmentManager = (FragmentManager) manager;
                    Map map = fragmentManager.mResults;
                    String str2 = (String) requestKey;
                    Bundle bundle2 = (Bundle) map.get(str2);
                    // The stored bundle is cleared right after delivery, so a later ON_START does
                    // not deliver it again.
                    if (bundle2 != null) {
                        ((y0_2) ((i1_2) this.callback)).a(bundle2, str2);
                        fragmentManager.clearFragmentResult(str2);
                    }
                }
                if (event == p_2.ON_DESTROY) {
                    ((Lifecycle) this.launcher).removeObserver(this);
                    ((FragmentManager) manager).mResultListeners.remove((String) requestKey);
                }
                return;
            default:
                // On the matching event the observer removes itself first, so later events cannot
                // run the block a second time. If ON_DESTROY comes first, the block never runs and
                // the continuation resumes with a LifecycleDestroyedException passed through
                // CoroutineUtils.x.
                Lifecycle.State targetState = (Lifecycle.State) this.key;
                if (event == n_2.c(targetState)) {
                    ((Lifecycle) this.callback).removeObserver(this);
                    Continuation taskContinuation = (TaskContinuation) this.launcher;
                    Action action = (Action) this.registry;
                    Object result;
                    // A throwable from the block does not propagate. It is passed to
                    // CoroutineUtils.x, and that value resumes the continuation instead.
                    try {
                        result = action.invoke();
                    } catch (Throwable error) {
                        result = CoroutineUtils.x(error);
                    }
                    taskContinuation.resumeWith(result);
                    return;
                } else if (event == p_2.ON_DESTROY) {
                    ((Lifecycle) this.callback).removeObserver(this);
                    ((TaskContinuation) this.launcher).resumeWith(CoroutineUtils.x(new LifecycleDestroyedException()));
                    return;
                } else {
                    return;
                }
        }
    }

    public LifecycleObserverAdapter(int kind, String key, Object registry, Object callback, Object launcher) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.launcher = launcher;
    }
}
