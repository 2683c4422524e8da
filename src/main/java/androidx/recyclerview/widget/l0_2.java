package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands for LinearLayoutManager.SavedState: b = anchor position, c = anchor offset, d = anchor layout from end. */
public class l0_2 implements Parcelable {
    public int b;
    public int c;
    public boolean d;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
        dest.writeInt(c);
        dest.writeInt(d ? 1 : 0);
    }
}
