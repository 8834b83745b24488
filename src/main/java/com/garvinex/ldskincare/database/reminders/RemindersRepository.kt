/*
 * Suspend functions that pass reminder reads, inserts, updates and deletes through to ReminderDao.
 */
package com.garvinex.ldskincare.database.reminders

class RemindersRepository(private val reminderDao: ReminderDao) {

    suspend fun getAllReminders() = reminderDao.getAllReminders()

    /**
     * Loads every reminder and scans for the matching id, so each lookup reads the whole table;
     * returns null when no id matches.
     */
    suspend fun getReminder(reminderId: Int): ReminderPojo? {
        return getAllReminders().find { it.id == reminderId }
    }

    suspend fun saveReminder(reminderPojo: ReminderPojo) {
        reminderDao.insert(reminderPojo)
    }

    suspend fun updateReminder(reminderPojo: ReminderPojo) {
        reminderDao.update(reminderPojo)
    }

    suspend fun deleteReminder(reminderPojo: ReminderPojo) {
        reminderDao.delete(reminderPojo)
    }
}
