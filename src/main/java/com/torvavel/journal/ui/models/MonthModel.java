/*
 * A mutable pair of a month name and a number, read and written through getDate and setDate. The
 * Integer arguments are unboxed into an int field, and @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.torvavel.journal.ui.models;

import androidx.annotation.Keep;

import na.k_2;

@Keep
public final class MonthModel {
    private int number;
    private String month;

    public MonthModel(Integer date, String month) {
        k_2.n(date);
        this.number = date;
        k_2.n(month);
        this.month = month;
    }

    public final void setDate(Integer date) {
        k_2.n(date);
        this.number = date;
    }

    public final void setMonth(String month) {
        k_2.n(month);
        this.month = month;
    }

    public final int getDate(){
        return this.number;
    }

    public final String getMonth(){
        return this.month;
    }
}
