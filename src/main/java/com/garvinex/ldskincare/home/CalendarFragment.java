/*
 * Shows a skincare routine calendar: a month grid, a horizontal strip of days, a horizontal strip
 * of months, and a bottom sheet listing the morning and evening tasks for the chosen day. Routine
 * entries are fetched once in onCreateView. Any date choice then runs through
 * selecDateForAllCalendars: a grid tap, a strip adapter posting message 1 to the handler, or a tap
 * on the current-date box. That method syncs all three views, turns the date into a day offset
 * (shift) from the user's start date, and rebuilds the task lists. The selected date and the done
 * counters are static, and the select-all buttons and the handler read them. Task toggles come
 * back as message 2, which plays confetti and a rating prompt once both lists are complete.
 */
package com.garvinex.ldskincare.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.ShowFirstTooltipReceiver;
import com.garvinex.ldskincare.common.DailiesComprator;
import com.garvinex.ldskincare.database.FirebaseCallbackDailiesList;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityCalendarBinding;
import com.garvinex.ldskincare.dialog.RateDialog;
import com.garvinex.ldskincare.home.adapter.DailyEveningRecyclerAdapter;
import com.garvinex.ldskincare.home.adapter.DailyMorningRecyclerAdapter;
import com.garvinex.ldskincare.home.adapter.MonthViewHolder;
import com.garvinex.ldskincare.home.adapter.MonthsAdapter;
import com.garvinex.ldskincare.home.adapter.WeekDaysAdapter;
import com.garvinex.ldskincare.home.adapter.WeekDaysViewHolder;
import com.garvinex.ldskincare.home.calendar.decorators.MySelectorDecorator;
import com.garvinex.ldskincare.home.calendar.decorators.OneDayDecorator;
import com.garvinex.ldskincare.home.calendar.decorators.TodayDecorator;
import com.garvinex.ldskincare.home.calendar.formater.CustomTitleFormatter;
import com.garvinex.ldskincare.home.calendar.formater.CustomWeekDayFormatter;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.model.DailyRoutine;
import com.garvinex.ldskincare.model.DailyRoutineProducts;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;
import com.garvinex.ldskincare.utils.TimeUtils;
import com.plattysoft.leonids.ParticleSystem;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltipUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

public class CalendarFragment extends Fragment implements OnDateSelectedListener, OnMonthChangedListener {

    /**
     * Built once, when the class loads, from the language of CurrentUser.user at that moment,
     * falling back to "EN" when it is null; a later language change does not reach these static
     * formatters.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("LLLL yyyy", new Locale((CurrentUser.user.getLanguage()!=null)?CurrentUser.user.getLanguage():"EN"));
    /**
     * Full month name with day and year; used for the plan-for heading in initViews and
     * selecDateForAllCalendars.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("d LLLL yyyy", new Locale((CurrentUser.user.getLanguage()!=null)?CurrentUser.user.getLanguage():"EN"));
    /**
     * Abbreviated month name; used only by setYourPlanForFullDate.
     */
    private static final DateTimeFormatter SHORT_DATE_FORMATTER = DateTimeFormatter.ofPattern("d MMM yyyy", new Locale((CurrentUser.user.getLanguage()!=null)?CurrentUser.user.getLanguage():"EN"));
    private ActivityCalendarBinding binding;
    /**
     * Static, so it is shared by every instance and survives view recreation. It is set to today
     * by initViews and goToCurrentDate, and from outside choices by onDateSelected and handler
     * message 1. selecDateForAllCalendars clamps it into range.
     */
    public static LocalDate selectedBaseDate;
    /**
     * One entry per day, built in initCalendar from 1990-01-01 up to and including 2098-12-31, so
     * an entry's index equals its day count from 1990-01-01. It backs every WeekDaysAdapter
     * created by fillWeekDayCells.
     */
    public List<LocalDate> dayCellList = new ArrayList<>();
    /**
     * Filled in the same loop as dayCellList, so it has the same length. It starts at 1900-01-01
     * and advances one month per entry, so each entry is a different month and each month appears
     * once.
     */
    public List<LocalDate> monthsCellList = new ArrayList<>();

    public LinearLayoutManager linearLayoutManager, monthsLinearLayoutManager;
    public WeekDaysAdapter mWeekDaysAdapter;
    public BottomSheetBehavior bottomSheetBehavior;
    public MonthsAdapter monthsAdapter;
    private OneDayDecorator oneDayDecorator;
    private TodayDecorator todayDecorator;
    /**
     * Allows selectOnWeekDaysCalendarItemWithoutClick to scroll the day strip to its target. The
     * scroll listener clears it near either end of the strip, and every selection call sets it
     * back to true when it finishes.
     */
    public boolean canCentralizePosition;
    /**
     * Gates the refill branches of the day selection. It is cleared before fillWeekDayCells is
     * called from inside a selection, so the nested selection that call makes cannot refill again.
     * It is set back to true when a drag starts and at the end of each selection.
     */
    public boolean canChangeCalendarWeekDays;
    public boolean canCentralizeMONTHPosition;
    public boolean canChangeCalendarMonths;
    /**
     * Index in dayCellList of selectedBaseDate, recorded while initCalendar fills the lists.
     */
    int selectedDayPosition;
    /**
     * Created lazily on the first day-strip selection; the null check keeps later selections from
     * stacking further listeners.
     */
    public RecyclerView.OnScrollListener weekDaysRecyclerScrollListener = null;
    public RecyclerView.OnScrollListener monthsRecyclerScrollListener = null;


    private DailyMorningRecyclerAdapter dailyMorningRecyclerAdapter;
    private DailyEveningRecyclerAdapter dailyEveningRecyclerAdapter;
    /**
     * Replaced wholesale by the fetch callback; each entry carries a day offset (getShift) and a
     * product list (getPr) that separateDailiRoutine splits.
     */
    ArrayList<DailyRoutine> mDailyRoutineArrayList = new ArrayList<>();
    /**
     * The same list objects are cleared and refilled for each day and then handed to newly built
     * adapters, so the adapters and the select-all actions always see the current day.
     */
    ArrayList<DailyRoutineProducts> morningRoutineArrayList = new ArrayList<>();
    ArrayList<DailyRoutineProducts> eveningRoutineArrayList = new ArrayList<>();

    /**
     * Blocks a second swapCalendars call until the CountDownTimer in the running swap finishes.
     */
    private boolean isAnimating = false;
    /**
     * Flipped after every completed swap; it chooses which of the two offset formulas in
     * swapCalendars applies next.
     */
    boolean bigCalendarTop = false;
    /**
     * Done counts for the selected day. getDayByShift resets them and separateDailiRoutine
     * recounts them. They are compared with the list sizes to choose the select-all label, the
     * select-all mode and whether confetti plays.
     */
    public static int morningTasksDone = 0;
    public static int eveningTasksDone = 0;
    /**
     * Size of the product list of the entry that matches the current shift, or 0. It is the
     * divisor of the progress percentage, which is why separateDailiRoutine only runs when it is
     * above 0.
     */
    int totalDailyTasks = 0;

