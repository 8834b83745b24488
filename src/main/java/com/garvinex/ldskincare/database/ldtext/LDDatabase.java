/*
 * Keeps a single Room database per process, stored under the name "ld_database", and hands out one
 * DAO for each of its three tables. Callers reach it only through getInstance and then ask for
 * ldTextDao, notificationsDao or reminderDao.
 */
package com.garvinex.ldskincare.database.ldtext;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.garvinex.ldskincare.common.dbconverters.DateConverter;
import com.garvinex.ldskincare.common.dbconverters.ListConverter;
import com.garvinex.ldskincare.database.notifications.NotificationPojo;
import com.garvinex.ldskincare.database.notifications.NotificationsDao;
import com.garvinex.ldskincare.database.reminders.ReminderDao;
import com.garvinex.ldskincare.database.reminders.ReminderPojo;

/**
 * The app's local database: app texts, received notifications and reminders.
 */
@Database(entities = {LDText.class, NotificationPojo.class, ReminderPojo.class}, version = 1, exportSchema = false)
@TypeConverters({DateConverter.class, ListConverter.class})
public abstract class LDDatabase extends RoomDatabase {
    private static LDDatabase instance;

    public abstract LDTextDao ldTextDao();

    public abstract NotificationsDao notificationsDao();

    public abstract ReminderDao reminderDao();

    // Synchronized so that two threads calling at once cannot build two databases. It keeps the
    // application context, not the caller's, so no activity is held alive. With
    // fallbackToDestructiveMigration, a stored schema version with no migration path is dropped
    // and recreated, and every local row is lost.
    public static synchronized LDDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), LDDatabase.class, "ld_database")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
