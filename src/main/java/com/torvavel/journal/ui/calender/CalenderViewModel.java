package com.torvavel.journal.ui.calender;

import androidx.lifecycle.ViewModel;

import fe.t0_2;

import data.AdPreferences;

import app.journal.tasks.LoadingState;

/**
 * The only state kept is the AdPreferences instance passed to the constructor.
 */
public final class CalenderViewModel extends ViewModel {
    public final AdPreferences calendarRepository;


    public CalenderViewModel(AdPreferences calendarRepository) {
        this.calendarRepository = calendarRepository;
        t0_2.c(LoadingState.IDLE);
    }

}
