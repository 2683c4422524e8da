package com.google.android.material.slider;

import android.os.Parcel;

import java.util.ArrayList;

/** Stands for material's BaseSlider.SliderState: from, to, values, step, focus (ParcelCreator kind 17). */
public class f_2 {
    public float b;
    public float c;
    public ArrayList d;
    public float f;
    public boolean g;

    public f_2(Parcel in) {
    }
}
