/*
 * Stand-in for MaterialCalendarView 2.x (com.prolificinteractive, on org.threeten.bp dates), which
 * no registry here serves in that version: a month grid under a title and the weekday names. A
 * tap on a day within the allowed range selects it; decorators style the days; the month moves
 * with goToNext/goToPrevious or setCurrentDate, and listeners hear of selections and month
 * changes. Each day cell's content description is its ISO date.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    /**
     * Only a title sits above the weekday row: unlike the library's top bar there are no previous
     * and next arrows, and the grid does not swipe, so the month moves only through calls.
     */
    private final TextView title;
    private final LinearLayout weekDays;
    private final LinearLayout grid;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private LocalDate selected;
    private LocalDate minimum;
    private LocalDate maximum;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;
    /**
     * The default title is the month's upper-case English enum name and the year, not a localized
     * month name as in the library.
     */
    private TitleFormatter titleFormatter = day -> day.getDate().getMonth() + " " + day.getYear();
    /**
     * The default weekday label is the first three letters of the English enum name, not the
     * locale's short name.
     */
    private WeekDayFormatter weekDayFormatter = day -> day.name().substring(0, 3);

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title);
        weekDays = row();
        addView(weekDays);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        render();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(CharSequence text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 12, 0, 12);
        cell.setText(text);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    private void render() {
        title.setText(titleFormatter.format(CalendarDay.from(month)));
        weekDays.removeAllViews();
        for (int i = 0; i < 7; i++) {
            weekDays.addView(cell(weekDayFormatter.format(firstDayOfWeek.plus(i))));
        }
        grid.removeAllViews();
        LocalDate day = month.minusDays((month.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7);
        while (!day.isAfter(month.plusMonths(1).minusDays(1))) {
            LinearLayout week = row();
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                week.addView(day.getMonthValue() == month.getMonthValue() ? dayCell(day) : cell(""));
            }
            grid.addView(week);
        }
    }

    private View dayCell(LocalDate date) {
        CalendarDay day = CalendarDay.from(date);
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        SpannableString text = new SpannableString(String.valueOf(date.getDayOfMonth()));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView cell = cell(text);
        cell.setContentDescription(date.toString());
        Drawable background = date.equals(selected) && facade.selection != null ? facade.selection : facade.background;
        Drawable.ConstantState state = background == null ? null : background.getConstantState();
        cell.setBackground(state == null ? background : state.newDrawable().mutate());
        boolean enabled = isAllowed(date);
        cell.setEnabled(enabled);
        cell.setTextColor(enabled ? Color.BLACK : Color.LTGRAY);
        cell.setOnClickListener(v -> {
            selected = date;
            render();
            if (dateListener != null) {
                dateListener.onDateSelected(this, day, true);
            }
        });
        return cell;
    }

    private boolean isAllowed(LocalDate date) {
        return (minimum == null || !date.isBefore(minimum)) && (maximum == null || !date.isAfter(maximum));
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void setTopbarVisible(boolean visible) {
        title.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleFormatter(TitleFormatter formatter) {
        titleFormatter = formatter;
        render();
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        weekDayFormatter = formatter;
        render();
    }

    public void addDecorators(DayViewDecorator... more) {
        decorators.addAll(Arrays.asList(more));
        render();
    }

    public void invalidateDecorators() {
        render();
    }

    public CalendarDay getCurrentDate() {
        return CalendarDay.from(month);
    }

    /** Shows the month of this date. */
    public void setCurrentDate(LocalDate date) {
        LocalDate first = date.withDayOfMonth(1);
        if (!first.equals(month)) {
            month = first;
            render();
            if (monthListener != null) {
                monthListener.onMonthChanged(this, CalendarDay.from(month));
            }
        }
    }

    public CalendarDay getSelectedDate() {
        return CalendarDay.from(selected);
    }

    public void setSelectedDate(LocalDate date) {
        selected = date;
        render();
    }

    public boolean canGoBack() {
        return minimum == null || month.isAfter(minimum.withDayOfMonth(1));
    }

    public boolean canGoForward() {
        return maximum == null || month.isBefore(maximum.withDayOfMonth(1));
    }

    /**
     * The month changes at once, where the library pages to it with an animation.
     */
    public void goToPrevious() {
        if (canGoBack()) {
            setCurrentDate(month.minusMonths(1));
        }
    }

    public void goToNext() {
        if (canGoForward()) {
            setCurrentDate(month.plusMonths(1));
        }
    }

    public State state() {
        return new State();
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private LocalDate min = minimum;
        private LocalDate max = maximum;

        public StateBuilder setMinimumDate(LocalDate date) {
            min = date;
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            max = date;
            return this;
        }

        public void commit() {
            minimum = min;
            maximum = max;
            render();
        }
    }
}
