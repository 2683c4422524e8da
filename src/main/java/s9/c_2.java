package s9;

import android.os.Parcel;

/** Stands for material's MaterialCheckBox.SavedState: b the checked state (ParcelCreator kind 11). */
public class c_2 {
    public Integer b;

    public c_2(Parcel in) {
    }
}
