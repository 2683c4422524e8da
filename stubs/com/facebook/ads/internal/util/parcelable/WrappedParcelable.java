// Stand-in for Meta Audience Network's WrappedParcelable (ad mediation SDK, not served here).
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;

public class WrappedParcelable {

    public WrappedParcelable(Parcel in) {
    }
}
