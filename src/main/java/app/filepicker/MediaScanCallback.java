/*
 * Listener for the media scan of the photo in fileItem. Once the scan completes, it clears the
 * shared selection and picker set. It then returns that photo's path to the hosting activity as a
 * camera import and finishes the activity.
 */
package app.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.torvavel.journal.core.naraeimagepicker.item.FileItem;
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;
import com.torvavel.journal.core.naraeimagepicker.module.SelectedItem;

import java.util.ArrayList;

import na.Intrinsics;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final ImagePickerFragment fragment;
    public final FileItem fileItem;

    public MediaScanCallback(ImagePickerFragment fragment, FileItem fileItem) {
        this.fragment = fragment;
        this.fileItem = fileItem;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        int pickerMode = ImagePickerFragment.DEFAULT_MODE;
        Fragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FileItem scannedItem = this.fileItem;
        Intrinsics.checkNotNullParameter(scannedItem, "$fileItem");
        ArrayList imagePaths = new ArrayList();
        imagePaths.add(scannedItem.getImagePath());
        // Shared selection and picker state are cleared before finishing, so the next picker
        // starts empty.
        SelectedItem.INSTANCE.clear();
        PickerSet.INSTANCE.clearPickerSet();
        Intent intent = new Intent();
        intent.putExtra("Import_action", "isImport");
        intent.putExtra("imageList", imagePaths);
        intent.putExtra("from", "camera");
        Activity activity = owner.getActivity();
        if (activity != null) {
            // -1 is Activity.RESULT_OK. The result is set before finish, so the caller receives a
            // list holding one path.
            activity.setResult(-1, intent);
        }
        Activity finishingActivity = owner.getActivity();
        // getActivity is checked again, so a detached fragment simply skips finishing.
        if (finishingActivity != null) {
            finishingActivity.finish();
        }
    }
}
