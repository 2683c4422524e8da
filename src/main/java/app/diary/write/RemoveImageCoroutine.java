/*
 * Coroutine body that builds a RE.removeImageGeneral script string naming an image id and passes
 * it to the fragment's rich editor through d. It does nothing when the binding or the editor is
 * null. create copies the id into a fresh instance, and invoke runs it immediately with Unit.
 */
package app.diary.write;

import app.databinding.DiaryEditorState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import common.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.ArityLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import function.Function2;
import jp.wasabeef.richeditor.RichEditor;

public final class RemoveImageCoroutine extends ArityLambdaImpl implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WriteDiaryFragment2 fragment;
    public final String imageId;

    public RemoveImageCoroutine(WriteDiaryFragment2 fragment, String imageId, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.imageId = imageId;
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        return new RemoveImageCoroutine(this.fragment, this.imageId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveImageCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(p1);
        DiaryEditorState diaryEditorState = this.fragment.binding;
        if (diaryEditorState != null) {
            RichEditor richEditor = diaryEditorState.editor;
            if (richEditor != null) {
                // For id "image3", which ImageClickHandler derives from "imageCross3", the string
                // is javascript:RE.removeImageGeneral('image3');.
                richEditor.d("javascript:RE.removeImageGeneral('" + this.imageId + "');");
            }
        }
        return Unit.INSTANCE;
    }
}
