/*
 * Abstract database type whose only own member is an abstract getter for the diary data source.
 */
package com.torvavel.journal.data.source.local;

import c2.c0_2;

import app.diary.query.DiaryDataSource;

public abstract class AppDatabase extends c0_2 {
    public abstract DiaryDataSource getDiaryDao();
}
