/*
 * Passes the chosen key to the view model's deleteLiveData and does nothing else; unlike the Add
 * option coroutines, it touches no option map, pendingBullets entry or database row.
 */
package app.diary.emitters;

import kotlinx.coroutines.CoroutineScope;

import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;

import coroutines.SuspendLambda;
import kotlin.Unit;
import h.a_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SelectBackgroundCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WriteDiaryViewModel this$0;
    public final String $key;

    /**
     * super receives 2, matching the two parameters of the Function2 this class implements. The
     * key is kept so that create can copy it into each new instance.
     */
    public SelectBackgroundCoroutine(WriteDiaryViewModel writeDiaryViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = writeDiaryViewModel;
        this.$key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SelectBackgroundCoroutine(this.this$0, this.$key, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke builds a fresh instance through create and runs it at once with Unit; since
        // invokeSuspend never suspends, the call returns Unit.INSTANCE directly.
        return ((SelectBackgroundCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.throwOnFailure(obj);
        this.this$0.deleteLiveData.i(this.$key);
        return Unit.INSTANCE;
    }
}
