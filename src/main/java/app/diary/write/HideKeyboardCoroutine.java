/*
 * Coroutine body that closes the soft keyboard for the write-diary fragment and then refreshes its
 * image button. It hides the keyboard through the activity's window and again through the root of
 * the fragment's view, skipping each step when the activity or the view is absent. It then passes
 * the binding's imageButton, or null, to updateImageButton. As in the other suspend lambdas here,
 * create makes a fresh instance and invoke runs it at once with Unit.
 */
package app.diary.write;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.DiaryEditorState;
import app.journal.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import common.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.ArityLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import function.Function2;

public final class HideKeyboardCoroutine extends ArityLambdaImpl implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final WriteDiaryFragment2 fragment;

    public HideKeyboardCoroutine(WriteDiaryFragment2 fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        return new HideKeyboardCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HideKeyboardCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(p1);
        WriteDiaryFragment2 writeDiaryFragment2 = this.fragment;
        // getActivity and getView are both null-checked, so running after detachment or after the
        // view is destroyed skips the hide steps without throwing.
        FragmentActivity fragmentActivity = writeDiaryFragment2.getActivity();
        Window window = fragmentActivity != null ? fragmentActivity.getWindow() : null;
        if (window != null) {
            CommonUtilsKt.hideWindowKeyboard(window);
        }
        View view = writeDiaryFragment2.getView();
        View rootView = view != null ? view.getRootView() : null;
        if (rootView != null) {
            CommonUtilsKt.hideKeyboard(rootView);
        }
        DiaryEditorState diaryEditorState = writeDiaryFragment2.binding;
        ImageView imageView = diaryEditorState != null ? diaryEditorState.imageButton : null;
        int i2 = WriteDiaryFragment2.counter;
        // updateImageButton is still called when the binding is null, and it receives null in that
        // case.
        writeDiaryFragment2.updateImageButton(imageView);
        return Unit.INSTANCE;
    }
}
