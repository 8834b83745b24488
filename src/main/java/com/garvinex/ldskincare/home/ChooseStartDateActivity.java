/*
 * Lets the user pick a start date between today and six days ahead, then asks the server to build
 * the daily schedule. onCreate sets the calendar limits and decorators, then the texts and
 * buttons. Selecting a day stores it in selectedDate as epoch days and enables the start button.
 * startUsingApp turns that day into a day count or a new start date and calls createDailyScedule.
 * On an "ok" result the request updates package and user state in Firebase and closes the screen;
 * request or parse errors show a retry dialog.
 */
package com.garvinex.ldskincare.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.firestore.FirebaseFirestore;
import com.garvinex.ldskincare.Constants;
import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.chat.ChatTabActivity;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityChooseStartDateBinding;
import com.garvinex.ldskincare.home.calendar.decorators.MySelectorDecorator;
import com.garvinex.ldskincare.home.calendar.decorators.OneDayDecorator;
import com.garvinex.ldskincare.home.calendar.formater.CustomTitleFormatter;
import com.garvinex.ldskincare.home.calendar.formater.CustomWeekDayFormatter;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;
import com.garvinex.ldskincare.utils.TimeUtils;
import com.garvinex.ldskincare.volley.SingletonRequestQueue;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.io.File;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class ChooseStartDateActivity extends BaseActivity implements OnDateSelectedListener, OnMonthChangedListener {
    /**
     * Built once when the class loads, from the language CurrentUser.user has at that moment, or
     * "EN" if it has none; CurrentUser.user must be non-null then, and later language changes do
     * not affect it.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("MMMM yyyy", new Locale(CurrentUser.user.getLanguage() != null ? CurrentUser.user.getLanguage() :"EN"));
    /**
     * Day of month without padding, full month name and year, in the same locale as FORMATTER.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("d MMMM yyyy", new Locale(CurrentUser.user.getLanguage() != null? CurrentUser.user.getLanguage():"EN"));

    ActivityChooseStartDateBinding binding;
    private OneDayDecorator oneDayDecorator;

    /**
     * Epoch days of the chosen day; it is 0 until a day is picked, but the start button cannot be
     * tapped before then.
     */
    long selectedDate = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseStartDateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initCalendar();
        initViews();
    }


    public void initCalendar() {
        oneDayDecorator = new OneDayDecorator(this);
        binding.calendarView.setOnDateChangedListener(this);
        binding.calendarView.setBackgroundResource(R.drawable.rounded_white_rect);

        LocalDate currentDate = LocalDate.now();
        binding.calendarView.setCurrentDate(currentDate);

        // Same day as currentDate, so today is the earliest day that can be selected.
        LocalDate minDate = LocalDate.of(currentDate.getYear(), currentDate.getMonth(), currentDate.getDayOfMonth());

        // The start date may be chosen up to six days ahead
        LocalDate maxDate = currentDate.plusDays(6);

        binding.calendarView.setOnMonthChangedListener(this);
        binding.calendarView.setOnDateChangedListener(this);
        binding.calendarView.state().edit()
                .setMinimumDate(minDate)
                .setMaximumDate(maxDate)
                .commit();

        binding.calendarView.setCurrentDate(currentDate);

        binding.calendarView.setTopbarVisible(false);

        binding.calendarView.addDecorators(
                new MySelectorDecorator(this),
                oneDayDecorator
        );

        binding.calendarView.setWeekDayFormatter(CustomWeekDayFormatter.LANGUAGE);
        binding.calendarView.setTitleFormatter(CustomTitleFormatter.LANGUAGE);

        // Dims the arrows and disables them when the minimum and maximum dates allow no move to
        // the previous or next month.
        if (!binding.calendarView.canGoBack()) binding.prevMonth.setAlpha(0.3f);
        if (!binding.calendarView.canGoForward()) binding.nextMonth.setAlpha(0.3f);
        binding.prevMonth.setEnabled(binding.calendarView.canGoBack());
        binding.nextMonth.setEnabled(binding.calendarView.canGoForward());

        // Enabled only in onDateSelected, so startUsingApp runs only after a day has been chosen.
        binding.button.redButton.setEnabled(false);
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Moves the single-day highlight to the tapped date; invalidateDecorators redraws so the
        // change shows.
        oneDayDecorator.setDate(date.getDate());
        widget.invalidateDecorators();

        String formattedDate = String.format(DATE_FORMATTER.format(widget.getSelectedDate().getDate()));
        binding.calendarStartUsingExpectedDeliveryTitle.setText(SharedPrefManager.getInstance().getAppTextById("calendar_start_using_expected_delivery_title") + " " + formattedDate);
        binding.calendarStartUsingExpectedDeliveryTitle.setVisibility(View.VISIBLE);

        binding.button.redButton.setEnabled(true);

        // Days since the Unix epoch; startUsingApp multiplies this by 86400 to get seconds.
        selectedDate = date.getDate().toEpochDay();
    }

    public void initViews(){
        // Month and year of the page shown first; onMonthChanged updates this label when the page
        // changes.
        String formattedDate = String.format(FORMATTER.format(binding.calendarView.getCurrentDate().getDate()));
        binding.calendarYear.setText(formattedDate);

        // Today's day of month, independent of which day is selected.
        int currentDay = LocalDate.now().getDayOfMonth();
        binding.txtCurrentDay.setText(String.valueOf(currentDay));

        // Needs a shipping address on the current user; its full name ends the title.
        binding.txtCalendarTitle.setText(SharedPrefManager.getInstance().getAppTextById("calendar_start_using_title") + " " + CurrentUser.user.getShippingAddress().getFullname());
        BaseUtils.getInstance().setViewText(binding.calendarStartUsingDetail, "calendar_start_using_detail", this);

        BaseUtils.getInstance().setViewText(binding.button.redButton, "calendar_start_using_button", this);

        binding.nextMonth.setOnClickListener(v -> binding.calendarView.goToNext());

        binding.prevMonth.setOnClickListener(v -> binding.calendarView.goToPrevious());

        binding.button.redButton.setOnClickListener(v -> startUsingApp());

        // Opens chat and, without waiting, flags messageStatusClient on the user's ChatRoom
        // document.
        binding.imgQuestion.setOnClickListener(view -> {
            Intent chatIntent = new Intent(this, ChatTabActivity.class);
            startActivity(chatIntent);
            FirebaseFirestore.getInstance().collection("ChatRoom")
                    .document(SharedPrefManager.getInstance().getCurrentUserId())
                    .update("messageStatusClient", true);
        });
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // Runs on every page change and repeats the arrow checks from initCalendar, restoring full
        // opacity where movement is possible again.
        String formattedDate = String.format(FORMATTER.format(date.getDate()));
        binding.calendarYear.setText(formattedDate);

        if (!binding.calendarView.canGoBack()) binding.prevMonth.setAlpha(0.3f);
        else binding.prevMonth.setAlpha(1);

        if (!binding.calendarView.canGoForward()) binding.nextMonth.setAlpha(0.3f);
        else binding.nextMonth.setAlpha(1);

        binding.prevMonth.setEnabled(binding.calendarView.canGoBack());
        binding.nextMonth.setEnabled(binding.calendarView.canGoForward());
    }

    public void startUsingApp() {
        // Hidden again by the response listener or the error listener in createDailyScedule.
        DialogUtils.getInstance().showRoundedProgressDialog(this);
        // Active users keep their original start date, and the server gets the day count from it
        // to the chosen date. For example, a selectedDate of 19000 days becomes 19000 × 86400 ×
        // 1000 = 1,641,600,000,000 ms. The stored start date is in seconds, hence ×1000L. Other
        // users start on the chosen date, with a schedule from day 0. Both branches use a 30-day
        // restart interval.
        if(CurrentUser.user.getStatus().equals("active")){
            // selectedDate holds epoch days, converted here to milliseconds
            createDailyScedule(TimeUtils.daysBetweenTwoDates(new Date(CurrentUser.user.getDateOfStartUsingApp()*1000L),new Date(selectedDate*86400L*1000L)),30);
        }
        else{
            // The chosen day, in seconds, is stored as the start date before the schedule
            // request is queued.
            FirebaseData.getInstance().updateDateOfStartUsingApp(selectedDate * 86400L);
            createDailyScedule(0,30);
        }
    }

    /**
     * Requests base + "s/create_daily_schedule/" + user id + "/" + day count + "/" + restart
     * interval, so a new user gets ".../<id>/0/30". Treatment products are fetched first, without
     * waiting for them.
     */
    public void createDailyScedule(long passedDays,int nextRestartInDays){
        FirebaseData.getInstance().getTreatmentProducts();
        RequestQueue queue = SingletonRequestQueue.getInstance(this).getRequestQueue();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, Constants.getApiBaseUrl() + "s/create_daily_schedule/"  + CurrentUser.user.getUserID() +File.separator + passedDays + File.separator  + nextRestartInDays, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                DialogUtils.getInstance().hideRoundedProgressDialog();
                MyLog.i("DAYLY_SCEDULE", "Response: " + response.toString());

                try {
                    // A result other than "ok" leaves the screen open with the progress dialog
                    // hidden; a missing "result" key throws JSONException and shows the retry
                    // dialog.
                    if (response.getString("result").equals("ok")) {
                        FirebaseData.getInstance().updatePackageStatus(CurrentUser.user.getWaitingPackage());
                        FirebaseData.getInstance().updateUserPackageStatus();
                        // Users waiting for delivery are set to active and this screen only
                        // finishes; any other status opens HomeActivity first.
                        if(CurrentUser.user.getStatus().equals("waiting_delivery")){
                            FirebaseData.getInstance().firebaseUpdateUserStatus("active");
                        }
                        else{
                            Intent intent = new Intent(ChooseStartDateActivity.this, HomeActivity.class);
                            ChooseStartDateActivity.this.startActivity(intent);
                        }
                        finish();
                    }
                } catch (JSONException e) {
                    DialogUtils.getInstance().sayErrorNeedRetry(ChooseStartDateActivity.this, e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyLog.e("DEPOSIT_VIP", "onErrorResponse: " + error.getMessage());
                DialogUtils.getInstance().hideRoundedProgressDialog();
                DialogUtils.getInstance().sayErrorNeedRetry(ChooseStartDateActivity.this, error.toString());
            }
        });

        // Each attempt times out after 5 × 10000 = 50,000 ms.
        jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 5 * 10000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 5 * 10000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                // Not retried: the error goes to the error listener.
                throw error;
            }
        });
        // Volley delivers both listeners on the main thread, which the dialog and view calls
        // inside them need.
        queue.add(jsonObjectRequest);
    }
}