    /**
     * Lower bound for any selectable date; dates before it are replaced by it in
     * selecDateForAllCalendars.
     */
    LocalDate minDateOfStartUsingApp;
    /**
     * Starts at 1990-01-01, but the fill loop in initCalendar advances this same field, so after
     * initialisation it holds 2099-01-01.
     */
    LocalDate minCalendar;
    LocalDate maxCalendar;
    public static Fragment newInstance() {
        return new CalendarFragment();
    }
    /**
     * Day offset of selectedBaseDate from the start date, kept for updateTaskToDone and the task
     * adapters.
     */
    long shift =0;
    ShowFirstTooltipReceiver showFirstTooltipReceiver;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The fetch starts before onViewCreated has built the views. The progress dialog shown by
        // getDailies stays up until separateDailiRoutine or checkTasksCount hides it.
        binding = ActivityCalendarBinding.inflate(getLayoutInflater(), container, false);
        getDailies();
        return binding.getRoot();
    }

    /**
     * Shows a blocking progress dialog and asks FirebaseData for all routine entries; the callback
     * then recomputes the day's tasks for whatever date is selected when the data arrives.
     */
    public void getDailies() {
        DialogUtils.getInstance().showRoundedProgressDialog(requireActivity());
        FirebaseData.getInstance().getDayliRoutine(new FirebaseCallbackDailiesList() {
            @Override
            public void onCallback(ArrayList<DailyRoutine> mDailyRoutineArrayList) {
                // Nothing is shown once the user has left the screen.
                if (!isAdded()) return;
                // The old list object is emptied before the field is pointed at the new one, so
                // anything still holding the old list sees it empty.
                CalendarFragment.this.mDailyRoutineArrayList.clear();
                CalendarFragment.this.mDailyRoutineArrayList = mDailyRoutineArrayList;
                // getDayByShift must run before checkTasksCount, because it sets totalDailyTasks,
                // and checkTasksCount only shows the empty placeholder when that total is still 0.
                shift = getDifBetweenDateOfStart(selectedBaseDate);
                getDayByShift(shift);
                checkTasksCount();
            }
        });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must come first. It sets selectedBaseDate and both layout managers, and
        // fillWeekDayCells and fillMonthsCells in initCalendar read them while centring the
        // strips.
        initViews();
        initCalendar();

        initBottomSheet();

        // Only created here; onResume registers it and onPause unregisters it, so the tooltip can
        // appear only while the fragment is resumed.
        showFirstTooltipReceiver = new ShowFirstTooltipReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                showFirstTooltip();
            }
        };

    }
    private void showFirstTooltip() {
        DialogUtils dialogUtils = DialogUtils.getInstance();
        // The tooltip text is looked up by key from the app texts in SharedPrefManager, and the
        // tooltip is anchored under the current-date box.
        String tootlipText = SharedPrefManager.getInstance().getAppTextById("tooltip5_title");
        dialogUtils.showTooltip(binding.relativeLayoutCurrentDate, tootlipText, 0, SimpleTooltipUtils.tooltipGravityToArrowDirection(Gravity.BOTTOM), Gravity.BOTTOM);
    }

    public void initViews() {
        // Reset to today every time the view is created, even though the field is static.
        selectedBaseDate = LocalDate.now();
        this.linearLayoutManager = new LinearLayoutManager(requireContext());
        this.linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recylerViewWeekDays.setLayoutManager(this.linearLayoutManager);
        binding.recylerViewWeekDays.setNestedScrollingEnabled(false);

        this.monthsLinearLayoutManager = new LinearLayoutManager(requireContext());
        this.monthsLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recylerViewMonthes.setLayoutManager(this.monthsLinearLayoutManager);
        binding.recylerViewMonthes.setNestedScrollingEnabled(false);

        // The current-date box shows only the day-of-month number, for example 7 for the 7th.
        binding.txtCurrentDay.setText(String.valueOf(selectedBaseDate.getDayOfMonth()));

        // The localized title is followed by a space and the user's name.
        binding.txtCalendarTitle.setText(SharedPrefManager.getInstance().getAppTextById("calendar_title")+" "+CurrentUser.user.getName());


        String formattedDate = String.format(DATE_FORMATTER.format(selectedBaseDate));
        binding.txtDateYourPlanFor.setText(formattedDate);
        BaseUtils.getInstance().setViewText(this.binding.calendarPlanFor, "calendar_plan_for", requireActivity());
        BaseUtils.getInstance().setViewText(this.binding.routine.tasksTitle, "task_title", requireActivity());

        BaseUtils.getInstance().setViewText(this.binding.routine.tasksMorning, "tasks_morning", requireActivity());

        BaseUtils.getInstance().setViewText(this.binding.routine.tasksEvening, "tasks_evening", requireActivity());


        // Each button toggles its whole list; the mode depends on the done counters at the moment
        // of the click.
        binding.routine.tasksSelectAllButton.setOnClickListener(view -> selectDeselectAllMorning());
        binding.routine.tasksSelectAllButtonEvening.setOnClickListener(view -> selectDeselectAllEvening());

        binding.btnSwapCalendars.setOnClickListener(view -> swapCalendars());

        binding.relativeLayoutCurrentDate.setOnClickListener(view -> goToCurrentDate());

    }
    public void goToCurrentDate() {
        selectedBaseDate = LocalDate.now();
        selecDateForAllCalendars();
    }

    /**
     * Passes mode 2 to updateTaskToDone when every morning task is already done, and mode 1
     * otherwise. Confetti plays before a mode-1 update when the evening list is already complete.
     * For example, with evening 3 of 3 done and morning 1 of 4, a press plays confetti and sends
     * the four morning tasks with mode 1. An empty evening list counts as complete because 0
     * equals 0.
     */
    public void selectDeselectAllMorning() {
        FirebaseData.getInstance().addNoActivitiesToFunctionTasks();
        if (morningRoutineArrayList!=null && morningTasksDone==morningRoutineArrayList.size()) {
            FirebaseData.getInstance().updateTaskToDone(morningRoutineArrayList, shift, 2);
        } else {
            if(eveningTasksDone==eveningRoutineArrayList.size()){
                showConfeti();
            }
            FirebaseData.getInstance().updateTaskToDone(morningRoutineArrayList, shift, 1);
        }
    }

    /**
     * Mirror of selectDeselectAllMorning with the two lists swapped: the evening list decides the
     * mode, and the morning list decides whether confetti plays.
     */
    public void selectDeselectAllEvening() {
        FirebaseData.getInstance().addNoActivitiesToFunctionTasks();
        if (eveningRoutineArrayList!=null && eveningTasksDone==eveningRoutineArrayList.size()) {
            FirebaseData.getInstance().updateTaskToDone(eveningRoutineArrayList, shift, 2);
        } else {
            if(morningTasksDone==morningRoutineArrayList.size()){
                showConfeti();
            }
            FirebaseData.getInstance().updateTaskToDone(eveningRoutineArrayList, shift, 1);
        }
    }

    public void initCalendar() {
        this.canChangeCalendarWeekDays = true;
        this.canCentralizePosition = true;
        this.oneDayDecorator = new OneDayDecorator(requireContext());
        this.todayDecorator = new TodayDecorator(requireContext());
        // This fragment handles grid taps through onDateSelected; its onMonthChanged does nothing.
        binding.calendarView.setOnDateChangedListener(this);
        binding.calendarView.setOnMonthChangedListener(this);

        // Custom formatter
        binding.calendarView.setWeekDayFormatter(CustomWeekDayFormatter.LANGUAGE);
        binding.calendarView.setTitleFormatter(CustomTitleFormatter.LANGUAGE);

        // Opens the grid on the month of the selected date before the range is applied.
        binding.calendarView.setCurrentDate(selectedBaseDate);
        // The start date is stored in epoch seconds and is turned into a calendar day in UTC,
        // as getDifBetweenDateOfStart counts days.
        minDateOfStartUsingApp = Instant.ofEpochSecond(CurrentUser.user.getDateOfStartUsingApp())
                .atZone(ZoneOffset.UTC).toLocalDate();
        // Day 1 of 1990, that is 1990-01-01, the first day of both the grid range and dayCellList.
        minCalendar = LocalDate.of(LocalDate.ofYearDay(1990, 1).getYear(), LocalDate.ofYearDay(1990, 1).getMonth(), LocalDate.ofYearDay(1990, 1).getDayOfMonth());

        // Day 365 of 2099 is 2099-12-31, since 2099 is not a leap year; it is the grid's upper
        // bound and the upper clamp in selecDateForAllCalendars.
        maxCalendar = LocalDate.of(LocalDate.ofYearDay(2099, 365).getYear(), LocalDate.ofYearDay(2099, 365).getMonth(), LocalDate.ofYearDay(2099, 365).getDayOfMonth());

        binding.calendarView.state().edit()
                .setMinimumDate(minCalendar)
                .setMaximumDate(maxCalendar)
                .commit();

        // The one-day decorator marks the selected date and is moved in selecDateForAllCalendars;
        // the today decorator marks the current day.
        binding.calendarView.addDecorators(new MySelectorDecorator(requireActivity()), oneDayDecorator, todayDecorator
        );

        // Index of the next entry, used to record selectedDayPosition.
        int count = 0;

        LocalDate dateStartMonths = LocalDate.ofYearDay(1900, 1);
        // The loop stops as soon as minCalendar reaches 2099-01-01, so dayCellList ends at
        // 2098-12-31. It holds 109 years of 365 days plus 27 leap days, 39,812 entries, and
        // monthsCellList gets the same number of months from January 1900 on.
        while (minCalendar.getYear() < maxCalendar.getYear()) {
            if (minCalendar.getYear() == selectedBaseDate.getYear() && minCalendar.getMonth() == selectedBaseDate.getMonth()
                    && minCalendar.getDayOfMonth() == selectedBaseDate.getDayOfMonth()) {
                selectedDayPosition = count;
            }
            count++;
            dayCellList.add(minCalendar);
            minCalendar = minCalendar.plusDays(1);


            monthsCellList.add(dateStartMonths);
            dateStartMonths = dateStartMonths.plusMonths(1);
        }
        // Both fills install fresh adapters and then select and centre selectedBaseDate in their
        // strip.
        fillWeekDayCells(selectedBaseDate);
        fillMonthsCells(selectedBaseDate);

    }


    public void initBottomSheet() {
        // Collapsed at start. setFitToContents(false) is needed for the half-expanded ratio to
        // apply, and the expanded offset leaves a gap above the sheet.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetBehavior.setDraggable(true);
        bottomSheetBehavior.setHalfExpandedRatio(0.6f);
        bottomSheetBehavior.setFitToContents(false);
        // Converts 54 dp to pixels with rounding, for example density 2.75 gives 148.5 + 0.5 = 149
        // px.
        int expandtop = (int) (54 * getResources().getDisplayMetrics().density + 0.5f);
        bottomSheetBehavior.setExpandedOffset(expandtop);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {

                    // Hiding is turned back into collapsing, so the sheet cannot be swiped away.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded. From 0.3 to 0.8 the
                // sheet snaps to half-expanded, and from 0 up to 0.25 it snaps to collapsed.
                // Between 0.25 and 0.3, and above 0.8, the drag is left alone.
                if (0.3f <= slideOffset && slideOffset <= 0.8f) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                } else if (0.0f <= slideOffset && slideOffset < 0.25f) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

        });
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void setProgress(int percent) {
        // setProgress with animation exists only from API 24 (N); older devices jump to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(percent, true);
        } else binding.progressBar.setProgress(percent);
        // The label is the number followed by a percent sign, for example "62%".
        binding.progressBarPercent.setText(String.valueOf(percent + "%"));
    }

    /**
     * Swaps the screen positions of the big and small calendars with view animations. Each view
     * moves by the distance between the two, plus a height correction on one side.
     */
    public void swapCalendars() {
        if (isAnimating) {
            return;
        }
        isAnimating = true;
        View bigCalendar = binding.calendarBig;
        View smallCalendar = binding.calendarSmall;

        float bigCalendarPosX = bigCalendar.getX();
        float bigCalendarPosY = bigCalendar.getY();

        float smallCalendarPosX = smallCalendar.getX();
        float smallCalendarPosY = smallCalendar.getY();

        float diffX = smallCalendarPosX - bigCalendarPosX;
        float diffY = smallCalendarPosY - bigCalendarPosY;

        if (!bigCalendarTop) {
            // Example: big at y=100 and 300 px tall, small at y=420 and 80 px tall. diffY is 320,
            // so small moves by -320 + 220 and ends at y=320, and big ends at y=420.
            smallCalendar.animate().xBy(-diffX).yBy(-diffY - (smallCalendar.getHeight() - bigCalendar.getHeight()));

            bigCalendar.animate().xBy(diffX).yBy(+diffY);
        } else {
            smallCalendar.animate().xBy(-diffX).yBy(-diffY);

            bigCalendar.animate().xBy(diffX).yBy(+diffY + (smallCalendar.getHeight() - bigCalendar.getHeight()));

        }

        // A one-shot timer set just past the animation's duration. Its interval equals its total
        // length, so only onFinish matters; that is when the guard is released and the orientation
        // flag flips.
        new CountDownTimer(bigCalendar.animate().getDuration() + 10, bigCalendar.animate().getDuration() + 10) {

            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                isAnimating = false;
                bigCalendarTop = !bigCalendarTop;

            }
        }.start();
    }

    public void initDailiesRecycler(long shift) {
        // The day's tasks are built only when getDayByShift has found them for this shift.
        if(totalDailyTasks>0){
            separateDailiRoutine(shift);
        }
    }
    /**
     * Rebuilds the day's morning and evening lists from every entry whose shift matches and whose
     * product list exists. Each product map becomes a DailyRoutineProducts: code "M" goes to
     * morning, and any other code goes to evening.
     */
    public void separateDailiRoutine(long shift){
        morningTasksDone =0;
        eveningTasksDone =0;
        morningRoutineArrayList.clear();
        eveningRoutineArrayList.clear();
        for (DailyRoutine dailyRoutine : mDailyRoutineArrayList) {
            if (dailyRoutine.getShift() == shift && dailyRoutine.getPr() != null) {
                binding.routine.scrollTasks.setVisibility(View.VISIBLE);
                binding.routine.tasksNotationCount.setVisibility(View.VISIBLE);
                binding.routine.tasksNoItem.setVisibility(View.GONE);

                binding.routine.tasksNotationCount.setVisibility(View.VISIBLE);

                for (int i = 0; i < dailyRoutine.getPr().size(); i++) {
                  DailyRoutineProducts dailyRoutineProducts = new DailyRoutineProducts((Map) dailyRoutine.getPr().get(i));
                    if(dailyRoutineProducts.getCode().equals("M")){//morning
                        morningRoutineArrayList.add(dailyRoutineProducts);
                        if(dailyRoutineProducts.isDone()){
                            morningTasksDone++;
                        }
                    }else {
                        eveningRoutineArrayList.add(dailyRoutineProducts);
                        if(dailyRoutineProducts.isDone()){
                            eveningTasksDone++;
                        }
                    }
                }
                // An empty list counts as complete, so its button shows the deselect text.
                if(eveningRoutineArrayList!=null && eveningTasksDone==eveningRoutineArrayList.size()){
                    BaseUtils.getInstance().setViewText(binding.routine.tasksSelectAllButtonEvening, "tasks_deselect_all_button", requireActivity());
                }
                else{
                    BaseUtils.getInstance().setViewText(binding.routine.tasksSelectAllButtonEvening, "tasks_select_all_button", requireActivity());
                }
                if(morningRoutineArrayList!=null && morningTasksDone==morningRoutineArrayList.size()){
                    BaseUtils.getInstance().setViewText(binding.routine.tasksSelectAllButton, "tasks_deselect_all_button", requireActivity());
                }
                else{
                    BaseUtils.getInstance().setViewText(binding.routine.tasksSelectAllButton, "tasks_select_all_button", requireActivity());
                }
            }
        }
        if(morningRoutineArrayList.size()>0){
            // Both lists are ordered with DailiesComprator before being handed to the adapters.
            Collections.sort(morningRoutineArrayList, new DailiesComprator());
        }
        if(eveningRoutineArrayList.size()>0){
            Collections.sort(eveningRoutineArrayList, new DailiesComprator());
        }
        DialogUtils.getInstance().hideRoundedProgressDialog();
        initMorningRecyclerAdapter(shift);
        initEveningRecyclerAdapter(shift);
        // Integer percentage of all done tasks. For example, 3 morning plus 2 evening done of 8
        // gives 500 / 8 = 62. totalDailyTasks is above 0 here because initDailiesRecycler only
        // calls this when it is.
        setProgress((100*(morningTasksDone + eveningTasksDone))/totalDailyTasks);
        setCompletedTasks();
        binding.routine.tasksNotationCount.setText(totalDailyTasks+" "+SharedPrefManager.getInstance().getAppTextById("tasks_notation_count"));

    }

    /**
     * Fills the completed-count line from a localized template split on "@". The text is done
     * count, a space, piece 1, total, then piece 2. For example, "x@ of @ done" splits to "x", "
     * of ", " done" and gives "5  of 8 done". split drops trailing empty pieces, so the template
     * needs text after its second "@"; otherwise arrText[2] throws ArrayIndexOutOfBoundsException.
     */
    public void setCompletedTasks() {
        String completed_tasks = SharedPrefManager.getInstance().getAppTextById("calendar_completed_count_task");
        String[] arrText = completed_tasks.split("@");
        binding.calendarCompletedCountTask.setText(String.valueOf(morningTasksDone + eveningTasksDone + " "+ arrText[1] + totalDailyTasks + arrText[2]));
    }

    public void initMorningRecyclerAdapter(long shift) {
        binding.routine.daylyRutineRecyclerMorning.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // A new adapter is built for every day; it receives the shared list, the shift and the
        // handler through which it posts messages 1 and 2.
        dailyMorningRecyclerAdapter = new DailyMorningRecyclerAdapter(requireActivity(), morningRoutineArrayList, shift, handler);
        binding.routine.daylyRutineRecyclerMorning.setAdapter(dailyMorningRecyclerAdapter);
    }

    public void initEveningRecyclerAdapter(long shift) {
        binding.routine.daylyRutineRecyclerEvening.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The evening adapter also receives the size of the morning list.
        dailyEveningRecyclerAdapter = new DailyEveningRecyclerAdapter(requireActivity(), eveningRoutineArrayList, shift, morningRoutineArrayList.size(), handler);
        binding.routine.daylyRutineRecyclerEvening.setAdapter(dailyEveningRecyclerAdapter);
    }

