/*
 * Concrete Room database behind AppDatabase, built like AppDatabaseGoogleDrive_Impl except that it
 * passes 5 and 2 to MigrationCallback and 1 to DiaryDaoImpl. The tracker covers Diary,
 * ImagesTable, RepeatDayTable and DiaryPremiumBgTable. When Room opens the file, it compares the
 * identity and legacy hashes given to the open helper with those stored in the file. The DAO is
 * created on first request and reused after that.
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

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * One DAO per database object, set once under the lock and read without it elsewhere, hence
     * volatile.
     */
    public volatile DiaryDaoImpl diaryDao;

    @Override
    public final InvalidationTracker d() {
        // With no shadow tables or views registered, change notifications come only from writes to
        // the four listed tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Diary","ImagesTable","RepeatDayTable","DiaryPremiumBgTable");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // This passes 5 and 2 to MigrationCallback, the Google Drive database 5 and 1. The hash
        // strings are the same.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new MigrationCallback(this,5,2)
        ,"89ff2ce9923d520bb477a07eb4f4166a",
                "8ffd08a6e3f66b01370aadaa57ce1fe7");
        // The builder starts from the application context Room holds and takes Room's database
        // name unchanged.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        // The callback is attached before build() makes the immutable config.
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final List f(final LinkedHashMap autoMigrationSpecs) {
        // Returns a fresh empty list and ignores the map it is given.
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
        // Lists DiaryDataSource with an empty class list; a new map is built on every call.
        _typeConvertersMap.put(DiaryDataSource.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final DiaryDataSource getDiaryDao() {
        // If two threads race past this null check, the lock and the repeated check below let only
        // the first one construct DiaryDaoImpl.
        if (diaryDao != null) {
            return diaryDao;
        } else {
            synchronized(this) {
                if(diaryDao == null) {
                    diaryDao = new DiaryDaoImpl(this, 1);
                }
                return diaryDao;
            }
        }
    }
}
