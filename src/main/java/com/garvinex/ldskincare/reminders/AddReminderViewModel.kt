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

class AddReminderViewModel(
    private val remindersRepository: RemindersRepository,
    private val context: Context
) : ViewModel() {

    private val _reminder = MutableLiveData<ReminderPojo?>()
    val reminder: LiveData<ReminderPojo?> get() = _reminder

    fun loadReminder(reminderId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _reminder.postValue(remindersRepository.getReminder(reminderId))
        }
    }

    /**
     * Saves the reminder and sets the alarm of each of its days. The alarms of the stored copy are
     * cancelled first, so a day taken off an edited reminder no longer rings.
     */
    fun saveReminder(reminderPojo: ReminderPojo) {
        viewModelScope.launch(Dispatchers.IO) {
            remindersRepository.getReminder(reminderPojo.id)?.let { NotifyPub.stopNotify(context, it) }
            remindersRepository.saveReminder(reminderPojo)
            // A new reminder gets its id on insert; its alarms carry the stored copy, so that
            // switching it off or deleting it later finds them.
            val saved = if (reminderPojo.id == 0) remindersRepository.getAllReminders().maxByOrNull { it.id } else reminderPojo
            NotifyPub.setupReminder(context, saved ?: reminderPojo)
        }
    }
}