//**********************************************************************************week days**********************************************

    public int getPositionInWeekDayCalendar(int selectedDatePickerYear, Month selectedDatePickerMonth, int selectedDatePickerDayOfMonth) {
        int position = -1;
        for (int index = 0; index < dayCellList.size(); index++) {
            if ((dayCellList.get(index).getYear() == selectedDatePickerYear) && (dayCellList.get(index).getMonth() == selectedDatePickerMonth) && (dayCellList.get(index).getDayOfMonth() == selectedDatePickerDayOfMonth)) {
                position = index;
                break;
            }
        }
        return position;
    }

    /**
     * Scrolls the day strip so that date is centred. It first picks a target index, and the
     * branches apply an offset of 6 or a refill. It then attaches the scroll listener once and
     * rebinds the visible cells, and finally re-arms both flags.
     */
    public void selectOnWeekDaysCalendarItemWithoutClick(LocalDate date) {

        MyLog.i("CALENDAR_WEEKDAYS", "selectOnWeekDaysCalendarItemWithoutClick::: need to show date: " + date.getYear() + "/" + date.getMonth() + "/" + date.getDayOfMonth());


        int position = getPositionInWeekDayCalendar(date.getYear(), date.getMonth(), date.getDayOfMonth());
        this.canCentralizePosition = true;
        MyLog.i("CALENDAR_WEEKDAYS", "selectOnWeekDaysCalendarItemWithoutClick::: positionInWeekDayCalendar== " + position + ", weekDayCellList.size()==" + dayCellList.size());
        // Within three cells of the end, the same index is looked up again and moved six cells
        // back.
        if (position >= (dayCellList.size() - 3)) {//Next month
            if (canChangeCalendarWeekDays) {
                this.canChangeCalendarWeekDays = false;
                MyLog.i("CALENDAR_WEEKDAYS", "need to add more items from __next__ month");

                position = getPositionInWeekDayCalendar(date.getYear(), date.getMonth(), date.getDayOfMonth());

                position = position - 6;
            }
        } else if (position < 3) { //Prev month
            // Date not in the list: the strip is refilled for selectedBaseDate. That refill calls
            // this method again with the flag cleared, so the nested call skips the refill. The
            // outer call then targets selectedBaseDate six cells back.
            if (position == -1) {//Selected month
                if (canChangeCalendarWeekDays) {
                    this.canChangeCalendarWeekDays = false;
                    MyLog.i("CALENDAR_WEEKDAYS", "need to add more items from __selected__ month");

                    fillWeekDayCells(selectedBaseDate);

                    position = getPositionInWeekDayCalendar(selectedBaseDate.getYear(), selectedBaseDate.getMonth(), selectedBaseDate.getDayOfMonth());
                    position = position - 6;
                }
            } else {
                if (canChangeCalendarWeekDays) {
                    this.canChangeCalendarWeekDays = false;
                    MyLog.i("CALENDAR_WEEKDAYS", "need to add more items from __previous__ month");


                    fillWeekDayCells(selectedBaseDate);

                    position = getPositionInWeekDayCalendar(date.getYear(), date.getMonth(), date.getDayOfMonth());
                    position = position - 6;
                }
            }
        } else if (date.getYear() == LocalDate.now().getYear() && date.getMonth() == LocalDate.now().getMonth() && date.getDayOfMonth() == LocalDate.now().getDayOfMonth() && -1 == this.mWeekDaysAdapter.getSelectedPosition() && this.mWeekDaysAdapter.getPreviousSelectedPosition() != position) {
            position = position - 6;
        }

        if (this.weekDaysRecyclerScrollListener == null) {
            this.binding.recylerViewWeekDays.clearOnScrollListeners();
            // This listener is created once, so the date it falls back to in
            // selectMonthscalendarItemWithoutClick is the date passed on the very first call, not
            // the latest one.
            this.weekDaysRecyclerScrollListener = new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Taps are blocked during a drag. Starting a drag re-arms
                    // canChangeCalendarWeekDays, so the end-of-list checks below can fire again.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        recyclerView.setEnabled(false);
                        recyclerView.setClickable(false);
                        canChangeCalendarWeekDays = true;
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        recyclerView.setEnabled(true);
                        recyclerView.setClickable(true);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    MyLog.i("SCROLL", "dx==" + dx + ", dy==" + dy);

                    // A zero-delta callback comes after layout or a jump scroll. The visible cells
                    // are rebound through new holders on their existing views; the loop stops
                    // before the last visible index.
                    if (dx == 0 && dy == 0) {
                        for (int i = linearLayoutManager.findFirstVisibleItemPosition(); i < linearLayoutManager.findLastVisibleItemPosition(); i++) {
                            View view1 = linearLayoutManager.findViewByPosition(i);
                            if (view1 != null) {
                                WeekDaysViewHolder holder = new WeekDaysViewHolder(view1);
                                mWeekDaysAdapter.onBindViewHolder(holder, i);
                            }
                        }
                    } else if (dx < 0) {
                        // The day three cells after the first fully visible one is taken as the
                        // strip's centre, and the month strip is scrolled to that day's month.
                        LocalDate firstLocalDate = dayCellList.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 3);

                        int yearOfStartWeek = firstLocalDate.getYear();
                        Month monthOfStartWeek = firstLocalDate.getMonth();

                        LocalDate currentLocalDate = monthsCellList.get(monthsLinearLayoutManager.findFirstCompletelyVisibleItemPosition()+2);
                        if(currentLocalDate!=firstLocalDate){
                            int position_tagret = getPositionInMonthsCalendar(yearOfStartWeek, monthOfStartWeek);

                            // A month outside monthsCellList falls back to a full month selection
                            // for the captured date.
                            if (-1 != position_tagret) {
                                canCentralizeMONTHPosition = true;
                                scrollCalendarMonthsToCentralizeSelected(position_tagret);
                            } else {
                                selectMonthscalendarItemWithoutClick(date);
                            }
                        }
                        // Within five cells of the start, auto-centring and refills are disabled
                        // until the next drag or selection.
                        if (mWeekDaysAdapter.getPosition() < 5 && canChangeCalendarWeekDays) {
                            MyLog.i("SCROLL", "Scrolling to left <<<<<<< NEED to show PREV");
                            Toast.makeText(requireContext(), "PREV", Toast.LENGTH_SHORT).show();
                            canCentralizePosition = false;
                            canChangeCalendarWeekDays = false;
                        }

                    } else if (dx > 0) {

                        LocalDate firstLocalDate = dayCellList.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition() + 3);

                        int yearOfStartWeek = firstLocalDate.getYear();
                        Month monthOfStartWeek = firstLocalDate.getMonth();
                        LocalDate currentLocalDate = monthsCellList.get(monthsLinearLayoutManager.findFirstCompletelyVisibleItemPosition()+2);
                        if(currentLocalDate!=firstLocalDate){
                            int position_tagret = getPositionInMonthsCalendar(yearOfStartWeek, monthOfStartWeek);

                            if (-1 != position_tagret) {
                                canCentralizeMONTHPosition = true;
                                scrollCalendarMonthsToCentralizeSelected(position_tagret);
                            } else {
                                selectMonthscalendarItemWithoutClick(date);
                            }
                        }
                        // Same near-end check for rightward scrolling, within five cells of the
                        // end.
                        if (mWeekDaysAdapter.getPosition() > (dayCellList.size() - 5) && canChangeCalendarWeekDays) {
                            Toast.makeText(requireContext(), "NEXT", Toast.LENGTH_SHORT).show();
                            MyLog.i("SCROLL", "Scrolling to right >>>>>>> NEED to show NEXT");
                        canCentralizePosition = false;
                        canChangeCalendarWeekDays = false;
                    }
                    }

                }
            };
            this.binding.recylerViewWeekDays.addOnScrollListener(this.weekDaysRecyclerScrollListener);
        }

        // Besides centring, the visible cells are rebound, and the previously selected and current
        // cells are refreshed so the old highlight clears.
        if (canCentralizePosition) {
            MyLog.i("SCROLL", "------------------------------Will Cenralize--------------------------------");
            scrollCalendarWeekDaysToCentralizeSelected(position);
            for (int i = linearLayoutManager.findFirstVisibleItemPosition(); i < linearLayoutManager.findLastVisibleItemPosition(); i++) {
                View view1 = linearLayoutManager.findViewByPosition(i);
                if (view1 != null) {
                    WeekDaysViewHolder holder = new WeekDaysViewHolder(view1);
                    mWeekDaysAdapter.onBindViewHolder(holder, i);
                    mWeekDaysAdapter.notifyItemChanged(mWeekDaysAdapter.getPreviousSelectedPosition());
                    mWeekDaysAdapter.notifyItemChanged(i);
                }
            }
        }
        // Both flags are re-armed for the next selection, whatever the scroll listener set
        // meanwhile.
        canCentralizePosition = true;
        canChangeCalendarWeekDays = true;
    }

    public void setYourPlanForFullDate(LocalDate date) {
        String formattedDate = String.format(SHORT_DATE_FORMATTER.format(date));
        binding.txtDateYourPlanFor.setText(formattedDate);
    }

    public void fillWeekDayCells(LocalDate date) {
        // Scrolling is stopped before the adapter is replaced. Each call installs a new adapter
        // over the same dayCellList and then selects the date.
        binding.recylerViewWeekDays.stopScroll();
        mWeekDaysAdapter = new WeekDaysAdapter(requireContext(), dayCellList, handler);
        mWeekDaysAdapter.notifyDataSetChanged();
        binding.recylerViewWeekDays.setAdapter(mWeekDaysAdapter);
        selectOnWeekDaysCalendarItemWithoutClick(date);

    }

    /**
     * Starts a smooth scroll to the target, then reads the visible range as it is at that moment.
     * It jumps three cells past the target on the side away from the centre, so the target lands
     * inside the strip rather than at its edge. Example: visible 100 to 106 gives centre 103;
     * target 110 scrolls to 113 and returns 113, and target 98 scrolls to 95.
     */
    private int scrollCalendarWeekDaysToCentralizeSelected(int newPosition) {
        binding.recylerViewWeekDays.smoothScrollToPosition(newPosition);

        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();

        int centerPosition = (firstPosition + lastPosition) / 2;
        if ((firstPosition + lastPosition) % 2 != 0) {
            centerPosition = (int) Math.ceil((double) centerPosition);
        }

        if (newPosition > centerPosition) {
            binding.recylerViewWeekDays.scrollToPosition(newPosition + 3);
            MyLog.i("SCROLL", "first: " + firstPosition + ", last: " + lastPosition + ", center: " + centerPosition + ", position==" + newPosition  + ", final position:::" +(newPosition+3));

            return newPosition + 3;
        } else if (newPosition < centerPosition) {
            binding.recylerViewWeekDays.scrollToPosition(newPosition - 3);
            MyLog.i("SCROLL", "first: " + firstPosition + ", last: " + lastPosition + ", center: " + centerPosition + ", position==" + newPosition  + ", final position:::" +(newPosition-3));

            return newPosition - 3;
        } else {
            MyLog.i("SCROLL", "first: " + firstPosition + ", last: " + lastPosition + ", center: " + centerPosition + ", position==" + newPosition  + ", final position:::" +(newPosition));

            // A target already at the centre jumps to three cells before it but is returned
            // unchanged.
            binding.recylerViewWeekDays.scrollToPosition(newPosition - 3);
            return newPosition;
        }
    }


