/*
 * Invoke builds a new instance bound to the given continuation and runs its body at once. It
 * returns Unit whether or not a colour was applied.
 */
package app.diary.write;

import android.graphics.Color;

import h.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jp.wasabeef.richeditor.RichEditor;

import app.databinding.DiaryEditorState;

/**
 * Sets the rich editor's text colour from the fragment's selectedTextColor, in one step with no
 * suspension.
 */
public final class EditorTextColorUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WriteDiaryFragment2 fragment;

    public EditorTextColorUpdater(WriteDiaryFragment2 diaryEditorFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = diaryEditorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only the fragment is carried over.
        return new EditorTextColorUpdater(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        EditorTextColorUpdater editorTextColorUpdater = (EditorTextColorUpdater) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        editorTextColorUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.k0(obj);
        DiaryEditorState state = this.fragment.binding;
        RichEditor richEditor;
        // With no binding, or a binding without an editor, the body returns Unit and changes
        // nothing.
        if (state == null || (richEditor = state.editor) == null) {
            return Unit.INSTANCE;
        }
        // selectedTextColor must be a string Color.parseColor accepts, such as "#FF0000" or a
        // colour name like "red"; an unparseable value throws IllegalArgumentException.
        richEditor.setTextColor(Color.parseColor(this.fragment.selectedTextColor));
        return Unit.INSTANCE;
    }
}
