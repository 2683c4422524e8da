/*
 * Suspend lambda of arity 2 that puts its captured long into MutablePreferences under
 * reminderTimeKey. Calling invoke() creates a bound copy via create() and runs that copy's body in
 * the same call. The body checks the incoming result, makes one set call and returns Unit.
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

public final class SetLongPreference extends ArityLambdaImpl
implements Function2 {
    public Object preferences;
    public final long value;

    public SetLongPreference(long value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The copy keeps value from this instance and receives the preferences argument, leaving
        // this instance's preferences field untouched.
        SetLongPreference setLongPreference = new SetLongPreference(this.value, continuation);
        setLongPreference.preferences = object;
        return setLongPreference;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SetLongPreference setLongPreference = (SetLongPreference)this.create((MutablePreferences)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        setLongPreference.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
        Preferences.Key<String> key = PreferenceUtils.firstDayOfWeekKey;
        // The long is stored as given, with no check on its range or sign.
        mutablePreferences.set(PreferenceUtils.reminderTimeKey, new Long(this.value));
        return Unit.INSTANCE;
    }
}