//***********************************************************************Months********************************************************************************

    public void fillMonthsCells(LocalDate date) {
        binding.recylerViewMonthes.stopScroll();
        monthsAdapter = new MonthsAdapter(requireContext(), monthsCellList, handler);
        monthsAdapter.notifyDataSetChanged();
        binding.recylerViewMonthes.setAdapter(monthsAdapter);
        selectMonthscalendarItemWithoutClick(date);
    }

    /**
     * Same centring as the day strip with an offset of two cells. Example: visible 10 to 14 gives
     * centre 12; target 20 scrolls to 22, and target 5 scrolls to 3.
     */
    private int scrollCalendarMonthsToCentralizeSelected(int newPosition) {
        binding.recylerViewMonthes.smoothScrollToPosition(newPosition);

        int firstPosition = monthsLinearLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = monthsLinearLayoutManager.findLastVisibleItemPosition();

        int centerPosition = (firstPosition + lastPosition) / 2;
        if ((firstPosition + lastPosition) % 2 != 0) {
            centerPosition = (int) Math.ceil((double) centerPosition);
        }

        if (newPosition > centerPosition) {
            binding.recylerViewMonthes.scrollToPosition(newPosition + 2);
            MyLog.i("SCROLL_MONTHS", "first: " + firstPosition + ", last: " + lastPosition + ", center: " + centerPosition + ", position==" + newPosition  + ", final position:::" +(newPosition+2));
            return newPosition + 2;
        } else if (newPosition < centerPosition) {
            binding.recylerViewMonthes.scrollToPosition(newPosition - 2);
            MyLog.i("SCROLL_MONTHS", "first: " + firstPosition + ", last: " + lastPosition + ", center: " + centerPosition + ", position==" + newPosition  + ", final position:::" +(newPosition-2));
            return newPosition - 2;
        } else {
            MyLog.i("SCROLL_MONTHS", "first: " + firstPosition + ", last: " + lastPosition + ", center: " + centerPosition + ", position==" + newPosition  + ", final position:::" +(newPosition));
            MyLog.i("SCROLL_MONTHS"," -----------------else, positionToScroll==" + newPosition + ", monthsAdapter.getPosition()=="+monthsAdapter.getPosition()+"    Will return centerPosition ");

            // A centred target smooth-scrolls to two cells before it but is returned unchanged.
            binding.recylerViewMonthes.smoothScrollToPosition(newPosition - 2);
            return newPosition;
        }
    }

    /**
     * Matches year and month only. Each entry is a different month, so the first match is the only
     * one; any year before 1900 returns -1.
     */
    public int getPositionInMonthsCalendar(int selectedDatePickerYear, Month selectedDatePickerMonth) {
        int positionInMonthsCalendar = -1;
        for (int index = 0; index < monthsCellList.size(); index++) {
            if ((monthsCellList.get(index).getYear() == selectedDatePickerYear) && (monthsCellList.get(index).getMonth() == selectedDatePickerMonth)) {
                positionInMonthsCalendar = index;
                break;
            }
        }
        return positionInMonthsCalendar;
    }

    /**
     * Chooses a target index in the month strip for the date's month, centres it when allowed,
     * rebinds the visible cells and re-arms both month flags. Its branches mirror the day strip,
     * with fixed offsets of 4 and replacement indexes built from the month number.
     */
    public void selectMonthscalendarItemWithoutClick(LocalDate date) {

        MyLog.i("CALENDAR_MONTHS", "selectAndHighlightDateOnWeekDaysCalendar::: need to show date: " + date.getYear() + "/" + date.getMonth() + "/" + date.getDayOfMonth());


        int positionInMonthsCalendar = getPositionInMonthsCalendar(date.getYear(), date.getMonth());
        this.canCentralizeMONTHPosition = true;
        MyLog.i("CALENDAR_MONTHS", "selectAndHighlightDateOnWeekDaysCalendar::: positionInMonthsCalendar== " + positionInMonthsCalendar + ", monthCellList.size()==" + monthsCellList.size());
        if (positionInMonthsCalendar >= (monthsCellList.size() - 3)) {//Next month
            if (canChangeCalendarMonths) {
                this.canChangeCalendarMonths = false;
                MyLog.i("CALENDAR_MONTHS", "need to add more items from __next__ month");

                // Near the end, the target becomes the month number plus 48, minus 4; for example,
                // March (3) gives 47.
                int numberOfTotalPossibleMonths = date.getMonth().getValue() + 12 + 12 + 12 + 12;
                positionInMonthsCalendar = numberOfTotalPossibleMonths - 4;


            }
        } else if (positionInMonthsCalendar >= 3) {
            // Fallback for the current month when the adapter has no selection and its previous
            // selection differs: four cells back.
            if (date.getYear() == LocalDate.now().getYear() && date.getMonth() == LocalDate.now().getMonth() && -1 == monthsAdapter.getSelectedPosition()) {
                MyLog.i("CALENDAR_MONTHS", "selectMonthscalendarItemWithoutClick - else : monthsAdapter.getSelectedPosition()==" + monthsAdapter.getSelectedPosition());
                if (monthsAdapter.getPreviousSelectedPosition() != positionInMonthsCalendar) {
                    MyLog.i("CALENDAR_MONTHS", "selectMonthscalendarItemWithoutClick - else - if");
                    positionInMonthsCalendar = positionInMonthsCalendar - 4;
                }
            }
        } else if (positionInMonthsCalendar == -1) {//Selected month
            if (canChangeCalendarMonths) {
                this.canChangeCalendarMonths = false;
                MyLog.i("CALENDAR_MONTHS", "need to add more items from __selected__ month");

                // As in the day strip, the flag is cleared first, so the nested call from
                // fillMonthsCells does not refill again.
                fillMonthsCells(selectedBaseDate);
                positionInMonthsCalendar = getPositionInMonthsCalendar(selectedBaseDate.getYear(), selectedBaseDate.getMonth());
                positionInMonthsCalendar = positionInMonthsCalendar - 4;
            }
        } else {
            if (canChangeCalendarMonths) {
                this.canChangeCalendarMonths = false;
                MyLog.i("CALENDAR_MONTHS", "need to add more items from __previous__ month");

                // Indexes 0 to 2 get the same month-number formula as the near-end case, for
                // example December (12) gives 56.
                int numberOfTotalPossibleMonths = date.getMonth().getValue() + 48;
                positionInMonthsCalendar = numberOfTotalPossibleMonths - 4;

            }
        }


        if (this.monthsRecyclerScrollListener == null) {
            this.binding.recylerViewMonthes.clearOnScrollListeners();
            this.monthsRecyclerScrollListener = new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Dragging blocks taps and re-arms canChangeCalendarMonths; reaching idle
                    // unblocks taps.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        recyclerView.setEnabled(false);
                        recyclerView.setClickable(false);
                        canChangeCalendarMonths = true;
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        recyclerView.setEnabled(true);
                        recyclerView.setClickable(true);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (dx == 0 && dy == 0) {
                        for (int i = monthsLinearLayoutManager.findFirstVisibleItemPosition(); i < monthsLinearLayoutManager.findLastVisibleItemPosition(); i++) {
                            View view1 = monthsLinearLayoutManager.findViewByPosition(i);
                            if (view1 != null) {
                                MonthViewHolder holder = new MonthViewHolder(view1);
                                monthsAdapter.onBindViewHolder(holder, i);
                            }
                        }
                    } else if (dx < 0) {
                        // Within five cells of either end, auto-centring and refills of the month
                        // strip are disabled until the next drag or selection.
                        if (monthsAdapter.getPosition() < 5 && canChangeCalendarMonths) {
                            MyLog.i("onScrolled", "Scrolling to left <<<<<<< NEED to show PREV");
                            Toast.makeText(requireContext(), "PREV", Toast.LENGTH_SHORT).show();
                            canCentralizeMONTHPosition = false;
                            canChangeCalendarMonths = false;
                        }
                    } else if (dx > 0) {
                        if (monthsAdapter.getPosition() > (monthsCellList.size() - 5) && canChangeCalendarMonths) {
                            Toast.makeText(requireContext(), "NEXT", Toast.LENGTH_SHORT).show();
                            MyLog.i("onScrolled", "Scrolling to right >>>>>>> NEED to show NEXT");
                            canCentralizeMONTHPosition = false;
                            canChangeCalendarMonths = false;
                        }
                    }

                }
            };
            this.binding.recylerViewMonthes.addOnScrollListener(this.monthsRecyclerScrollListener);
        }
        if (this.canCentralizeMONTHPosition) {
            MyLog.i("onScrolled", "---------------------------Will Cenralize---MONTH-----------------------------");
            int positionCentralized = scrollCalendarMonthsToCentralizeSelected(positionInMonthsCalendar);

            MyLog.i("onScrolled", "positionCentralized==" + positionCentralized);

            MyLog.i("onScrolled", "if (positionCentralized == positionInMonthsCalendar)");

            // Visible month cells are rebound, and the previous and current selections are
            // refreshed so the highlight moves.
            for (int i = monthsLinearLayoutManager.findFirstVisibleItemPosition(); i < monthsLinearLayoutManager.findLastVisibleItemPosition(); i++) {
                View view1 = monthsLinearLayoutManager.findViewByPosition(i);
                if (view1 != null) {
                    MonthViewHolder holder = new MonthViewHolder(view1);
                    monthsAdapter.onBindViewHolder(holder, i);
                    monthsAdapter.notifyItemChanged(monthsAdapter.getPreviousSelectedPosition());
                    monthsAdapter.notifyItemChanged(i);
                }
            }
        }

        this.canCentralizeMONTHPosition = true;
        this.canChangeCalendarMonths = true;
    }


    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @Nullable CalendarDay date, boolean selected) {
        // CalendarDay carries a 1-based month number, which LocalDate.of accepts directly.
        selectedBaseDate = LocalDate.of(date.getYear(), date.getMonth(), date.getDay());
        selecDateForAllCalendars();

    }

    /**
     * Central date-change path. It clamps the date, then syncs the grid, the month strip, the day
     * strip, the heading and the one-day decorator. It then recomputes shift and reloads the
     * tasks, with getDayByShift before checkTasksCount so the empty case sees the new total.
     */
    public void selecDateForAllCalendars() {
        // Out-of-range dates are replaced by the start date, not by the nearest bound. For
        // example, if the start is the 10th and the 2nd is tapped, the 10th is selected; a date
        // after 2099-12-31 also goes back to the start date.
        if (selectedBaseDate.isBefore(minDateOfStartUsingApp) || selectedBaseDate.isAfter(maxCalendar)) {
            selectedBaseDate = minDateOfStartUsingApp;
        }
        binding.calendarView.setSelectedDate(selectedBaseDate);
        binding.calendarView.setCurrentDate(selectedBaseDate);
        selectMonthscalendarItemWithoutClick(selectedBaseDate);
        selectOnWeekDaysCalendarItemWithoutClick(selectedBaseDate);

        String formattedDate = String.format(DATE_FORMATTER.format(selectedBaseDate));
        binding.txtDateYourPlanFor.setText(formattedDate);

        oneDayDecorator.setDate(selectedBaseDate);
        binding.calendarView.invalidateDecorators();

        shift = getDifBetweenDateOfStart(selectedBaseDate);
        getDayByShift(shift);
        checkTasksCount();

        // The bound check is repeated after the task reload, and the grid is reselected if the
        // date is still out of range.
        if (selectedBaseDate.isBefore(minDateOfStartUsingApp) || selectedBaseDate.isAfter(maxCalendar)) {
            selectedBaseDate = minDateOfStartUsingApp;
            binding.calendarView.setSelectedDate(selectedBaseDate);
        }

        oneDayDecorator.setDate(selectedBaseDate);
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

    }
    /**
     * Converts both dates to java.util.Date and lets TimeUtils count the days between them. The
     * start is stored in epoch seconds, hence the factor 1000. The chosen date becomes midnight
     * UTC of its epoch day; for example, epoch day 19,000 gives 1,641,600,000,000 ms, computed in
     * long, since toEpochDay returns long. It returns 0 when the user or the start date is null.
     */
    public long getDifBetweenDateOfStart(LocalDate oneDate) {
        if(CurrentUser.user!=null && CurrentUser.user.getDateOfStartUsingApp()!=null){
            Date localDate = new Date(((CurrentUser.user.getDateOfStartUsingApp())*1000));//seconds->milliseconds

            Date otherLocalDate = new Date( oneDate.toEpochDay()*24*60*60*1000);
            return TimeUtils.daysBetweenTwoDates(localDate, otherLocalDate);
        }
        return 0;
    }

    /**
     * totalDailyTasks and the done counts are reset, and the total is then set from the last
     * entry whose shift matches and whose product list is non-empty. If none matches, it stays 0
     * and checkTasksCount shows the placeholder.
     */
    public void getDayByShift(long shift) {
        totalDailyTasks = 0;
        morningTasksDone = 0;
        eveningTasksDone = 0;
        for (DailyRoutine dailyRoutine : mDailyRoutineArrayList) {
            // Entries without a product list refresh the completed-count text with the counters as
            // they stand.
            if(dailyRoutine.getPr() == null){
                setCompletedTasks();
            }
            else{
                if (dailyRoutine.getShift() == shift) {
                    if (dailyRoutine.getPr().size() > 0) {
                        totalDailyTasks = dailyRoutine.getPr().size();

                        // Called for each matching entry, so the lists and adapters are rebuilt
                        // once per match.
                        initDailiesRecycler(shift);
                    }
                }
            }

        }
    }

    /**
     * The subscription placeholder replaces the plain one only when the active plan is a Long
     * timestamp in seconds that is still in the future.
     */
    public void checkTasksCount() {
        if (totalDailyTasks == 0) {
            DialogUtils.getInstance().hideRoundedProgressDialog();
            binding.routine.scrollTasks.setVisibility(View.INVISIBLE);
            binding.routine.tasksNotationCount.setVisibility(View.INVISIBLE);
            binding.routine.tasksNoItem.setVisibility(View.VISIBLE);

            binding.routine.tasksNotationCount.setVisibility(View.INVISIBLE);

            BaseUtils.getInstance().setViewText(binding.routine.tasksNoItem, "tasks_no_item_this_day_placeholder", requireActivity());
            // The instanceof check comes before the multiplication, so only a Long value is
            // treated as a timestamp in seconds.
            if(CurrentUser.user.getPaymentPlanActive()instanceof Long){
                if(CurrentUser.user.getPaymentPlanActive()!=null && (new Date()).before((new Date(CurrentUser.user.getPaymentPlanActive() * 1000L)))){
                    BaseUtils.getInstance().setViewText(binding.routine.tasksNoItem, "tasks_no_item_expire_subscription_placeholder", requireActivity());

                }
            }

            // The empty state shows 0% and the zero counts.
            setProgress(0);
            setCompletedTasks();
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it uses the looper of the thread that
     * creates the fragment. Adapters post message 1 with a LocalDate in obj to change the date,
     * and message 2 after a task toggle. Returning false leaves the message unconsumed.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                selectedBaseDate = (LocalDate) msg.obj;
                selecDateForAllCalendars();
            } else if (msg.what == 2 ) {
                // Confetti plays only when both lists are complete; two empty lists also count as
                // complete.
                if(morningTasksDone==morningRoutineArrayList.size() && eveningTasksDone==eveningRoutineArrayList.size()){
                    showConfeti();
                }
            }
            return false;
        }
    });

    /**
     * Two particle systems, pink stars then white stars, each hold at most 100 particles that live
     * 1000 ms. Each emits from the progress bar at 170 particles per second for 4000 ms, with
     * scale 0.7 to 1.3, rotation 90 to 180 degrees per second and a 200 ms fade-out. The rating
     * prompt is scheduled right after.
     */
    public void showConfeti() {
        int minAngle = 90;
        int maxAngle = 180;
        int ParticlesNumber = 170;
        int DelayParticules = 4000;
        ParticleSystem particleSystem1 = new ParticleSystem(requireActivity(),  (100), R.drawable.star_pink, 1000);
        particleSystem1.setScaleRange(0.7f, 1.3f);
        particleSystem1.setSpeedRange(0.1f, 0.25f);
        particleSystem1.setRotationSpeedRange(minAngle, maxAngle);
        particleSystem1.setFadeOut(200, new AccelerateInterpolator());

        particleSystem1.emit(binding.progressBar, ParticlesNumber, DelayParticules);

        ParticleSystem particleSystem2 = new ParticleSystem(requireActivity(),  100, R.drawable.star_white, 1000);
        particleSystem2.setScaleRange(0.7f, 1.3f);
        particleSystem2.setSpeedRange(0.1f, 0.25f);
        particleSystem2.setRotationSpeedRange(minAngle, maxAngle);

        particleSystem2.setFadeOut(200, new AccelerateInterpolator());
        particleSystem2.emit(binding.progressBar, ParticlesNumber,DelayParticules);
        showRateDialog();
    }
    /**
     * The prompt runs 4 s later, unless the fragment has been detached by then.
     */
    public void showRateDialog(){

        // Bound to the main looper, so the rating call runs on the UI thread whatever thread calls
        // this.
        Handler h = new Handler(Looper.getMainLooper());
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) BaseUtils.getInstance().askRatings(requireActivity());
            }
        }, 4000L);
    }
    /**
     * Shows RateDialog as a non-cancelable dialog, so only its own controls close it; the tag is
     * used as given.
     */
    public void showCustomRate(){
        RateDialog rateDialog = RateDialog.newInstance(requireActivity());
        rateDialog.setCancelable(false);
        rateDialog.show(requireActivity().getSupportFragmentManager(), "dialogEmailSent");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and unregistered in onPause, so a broadcast with this action shows
        // the tooltip only while the fragment is on screen.
        requireActivity().registerReceiver(showFirstTooltipReceiver, new IntentFilter("com.garvinex.ldskincare.action.SHOWFIRSTTOOLTIP"));

    }

    @Override
    public void onPause() {

        // Unregistering before super.onPause keeps each registration paired with the one made in
        // onResume.
        requireActivity().unregisterReceiver(showFirstTooltipReceiver);
        super.onPause();
    }
}
