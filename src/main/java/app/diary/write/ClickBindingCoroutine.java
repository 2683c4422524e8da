/*
 * Coroutine body that attaches a MoreMenuClickListener of kind 2, built from the fragment and
 * popup window, to the binding's tag view. It finishes in one step without suspending, so invoke
 * makes a fresh copy through create and runs it at once.
 */
package app.diary.write;

import android.widget.PopupWindow;
import android.widget.TextView;

import app.databinding.MultiBinding;

import h.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClickBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiBinding binding;
    public final WriteDiaryFragment2 fragment;
    public final PopupWindow popupWindow;

    public ClickBindingCoroutine(MultiBinding multiBinding, WriteDiaryFragment2 diaryEditorFragment, PopupWindow popupWindow, Continuation continuation) {
        super(2, continuation);
        this.binding = multiBinding;
        this.fragment = diaryEditorFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured values into a new instance bound to the given continuation;
        // the first argument is not used.
        return new ClickBindingCoroutine(this.binding, this.fragment, this.popupWindow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ClickBindingCoroutine clickBindingCoroutine = (ClickBindingCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clickBindingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // After the call on obj, the tag field is cast to TextView, so a binding whose tag holds
        // another view type throws ClassCastException.
        a_2.k0(obj);
        ((TextView) this.binding.tag).setOnClickListener(new MoreMenuClickListener(this.fragment, this.popupWindow, 2));
        return Unit.INSTANCE;
    }
}
