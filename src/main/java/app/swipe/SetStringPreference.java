/*
 * Puts a captured String under firstDayOfWeekKey in MutablePreferences, through a suspend lambda
 * that takes the preferences and a continuation. invoke() casts its arguments, binds a new copy
 * with create(), and runs that copy's invokeSuspend() on the spot. invoke() itself returns Unit.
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

public final class SetStringPreference extends ArityLambdaImpl
implements Function2 {
    public Object preferences;
    public final String value;

    public SetStringPreference(String string, Continuation continuation) {
        super(2, continuation);
        this.value = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Binding a copy leaves this instance's preferences field unchanged, so the same lambda
        // can be passed in again.
        SetStringPreference setStringPreference = new SetStringPreference(this.value, continuation);
        setStringPreference.preferences = object;
        return setStringPreference;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SetStringPreference setStringPreference = (SetStringPreference)this.create((MutablePreferences)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        setStringPreference.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked first, so a failed resume throws before the write.
        CoroutineUtils.throwOnFailure(object);
        MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
        Preferences.Key<String> key = PreferenceUtils.firstDayOfWeekKey;
        mutablePreferences.set(PreferenceUtils.firstDayOfWeekKey, this.value);
        return Unit.INSTANCE;
    }
}
