/*
 * Fills the view model's three option maps for one diary entry in a fixed order: diaryState with
 * background keys, selectionState with colours, then bgState with gradient keys. Each Boolean
 * comes from WriteDiaryViewModel.isPremiumBgLocked, called with the view model, the key and the
 * entry timestamp. The exception is the empty-string key that both string-keyed maps start with,
 * which gets FALSE. Colours are read from the activity's R.array.diary_bg_color resource, so the
 * Activity must still give access to its resources when this runs. Nothing suspends, so one
 * invokeSuspend call performs every lookup.
 */
package app.diary.emitters;

import android.app.Activity;

import androidx.lifecycle.l0_2;

import kotlinx.coroutines.CoroutineScope;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;

import coroutines.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import h.a_2;
import hd.w_2;
import kotlin.coroutines.Continuation;
import na.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoadThemeOptionsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WriteDiaryViewModel this$0;
    public final long $entryTimestamp;
    public final Activity $activity;

    public LoadThemeOptionsCoroutine(WriteDiaryViewModel writeDiaryViewModel, long j, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = writeDiaryViewModel;
        this.$entryTimestamp = j;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadThemeOptionsCoroutine(this.this$0, this.$entryTimestamp, this.$activity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadThemeOptionsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.throwOnFailure(obj);
        l0_2 menuItems = this.this$0.diaryState;
        WriteDiaryViewModel writeDiaryViewModel = this.this$0;
        long j = this.$entryTimestamp;
        // Twenty-four pairs: one isPremiumBgLocked call for each of bg_1 to bg_23, all with the
        // same timestamp j, plus the empty-string pair, the only one not looked up.
        Map map = w_2.n0(new Pair("", Boolean.FALSE), new Pair("bg_1", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_1", j)), new Pair("bg_2", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_2", j)), new Pair("bg_3", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_3", j)), new Pair("bg_4", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_4", j)), new Pair("bg_5", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_5", j)), new Pair("bg_6", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_6", j)), new Pair("bg_7", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_7", j)), new Pair("bg_8", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_8", j)), new Pair("bg_9", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_9", j)), new Pair("bg_10", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_10", j)), new Pair("bg_11", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_11", j)), new Pair("bg_12", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_12", j)), new Pair("bg_13", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_13", j)), new Pair("bg_14", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_14", j)), new Pair("bg_15", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_15", j)), new Pair("bg_16", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_16", j)), new Pair("bg_17", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_17", j)), new Pair("bg_18", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_18", j)), new Pair("bg_19", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_19", j)), new Pair("bg_20", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_20", j)), new Pair("bg_21", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_21", j)), new Pair("bg_22", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_22", j)), new Pair("bg_23", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel, "bg_23", j)));
        menuItems.j(map);
        Activity activity = this.$activity;
        WriteDiaryViewModel writeDiaryViewModel2 = this.this$0;
        long j2 = this.$entryTimestamp;
        // The map is keyed by the colour values themselves, so equal values in the array collapse
        // to one entry while still using up a number. For {A, B, A} the keys are A and B, and A's
        // flag comes from the "color_3" lookup.
        int[] intArray = activity.getResources().getIntArray(R.array.diary_bg_color);
        Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
        Map linkedHashMap = new LinkedHashMap();
        int length = intArray.length;
        int i2 = 0;
        // Colour keys are numbered from 1 in resource order
        int i3 = 1;
        while (i2 < length) {
            // i3 stays one ahead of i2, so the colour at array index 0 is checked as "color_1"; an
            // empty array leaves the map empty, and selectionState still receives it.
            linkedHashMap.put(new Integer(intArray[i2]), WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel2, "color_" + i3, j2));
            i3++;
            i2++;
        }
        // The fresh LinkedHashMap keeps resource order, which AddColorOptionCoroutine depends on
        // when it turns a colour's position back into its color_N key.
        this.this$0.selectionState.j(linkedHashMap);
        l0_2 bgState = this.this$0.bgState;
        WriteDiaryViewModel writeDiaryViewModel3 = this.this$0;
        long j3 = this.$entryTimestamp;
        // Sixteen pairs: gr_1 to gr_15, looked up with the same timestamp as the backgrounds and
        // colours, plus the empty-string pair set to FALSE.
        Map map2 = w_2.n0(new Pair("", Boolean.FALSE), new Pair("gr_1", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_1", j3)), new Pair("gr_2", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_2", j3)), new Pair("gr_3", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_3", j3)), new Pair("gr_4", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_4", j3)), new Pair("gr_5", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_5", j3)), new Pair("gr_6", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_6", j3)), new Pair("gr_7", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_7", j3)), new Pair("gr_8", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_8", j3)), new Pair("gr_9", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_9", j3)), new Pair("gr_10", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_10", j3)), new Pair("gr_11", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_11", j3)), new Pair("gr_12", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_12", j3)), new Pair("gr_13", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_13", j3)), new Pair("gr_14", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_14", j3)), new Pair("gr_15", WriteDiaryViewModel.isPremiumBgLocked(writeDiaryViewModel3, "gr_15", j3)));
        bgState.j(map2);
        return Unit.INSTANCE;
    }
}
