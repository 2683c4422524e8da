package com.google.android.material.timepicker;

/** Stands for material's TimeModel(hour, minute, selection, format) (ParcelCreator default kind). */
public class m_2 {
    public final int f;
    public final int g;
    public final int selection;
    public final int format;

    public m_2(int hour, int minute, int selection, int format) {
        this.f = hour;
        this.g = minute;
        this.selection = selection;
        this.format = format;
    }
}
