/*
 * Coroutine body launched by FolderListFragment.loadFolders after the folders list is filled. It
 * tells the fragment's recycler view to update its empty state. It has no suspension point, so
 * invoke runs it to completion at once and returns Unit.
 */
package app.filepicker;

import kotlin.Unit;

import com.torvavel.journal.core.naraeimagepicker.widget.EmptyRecyclerView;

import coroutines.ArityLambdaImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import common.CoroutineUtils;

import functions.Function2;

import na.Intrinsics;

public final class RefreshFoldersContinuation extends ArityLambdaImpl implements Function2 {
    /**
     * Read only for its recyclerView field.
     */
    public final FolderListFragment fragment;

    public RefreshFoldersContinuation(FolderListFragment folderListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = folderListFragment;
    }

    /**
     * Returns a new instance bound to the same fragment, so each launch runs separately.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshFoldersContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshFoldersContinuation refreshFoldersContinuation = (RefreshFoldersContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is dropped, and Unit is returned instead.
        refreshFoldersContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the view is touched.
        CoroutineUtils.throwOnFailure(result);
        EmptyRecyclerView emptyRecyclerView = this.fragment.recyclerView;
        // recyclerView is set in onViewCreated; running before then throws an
        // uninitialized-property exception.
        if (emptyRecyclerView != null) {
            emptyRecyclerView.updateEmptyState();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }
}
