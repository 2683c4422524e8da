/*
 * Restores the lock settings screen from stored config in a single step. It ticks the screen lock
 * box when PIN or pattern lock is on. If that box ended up ticked, it also sets the fingerprint
 * box from the stored fingerprint flag. It then passes the stored lock state to applyLockState.
 * Along the way it raises the fragment's retryCount and tapCount, which LockCheckBoxListener reads
 * to decide whether later changes launch a lock screen, toast or open a dialog. invoke builds a
 * fresh instance and calls invokeSuspend directly, and the body never suspends.
 */
package app.lockscreen;

import android.content.Context;

import app.databinding.FragmentDiaryLockBinding;
import app.databinding.LayoutDiaryLockBinding;
import app.journal.support.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.material.checkbox.MaterialCheckBox;

import common.CoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import na.Intrinsics;

import td.Function2;

public final class LockScreenSetupCoroutine extends SuspendLambda implements Function2 {
    public final LockSettingsFragment fragment;

    public LockScreenSetupCoroutine(LockSettingsFragment lockSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = lockSettingsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockScreenSetupCoroutine(this.fragment, continuation);
    }

    @Override // td.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create copies only the fragment reference; the scope argument is cast but not otherwise
        // used.
        LockScreenSetupCoroutine coroutine = (LockScreenSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        LockSettingsFragment lockSettingsFragment = this.fragment;
        Context context = lockSettingsFragment.getContext();
        Boolean fingerprintEnabled = null;
        Boolean lockEnabled;
        // With a context, the screen-lock state comes from the PIN or pattern flag. A null
        // lockEnabled compares unequal to TRUE and counts as off.
        if (context != null) {
            lockEnabled = AppUtils.getConfig(context).isPinLockEnabled() || AppUtils.getConfig(context).isPatternLockEnabled();
        } else {
            Context context2 = lockSettingsFragment.getContext();
            lockEnabled = context2 != null ? Boolean.valueOf(AppUtils.getConfig(context2).isPatternLockEnabled()) : null;
        }
        LayoutDiaryLockBinding layoutDiaryLockBinding;
        MaterialCheckBox materialCheckBox;
        FragmentDiaryLockBinding fragmentDiaryLockBinding = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
        // The box is set from lockEnabled here, and the following steps read the box back instead
        // of using lockEnabled.
        if (fragmentDiaryLockBinding != null && (layoutDiaryLockBinding = fragmentDiaryLockBinding.screenLockRow) != null && (materialCheckBox = (MaterialCheckBox) layoutDiaryLockBinding.action) != null) {
            materialCheckBox.setChecked(Intrinsics.j(lockEnabled, Boolean.TRUE));
        }
        FragmentDiaryLockBinding fragmentDiaryLockBinding2 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
        Boolean isChecked;
        if (fragmentDiaryLockBinding2 != null && (layoutDiaryLockBinding = fragmentDiaryLockBinding2.screenLockRow) != null && (materialCheckBox = (MaterialCheckBox) layoutDiaryLockBinding.action) != null) {
            isChecked = materialCheckBox.isChecked();
        } else {
            isChecked = null;
        }
        Intrinsics.n(isChecked);
        if (isChecked) {
            Context context3 = lockSettingsFragment.getContext();
            if (context3 != null) {
                // Fingerprint state is restored only while the screen lock box is ticked;
                // otherwise the fingerprint box keeps whatever state it had.
                fingerprintEnabled = AppUtils.getConfig(context3).isFingerprintLockEnabled();
            }
            FragmentDiaryLockBinding fragmentDiaryLockBinding3 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
            if (fragmentDiaryLockBinding3 != null && (layoutDiaryLockBinding = fragmentDiaryLockBinding3.fingerprintRow) != null && (materialCheckBox = (MaterialCheckBox) layoutDiaryLockBinding.action) != null) {
                materialCheckBox.setChecked(Intrinsics.j(fingerprintEnabled, Boolean.TRUE));
            }
            // retryCount grows when fingerprint is off or screen lock is unticked, which lets the
            // next fingerprint change in LockCheckBoxListener show its toast or dialog. Example:
            // PIN on and fingerprint off gives a ticked screen lock box, an unticked fingerprint
            // box, retryCount +1 and tapCount +1.
            if (!Intrinsics.j(fingerprintEnabled, Boolean.TRUE)) {
                lockSettingsFragment.retryCount++;
            }
        } else {
            CoroutineUtils.boxInt(lockSettingsFragment.retryCount++);
        }
        boolean locked = Intrinsics.j(lockEnabled, Boolean.TRUE);
        int i = LockSettingsFragment.DEFAULT_STATE;
        // applyLockState receives the stored lock value, not the checkbox state.
        lockSettingsFragment.applyLockState(locked);
        FragmentDiaryLockBinding fragmentDiaryLockBinding4 = (FragmentDiaryLockBinding) lockSettingsFragment.binding;
        // A ticked screen lock box raises tapCount, so later unticks in LockCheckBoxListener open
        // the pattern or PIN screen. Otherwise lastClickedId is raised instead.
        if (fragmentDiaryLockBinding4 != null && (layoutDiaryLockBinding = fragmentDiaryLockBinding4.screenLockRow) != null && (materialCheckBox = (MaterialCheckBox) layoutDiaryLockBinding.action) != null && materialCheckBox.isChecked()) {
            lockSettingsFragment.tapCount++;
        } else {
            lockSettingsFragment.lastClickedId++;
        }
        return Unit.INSTANCE;
    }
}
