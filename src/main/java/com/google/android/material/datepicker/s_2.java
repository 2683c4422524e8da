package com.google.android.material.datepicker;

/** Stands for material's Month: b = create(year, month) (ParcelCreator kind 14). */
public class s_2 {
    public final int year;
    public final int month;

    public s_2(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static s_2 b(int year, int month) {
        return new s_2(year, month);
    }
}
