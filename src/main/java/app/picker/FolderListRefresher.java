/*
 * Coroutine body that fills the album sheet's list from PickerSet and then refreshes the sheet's
 * empty view. create copies the dialog reference into a fresh instance for each start. invoke
 * builds that instance and runs invokeSuspend on it directly. invokeSuspend appends to
 * dialog.items, the list the sheet shows.
 */
package app.picker;

import com.torvavel.journal.R;
import com.torvavel.journal.core.naraeimagepicker.item.FileItem;
import com.torvavel.journal.core.naraeimagepicker.item.FolderItem;
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;
import com.torvavel.journal.core.naraeimagepicker.widget.EmptyRecyclerView;

import common.CoroutineUtils;

import coroutines.ArityLambdaImpl;

import functions.Function2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import na.Intrinsics;

/**
 * Coroutine body that fills the album sheet: an "all photos" row first (ItemClickListener type 0
 * opens the whole grid for position 0), then one row per album.
 */
public final class FolderListRefresher extends ArityLambdaImpl implements Function2 {
    public final ImagePickerDialog dialog;

    public FolderListRefresher(ImagePickerDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FolderListRefresher(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast, never used by the body. A new instance gives each run its own
        // continuation.
        return ((FolderListRefresher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        List<FileItem> images = PickerSet.INSTANCE.getImageList("");
        // The first image's id becomes the cover of the all-photos row. With no images the cover
        // is null and the count is 0.
        String coverId = images.isEmpty() ? null : images.get(0).getId();
        this.dialog.items.add(new FolderItem(coverId, this.dialog.getString(R.string.naray_all_photos), images.size(), false));
        // Albums are appended after the all-photos row, so that row stays at position 0 and the
        // list is never empty after this runs.
        this.dialog.items.addAll(PickerSet.INSTANCE.getFolderList(""));
        EmptyRecyclerView recyclerView = this.dialog.recyclerView;
        // If the dialog's recyclerView has not been assigned yet, this throws instead of skipping
        // the refresh.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Called after both additions, so the placeholder reflects the final item count.
        recyclerView.updateEmptyState();
        return Unit.INSTANCE;
    }
}
