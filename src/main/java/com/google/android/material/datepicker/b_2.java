package com.google.android.material.datepicker;

/** Stands for material's CalendarConstraints.DateValidator. */
public interface b_2 {
}
