/*
 * Thin wrapper that forwards each notification read, insert, update, mark-read and delete call
 * straight to NotificationsDao, with no caching or extra logic.
 */
package com.garvinex.ldskincare.database.notifications

class NotificationsRepository(private val notificationsDao: NotificationsDao) {

    fun getAllNotifications(): List<NotificationPojo> = notificationsDao.getAllNotifications()

    fun saveNotification(notificationPojo: NotificationPojo) {
        notificationsDao.insert(notificationPojo)
    }

    fun updateNotification(notificationPojo: NotificationPojo) {
        notificationsDao.update(notificationPojo)
    }

    fun getNotification(nID: Int): NotificationPojo = notificationsDao.getNotification(nID)

    /**
     * Marking as read goes by id through the DAO's own method rather than by fetching and updating
     * the entity.
     */
    fun readNotification(nID: Int) {
        notificationsDao.readNotification(nID)
    }

    fun deleteNotificationWithId(id: Int) {
        notificationsDao.delete(id)
    }
}
