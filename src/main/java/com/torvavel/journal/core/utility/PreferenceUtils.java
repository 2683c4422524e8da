/*
 * Reads and writes the app's DataStore preferences. Reads go through PreferenceFlow wrappers, each
 * built over the store's data flow with an integer that picks what it emits, and one of them is
 * shared as a StateFlow on the main dispatcher. Writes call PreferencesKt.edit with a transform
 * object for each setting and follow the Kotlin suspend convention of returning either the
 * suspended marker or Unit. The reminder helpers store a time of day as epoch millis and read it
 * back by blocking on the first value of settingsFlow12.
 */
package com.torvavel.journal.core.utility;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import app.flow.PreferenceFlow;

import app.swipe.SetBooleanPreference;
import app.swipe.SetLongPreference;
import app.swipe.SetStringPreference;
import app.swipe.SetStringPreference4;
import app.swipe.SetStringPreference5;

import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class PreferenceUtils {
    /**
     * Each key pairs a name with a value type, so the value written under a name must have the
     * type of that name's key.
     */
    public static final Preferences.Key firstDayOfWeekKey = PreferencesKeys.stringKey("first_day_of_week");
    public static final Preferences.Key showTutorialKey = PreferencesKeys.stringKey("show_tutorial");
    public static final Preferences.Key firstTimeOpenKey = PreferencesKeys.stringKey("first_time_open");
    public static final Preferences.Key timeFormatKey = PreferencesKeys.stringKey("time_format");
    public static final Preferences.Key moodPackIdKey = PreferencesKeys.intKey("mood_pack_id");
    public static final Preferences.Key reminderEnableCheckKey = PreferencesKeys.booleanKey("reminder_enable_check");
    public static final Preferences.Key skipMoodKey = PreferencesKeys.booleanKey("skip_mood");
    public static final Preferences.Key reminderTimeKey = PreferencesKeys.longKey("reminder_time");
    public static final Preferences.Key saveLocalizeLangKey = PreferencesKeys.stringKey("save_localize_lang");
    public static final Preferences.Key diaryLockEnableCheckKey = PreferencesKeys.booleanKey("diary_lock_enable_check");
    public static final Preferences.Key diaryLockPinKey = PreferencesKeys.stringKey("diary_lock_pin");
    public static final Preferences.Key diaryLockPatternKey = PreferencesKeys.stringKey("diary_lock_pattern");
    public static final Preferences.Key securityQuestionKey = PreferencesKeys.stringKey("security_question");
    public static final Preferences.Key securityAnswerKey = PreferencesKeys.stringKey("security_answer");
    public static final Preferences.Key firstOpenKey = PreferencesKeys.stringKey("first_open");
    public static final Preferences.Key subscriptionStatusKey = PreferencesKeys.stringKey("subscription_status");

    public final Context context;
    /**
     * Holds the empty string until createDataFlow first emits, then its latest value while
     * collected.
     */
    public final StateFlow settingsFlow;
    public final PreferenceFlow settingsFlowTime;
    public final PreferenceFlow settingsFlow10;
    public final PreferenceFlow settingsFlow11;
    public final PreferenceFlow settingsFlow12;
    public final PreferenceFlow settingsFlow13;
    public final PreferenceFlow settingsFlow14;
    public final PreferenceFlow settingsFlow15;
    public final PreferenceFlow settingsFlow9;
    public final PreferenceFlow settingsFlow8;
    public final PreferenceFlow settingsFlow16;

    public PreferenceUtils(Context context) {
        this.context = context;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // Upstream collection stops 100 ms after the last subscriber leaves, and the
        // Long.MAX_VALUE replay expiry keeps the last value instead of resetting to the initial
        // one.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(100L, Long.MAX_VALUE);
        this.settingsFlow = FlowKt.stateIn(createDataFlow(), scope, started, "");

        Flow data9 = AppUtils.getDataStore2(context).getData();
        // The integer differs for each field and does not follow the field names (settingsFlow10
        // gets 16), so match wrappers by that integer.
        this.settingsFlowTime = new PreferenceFlow(data9, 8);

        Flow data10 = AppUtils.getDataStore2(context).getData();
        this.settingsFlow10 = new PreferenceFlow(data10, 16);

        AppUtils.getDataStore2(context).getData();

        Flow data11 = AppUtils.getDataStore2(context).getData();
        this.settingsFlow11 = new PreferenceFlow(data11, 11);

        Flow data12 = AppUtils.getDataStore2(context).getData();
        this.settingsFlow12 = new PreferenceFlow(data12, 12);

        Flow data13 = AppUtils.getDataStore2(context).getData();
        this.settingsFlow13 = new PreferenceFlow(data13, 13);

        Flow data14 = AppUtils.getDataStore2(context).getData();
        this.settingsFlow14 = new PreferenceFlow(data14, 14);

        Flow data15 = AppUtils.getDataStore2(context).getData();
        this.settingsFlow15 = new PreferenceFlow(data15, 15);

        Flow data16 = AppUtils.getDataStore2(context).getData();
        this.settingsFlow9 = new PreferenceFlow(data16, 9);

        Flow data17 = AppUtils.getDataStore2(context).getData();
        // first_open flag ("yes" on the first launch) and the diary lock switch.
        this.settingsFlow8 = new PreferenceFlow(data17, 2);
        Flow data18 = AppUtils.getDataStore2(context).getData();
        this.settingsFlow16 = new PreferenceFlow(data18, 4);
        Flow data19 = AppUtils.getDataStore2(context).getData();
        Flow data20 = AppUtils.getDataStore2(context).getData();
        Flow data21 = AppUtils.getDataStore2(context).getData();
        Flow data22 = AppUtils.getDataStore2(context).getData();
    }

    /**
     * Returns a new wrapper on every call, so callers do not share the one inside settingsFlow;
     * selector 1 is used by no field below.
     */
    public final PreferenceFlow createDataFlow() {
        Flow data1 = AppUtils.getDataStore2(context).getData();
        return new PreferenceFlow(data1, 1);
    }

    /**
     * Returns COROUTINE_SUSPENDED when the edit suspends, so the continuation is resumed later;
     * otherwise the edit has finished and Unit is returned. Every write method here ends this way.
     */
    public final Object saveString(String str, Continuation<? super Unit> continuation) {
        // Only the value is passed; which key gets written is decided inside the transform object.
        Object edit = PreferencesKt.edit(AppUtils.getDataStore2(context), new SetStringPreference(str, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    public final Object saveBoolean(boolean z, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(AppUtils.getDataStore2(context), new SetBooleanPreference(z, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    public final Object saveOtherString(String str, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(AppUtils.getDataStore2(context), new SetStringPreference5(str, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    /**
     * The reminder time picked on the reminder screen: the hour and minute are kept for the picker,
     * and today at that time goes to reminder_time.
     */
    public final Object setReminderTime(int hour, int minute, Continuation<? super Unit> continuation) {
        CommonUtilsKt.setPendingRequests(hour);
        CommonUtilsKt.setRetryCount(minute);
        // Calendar starts at the current moment in the default time zone, so only today's date
        // survives. For example, hour 7 and minute 30 store today at 07:30:00.000 local time, even
        // if that moment has already passed.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Zeroing seconds and millis makes repeated saves of the same hour and minute store the
        // same value.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long millis = calendar.getTimeInMillis();
        Object edit = PreferencesKt.edit(AppUtils.getDataStore2(context), new SetLongPreference(millis, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    /** Hour of the stored reminder time, or null while none is stored. */
    public final Integer getReminderHour() {
        return reminderTimeField(Calendar.HOUR_OF_DAY);
    }

    public final Integer getReminderMinute() {
        return reminderTimeField(Calendar.MINUTE);
    }

    private Integer reminderTimeField(int field) {
        Long millis;
        try {
            // Blocks the calling thread until settingsFlow12 emits its first value; the cast means
            // that wrapper must emit a Long or null.
            millis = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(settingsFlow12, (Continuation) continuation));
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the catch cleared, so callers further up can still
            // see it, and reports no time.
            Thread.currentThread().interrupt();
            return null;
        }
        // Zero counts the same as no stored time.
        if (millis == null || millis == 0L) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        // Fields are read in the default time zone, as setReminderTime built them: the 07:30 value
        // gives 7 for HOUR_OF_DAY and 30 for MINUTE.
        calendar.setTimeInMillis(millis);
        return calendar.get(field);
    }

    /**
     * Static, unlike the other writers, so the Context is passed in; the SetStringPreference4
     * transform decides what change is made.
     */
    public static Object removePreference(String str, Context context, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(AppUtils.getDataStore2(context), new SetStringPreference4(str, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }
}
