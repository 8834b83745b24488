/*
 * Shows a horizontal list of months, one cell per LocalDate, and reports taps to a Handler.
 * onBindViewHolder formats each month as text in the app's language and highlights the cell whose
 * year and month equal CalendarFragment.selectedBaseDate. Every other cell is reset through
 * checkToChangeColor. A tap goes to onMonthsCalendarClick, which styles the cell at once, sends
 * the month to the callback Handler and asks RecyclerView to rebind the old and new selected rows.
 * The selection state lives in public int fields that onBindViewHolder and onMonthsCalendarClick
 * both change.
 */
package com.garvinex.ldskincare.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.home.CalendarFragment;
import com.garvinex.ldskincare.utils.BaseUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;

public class MonthsAdapter extends RecyclerView.Adapter<MonthViewHolder> {

    /**
     * Row last drawn as selected, or -1 for none; the click handler passes it to notifyItemChanged
     * so the old highlight is redrawn.
     */
    public int previousSelectedPosition = -1;
    /**
     * Compared with the bound position to work out isSelected; -1 means no row is selected.
     */
    public int selectedPosition = -1;
    public int previousPosition = -1;
    /**
     * Last position passed to onBindViewHolder.
     */
    public int position;
    public Handler callback;
    public Typeface faceMedium;
    public Typeface faceRegular;
    private Context mContext;
    private List<LocalDate> mMonthsList;

    /**
     * The two fonts are loaded once here and reused on every bind; the month list is kept as
     * given, so changes made by the caller appear only after a notify call.
     */
    public MonthsAdapter(Context context, List<LocalDate> monthsList, Handler callback) {
        this.mContext = context;
        faceMedium = ResourcesCompat.getFont(mContext, R.font.sfprodisplay_medium);
        faceRegular = ResourcesCompat.getFont(mContext, R.font.sfprodisplay_regular);
        this.mMonthsList = monthsList;
        this.callback = callback;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cell_recycler_monthes, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MonthViewHolder holder, int position) {

        // Worked out at bind time and captured by the click listener below, so it stays fixed
        // until this row is bound again.
        final boolean isSelected = position == selectedPosition;

        if (this.position != position) {
            this.position = position;
        }
        final LocalDate monthCell = mMonthsList.get(position);

        if (monthCell != null) {
            // The locale comes from the app's language setting, so month names follow that setting
            // rather than the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat("LLL yyyy", new Locale(BaseUtils.getInstance().getCurrenLang()));
            // epoch day converted to milliseconds
            String toDisplay = sdf.format(new Date(monthCell.toEpochDay() * 24 * 60 * 60 * 1000));
            // Uppercases the first character and lowercases the rest, so the formatted month
            // always reads as a capitalized word followed by the year.
            toDisplay = toDisplay.substring(0, 1).toUpperCase() + toDisplay.substring(1).toLowerCase();
            holder.getTxtMonthes().setText(toDisplay);

            MyLog.i("MonthsAdapter", "onBind::: isSelected:" + isSelected + ", position:" + position
                    + ", selectedPosition:" + selectedPosition + ", previousSelectedPosition:" + previousSelectedPosition);

            // The listener is set again on every bind because holders are recycled and would
            // otherwise keep the month of an earlier row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time because the position given to
                    // onBindViewHolder can be out of date once the list changes.
                    onMonthsCalendarClick(holder, monthCell, holder.getAdapterPosition(), isSelected);
                }
            });

            // Only year and month are compared, so any day inside the selected month highlights
            // this cell; the match also becomes the new selected position.
            if (monthCell.getYear() == CalendarFragment.selectedBaseDate.getYear()
                    && monthCell.getMonth() == CalendarFragment.selectedBaseDate.getMonth()) {
                selectedPosition = position;
                MyLog.i("MonthsAdapter", "if1");
                holder.getTxtMonthes().setTextColor(mContext.getColor(R.color.color_button));
                holder.getTxtMonthes().setTypeface(faceMedium);
                previousSelectedPosition = position;

            } else {
                MyLog.i("MonthsAdapter", "else");
                // Recycled holders may still carry the highlight, so non-matching cells are
                // restyled here.
                checkToChangeColor(monthCell, holder);
            }

            if (isSelected) {
                previousSelectedPosition = position;

            }

            // Together with the next check this leaves previousPosition equal to the position just
            // bound, e.g. previousPosition 3 and position 4: this check fails, the next one sets
            // 4.
            if (position > previousPosition + 1 || position < previousPosition - 1) {
                previousPosition = position;
            }

            if (position > previousPosition || position < previousPosition) {
                previousPosition = position;

            }
        }
    }

    /**
     * Toggles the selection: a tap on the cell that was selected at bind time clears
     * selectedPosition to -1, any other tap selects adapterPosition. Because the two rebinds take
     * their colors from CalendarFragment.selectedBaseDate, the final look follows that field
     * rather than the styling set here. Always returns true.
     */
    public boolean onMonthsCalendarClick(MonthViewHolder holder, LocalDate monthCell, int adapterPosition, boolean isSelected) {
        if (isSelected) {
            selectedPosition = -1;
        } else {
            selectedPosition = adapterPosition;
        }
        holder.getTxtMonthes().setTextColor(mContext.getColor(R.color.color_button));
        holder.getTxtMonthes().setTypeface(faceMedium);
        // The receiver can tell this message apart by what == 1 and reads the tapped month as a
        // LocalDate from obj.
        Message message = new Message();
        message.what = 1;
        message.obj = monthCell;
        callback.sendMessage(message);
        // The old and the new row both rebind so their colors are derived again.
        notifyItemChanged(previousSelectedPosition);
        notifyItemChanged(adapterPosition);

        if (isSelected) {
            previousSelectedPosition = adapterPosition;

        }
        return true;
    }

    /**
     * Always uses the plain text color; the medium font is kept only for the month equal to
     * CalendarFragment.selectedBaseDate, and every other month gets the regular font.
     */
    public void checkToChangeColor(LocalDate monthCell, MonthViewHolder holder) {
        if (CalendarFragment.selectedBaseDate.getYear() == monthCell.getYear()
                && CalendarFragment.selectedBaseDate.getMonth() == monthCell.getMonth()) {
            holder.getTxtMonthes().setTextColor(mContext.getColor(R.color.text));
            holder.getTxtMonthes().setTypeface(faceMedium);

        } else {
            holder.getTxtMonthes().setTextColor(mContext.getColor(R.color.text));
            holder.getTxtMonthes().setTypeface(faceRegular);

        }
    }

    @Override
    public int getItemCount() {
        return mMonthsList.size();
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
}
