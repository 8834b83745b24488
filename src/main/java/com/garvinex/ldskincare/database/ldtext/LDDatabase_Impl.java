/*
 * Builds the SQLite open helper for LDDatabase. On first open it creates the text, notification
 * and reminder tables, plus a master table holding the identity hash "ldskincare-1", and on a
 * destructive migration it drops those tables. The invalidation tracker watches the same three
 * tables, so observed queries refresh after writes. Each DAO getter builds its DAO lazily, once
 * per database instance, and clearAllTables empties all three tables in one transaction.
 */
package com.garvinex.ldskincare.database.ldtext;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garvinex.ldskincare.database.notifications.NotificationsDao;
import com.garvinex.ldskincare.database.notifications.NotificationsDao_Impl;
import com.garvinex.ldskincare.database.reminders.ReminderDao;
import com.garvinex.ldskincare.database.reminders.ReminderDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Room's implementation of LDDatabase, in the form the Room processor generates: it creates the
 * three tables and hands out one instance of each DAO.
 */
@SuppressWarnings("unchecked")
public final class LDDatabase_Impl extends LDDatabase {
    /**
     * Volatile so that the unlocked first read in each getter sees either null or a fully
     * constructed DAO.
     */
    private volatile LDTextDao _lDTextDao;
    private volatile NotificationsDao _notificationsDao;
    private volatile ReminderDao _reminderDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 here must equal the version in LDDatabase's @Database. The hash passed at the
        // end of this call is the same value createAllTables writes into room_master_table, so the
        // two must change together.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names and nullability must match the entity classes, because DAO reads
                // find columns by name; a missing column fails with getColumnIndexOrThrow.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ldtext_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT, `currentText` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications_table` (`topic` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isRead` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `time` INTEGER)");
                // The two list columns are nullable TEXT because each list is stored as a single
                // converted string, and a null list becomes NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enabled` INTEGER NOT NULL, `weekdayIds` TEXT, `weekDays` TEXT, `hours` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `notifiedDay` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, however often this
                // runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ldskincare-1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the app's three tables are dropped here; the master table stays. Registered
                // callbacks are told afterwards, so they see the emptied database.
                _db.execSQL("DROP TABLE IF EXISTS `ldtext_table`");
                _db.execSQL("DROP TABLE IF EXISTS `notifications_table`");
                _db.execSQL("DROP TABLE IF EXISTS `reminders`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised and before callbacks run, so
                // both already work on the opened database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }
        }, "ldskincare-1", "ldskincare-1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Writes to these three tables wake observers; a table missing from this list would never
        // refresh its LiveData queries.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ldtext_table", "notifications_table", "reminders");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ldtext_table`");
            _db.execSQL("DELETE FROM `notifications_table`");
            _db.execSQL("DELETE FROM `reminders`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after endTransaction and copies the write-ahead log into the
            // main file, so that VACUUM can shrink it. VACUUM is skipped while an outer
            // transaction is still open, because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public LDTextDao ldTextDao() {
        // Double-checked locking: the fast path takes no lock once the DAO exists, and the
        // re-check under the lock stops two threads from each creating one.
        if (_lDTextDao != null) {
            return _lDTextDao;
        }
        synchronized (this) {
            if (_lDTextDao == null) {
                _lDTextDao = new LDTextDao_Impl(this);
            }
            return _lDTextDao;
        }
    }

    @Override
    public NotificationsDao notificationsDao() {
        if (_notificationsDao != null) {
            return _notificationsDao;
        }
        synchronized (this) {
            if (_notificationsDao == null) {
                _notificationsDao = new NotificationsDao_Impl(this);
            }
            return _notificationsDao;
        }
    }

    @Override
    public ReminderDao reminderDao() {
        if (_reminderDao != null) {
            return _reminderDao;
        }
        synchronized (this) {
            if (_reminderDao == null) {
                _reminderDao = new ReminderDao_Impl(this);
            }
            return _reminderDao;
        }
    }
}
