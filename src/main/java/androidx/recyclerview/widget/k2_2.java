package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Stands for StaggeredGridLayoutManager.SavedState: span offsets (d, f), span lookup (g, h), full span items (i) and layout flags (j, k, l). */
public class k2_2 implements Parcelable {
    public int b;
    public int c;
    public int d;
    public int[] f;
    public int g;
    public int[] h;
    public List i;
    public boolean j;
    public boolean k;
    public boolean l;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
        dest.writeInt(c);
        dest.writeInt(d);
        if (d > 0) {
            dest.writeIntArray(f);
        }
        dest.writeInt(g);
        if (g > 0) {
            dest.writeIntArray(h);
        }
        dest.writeInt(j ? 1 : 0);
        dest.writeInt(k ? 1 : 0);
        dest.writeInt(l ? 1 : 0);
        dest.writeList(i);
    }
}
