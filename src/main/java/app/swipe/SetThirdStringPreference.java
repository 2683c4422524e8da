/*
 * Writes its captured String under firstTimeOpenKey into a DataStore MutablePreferences, acting as
 * a two-argument suspend lambda. invoke() hands both arguments to create(), which returns a fresh
 * copy bound to the preferences, and then runs that copy's invokeSuspend(). The body rethrows any
 * failed result, makes one set call and returns Unit without suspending.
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

public final class SetThirdStringPreference extends ArityLambdaImpl
implements Function2 {
    public Object preferences;
    public final String value;

    public SetThirdStringPreference(String string, Continuation continuation) {
        super(2, continuation);
        this.value = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SetThirdStringPreference setThirdStringPreference = new SetThirdStringPreference(this.value, continuation);
        setThirdStringPreference.preferences = object;
        return setThirdStringPreference;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The preferences argument must be a MutablePreferences, because invokeSuspend() casts its
        // stored field back to that type.
        SetThirdStringPreference setThirdStringPreference = (SetThirdStringPreference)this.create((MutablePreferences)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        setThirdStringPreference.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrowing here keeps a failed resume from reaching the write below.
        CoroutineUtils.throwOnFailure(object);
        MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
        Preferences.Key<String> key = PreferenceUtils.firstDayOfWeekKey;
        mutablePreferences.set(PreferenceUtils.firstTimeOpenKey, this.value);
        return Unit.INSTANCE;
    }
}
