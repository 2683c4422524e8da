/*
 * Adds a colour to the view model's selectionState map and queues a numbered key for it. The map
 * from selectionState is copied, or started empty when that yields null. The colour is put with
 * FALSE, selectedBackground gets the colour as a decimal string, and the map goes back to
 * selectionState. The colour's position in that map then yields the "color_N" key added to
 * pendingBullets, the same 1-based numbering LoadThemeOptionsCoroutine uses.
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

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AddColorOptionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WriteDiaryViewModel this$0;
    public final int $colorId;

    public AddColorOptionCoroutine(WriteDiaryViewModel writeDiaryViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = writeDiaryViewModel;
        this.$colorId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AddColorOptionCoroutine(this.this$0, this.$colorId, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AddColorOptionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.throwOnFailure(obj);
        Map d = (Map) this.this$0.selectionState.d();
        Map linkedHashMap;
        if (d != null) {
            linkedHashMap = w_2.s0(d);
        } else {
            linkedHashMap = new LinkedHashMap();
        }
        // Keys are Integer colour values, so a colour already present keeps its one entry and only
        // its flag changes.
        linkedHashMap.put(new Integer(this.$colorId), Boolean.FALSE);
        BackgroundBottomSheet.selectedBackground = String.valueOf(this.$colorId);
        this.this$0.selectionState.j(linkedHashMap);
        // The colour's position in the map gives its numbered bullet key
        Iterator it = linkedHashMap.entrySet().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            Object next = it.next();
            // Only reached once the counter has wrapped past Integer.MAX_VALUE to a negative
            // value.
            if (i < 0) {
                a_2.throwIndexOverflow();
                throw null;
            }
            // Every key must be a Number, as the Integer keys put by LoadThemeOptionsCoroutine and
            // this class are; the colour was just put into this map, so the search stops here
            // rather than running off the end.
            if (((Number) ((Map.Entry) next).getKey()).intValue() == this.$colorId) {
                break;
            }
            i++;
        }
        // Example, with a map that iterates in insertion order: keys A, B, C and colorId B stop at
        // i = 1 and queue "color_2"; a new colour D lands after C, giving i = 3 and "color_4".
        this.this$0.pendingBullets.add("color_" + (i + 1));
        return Unit.INSTANCE;
    }
}
