package com.torvavel.journal.core.naraeimagepicker.event

/** Asks the picker to show one item in detail. */
class DetailEvent
