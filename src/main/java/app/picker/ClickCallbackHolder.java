package app.picker;

/**
 * What the album sheet's adapter holds in place of a click callback: the sheet itself, which a
 * row tap dismisses (ItemClickListener type 0).
 */
public final class ClickCallbackHolder {
    public final ImagePickerDialog dialog;

    public ClickCallbackHolder(ImagePickerDialog dialog) {
        this.dialog = dialog;
    }
}
