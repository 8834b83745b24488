/*
 * Reads, marks read and deletes notification rows in a local database. Each call launches its own
 * coroutine on the IO dispatcher within viewModelScope. Every call builds a new repository over
 * the DAO taken from the database instance. Results go back through LiveData by postValue, because
 * the work runs off the main thread. Opening a notification emits a one-time event only for the
 * "diagnosis" topic.
 */
package com.garvinex.ldskincare.home.notifications

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garvinex.ldskincare.common.UIEvent
import com.garvinex.ldskincare.database.ldtext.LDDatabase
import com.garvinex.ldskincare.database.notifications.NotificationPojo
import com.garvinex.ldskincare.database.notifications.NotificationsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val context: Context
) : ViewModel() {

    private val _notifications = MutableLiveData<List<NotificationPojo>>()
    /**
     * Only a read-only view is exposed, so only this class can post lists.
     */
    val notifications: LiveData<List<NotificationPojo>> get() = _notifications

    /**
     * The value is wrapped in UIEvent so an observer can tell whether it has already been handled.
     */
    private val _notificationOpenAction = MutableLiveData<UIEvent<NotificationPojo>>()
    val notificationOpenAction: LiveData<UIEvent<NotificationPojo>> get() = _notificationOpenAction

    fun loadNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            val repository = NotificationsRepository(
                LDDatabase.getInstance(
                    context
                ).notificationsDao()
            )

            val notifications = repository.getAllNotifications()
            // postValue is needed off the main thread. If several posts arrive before the main
            // thread runs, only the last value is delivered.
            _notifications.postValue(notifications)
        }
    }

    fun updateNotification(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val repository = NotificationsRepository(
                LDDatabase.getInstance(
                    context
                ).notificationsDao()
            )
            // The row is marked read before it is fetched, so the fetched row reflects that
            // change.
            repository.readNotification(id)
            val notification = NotificationsRepository(
                LDDatabase.getInstance(
                    context
                ).notificationsDao()
            ).getNotification(id)
            // Rows with any other topic are marked read, but nothing is emitted for them.
            if (notification.topic == "diagnosis") {
                _notificationOpenAction.postValue(UIEvent(notification))
            }
        }
    }

    fun deleteNotification(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            NotificationsRepository(LDDatabase.getInstance(context).notificationsDao())
                .deleteNotificationWithId(id)

            // Runs only after the delete has returned, so the reload no longer includes the
            // deleted row.
            loadNotifications()
        }
    }

}
