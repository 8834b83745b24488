/*
 * Screen for creating a new reminder, or for editing one whose id arrives in the intent extra
 * "reminderId". A stored reminder is loaded through the view model, and the observer pushes its
 * hour, minute and weekdays into the time and day pickers. Picking morning or evening in the
 * bottom sheet shifts the picker hour by twelve, and hour changes relabel the morning/evening
 * field. The toolbar button copies the pickers back into the loaded reminder or a new one and
 * converts the day order. It creates per-day ids when none exist, saves through the view model and
 * finishes with RESULT_REMINDER_ADDED.
 */
package com.garvinex.ldskincare.reminders;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.common.iospopup.callback.ActionSheetCallBack;
import com.garvinex.ldskincare.database.ldtext.LDDatabase;
import com.garvinex.ldskincare.database.reminders.ReminderPojo;
import com.garvinex.ldskincare.database.reminders.RemindersRepository;
import com.garvinex.ldskincare.databinding.ActivityAddRemindersBinding;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class AddRemindersActivity extends BaseActivity {
    /**
     * Result code set on every save, for new and edited reminders alike.
     */
    public static final int RESULT_REMINDER_ADDED = 980;

    private ActivityAddRemindersBinding binding;
    private AddReminderViewModel viewModel;
    private Typeface faceMedium;
    private int targetReminderId;
    /**
     * Set only once the observer has delivered a stored reminder; saveReminder then updates this
     * object in place instead of creating a new one.
     */
    private ReminderPojo reminderToEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_reminders);
        LDDatabase localDatabase = LDDatabase.getInstance(this);
        viewModel =  new AddReminderViewModel(new RemindersRepository(localDatabase.reminderDao()), this);

        if (getIntent().hasExtra("reminderId")) {
            targetReminderId = getIntent().getIntExtra("reminderId", -1);
            // The reminder arrives later through the observer registered in subscribeDelegates,
            // which then fills the pickers.
            viewModel.loadReminder(targetReminderId);
        } else {
            // A new reminder starts with day index 0 selected, the same state the observer sets
            // for a loaded reminder that has no day chosen.
            binding.dayPicker.setSelectedDayIndex(0);
        }

        init();
    }

    private void init() {
        faceMedium = ResourcesCompat.getFont(this, R.font.sfprodisplay_medium);
        initUI();
        subscribeDelegates();
    }

    private void subscribeDelegates() {
        viewModel.getReminder().observe(this, reminderPojo -> {
            if (reminderPojo != null) {
                reminderToEdit = reminderPojo;
                binding.timePicker.setHour(reminderPojo.getHours());
                binding.timePicker.setMinute(reminderPojo.getMinutes());

                ArrayList<Boolean> daysArray = reminderPojo.getWeekDays();
                // Stored lists start on Monday and the picker starts on Sunday, so stored index 6
                // (Sunday) goes first, followed by indexes 0 to 5; this undoes the rotate done in
                // saveReminder.
                binding.dayPicker.setMultipleSelected(
                        daysArray.get(6), daysArray.get(0), daysArray.get(1), daysArray.get(2),
                        daysArray.get(3), daysArray.get(4), daysArray.get(5)
                );
                updateDayTimeTitle(reminderPojo.getHours());

                // When at least one stored day is true the selected index is cleared to -1; when
                // all are false, index 0 is chosen as for a new reminder.
                if (daysArray.contains(true)) {
                    binding.dayPicker.setSelectedDayIndex(-1);
                } else
                    binding.dayPicker.setSelectedDayIndex(0);

                binding.dayPicker.requestLayout();
            }
        });
    }

    private void initUI() {
        initUITexts();
        binding.toolbar.btn.setVisibility(View.VISIBLE);
        binding.toolbar.btnBack.setOnClickListener(view -> finish());
        binding.toolbar.btn.setOnClickListener(v -> saveReminder());
        // Every hour change relabels the field, using the same noon rule as updateDayTimeTitle.
        binding.timePicker.setOnTimeChangedListener((timePicker, hour, minute) -> updateDayTimeTitle(hour));
        binding.reminderDayTime.setOnClickListener(view -> {
            ArrayList<String> options = new ArrayList<String>();
            options.add(BaseUtils.getInstance().getTextForKey("add_reminders_morning"));
            options.add(BaseUtils.getInstance().getTextForKey("add_reminders_evening"));
            DialogUtils.getInstance().showBottomDialog(this, 0, options, dialogCallback);
        });
    }

    /**
     * Hours 0 to 12 are labelled morning and 13 to 23 evening, so noon (12) shows as morning.
     */
    private void updateDayTimeTitle(int hour) {
        if (hour <= 12)
            BaseUtils.getInstance().setViewText(binding.reminderDayTime, "add_reminders_morning", this);
        else
            BaseUtils.getInstance().setViewText(binding.reminderDayTime, "add_reminders_evening", this);
    }

    private void initUITexts() {
        BaseUtils.getInstance().setViewText(this.binding.toolbar.toolbarTitle, "add_reminders_title", this);
        BaseUtils.getInstance().setViewText(this.binding.toolbar.btn, "add_reminders_done_button", this);
        BaseUtils.getInstance().setViewText(this.binding.addRemindersSelectType, "add_reminders_select_type", this);
        BaseUtils.getInstance().setViewText(this.binding.reminderDayTime, "add_reminders_morning", this);
    }

    private void saveReminder() {
        ReminderPojo reminderPojo;

        if (reminderToEdit != null) {
            reminderPojo = reminderToEdit;
        } else {
            reminderPojo = new ReminderPojo();
        }

        // An edited reminder is changed in place, so any field this screen does not set keeps its
        // stored value.
        reminderPojo.setHours(binding.timePicker.getHour());
        reminderPojo.setMinutes(binding.timePicker.getMinute());
        // The picker's week starts on Sunday; the stored one starts on Monday, as the list and
        // NotifyPub read it.
        ArrayList<Boolean> weekDays = binding.dayPicker.getSelectedDays();
        Collections.rotate(weekDays, -1);
        reminderPojo.setWeekDays(weekDays);
        // One id per weekday, so they are made once the days are set.
        if (reminderPojo.getWeekdayIds().isEmpty()) {
            // Ids are generated only while the list is empty, so an edited reminder keeps the ids
            // it already had.
            generateIds(reminderPojo);
        }
        // Saving always enables the reminder, including one that was stored disabled.
        reminderPojo.setEnabled(true);

        viewModel.saveReminder(reminderPojo);
        // The result is set before finish so that the calling screen receives it.
        setResult(RESULT_REMINDER_ADDED);
        finish();
    }

    private void generateIds(ReminderPojo reminderPojo) {
        // Makes one id per entry of the weekday list, each a random value from 0 to
        // Integer.MAX_VALUE - 1; the list is replaced first, so it ends up holding exactly count
        // ids.
        int count = reminderPojo.getWeekDays().size();
        reminderPojo.setWeekdayIds(new ArrayList<>());
        for (int i = 0; i < count; i++)
            reminderPojo.getWeekdayIds().add(new Random().nextInt(Integer.MAX_VALUE));
    }

    /**
     * Position 0 is morning and 1 is evening, matching the order the options are added in initUI.
     * Morning subtracts 12 from afternoon hours, so 15 becomes 3, and evening adds 12 to morning
     * hours, so 9 becomes 21. Hour 12 is left as it is by both choices, and the label is set
     * directly to whichever choice was made.
     */
    private ActionSheetCallBack dialogCallback = (dialogId, itemText, position) -> {
        if (position == 0) {
            if (binding.timePicker.getHour() > 12)
                binding.timePicker.setHour(binding.timePicker.getHour() - 12);
            BaseUtils.getInstance().setViewText(binding.reminderDayTime, "add_reminders_morning", this);
        } else if (position == 1) {
            if (binding.timePicker.getHour() < 12)
                binding.timePicker.setHour(binding.timePicker.getHour() + 12);
            BaseUtils.getInstance().setViewText(binding.reminderDayTime, "add_reminders_evening", this);
        }
    };
}
