/*
 * Binds morning daily-routine items to rows showing a number, a localized title and a done
 * checkbox. Toggling a checkbox adjusts the static CalendarFragment.morningTasksDone counter,
 * messages the supplied handler on checks, and sends the item to FirebaseData.updateTaskToDone
 * with the shift. Tapping a row opens TaskActivity with the item and shift as extras, which
 * TaskActivity reads under the same keys.
 */
package com.garvinex.ldskincare.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.RowDailyRoutineBinding;
import com.garvinex.ldskincare.home.CalendarFragment;
import com.garvinex.ldskincare.home.TaskActivity;
import com.garvinex.ldskincare.model.DailyRoutineProducts;
import com.garvinex.ldskincare.utils.BaseUtils;

import java.util.ArrayList;

public class DailyMorningRecyclerAdapter extends RecyclerView.Adapter<DailyMorningRecyclerAdapter.ViewHolder> {

    private String TAG = DailyMorningRecyclerAdapter.class.getCanonicalName();
    private Activity activity;
    private ViewHolder itemViewHolder;
    /**
     * Held by reference as passed to the constructor; positions and getItemCount read it directly.
     */
    ArrayList<DailyRoutineProducts> dailyRoutineArrayList;
    /**
     * Passed to updateTaskToDone and forwarded to TaskActivity as the "shift" extra.
     */
    public long shift;
    /**
     * Receives a message with what=2 each time a row is checked.
     */
    Handler handler;

    public DailyMorningRecyclerAdapter(
            Activity activity,
            ArrayList<DailyRoutineProducts> dailyRoutineArrayList,
            long shift,
            Handler handler) {

        this.activity = activity;
        this.dailyRoutineArrayList = dailyRoutineArrayList;
        this.shift =shift;
        this.handler = handler;

    }

    @NonNull
    @Override
    public DailyMorningRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        this.itemViewHolder = new DailyMorningRecyclerAdapter.ViewHolder(RowDailyRoutineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String currentLanguage = BaseUtils.getInstance().getCurrenLang();

        // The code "EN" selects getTitle; any other language code selects getTitle_ru.
        holder.mBinding.dailyTitle.setText(currentLanguage.equals("EN")
                ? dailyRoutineArrayList.get(position).getTitle()
                : dailyRoutineArrayList.get(position).getTitle_ru());

        // A recycled row keeps the listener of its last item, so it is taken off before the
        // state is set, and the strike-through of a done item is cleared for an undone one.
        holder.mBinding.dailyCheckbox.setOnCheckedChangeListener(null);
        holder.mBinding.dailyCheckbox.setChecked(dailyRoutineArrayList.get(position).isDone());
        if (dailyRoutineArrayList.get(position).isDone()) {
            holder.mBinding.dailyTitle.setPaintFlags(holder.mBinding.dailyTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mBinding.dailyTitle.setPaintFlags(holder.mBinding.dailyTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Numbers start at 1: position + 1 is added before "." is appended, so position 0 shows
        // "1." and position 2 shows "3.".
        holder.mBinding.dailyOrder.setText(String.valueOf(position + 1 +"."));

        holder.mBinding.dailyCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Called on every toggle, before the task is updated.
                FirebaseData.getInstance().addNoActivitiesToFunctionTasks();
                // getAdapterPosition gives the row's current position, so the item matches the row
                // even after items move since binding.
                DailyRoutineProducts product = dailyRoutineArrayList.get(holder.getAdapterPosition());
                ArrayList<DailyRoutineProducts> tasks = new ArrayList<>();
                tasks.add(product);

                // Checking raises morningTasksDone and sends what=2 to the handler; unchecking
                // lowers it. updateTaskToDone below runs on both transitions.
                if (isChecked) {
                    CalendarFragment.morningTasksDone++;
                    Message msgUpdateTasks = new Message();
                    msgUpdateTasks.what = 2;
                    handler.sendMessage(msgUpdateTasks);
                } else {
                    CalendarFragment.morningTasksDone--;
                }

                // The same call handles done and undone; the third argument is always 0 here.
                FirebaseData.getInstance().updateTaskToDone(tasks,shift,0);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, TaskActivity.class);
                // Stored under "product" and read back in TaskActivity.initViews with
                // getSerializableExtra.
                intent.putExtra("product",dailyRoutineArrayList.get(holder.getAdapterPosition()));
                intent.putExtra("shift",shift);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dailyRoutineArrayList.size();
    }

    /**
     * Keeps the row binding so bind calls reach the title, order and checkbox views without
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RowDailyRoutineBinding mBinding;

        ViewHolder(RowDailyRoutineBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
