package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands for StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem: b = position, c = gap direction, d = gap per span, f = has unwanted gap after. */
public class i2_2 implements Parcelable {
    public int b;
    public int c;
    public int[] d;
    public boolean f;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
        dest.writeInt(c);
        dest.writeInt(f ? 1 : 0);
        if (d != null && d.length > 0) {
            dest.writeInt(d.length);
            dest.writeIntArray(d);
        } else {
            dest.writeInt(0);
        }
    }
}
