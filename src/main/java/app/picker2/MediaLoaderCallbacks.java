package app.picker2;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import callback.Action;

import shared.Checks;

import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;

import coroutines.DispatcherHolder;
import coroutines.GlobalCoroutineScope;

import dispatch.IoDispatcher;

import scheduler.CoroutineContextType;

import common.CoroutineUtils;

/**
 * Loader callbacks that hand the finished media cursor to a background scan. Kind 0 selects the
 * image scan; any other value selects the video scan.
 */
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
                // The scan reads these columns: bucket name, file path and row id.
                String[] imgProjection = {MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
                return new CursorLoader(activity.getApplicationContext(), PickerSet.cursorUri, imgProjection);

            default:
                String[] videoProjection = {MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
                return new CursorLoader(activity.getApplicationContext(), PickerSet.cursorUri, videoProjection);
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        loadMediaCursor(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Nothing is released on reset. The loader is only checked to be non-null.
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
        GlobalCoroutineScope globalScope = GlobalCoroutineScope.INSTANCE;
        switch (kind) {
            case 0:
                Checks.requireParam(loader, "loader");
                // The shared list is emptied before each launch, so entries from an earlier load
                // do not remain when the new scan starts.
                PickerSet.INSTANCE.getList().clear();
                CoroutineContextType defaultDispatcher = DispatcherHolder.defaultDispatcher;
                // The scan runs on the IO dispatcher joined with PickerSet's handler. The cursor
                // is passed to the task as it was delivered.
                CoroutineUtils.launch(globalScope, IoDispatcher.dispatcher.plus(PickerSet.INSTANCE.getHandler()), 0, new ScanImagesTask(listener,activity, cursor, null), 2);
                break;
            default:
                Checks.requireParam(loader, "loader");
                PickerSet.INSTANCE.getList().clear();
                CoroutineContextType defaultDispatcher2 = DispatcherHolder.defaultDispatcher;
                CoroutineUtils.launch(globalScope, IoDispatcher.dispatcher.plus(PickerSet.INSTANCE.getHandler()), 0, new ScanVideosTask(listener,activity, cursor, null), 2);
                break;
        }
    }
}
