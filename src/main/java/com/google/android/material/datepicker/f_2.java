package com.google.android.material.datepicker;

/** Stands for material's DateValidatorPointForward (ParcelCreator kind 13). */
public class f_2 implements b_2 {
    public final long b;

    public f_2(long point) {
        this.b = point;
    }
}
