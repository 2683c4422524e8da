/*
 * Adds one background key to the view model's diaryState map and makes it the current pick. It
 * copies the map taken from diaryState, or starts an empty LinkedHashMap when that yields null,
 * and puts the key with FALSE. It then records the key in the static
 * BackgroundBottomSheet.selectedBackground and in pendingBullets, and hands the map back to
 * diaryState. Nothing in invokeSuspend suspends, so one call does all the work.
 */
package app.diary.emitters;

import app.diary.background.BackgroundBottomSheet;

import kotlinx.coroutines.CoroutineScope;

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;

import coroutines.SuspendLambda;
import kotlin.Unit;
import h.a_2;
import hd.w_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddBackgroundOptionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WriteDiaryViewModel this$0;
    public final String $key;

    public AddBackgroundOptionCoroutine(WriteDiaryViewModel writeDiaryViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = writeDiaryViewModel;
        this.$key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AddBackgroundOptionCoroutine(this.this$0, this.$key, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AddBackgroundOptionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.throwOnFailure(obj);
        Map d = (Map) this.this$0.diaryState.d();
        Map linkedHashMap;
        if (d != null) {
            linkedHashMap = w_2.s0(d);
        } else {
            linkedHashMap = new LinkedHashMap();
        }
        // A key that is already present keeps its single entry, and its flag is overwritten with
        // FALSE.
        linkedHashMap.put(this.$key, Boolean.FALSE);
        BackgroundBottomSheet.selectedBackground = this.$key;
        // The key is appended even if it is already queued, so adding one key twice leaves two
        // entries for SavePremiumBackgroundsCoroutine to insert.
        this.this$0.pendingBullets.add(this.$key);
        this.this$0.diaryState.j(linkedHashMap);
        return Unit.INSTANCE;
    }
}
