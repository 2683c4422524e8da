/*
 * Coroutine body that passes the tag "get_image_url", an image path and an image id to the
 * fragment's rich editor through its e call. It does nothing when the binding or the editor is
 * null. create copies the path and the id into a fresh instance bound to the new continuation, and
 * invoke runs that instance at once with Unit.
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

public final class LoadImageUrlCoroutine extends ArityLambdaImpl implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WriteDiaryFragment2 fragment;
    public final String path;
    public final String imageId;

    public LoadImageUrlCoroutine(WriteDiaryFragment2 fragment, String path, String imageId, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.path = path;
        this.imageId = imageId;
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        String str = this.path;
        String str2 = this.imageId;
        return new LoadImageUrlCoroutine(this.fragment, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadImageUrlCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(p1);
        DiaryEditorState diaryEditorState = this.fragment.binding;
        if (diaryEditorState != null) {
            RichEditor richEditor = diaryEditorState.editor;
            if (richEditor != null) {
                // This tag is the same string that ImageCheckCallback branches on.
                richEditor.e("get_image_url", this.path, this.imageId);
            }
        }
        return Unit.INSTANCE;
    }
}
