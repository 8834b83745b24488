/*
 * Shows a horizontal strip of days, one cell per LocalDate, and reports taps to a Handler. Each
 * bind writes the short weekday name in the app's language and the day number. The cell equal to
 * CalendarFragment.selectedBaseDate gets the red outline, while checkToChangeColor restyles the
 * rest and marks today apart. A tap goes to onWeekDaysCalendarClick, which styles the cell, sends
 * the date to the callback and rebinds the old and new selected rows. The selection state sits in
 * public int fields shared by these methods.
 */
package com.garvinex.ldskincare.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.home.CalendarFragment;
import com.garvinex.ldskincare.utils.BaseUtils;

import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

public class WeekDaysAdapter extends RecyclerView.Adapter<WeekDaysViewHolder> {

    /**
     * Row last drawn as selected, or -1; notifyItemChanged is called on it after a tap so its old
     * look is redrawn.
     */
    public int previousSelectedPosition = -1;
    /**
     * Compared with the bound position to work out isSelected; -1 means none.
     */
    public int selectedPosition = -1;
    public int previousPosition = -1;
    /**
     * Last position passed to onBindViewHolder.
     */
    public int position;
    public Context mContext;
    public Handler callback;
    private List<LocalDate> weekDayCells;

    public WeekDaysAdapter(Context context, List<LocalDate> weekDayCells, Handler callback) {
        this.mContext = context;
        this.callback = callback;
        this.weekDayCells = weekDayCells;
    }

    @NonNull
    @Override
    public WeekDaysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.cell_weekdays, parent, false);
        return new WeekDaysViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WeekDaysViewHolder holder, int position) {

        // Captured by the click listener, so it reflects the selection at bind time, not at tap
        // time.
        final boolean isSelected = position == selectedPosition;

        if (this.position != position) {
            this.position = position;
        }
        final LocalDate localDate = weekDayCells.get(position);
        if (localDate != null) {

            // The weekday name uses TextStyle.SHORT in the locale of the app's language setting.
            holder.getTxtWeekDay().setText(localDate.getDayOfWeek().getDisplayName(TextStyle.SHORT, new Locale(BaseUtils.getInstance().getCurrenLang())));
            holder.getTxtDayOfMonth().setText(String.valueOf(localDate.getDayOfMonth()));

            MyLog.i("WeekDayAdapter", "onBind::: isSelected:" + isSelected + ", position:" + position
                    + ", selectedPosition:" + selectedPosition + ", previousSelectedPosition:" + previousSelectedPosition);

            // Set again on every bind because recycled holders would otherwise report the date of
            // an earlier row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's current position at tap time rather than
                    // the one from this bind.
                    onWeekDaysCalendarClick(holder, localDate, holder.getAdapterPosition(), isSelected);
                }
            });

            // Year, month and day must all match for the highlight; a match also becomes the
            // selected and previously selected position.
            if (localDate.getYear() == CalendarFragment.selectedBaseDate.getYear()
                    && localDate.getMonth() == CalendarFragment.selectedBaseDate.getMonth()
                    && localDate.getDayOfMonth() == CalendarFragment.selectedBaseDate.getDayOfMonth()) {
                selectedPosition = position;
                MyLog.i("WeekDayAdapter", "if");
                holder.itemView.setBackground(mContext.getDrawable(R.drawable.rounded_red_rect2_outline));
                holder.getTxtWeekDay().setTextColor(mContext.getColor(R.color.color_button));
                holder.getTxtDayOfMonth().setTextColor(mContext.getColor(R.color.color_button));
                previousSelectedPosition = position;
            } else {
                MyLog.i("WeekDayAdapter", "else");
                // Recycled holders may carry an earlier highlight, so non-matching days are
                // restyled explicitly.
                checkToChangeColor(localDate, holder);
            }
            if (isSelected) {
                previousSelectedPosition = position;
            }
        }
    }

    /**
     * A tap on the row that was selected at bind time clears selectedPosition to -1, any other tap
     * selects adapterPosition. The cell gets the red outline at once, the date goes to the Handler
     * as a what == 1 message with the LocalDate in obj, and both affected rows are rebound. Always
     * returns true.
     */
    public boolean onWeekDaysCalendarClick(WeekDaysViewHolder holder, LocalDate weekDayCell, int adapterPosition, boolean isSelected) {

        if (isSelected) {
            selectedPosition = -1;
        } else {
            selectedPosition = adapterPosition;
        }

        holder.getLinearLayoutCellWeekDays().setBackground(mContext.getDrawable(R.drawable.rounded_red_rect2_outline));
        holder.getTxtWeekDay().setTextColor(mContext.getColor(R.color.color_button));
        holder.getTxtDayOfMonth().setTextColor(mContext.getColor(R.color.color_button));

        Message message = new Message();
        message.what = 1;
        message.obj = weekDayCell;
        callback.sendMessage(message);

        // The rebinds take their style from CalendarFragment.selectedBaseDate again, so they
        // settle the final colors of both rows.
        notifyItemChanged(previousSelectedPosition);
        notifyItemChanged(adapterPosition);

        if (isSelected) {
            previousSelectedPosition = adapterPosition;
        }
        return true;
    }

    /**
     * Today's date gets a white outlined background with the text color; any other day gets the
     * filled white background with the notation color. The weekday label always uses the text
     * color.
     */
    public void checkToChangeColor(LocalDate localDate, WeekDaysViewHolder holder) {
        if (LocalDate.now().getDayOfMonth() == localDate.getDayOfMonth() && LocalDate.now().getYear() == localDate.getYear()
                && LocalDate.now().getMonth() == localDate.getMonth()) {
            holder.getLinearLayoutCellWeekDays().setBackground(mContext.getDrawable(R.drawable.rounded_white_rect2_outline));
            holder.getTxtDayOfMonth().setTextColor(mContext.getColor(R.color.text));
        } else {
            holder.getLinearLayoutCellWeekDays().setBackground(mContext.getDrawable(R.drawable.rounded_white_rect2));
            holder.getTxtDayOfMonth().setTextColor(mContext.getColor(R.color.notation));
        }
        holder.getTxtWeekDay().setTextColor(mContext.getColor(R.color.text));
    }

    @Override
    public int getItemCount() {
        return weekDayCells.size();
    }

    public void setPreviousSelectedPosition(int previousSelectedPosition) {
        this.previousSelectedPosition = previousSelectedPosition;
    }

    public int getPreviousSelectedPosition() {
        return previousSelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getPreviousPosition() {
        return previousPosition;
    }

    public int getPosition() {
        return position;
    }

    public Context getmContext() {
        return mContext;
    }
}
