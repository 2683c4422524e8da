/*
 * Writes one captured boolean into a DataStore MutablePreferences under reminderEnableCheckKey,
 * packaged as a two-argument suspend lambda. create() copies the lambda and binds the preferences
 * object to the copy, and invoke() builds that copy and runs its body at once. invokeSuspend()
 * checks the incoming result before making the single set call.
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

public final class SetBooleanPreference extends ArityLambdaImpl
implements Function2 {
    public Object preferences;
    public final boolean value;

    public SetBooleanPreference(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each call yields a new instance carrying the same value, so the preferences bound here
        // never reach the instance that created it.
        SetBooleanPreference setBooleanPreference = new SetBooleanPreference(this.value, continuation);
        setBooleanPreference.preferences = object;
        return setBooleanPreference;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SetBooleanPreference setBooleanPreference = (SetBooleanPreference)this.create((MutablePreferences)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so its return value can be dropped and Unit returned
        // directly.
        setBooleanPreference.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
        Preferences.Key<String> key = PreferenceUtils.firstDayOfWeekKey;
        mutablePreferences.set(PreferenceUtils.reminderEnableCheckKey, this.value);
        return Unit.INSTANCE;
    }
}
