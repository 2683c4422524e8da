/*
 * Three-argument click callback for picker items, invoked with a FileItem, its Integer position
 * and the clicked View. Both kinds behave identically, forwarding only the item to
 * FilePickerFragment.onFileClicked and returning Unit.
 */
package app.filepicker;

import android.view.View;

import com.torvavel.journal.core.naraeimagepicker.item.FileItem;

import kotlin.Unit;

import na.k_2;

import kotlin.jvm.functions.Function3;

public final class FileItemClickHandler implements Function3 {
    public final int kind;
    public final FilePickerFragment owner;

    public FileItemClickHandler(FilePickerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unitResult = Unit.INSTANCE;
        int kind = this.kind;
        FilePickerFragment filePickerFragment = this.owner;
        switch (kind) {
            case 0:
                FileItem fileItem = (FileItem) first;
                ((Integer) second).intValue();
                View view = (View) third;
                int initMarker = FilePickerFragment.INIT_MARKER;
                k_2.r(filePickerFragment, "this$0");
                k_2.r(fileItem, "fileItem");
                k_2.r(view, "<unused var>");
                // The View argument is never used; only the item is passed on.
                filePickerFragment.onFileClicked(fileItem);
                return unitResult;
            default:
                FileItem fileItem2 = (FileItem) first;
                ((Integer) second).intValue();
                View view2 = (View) third;
                int initMarker2 = FilePickerFragment.INIT_MARKER;
                k_2.r(filePickerFragment, "this$0");
                k_2.r(fileItem2, "fileItem");
                k_2.r(view2, "<unused var>");
                filePickerFragment.onFileClicked(fileItem2);
                return unitResult;
        }
    }
}
