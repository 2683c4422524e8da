/*
 * Stores a captured int under moodPackIdKey in a DataStore MutablePreferences, written as a
 * two-argument suspend lambda. create() pairs a copy of the lambda with the preferences, and
 * invoke() runs that copy straight away. invokeSuspend() makes the write once the resume result is
 * checked.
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

public final class SetIntPreference extends ArityLambdaImpl
implements Function2 {
    public Object preferences;
    public final int value;

    public SetIntPreference(int value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SetIntPreference setIntPreference = new SetIntPreference(this.value, continuation);
        setIntPreference.preferences = object;
        return setIntPreference;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The cast throws ClassCastException if the first argument is not a MutablePreferences.
        SetIntPreference setIntPreference = (SetIntPreference)this.create((MutablePreferences)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        setIntPreference.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result is checked first, so an error stops the write.
        CoroutineUtils.throwOnFailure(object);
        MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
        Preferences.Key<String> key = PreferenceUtils.firstDayOfWeekKey;
        // The caller's value, such as 0 or a negative number, is stored without any range check.
        mutablePreferences.set(PreferenceUtils.moodPackIdKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
