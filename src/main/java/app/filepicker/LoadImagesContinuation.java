/*
 * Coroutine body that refills an ImagePickerFragment's imageItems with every image in the picker
 * set. create builds a fresh instance bound to the same fragment for each launch, and invoke runs
 * that instance at once with Unit.
 */
package app.filepicker;

import kotlin.Unit;

import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;

import coroutines.ArityLambdaImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import common.CoroutineUtils;

import functions.Function2;

import java.util.Collection;

public final class LoadImagesContinuation extends ArityLambdaImpl implements Function2 {
    /**
     * Owner whose imageItems list is replaced on each run.
     */
    public final ImagePickerFragment fragment;

    public LoadImagesContinuation(ImagePickerFragment imagePickerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = imagePickerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadImagesContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets its own instance, so its continuation is not shared with another run.
        LoadImagesContinuation loadImagesContinuation = (LoadImagesContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        return loadImagesContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before the list is touched.
        CoroutineUtils.throwOnFailure(result);
        // There is no suspension point, so this finishes in one step and returns addAll's Boolean.
        // The list is cleared first, so running it again lists every image once.
        this.fragment.imageItems.clear();
        return this.fragment.imageItems.addAll((Collection) PickerSet.INSTANCE.getImageList());
    }
}
