/*
 * Routes activity results back to whoever asked for them, keyed by a string. Each key gets a
 * random request code, held in two mirrored maps. Subclasses implement onLaunch, which receives
 * that code, the contract and the input. onActivityResult maps a code back to its key and either
 * calls the live callback or parks the raw result. Callbacks are installed by register (on a
 * lifecycle observer's ON_START) or by registerWithoutLifecycle, and either path flushes parked
 * results; release clears every piece of per-key state.
 */
package app.intentresult;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.q_2;
import androidx.lifecycle.z_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public abstract class ActivityResultRegistry {
    /**
     * Mirrored maps: generateRequestCode fills both in one step and release removes both, so a
     * code maps to at most one key.
     */
    public final HashMap codeToKey = new HashMap();
    public final HashMap keyToCode = new HashMap();
    public final HashMap keyToLifecycle = new HashMap();
    /**
     * Keys with a launch awaiting its result. onActivityResult delivers directly only for keys
     * listed here, and release keeps such a key's code mapped.
     */
    public ArrayList pendingKeys = new ArrayList();
    public final transient HashMap keyToCallback = new HashMap();
    /**
     * Values handed to a callback unchanged once one is installed. pendingResultData instead holds
     * raw ActivityResult entries, which still go through contract.c first.
     */
    public final HashMap pendingResults = new HashMap();
    public final Bundle pendingResultData = new Bundle();

    public abstract void onLaunch(int requestCode, e.b_2 contract, Object input);

    /**
     * False means the code was not generated by this registry. True covers both delivering the
     * result now and storing it for later.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        String key = (String) this.codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackWithContract callbackWithContract = (CallbackWithContract) this.keyToCallback.get(key);
        ActivityResultCallback callback;
        if (callbackWithContract != null && (callback = callbackWithContract.callback) != null && this.pendingKeys.contains(key)) {
            callback.a(callbackWithContract.contract.c(resultCode, data));
            this.pendingKeys.remove(key);
            return true;
        }
        // With no live callback or no pending launch, for instance after ON_STOP removed the
        // callback, the raw result is parked. Any ready value for the key is dropped, so a later
        // callback does not also get an older one.
        this.pendingResults.remove(key);
        this.pendingResultData.putParcelable(key, new ActivityResult(resultCode, data));
        return true;
    }

    public final ActivityResultLauncher register(String key, LifecycleOwner lifecycleOwner, e.b_2 contract, ActivityResultCallback callback) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Lifecycle.State currentState = lifecycle.getCurrentState();
        // Owners already at STARTED or RESUMED are rejected.
        if (currentState.compareTo(q_2.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + lifecycleOwner + " is attempting to register while current state is " + currentState + ". LifecycleOwners must call register before they are STARTED.");
        }
        generateRequestCode(key);
        HashMap hashMap = this.keyToLifecycle;
        // Registering a key again adds another observer to the same container, so release detaches
        // all of them together.
        LifecycleContainer lifecycleContainer = (LifecycleContainer) hashMap.get(key);
        if (lifecycleContainer == null) {
            lifecycleContainer = new LifecycleContainer(lifecycle);
        }
        LifecycleObserverAdapter observer = new LifecycleObserverAdapter(0, key, this, callback, contract);
        lifecycleContainer.a.addObserver(observer);
        lifecycleContainer.b.add(observer);
        hashMap.put(key, lifecycleContainer);
        return new ActivityResultLauncher(this, key, contract, 0);
    }

    /**
     * Installs the callback at once and flushes parked results: the ready value first, then the
     * raw one through contract.c. No observer is attached, so the entry lasts until release(key).
     */
    public final ActivityResultLauncher registerWithoutLifecycle(String key, e.b_2 contract, p0_2 callback) {
        generateRequestCode(key);
        HashMap hashMap = this.keyToCallback;
        CallbackWithContract callbackWithContract = new CallbackWithContract(contract, callback);
        hashMap.put(key, callbackWithContract);
        HashMap hashMap2 = this.pendingResults;
        if (hashMap2.containsKey(key)) {
            Object pending = hashMap2.get(key);
            hashMap2.remove(key);
            callback.a(pending);
        }
        Bundle bundle = this.pendingResultData;
        ActivityResult activityResult = (ActivityResult) bundle.getParcelable(key);
        if (activityResult != null) {
            bundle.remove(key);
            callback.a(contract.c(activityResult.b, activityResult.c));
        }
        return new ActivityResultLauncher(this, key, contract, 1);
    }

    public final void generateRequestCode(String key) {
        if (((Integer) this.keyToCode.get(key)) != null) {
            return;
        }
        // draw random codes until one is not in use yet
        int nextInt = vd.d_2.c.a(2147418112);
        while (true) {
            // If the drawn value is below 2147418112, adding 65536 keeps the code within
            // 65536..2147483647, so it cannot overflow.
            int requestCode = nextInt + 65536;
            HashMap hashMap = this.codeToKey;
            if (!hashMap.containsKey(Integer.valueOf(requestCode))) {
                hashMap.put(Integer.valueOf(requestCode), key);
                this.keyToCode.put(key, Integer.valueOf(requestCode));
                return;
            }
            nextInt = vd.d_2.c.a(2147418112);
        }
    }

    public final void release(String key) {
        Integer code;
        // While a launch is in flight the code stays mapped. A late result then still reaches
        // onActivityResult, finds no callback and is parked in pendingResultData.
        if (!this.pendingKeys.contains(key) && (code = (Integer) this.keyToCode.remove(key)) != null) {
            this.codeToKey.remove(code);
        }
        this.keyToCallback.remove(key);
        HashMap hashMap = this.pendingResults;
        if (hashMap.containsKey(key)) {
            // the pending entry is read and discarded before it is removed
            Objects.toString(hashMap.get(key));
            hashMap.remove(key);
        }
        Bundle bundle = this.pendingResultData;
        if (bundle.containsKey(key)) {
            Objects.toString(bundle.getParcelable(key));
            bundle.remove(key);
        }
        HashMap hashMap2 = this.keyToLifecycle;
        LifecycleContainer lifecycleContainer = (LifecycleContainer) hashMap2.get(key);
        if (lifecycleContainer != null) {
            for (z_2 observer : (ArrayList<z_2>) lifecycleContainer.b) {
                lifecycleContainer.a.removeObserver(observer);
            }
            lifecycleContainer.b.clear();
            hashMap2.remove(key);
        }
    }
}
