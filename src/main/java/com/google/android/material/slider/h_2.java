package com.google.android.material.slider;

import android.os.Parcel;

/** Stands for material's Slider saved state (ParcelCreator kind 18). */
public class h_2 {

    public h_2(Parcel in) {
    }
}
