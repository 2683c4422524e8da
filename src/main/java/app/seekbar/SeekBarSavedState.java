/*
 * Saved view state for the range seek bar: it writes five floats and one int after the superclass
 * state, with CREATOR as its Parcelable.Creator.
 */
package app.seekbar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.intentresult.ParcelCreator;

public final class SeekBarSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SeekBarSavedState> CREATOR = new ParcelCreator(24);
    public float dragOffset;
    public float startProgress;
    public float endProgress;
    public int mode;
    public float touchOffset;
    public float scale;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // A reader must take the values in this order: dragOffset, startProgress, endProgress,
        // mode, touchOffset, scale.
        out.writeFloat(this.dragOffset);
        out.writeFloat(this.startProgress);
        out.writeFloat(this.endProgress);
        out.writeInt(this.mode);
        out.writeFloat(this.touchOffset);
        out.writeFloat(this.scale);
    }

    public SeekBarSavedState(Parcel in) {
        super(in);
    }

    public SeekBarSavedState(Parcelable superState) {
        super(superState);
    }
}
