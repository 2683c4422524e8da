/*
 * Records a captured String in a DataStore MutablePreferences under subscriptionStatusKey, shaped
 * as a two-argument suspend lambda. invoke() calls create(), which returns a copy holding the
 * preferences, and then runs that copy's invokeSuspend(), which checks the result and writes the
 * value.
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

public final class SetStringPreference4 extends ArityLambdaImpl
implements Function2 {
    public Object preferences;
    public final String value;

    public SetStringPreference4(String string, Continuation continuation) {
        super(2, continuation);
        this.value = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SetStringPreference4 setStringPreference4 = new SetStringPreference4(this.value, continuation);
        setStringPreference4.preferences = object;
        return setStringPreference4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both casts assume the caller passes a MutablePreferences and a Continuation; any other
        // type throws ClassCastException.
        SetStringPreference4 setStringPreference4 = (SetStringPreference4)this.create((MutablePreferences)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        setStringPreference4.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure from the previous step is rethrown here, leaving the preferences unchanged.
        CoroutineUtils.throwOnFailure(object);
        MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
        Preferences.Key<String> key = PreferenceUtils.firstDayOfWeekKey;
        // The string is stored exactly as captured, with no checks applied.
        mutablePreferences.set(PreferenceUtils.subscriptionStatusKey, this.value);
        return Unit.INSTANCE;
    }
}
