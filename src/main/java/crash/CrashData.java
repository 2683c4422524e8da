/*
 * Carries a crash's Throwable through a Parcel by writing it as a Serializable and casting it back
 * in the creator, so the throwable and everything it references must be serializable.
 */
package crash;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The crash handed to CrashActivity under the "CrashData" extra; the throwable travels serialized.
 */
public final class CrashData implements Parcelable {
    public final Throwable throwable;

    public CrashData(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag stays zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(throwable);
    }

    public static final Creator<CrashData> CREATOR = new Creator<CrashData>() {
        @Override
        public CrashData createFromParcel(Parcel source) {
            return new CrashData((Throwable) source.readSerializable());
        }

        @Override
        public CrashData[] newArray(int size) {
            return new CrashData[size];
        }
    };
}
