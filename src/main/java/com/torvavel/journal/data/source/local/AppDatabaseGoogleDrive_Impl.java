/*
 * Concrete Room database for the Drive copy. It watches four tables for changes and builds an open
 * helper that checks the schema hashes and runs MigrationCallback. It also hands out one shared
 * diary DAO. Room calls createOpenHelper while it builds the database, and getDiaryDao can then be
 * called from any thread. The code matches AppDatabase_Impl except for the numbers given to
 * MigrationCallback and DiaryDaoImpl.
 */
package com.torvavel.journal.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.diary.query.DiaryDaoImpl;
import app.diary.query.DiaryDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.MigrationCallback;

public final class AppDatabaseGoogleDrive_Impl extends AppDatabaseGoogleDrive {
    /**
     * Volatile, so a thread that reads the field outside the lock sees the DAO fully built by
     * whichever thread created it.
     */
    public volatile DiaryDaoImpl diaryDao;

    @Override
    public final InvalidationTracker d() {
        // Both maps are empty, so the tracker watches just the four named tables and maps no
        // shadow tables or views onto them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Diary","ImagesTable","RepeatDayTable","DiaryPremiumBgTable");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The Drive copy is a download of the local database file, so it has the local schema
        // version, 5 (a lower one made Room drop every restored copy). The two hash strings are
        // identical in both classes.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new MigrationCallback(this,5,1)
        ,"89ff2ce9923d520bb477a07eb4f4166a",
                "8ffd08a6e3f66b01370aadaa57ce1fe7");
        // Uses the database name Room was given and the callback above; the factory taken from the
        // configuration builds the actual helper.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final List f(final LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        final Set<Class<?>> _typeConvertersMap = new HashSet<Class<?>>();
        return _typeConvertersMap;
    }

    @Override
    public final Map i() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DiaryDataSource.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final DiaryDataSource getDiaryDao() {
        // Fast path without the lock. Inside the lock, the second null check stops two threads
        // that both saw null from building two DAOs, so every caller gets the same instance.
        if (diaryDao != null) {
            return diaryDao;
        } else {
            synchronized(this) {
                if(diaryDao == null) {
                    diaryDao = new DiaryDaoImpl(this, 0);
                }
                return diaryDao;
            }
        }
    }
}
