/*
 * Assigns a captured String to timeFormatKey in MutablePreferences, wrapped as a suspend lambda of
 * arity 2. create() returns a copy with the preferences attached, and invoke() builds that copy
 * and runs it immediately. invokeSuspend() rethrows a failed result, otherwise makes one set call,
 * and returns Unit.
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

public final class SetStringPreference5 extends ArityLambdaImpl
implements Function2 {
    public Object preferences;
    public final String value;

    public SetStringPreference5(String string, Continuation continuation) {
        super(2, continuation);
        this.value = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The original instance keeps its own preferences field, so the bound state lives only in
        // the copy.
        SetStringPreference5 setStringPreference5 = new SetStringPreference5(this.value, continuation);
        setStringPreference5.preferences = object;
        return setStringPreference5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SetStringPreference5 setStringPreference5 = (SetStringPreference5)this.create((MutablePreferences)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        // Called directly instead of being resumed by a dispatcher, which works because the body
        // never suspends.
        setStringPreference5.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
        Preferences.Key<String> key = PreferenceUtils.firstDayOfWeekKey;
        mutablePreferences.set(PreferenceUtils.timeFormatKey, this.value);
        return Unit.INSTANCE;
    }
}
