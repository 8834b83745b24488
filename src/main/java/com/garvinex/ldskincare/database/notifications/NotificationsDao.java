/*
 * Declares Room operations on notifications_table: insert, delete and update by entity, plus
 * delete and mark-as-read by id, and lookups that block and return plain values instead of
 * LiveData.
 */
package com.garvinex.ldskincare.database.notifications;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface NotificationsDao {

    @Insert
    void insert(NotificationPojo event);
    @Delete
    void delete(NotificationPojo event);
    @Update
    void update(NotificationPojo notificationPojo);

    @Query("DELETE FROM notifications_table WHERE id=:id")
    void delete(int id);

    /**
     * Only ever sets the flag to 1; clearing it takes a full entity update.
     */
    @Query("UPDATE notifications_table SET isRead = 1 WHERE id=:id")
    void readNotification(int id);

    @Query("SELECT * FROM notifications_table where id=:id")
    NotificationPojo getNotification(int id);

    @Query("SELECT * FROM notifications_table")
    List<NotificationPojo> getAllNotifications();

}
