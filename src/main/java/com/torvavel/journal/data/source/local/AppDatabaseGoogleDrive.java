/*
 * Abstract database type shaped like AppDatabase: its only own member is the diary data-source
 * getter.
 */
package com.torvavel.journal.data.source.local;

import c2.c0_2;

import app.diary.query.DiaryDataSource;

public abstract class AppDatabaseGoogleDrive extends c0_2 {
    public abstract DiaryDataSource getDiaryDao();
}
