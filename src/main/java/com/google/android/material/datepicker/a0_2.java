package com.google.android.material.datepicker;

/** Stands for material's SingleDateSelector: b the selection (ParcelCreator kind 15). */
public class a0_2 {
    public Long b;
}
