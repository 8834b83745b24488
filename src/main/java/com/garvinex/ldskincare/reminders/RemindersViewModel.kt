/*
 * Keeps the reminder list for a screen and runs each reminder change through the repository on the
 * IO dispatcher. It also keeps scheduled notifications in step with the stored enabled flag.
 * Deleting reloads the list afterward, but updating does not, so observers see an update only
 * after the next load.
 */
package com.garvinex.ldskincare.reminders

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvinex.ldskincare.database.reminders.ReminderPojo
import com.garvinex.ldskincare.database.reminders.RemindersRepository
import com.garvinex.ldskincare.utils.NotifyPub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemindersViewModel(
    private val remindersRepository: RemindersRepository,
    private val context: Context
) : ViewModel() {

    private val _reminders = MutableLiveData<List<ReminderPojo>>()
    val reminders: LiveData<List<ReminderPojo>> get() = _reminders

    fun loadReminders() {
        viewModelScope.launch(Dispatchers.IO) {
            val allReminders = remindersRepository.getAllReminders()
            // postValue is used because this runs off the main thread, where setting the value
            // directly is not allowed.
            _reminders.postValue(allReminders)
        }
    }

    // The update runs asynchronously, so the result is always null.
    fun updateReminder(reminderId: Int , isChecked : Boolean): ReminderPojo? {
        viewModelScope.launch(Dispatchers.IO) {
            // The safe call sets the flag only when a reminder exists for the id. A missing id
            // leaves the stored data and notifications untouched.
            val reminder = remindersRepository.getReminder(reminderId).apply {
                this?.enabled = isChecked
            }
            if(reminder == null) return@launch
            remindersRepository.updateReminder(reminder)

            // The notification follows the flag just saved: true schedules it and false cancels
            // it.
            if(reminder.enabled)
                NotifyPub.setupReminder(context , reminder)
            else
                NotifyPub.stopNotify(context, reminder)

        }
        return null
    }

    // The lookup runs asynchronously and its result is discarded, so this always returns null.
    fun getReminder(reminderId: Int): ReminderPojo? {
        viewModelScope.launch(Dispatchers.IO) {
            remindersRepository.getReminder(reminderId)
        }
        return null
    }

    fun deleteReminder(reminderId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val deletingReminder = remindersRepository.getReminder(reminderId)
            //delete alarm
            NotifyPub.stopNotify(context, deletingReminder)
            //delete from data base
            deletingReminder?.let { remindersRepository.deleteReminder(it) }
            //reload
            loadReminders()
        }
    }
}
