/*
 * Suspend lambda, taking a MutablePreferences and a continuation, that stores its captured boolean
 * under skipMoodKey. invoke() casts the first argument to MutablePreferences and binds it to a
 * fresh copy through create(). It then runs that copy's invokeSuspend(), which returns Unit
 * without suspending.
 */
package app.swipe;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.ArityLambdaImpl;
import functions.Function2;
import common.CoroutineUtils;

import com.torvavel.journal.core.utility.PreferenceUtils;

public final class SetBooleanPreference2 extends ArityLambdaImpl
implements Function2 {
    public Object preferences;
    public final boolean value;

    public SetBooleanPreference2(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A copy is bound instead of this instance, so one lambda can be applied to several
        // preference snapshots without them overwriting one another's field.
        SetBooleanPreference2 setBooleanPreference2 = new SetBooleanPreference2(this.value, continuation);
        setBooleanPreference2.preferences = object;
        return setBooleanPreference2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SetBooleanPreference2 setBooleanPreference2 = (SetBooleanPreference2)this.create((MutablePreferences)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        setBooleanPreference2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so nothing is written when the caller resumes with an
        // error.
        CoroutineUtils.throwOnFailure(object);
        MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
        Preferences.Key<String> key = PreferenceUtils.firstDayOfWeekKey;
        mutablePreferences.set(PreferenceUtils.skipMoodKey, this.value);
        return Unit.INSTANCE;
    }
}
