/*
 * Room DAO for the reminders table; inserts and updates overwrite any row with the same primary
 * key, and the two queries read or clear the whole table.
 */
package com.garvinex.ldskincare.database.reminders

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ReminderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reminder: ReminderPojo)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(reminder: ReminderPojo)

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    fun delete(reminder: ReminderPojo)

    @Query("SELECT * FROM reminders")
    fun getAllReminders(): List<ReminderPojo>

    @Query("DELETE FROM reminders")
    fun deleteAllReminders()
}
