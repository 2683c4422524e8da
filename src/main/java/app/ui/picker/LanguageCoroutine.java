/*
 * A coroutine body that applies a UI locale to NaraePickerActivity from a stored language string.
 * invoke builds a fresh copy through create, runs invokeSuspend on it with Unit, and returns Unit.
 * invokeSuspend maps the strings "null" and "yes" to English and passes any other value through
 * unchanged.
 */
package app.ui.picker;

import kotlinx.coroutines.CoroutineScope;

import com.torvavel.journal.core.naraeimagepicker.activity.NaraePickerActivity;

import coroutines.ArityLambdaImpl;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import shared.Checks;

import functions.Function2;

import common.CoroutineUtils;

public final class LanguageCoroutine extends ArityLambdaImpl implements Function2 {
    public final NaraePickerActivity $activity;
    public final String $currentLanguage;

    public LanguageCoroutine(String str, NaraePickerActivity naraePickerActivity, Continuation continuation) {
        super(2, continuation);
        this.$currentLanguage = str;
        this.$activity = naraePickerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not used; the copy carries the same language and activity with the
        // new continuation.
        return new LanguageCoroutine(this.$currentLanguage, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LanguageCoroutine coroutine = (LanguageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        String str = this.$currentLanguage;
        // The comparison is with the text "null", not a null reference. For example, "yes" gives
        // setLocale(activity, "en") and "fr" gives setLocale(activity, "fr").
        if (Checks.areEqual(str, "null") || Checks.areEqual(str, "yes")) {
            NaraePickerActivity naraePickerActivity = this.$activity;
            CoroutineUtils.setLocale(naraePickerActivity, "en");
        } else {
            NaraePickerActivity naraePickerActivity2 = this.$activity;
            CoroutineUtils.setLocale(naraePickerActivity2, str);
        }
        return Unit.INSTANCE;
    }
}
