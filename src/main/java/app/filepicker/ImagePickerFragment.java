/*
 * Shows the picker's image grid and, when asked, captures a new photo. onViewCreated builds the
 * adapter over imageItems, which is also the list getItems hands to BaseListFragment. It then
 * launches LoadImagesContinuation in the view's lifecycle scope to fill that list. For a camera
 * request it also picks a file under the app's external pictures folder, shares it through
 * FileProvider and starts the capture. onActivityResult then scans that file and passes a FileItem
 * for it to MediaScanCallback, or finishes the activity.
 */
package app.filepicker;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import com.torvavel.journal.R;
import com.torvavel.journal.core.naraeimagepicker.item.FileItem;
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;
import com.torvavel.journal.core.naraeimagepicker.widget.EmptyRecyclerView;

import java.io.File;
import java.util.ArrayList;

import imagepicker.adapter.MediaItemAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import pickerbase.BaseListFragment;

/**
 * Grid of every loaded image; a tap toggles the image in the selection, within the pick limit
 * (PickerClickHandler kind 0). Opened with "from" "camera", it takes a photo into the app's own
 * pictures, which MediaScanCallback returns once scanned.
 */
public final class ImagePickerFragment extends BaseListFragment<FileItem> {
    public static final int DEFAULT_MODE = 0;
    public MediaItemAdapter adapter;
    /**
     * The adapter keeps this exact instance, so the loader must add to it rather than assign a new
     * list.
     */
    public final ArrayList imageItems = new ArrayList();
    /**
     * Set only on the camera path in onViewCreated, and read back in onActivityResult.
     */
    public String photoPath;

    @Override
    public final int getSpanCount() {
        return PickerSet.INSTANCE.getSettingItem().getUiSetting().imageSpanCount;
    }

    @Override
    public final ArrayList getItems() {
        return this.imageItems;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.adapter = new MediaItemAdapter(this.imageItems, new PickerClickHandler(this, 0), 0);
        EmptyRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(this.adapter);
        // The images are copied from PickerSet, then the grid is redrawn once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadImagesContinuation(this, null))
                .invokeOnCompletion(cause -> {
                    // invokeOnCompletion also fires when the load fails or is cancelled, so the
                    // empty placeholder is checked again however the load ends.
                    recyclerView.updateEmptyState();
                    return kotlin.Unit.INSTANCE;
                });
        if ("camera".equals(getArguments().getString("from"))) {
            // The file is named after the current time in milliseconds, so captures taken in
            // different milliseconds get distinct files.
            File photo = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
            this.photoPath = photo.getPath();
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The camera app writes through a content URI for the authority "package name +
            // .fileprovider", which needs a matching provider entry for this app. The write-grant
            // flag added above lets the camera write there.
            capture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", photo));
            startActivityForResult(capture, 1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; without a photo the picker closes with nothing.
        if (resultCode == -1) {
            // The scan first registers the new JPEG with the media store. MediaScanCallback then
            // receives the FileItem built from photoPath once the scan reports back.
            MediaScannerConnection.scanFile(requireContext(), new String[]{this.photoPath}, null, new MediaScanCallback(this, new FileItem("", this.photoPath, 0)));
        } else {
            requireActivity().finish();
        }
    }
}
