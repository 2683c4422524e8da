/*
 * Holds the bounds of a calendar: the first and last months, a validator for single dates, the
 * month to open on and the first day of the week, all fixed at construction.
 */
package com.google.android.material.datepicker;

/** Stands for material's CalendarConstraints (ParcelCreator kind 12). */
public class c_2 {
    public final s_2 start;
    public final s_2 end;
    public final b_2 validator;
    public final s_2 openAt;
    public final int firstDayOfWeek;

    public c_2(s_2 start, s_2 end, b_2 validator, s_2 openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
