/*
 * ViewModel for the calendar screen that keeps the AdPreferences passed to its constructor in a
 * public final field.
 */
package com.torvavel.journal.ui.calender;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

import data.AdPreferences;

import app.journal.tasks.LoadingState;

public final class CalenderViewModel extends ViewModel {
    public final AdPreferences calendarRepository;


    public CalenderViewModel(AdPreferences calendarRepository) {
        this.calendarRepository = calendarRepository;
        StateFlowKt.MutableStateFlow(LoadingState.IDLE);
    }

}
