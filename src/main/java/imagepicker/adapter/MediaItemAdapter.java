/*
 * Shows a list of media files or of folders in a RecyclerView, with each adapter instance fixed to
 * one row kind by its viewType. onCreateViewHolder inflates the layout for that kind, and
 * onBindViewHolder fills it from the item list. It loads thumbnails by MediaStore id and marks
 * rows held by the shared SelectedItem. Listeners created on each bind send clicks back to the
 * adapter's stored callback. The adapter keeps the list it was given, so changes to that list show
 * only after the caller notifies the adapter.
 */
package imagepicker.adapter;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;
import com.torvavel.journal.core.naraeimagepicker.item.FileItem;
import com.torvavel.journal.core.naraeimagepicker.item.FolderItem;
import com.torvavel.journal.core.naraeimagepicker.module.SelectedItem;

import imageloader.ImageLoader;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.picker.ClickCallbackHolder;

public final class MediaItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects the item layout and binding: 0, 1 and 2 show files, anything else folders
    public final int viewType;
    /**
     * Holds FileItem entries for view types 0 to 2 and FolderItem entries otherwise;
     * onBindViewHolder casts each element to that class, so a mismatched element throws.
     */
    public final ArrayList items;
    /**
     * Either a Function3 or a ClickCallbackHolder, depending on the constructor; it is typed
     * Object so that both fit.
     */
    public final Object callback;

    /**
     * Builds a folder list: viewType 3 falls to the default branch everywhere, so rows use
     * item_folder and expect FolderItem elements.
     */
    public MediaItemAdapter(ArrayList itemList, ClickCallbackHolder clickCallbackHolder) {
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.items = itemList;
        this.callback = clickCallbackHolder;
    }

    /**
     * Builds a list of the given kind whose Function3 callback the file click listeners invoke
     * with the item, its position and the clicked view.
     */
    public MediaItemAdapter(ArrayList itemList, Function3 function3, int viewType) {
        this.viewType = viewType;
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.items = itemList;
        this.callback = function3;
    }

    @Override
    public int getItemCount() {
        int type = this.viewType;
        ArrayList itemList = this.items;
        // Every branch returns the list size, so an empty list shows no rows.
        switch (type) {
            case 0:
                return itemList.size();
            case 1:
                return itemList.size();
            case 2:
                return itemList.size();
            default:
                return itemList.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView's viewType parameter is ignored and the field decides, so every holder of
        // one adapter has the same class; the casts in onBindViewHolder rely on that match.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // 0 uses item_file, 1 uses item_timeline, 2 uses item_video, and any other value
                // uses item_folder; inflating with attachToRoot false leaves attaching the row to
                // RecyclerView.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new ContainerViewHolder(this, inflate);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                return new FileViewHolder(this, inflate2);
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new GridViewHolder(this, inflate3);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
                return new ItemViewHolder(this, inflate4);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        int type = this.viewType;
        ArrayList itemList = this.items;
        switch (type) {
            case 0:
                ContainerViewHolder imageHolder = (ContainerViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(imageHolder, "holder");
                Object element = itemList.get(position);
                Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                final FileItem fileItem = (FileItem) element;
                try {
                    // A non-numeric id makes parseLong throw, and the catch below absorbs it. For
                    // example, id "42" gives the images content URI with /42 appended.
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(fileItem.getId()));
                    Intrinsics.checkNotNullExpressionValue(contentUri, "withAppendedId(...)");
                    ImageLoader.load(imageHolder.thumbnailView, contentUri);
                    // Every selection mark comes from the shared SelectedItem at bind time, so a
                    // selection change shows only after the row is bound again.
                    imageHolder.markView.setSelected(SelectedItem.INSTANCE.contains(fileItem));
                    imageHolder.overlayView.setSelected(SelectedItem.INSTANCE.contains(fileItem));
                    if (SelectedItem.INSTANCE.contains(fileItem)) {
                        // The label shows the one-based place in the selection: an item at
                        // selection index 0 shows "1". Unselected rows clear the text and hide the
                        // label with GONE (8).
                        imageHolder.labelView.setText(String.valueOf(SelectedItem.INSTANCE.getItemIndex(fileItem) + 1));
                        imageHolder.labelView.setVisibility(0);
                    } else {
                        imageHolder.labelView.setText("");
                        imageHolder.labelView.setVisibility(8);
                    }
                    imageHolder.labelView.setSelected(SelectedItem.INSTANCE.contains(fileItem));
                    // Visibility 0 is VISIBLE and 8 is GONE, so file rows show the content layout
                    // and hide the container layout.
                    imageHolder.contentLayout.setVisibility(0);
                    imageHolder.containerLayout.setVisibility(8);
                    // A new listener on each bind captures this holder and item and replaces the
                    // one set for the holder's previous item.
                    imageHolder.itemView.setOnClickListener(new ItemClickListener(imageHolder.adapter, 1, fileItem, imageHolder));
                    return;
                } catch (Exception e) {
                    // A row that fails to bind is left as it is
                    return;
                }
            case 1:
                FileViewHolder fileHolder = (FileViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(fileHolder, "holder");
                Object element2 = itemList.get(position);
                Intrinsics.checkNotNullExpressionValue(element2, "get(...)");
                final FileItem fileItem2 = (FileItem) element2;
                // There is no try block here, so a null id fails checkNotNull and a non-numeric id
                // makes parseLong throw out of the bind.
                String fileId2 = fileItem2.getId();
                Intrinsics.checkNotNull(fileId2);
                Uri contentUri2 = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(fileId2));
                Intrinsics.checkNotNullExpressionValue(contentUri2, "withAppendedId(...)");
                ImageLoader.load(fileHolder.thumbnail, contentUri2);
                if (SelectedItem.INSTANCE.contains(fileItem2)) {
                    // The text is the row position plus one, so position 4 shows "5".
                    fileHolder.indexText.setText(String.valueOf(position + 1));
                } else {
                    fileHolder.indexText.setText("");
                }
                fileHolder.indexText.setSelected(SelectedItem.INSTANCE.contains(fileItem2));
                // The check icon is shown while the select button and the index text are hidden
                // with GONE, so the selected state of the icon and the overlay carries the mark.
                fileHolder.checkIcon.setVisibility(0);
                fileHolder.selectButton.setVisibility(8);
                fileHolder.indexText.setVisibility(8);
                fileHolder.checkIcon.setSelected(SelectedItem.INSTANCE.contains(fileItem2));
                fileHolder.selectOverlay.setSelected(SelectedItem.INSTANCE.contains(fileItem2));
                // Two listeners per bind: type 0 on the select button and type 1 on the whole row,
                // and both report through getCallback.
                fileHolder.selectButton.setOnClickListener(new FileClickListener(fileHolder.adapter, fileItem2, fileHolder, 0));
                fileHolder.itemView.setOnClickListener(new FileClickListener(fileHolder.adapter, fileItem2, fileHolder, 1));
                return;
            case 2:
                // Same steps as type 1, applied to the item_video holder, with GridClickListener
                // forwarding the clicks.
                GridViewHolder gridHolder = (GridViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(gridHolder, "holder");
                Object element3 = itemList.get(position);
                Intrinsics.checkNotNullExpressionValue(element3, "get(...)");
                FileItem fileItem3 = (FileItem) element3;
                String fileId3 = fileItem3.getId();
                Intrinsics.checkNotNull(fileId3);
                Uri contentUri3 = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(fileId3));
                Intrinsics.checkNotNullExpressionValue(contentUri3, "withAppendedId(...)");
                ImageLoader.load(gridHolder.thumbnail, contentUri3);
                final FileItem fileItem4 = fileItem3;
                if (SelectedItem.INSTANCE.contains(fileItem4)) {
                    gridHolder.indexText.setText(String.valueOf(position + 1));
                } else {
                    gridHolder.indexText.setText("");
                }
                gridHolder.indexText.setSelected(SelectedItem.INSTANCE.contains(fileItem4));
                gridHolder.checkIcon.setVisibility(0);
                gridHolder.selectButton.setVisibility(8);
                gridHolder.indexText.setVisibility(8);
                gridHolder.checkIcon.setSelected(SelectedItem.INSTANCE.contains(fileItem4));
                gridHolder.selectOverlay.setSelected(SelectedItem.INSTANCE.contains(fileItem4));
                gridHolder.selectButton.setOnClickListener(new GridClickListener(gridHolder.adapter, fileItem4, gridHolder, 0));
                gridHolder.itemView.setOnClickListener(new GridClickListener(gridHolder.adapter, fileItem4, gridHolder, 1));
                return;
            default:
                ItemViewHolder folderHolder = (ItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(folderHolder, "holder");
                Object element4 = itemList.get(position);
                Intrinsics.checkNotNullExpressionValue(element4, "get(...)");
                FolderItem folderItem = (FolderItem) element4;
                folderHolder.nameView.setText(folderItem.getName());
                String count = String.valueOf(folderItem.getItemCount());
                folderHolder.subtitleView.setText(count);
                String folderId = folderItem.getId();
                // A folder with a null id gets no URI and no thumbnail load; a non-null id must
                // parse as a number or parseLong throws.
                Uri coverUri = folderId != null ? ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(folderId)) : null;
                if (coverUri != null) {
                    ImageLoader.load(folderHolder.thumbnailView, coverUri);
                }
                // The icon switches between two drawables based on the folder's own selected flag,
                // not on SelectedItem.
                if (folderItem.isSelected()) {
                    folderHolder.iconView.setImageResource(R.drawable.ic_select);
                } else {
                    folderHolder.iconView.setImageResource(R.drawable.ic_select_not);
                }
                // Folder clicks go through ItemClickListener with type 0, while image rows of type
                // 0 use type 1.
                folderHolder.itemView.setOnClickListener(new ItemClickListener(folderHolder, 0, folderItem, folderHolder.adapter));
                return;
        }
    }

    /**
     * Returns the stored callback cast to Function3 for every view type; FileClickListener and
     * GridClickListener call this on each click to get the handler.
     */
    public final Function3 getCallback() {
        switch (this.viewType) {
            case 0:
                return (Function3) this.callback;
            case 1:
                return (Function3) this.callback;
            default:
                return (Function3) this.callback;
        }
    }
}
