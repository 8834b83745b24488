/*
 * Schedules weekly reminder alarms and turns each one into a notification. setupReminder sets one
 * exact alarm per enabled weekday, storing the whole ReminderPojo as JSON in the intent action and
 * using the matching weekdayIds entry as request code. When an alarm fires, onReceive reads the
 * reminder back from the action and posts the notification, and a second later
 * setupNextNotification schedules the next enabled slot after the one that fired. The stopNotify
 * overloads cancel by rebuilding a PendingIntent with the same request code and action, so the
 * JSON must match what was scheduled.
 */
package com.garvinex.ldskincare.utils;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.auth.SplashActivity;
import com.garvinex.ldskincare.database.reminders.ReminderPojo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NotifyPub extends BroadcastReceiver {
    private static final int PERIOD = 5000;

    /**
     * Channel id used by both createNotificationChannel and the builder in showNotification; the
     * two must match for the notification to post on API 26 and later.
     */
    private final String CHAN_ID = "com.flashlight.vault";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The action is the JSON written by setupReminder or setupNextNotification, whose
        // notifiedDay holds the slot that fired.
        ReminderPojo reminderPojo = new Gson().fromJson(intent.getAction(), ReminderPojo.class);
        // A one-element array lets the lambda below read the value after it has advanced:
        // showNotification gets notifiedDay, and the post-increment leaves notifiedDay plus one
        // for the next search. For example, when slot 2 (Wednesday) fires, the search starts at
        // slot 3.
        final int[] counter = {reminderPojo.getNotifiedDay()};
        showNotification(context,reminderPojo,counter[0]++);
        MyLog.e("Reminder",reminderPojo.getNotifiedDay() +" Reminder Fired:  "+new Date());
        final Handler handler = new Handler(Looper.getMainLooper());
        // Runs one second later on the main thread, after the notification has been posted.
        handler.postDelayed(() -> {
            setupNextNotification(context,reminderPojo, counter[0]++);
        }, 1000L);
    }

    /**
     * Schedules a single alarm, for the first enabled position in weekDays from i on.
     * weekDays and weekdayIds are read in parallel, so weekdayIds needs an entry at every enabled
     * position.
     */
    private static void setupNextNotification(final Context context, ReminderPojo req, int i) {
        ArrayList<Boolean> weekDays = req.getWeekDays();
        ArrayList<Integer> weekDaysId = req.getWeekdayIds();
        // Locale.US makes the week run Sunday to Saturday, so Calendar.set(DAY_OF_WEEK) stays
        // inside the week that the numeric comparisons below assume, where Sunday is 1, the lowest
        // value.
        final Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.setTimeInMillis(System.currentTimeMillis());
        // With no request codes there is nothing to key an alarm on, so nothing is scheduled.
        if (weekDaysId.isEmpty())
            return;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Moves on to the next enabled slot, wrapping from Sunday (6) to Monday (0). With one day
        // on, that is the slot that just fired, which the minute check below puts a week ahead.
        for (int tried = 0; tried < weekDays.size() && !weekDays.get(i % weekDays.size()); tried++) {
            i++;
        }
        // Brings i back into the range of weekDays after the search; if no slot is enabled, the
        // search stops after one pass and the loop below finds no match, so no alarm is set.
        i %= weekDays.size();
        int index = 0;
        for (boolean b : weekDays) {
            if (b) {
                // Only the enabled slot equal to i gets an alarm; index still counts every slot,
                // so it lines up with weekdayIds.
                if (index == i) {
                    final Calendar cal = Calendar.getInstance(Locale.US);
                    // Maps the slot to a Calendar day: slot 0 gives 2 (Monday), slot 5 gives 7
                    // (Saturday), and slot 6 wraps to 1 (Sunday).
                    cal.set(Calendar.DAY_OF_WEEK, dayOfWeek((index + 1) % 7 + 1));
                    cal.set(Calendar.HOUR_OF_DAY, req.getHours());
                    cal.set(Calendar.MINUTE, req.getMinutes());
                    cal.set(Calendar.SECOND, 0);
                    Intent intent = new Intent(context, NotifyPub.class);
                    // Records the slot in the reminder before serializing, so the next onReceive
                    // knows which day fired; this changes req itself.
                    req.setNotifiedDay(index);
                    intent.setAction(new Gson().toJson(req));
                    int requestCode = weekDaysId.get(index);
                    // Each slot's request code and JSON action identify its PendingIntent, and
                    // stopNotify rebuilds that pair to cancel it.
                    final PendingIntent pendingIntent =
                            PendingIntent.getBroadcast(
                                    context,
                                    requestCode, intent, 0
                            );
                    // Calendar.set keeps the current week, so a target already passed is pushed 7
                    // days ahead. For example, now Wednesday 10:00 with target Monday 09:00 gives
                    // this week's Monday plus 7 days. The same hour and minute counts as passed,
                    // as it is the alarm that just fired.
                    final long diff;
                    if (cal.get(Calendar.DAY_OF_WEEK) < calendar.get(Calendar.DAY_OF_WEEK)) {
                        diff = AlarmManager.INTERVAL_DAY * 7;
                    } else if (cal.get(Calendar.DAY_OF_WEEK) == calendar.get(Calendar.DAY_OF_WEEK)) {
                        if (cal.get(Calendar.HOUR_OF_DAY) < calendar.get(Calendar.HOUR_OF_DAY)) {
                            diff = AlarmManager.INTERVAL_DAY * 7;
                        }
                        else if (cal.get(Calendar.HOUR_OF_DAY) == calendar.get(Calendar.HOUR_OF_DAY)) {
                            if (cal.get(Calendar.MINUTE) <= calendar.get(Calendar.MINUTE))
                                diff = AlarmManager.INTERVAL_DAY * 7;
                            else
                                diff = 0;
                        }
                        else {
                            diff = 0;
                        }
                    } else {
                        diff = 0;
                    }
                    // Exact wake-up alarm that may fire even while the device is idle, set at the
                    // target time plus any week of rollover.
                    alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            cal.getTimeInMillis() + diff,
                            pendingIntent
                    );
                }
            }
            index++;
        }
    }

    /**
     * Sets one alarm for each enabled slot in a single pass, unlike setupNextNotification, which
     * sets only the next one.
     */
    public static void setupReminder(final Context context, ReminderPojo reminderPojo) {
        ArrayList<Boolean> weekDays = reminderPojo.getWeekDays();
        ArrayList<Integer> weekDaysId = reminderPojo.getWeekdayIds();
        // Also uses Locale.US, so the comparisons below use the same Sunday-first week as
        // setupNextNotification.
        final Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.setTimeInMillis(System.currentTimeMillis());
        // With no request codes nothing is scheduled, even if days are enabled.
        if (weekDaysId.isEmpty())
            return;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int index = 0;
        for (boolean b : weekDays) {
            if (b) {
                final Calendar calendarto = Calendar.getInstance(Locale.US);
                calendarto.setTimeInMillis(System.currentTimeMillis());
                // weekDays starts on Monday: slot 0 is Monday and slot 6 is Sunday.
                calendarto.set(Calendar.DAY_OF_WEEK, dayOfWeek((index + 1) % 7 + 1));
                calendarto.set(Calendar.HOUR_OF_DAY, reminderPojo.getHours());
                calendarto.set(Calendar.MINUTE, reminderPojo.getMinutes());
                calendarto.set(Calendar.SECOND, 0);
                Intent intent = new Intent(context, NotifyPub.class);
                // Each JSON carries its own slot; after the loop, the caller's reminderPojo keeps
                // the last enabled slot as notifiedDay.
                reminderPojo.setNotifiedDay(index);
                intent.setAction(new Gson().toJson(reminderPojo));
                int requestCode = weekDaysId.get(index);
                // Setting an alarm with a PendingIntent equal to an earlier one replaces that
                // alarm, so calling this again for an unchanged reminder does not duplicate its
                // slots.
                final PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(
                                context,
                                requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT
                        );
                final long diff;
                // Same week-rollover rule as in setupNextNotification, applied to each enabled
                // day, except that here the same minute counts as not yet passed.
                if (calendarto.get(Calendar.DAY_OF_WEEK) < calendar.get(Calendar.DAY_OF_WEEK)) {
                    diff = AlarmManager.INTERVAL_DAY * 7;
                } else if (calendarto.get(Calendar.DAY_OF_WEEK) == calendar.get(Calendar.DAY_OF_WEEK)) {
                    if (calendarto.get(Calendar.HOUR_OF_DAY) < calendar.get(Calendar.HOUR_OF_DAY)) {
                        diff = AlarmManager.INTERVAL_DAY * 7;
                    }
                    else if (calendarto.get(Calendar.HOUR_OF_DAY) == calendar.get(Calendar.HOUR_OF_DAY)) {
                            if (calendarto.get(Calendar.MINUTE) < calendar.get(Calendar.MINUTE))
                                diff = AlarmManager.INTERVAL_DAY * 7;
                            else
                                diff = 0;
                        }
                        else {
                            diff = 0;
                        }
                } else {
                    diff = 0;
                }
                // Example: now Friday 20:00 with a Friday slot at 21:15 gives diff 0, so the alarm
                // is set for today at 21:15:00.
                long startTime = calendarto.getTimeInMillis() + diff;
                alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        startTime,
                        pendingIntent
                );
                MyLog.e("Reminder","Reminder Fire Date:   "+new Date(startTime));
            }
            index++;
        }
    }

    /**
     * Cancels a single request code made from two numbers, each raised to at least 1: daysBit 2
     * and st 3 give 6, and daysBit 0 and st 3 give 3. The rebuilt intent has no action.
     */
    public static void stopNotify(final Context context, int daysBit, int st) {
        stopNotify(context, (Math.max(daysBit, 1) * Math.max(st, 1)));
    }

    /**
     * Cancels one request code for each entry of weekdayIds. Each alarm was set with the enabled
     * reminder and its slot as the action, so the same action is rebuilt for the cancel.
     */
    public static void stopNotify(final Context context, ReminderPojo reminderPojo) {
        ArrayList<Boolean> weekDays = reminderPojo.getWeekDays();
        ArrayList<Integer> weekDaysId = reminderPojo.getWeekdayIds();
        boolean enabled = reminderPojo.getEnabled();
        reminderPojo.setEnabled(true);
        int index = 0;
        // index counts every entry of weekdayIds, enabled or not, so each slot's code is paired
        // with that slot's JSON.
        for (int req : weekDaysId) {
            reminderPojo.setNotifiedDay(index++);
            stopNotify(context, req, new Gson().toJson(reminderPojo));
        }
        // Restores the caller's enabled flag; notifiedDay is left at the last index of weekdayIds.
        reminderPojo.setEnabled(enabled);
    }

    private static void stopNotify(final Context context, int requestCode) {
        stopNotify(context, requestCode, null);
    }

    /**
     * Rebuilds a PendingIntent for NotifyPub with this request code and action to pass to cancel.
     */
    private static void stopNotify(final Context context, int requestCode, String action) {
        // Recreate the intent
        Intent intent = new Intent(context, NotifyPub.class);
        intent.setAction(action);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final PendingIntent pendingIntent =
                PendingIntent.getBroadcast(
                        context,
                        requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT
                );
        if ((alarmManager != null) && (pendingIntent != null)) {
            alarmManager.cancel(pendingIntent);
        }
    }

    private void showNotification(Context context, ReminderPojo reminderPojo, int counter) {
        // Ensures the channel exists before posting, since on API 26 and later a notification on
        // an unknown channel is not shown.
        createNotificationChannel(context);
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Tapping opens SplashActivity, reusing an existing instance at the top of the stack and
        // clearing the activities above it.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        String action = "";
        // Hours 0 to 11 pick the morning text and 12 to 23 the evening text; for example, 11 is
        // morning and 12 is evening.
        if (reminderPojo.getHours() < 12) {
            action = SharedPrefManager.getInstance().getAppTextById("reminder_notification_morning_detail");
        } else {
            action = SharedPrefManager.getInstance().getAppTextById("reminder_notification_evening_detail");
        }

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, CHAN_ID)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(action))
                        .setContentText(action)
                        .setPriority(NotificationCompat.PRIORITY_HIGH).setDefaults(NotificationCompat.DEFAULT_SOUND)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(false);
        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(context);
        // A fixed notification id, so each reminder replaces the one still on screen instead of
        // adding another; because auto-cancel is off, it also stays after being tapped.
        notificationManager.notify(1893114, builder.build());

    }
    private void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String description = "resources.getString(R.string.channel_description_notific)";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel whose id already exists does not add another, so calling this
            // before every notification leaves a single channel.
            NotificationChannel channel = new NotificationChannel(CHAN_ID, "chanel", importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Adds up the positive numeric values of the characters in str and tracks the largest.
     * Character.getNumericValue gives -1 for characters with no value, and those are skipped;
     * letters count as 10 to 35. For example, "3-05" gives sum 8 and max 5, and an empty string
     * gives {0, 0}.
     */
    public static int[] sumOfNumbersAndMax(String str) {
        int index = 0;
        int sum = 0;
        int max = 0;
        while (index < str.length()) {
            final int currentNumber = Character.getNumericValue(str.charAt(index));
            if (currentNumber > 0) {
                sum += currentNumber;
                if (max < currentNumber)
                    max = currentNumber;
            }
            index++;
        }
        return new int[]{sum, max};
    }

    /**
     * Maps 1 to 7 onto the Calendar constants of the same value, SUNDAY through SATURDAY; 2 and
     * any value outside that range fall to the default, MONDAY.
     */
    private static int dayOfWeek(int i) {
        int dayOfWeek = 0;
        switch (i) {
            case 1:
                dayOfWeek = Calendar.SUNDAY;
                break;
            case 3:
                dayOfWeek = Calendar.TUESDAY;
                break;
            case 4:
                dayOfWeek = Calendar.WEDNESDAY;
                break;
            case 5:
                dayOfWeek = Calendar.THURSDAY;
                break;
            case 6:
                dayOfWeek = Calendar.FRIDAY;
                break;
            case 7:
                dayOfWeek = Calendar.SATURDAY;
                break;
            default:
                dayOfWeek = Calendar.MONDAY;
                break;
        }
        return  dayOfWeek;
    }
}
