/*
 * Feeds the image picker. A CursorLoader queries PickerSet.cursorUri, and when its cursor arrives
 * the shared PickerSet list is cleared and a scan task is launched on the main dispatcher joined
 * with PickerSet's handler. Kind 0 runs ScanImagesTask and any other kind runs ScanVideosTask,
 * while the query is the same for both. The listener is handed to the task cast to Function0.
 */
package app.picker2;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import functions.Action;

import shared.Checks;

import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;

import coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import common.CoroutineUtils;

public final class MediaLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final int kind;
    public final Action listener;
    public final FragmentActivity activity;


    public MediaLoaderCallbacks(FragmentActivity activity,Action listener,int kind) {
        this.kind = kind;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        switch (kind) {
            case 0:
                // Only the bucket name, file path and id are requested, with no selection,
                // arguments or sort order, so the query covers the whole URI in the provider's own
                // order.
                String[] imgProjection = {MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
                return new CursorLoader(activity.getApplicationContext(), PickerSet.cursorUri, imgProjection, null, null, null);

            default:
                String[] videoProjection = {MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
                return new CursorLoader(activity.getApplicationContext(), PickerSet.cursorUri, videoProjection, null, null, null);
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // The delivered data is cast to Cursor, so a non-Cursor result throws ClassCastException.
        loadMediaCursor(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Reset only checks the loader for null; no cursor reference is held here that would need
        // releasing.
        switch (kind) {
            case 0:
                Checks.requireParam(loader, "loader");
                break;
            default:
                Checks.requireParam(loader, "loader");
                break;
        }
    }

    public void loadMediaCursor(Loader loader, Cursor cursor) {
        // GlobalScope ties the scan to no lifecycle, so it keeps running after the activity
        // finishes.
        GlobalScope globalScope = GlobalScope.INSTANCE;
        switch (kind) {
            case 0:
                Checks.requireParam(loader, "loader");
                // The shared list is cleared before each scan so that results from an earlier load
                // are not mixed with the new ones.
                PickerSet.INSTANCE.getList().clear();
                CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                // The scan task runs on the main dispatcher joined with PickerSet's handler and
                // moves the cursor reading to IO itself. The cursor is passed as it was delivered.
                CoroutineUtils.launch(globalScope, kotlinx.coroutines.Dispatchers.getMain().plus(PickerSet.INSTANCE.getHandler()), 0, (scope, continuation) -> new ScanImagesTask((Function0) listener, activity, cursor).run((CoroutineScope) scope, (Continuation) continuation), 2);
                break;
            default:
                Checks.requireParam(loader, "loader");
                PickerSet.INSTANCE.getList().clear();
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.DEFAULT;
                // Same launch as kind 0 except for the task. The listener must also implement
                // Function0, because the lambda casts it when the task starts.
                CoroutineUtils.launch(globalScope, kotlinx.coroutines.Dispatchers.getMain().plus(PickerSet.INSTANCE.getHandler()), 0, (scope, continuation) -> new ScanVideosTask((Function0) listener, activity, cursor).run((CoroutineScope) scope, (Continuation) continuation), 2);
                break;
        }
    }
}
