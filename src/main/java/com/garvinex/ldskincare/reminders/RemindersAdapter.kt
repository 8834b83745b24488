/*
 * Binds each stored reminder to a card row that shows its time in 12-hour form, a horizontal
 * nested list with the short local names of its chosen weekdays, a switch and a trash icon. Every
 * tappable view in a row carries the reminder id as its tag, which is how the activity's listeners
 * know which reminder was hit. Styling is chosen on each bind: enabled reminders after hour 12 get
 * the dark evening card, all others the white morning card, and disabled ones are also faded. The
 * activity assigns the listeners before the adapter is attached, and updateWithData replaces the
 * whole list and redraws every row.
 */
package com.garvinex.ldskincare.reminders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvinex.ldskincare.R
import com.garvinex.ldskincare.database.reminders.ReminderPojo
import com.garvinex.ldskincare.utils.BaseUtils
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat

class RemindersAdapter : RecyclerView.Adapter<RemindersAdapter.ReminderItemHolder>() {

    /**
     * Starts empty, so getItemCount is 0 before the first update.
     */
    private var data: List<ReminderPojo> = emptyList()

    var onItemClickListener: View.OnClickListener? = null
    var onItemToggleClickListener: CompoundButton.OnCheckedChangeListener? = null
    var onItemDeleteClickListener: View.OnClickListener? = null

    fun updateWithData(newData: List<ReminderPojo>) {
        data = newData
        // Redraws all rows, since no diff is made against the old list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderItemHolder {
        return ReminderItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reminder, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ReminderItemHolder, position: Int) {
        // A recycled row still has the listener of its last position, which bind would fire.
        holder.toggleButton.setOnCheckedChangeListener(null)
        holder.bind(data[position])
        holder.cardView.setOnClickListener(onItemClickListener)
        holder.toggleButton.setOnCheckedChangeListener(onItemToggleClickListener)
        holder.deleteBtn.setOnClickListener(onItemDeleteClickListener)

        // Flips enabled on the in-memory item and rebinds the row, so its alpha and colours follow
        // the switch at once, then hands the change on to be saved and scheduled.
        holder.toggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
            data[position].enabled = isChecked
            holder.bind(data[position])
            onItemToggleClickListener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ReminderItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val toggleButton = itemView.findViewById<SwitchCompat>(R.id.reminderToggle)
        val deleteBtn = itemView.findViewById<ImageView>(R.id.trash)
        val cardView = itemView.findViewById<CardView>(R.id.cardView)
        private val timeView = itemView.findViewById<TextView>(R.id.txtTime)
        private val titleView = itemView.findViewById<TextView>(R.id.title)
        private val clockIcon = itemView.findViewById<ImageView>(R.id.clockIcon)
        private val recycler = itemView.findViewById<RecyclerView>(R.id.daysRecycler)

        /**
         * A new instance is made on every bind, so a recycled row never keeps the days of its
         * previous reminder.
         */
        private lateinit var daysAdapter: ReminderDaysAdapter

        fun bind(reminderPojo: ReminderPojo) {
            itemView.tag = reminderPojo.id
            cardView.tag = reminderPojo.id
            toggleButton.tag = reminderPojo.id
            toggleButton.isChecked = reminderPojo.enabled
            deleteBtn.tag = reminderPojo.id
            timeView.text = getFormattedHours(reminderPojo.hours, reminderPojo.minutes)

            // The flag is the same hours > 12 test that updateUi uses to pick the evening styling.
            daysAdapter = ReminderDaysAdapter(reminderPojo.hours > 12)

            // shortWeekdays has 8 slots, with Sunday at 1 through Saturday at 7 and no weekday at
            // 0. Removing slot 0 leaves Sunday at 0 through Saturday at 6, named in the language
            // of currenLang.
            val defaultDaysList = DateFormatSymbols(
                java.util.Locale(
                    BaseUtils.getInstance().currenLang
                )
            ).shortWeekdays.toMutableList()
            defaultDaysList.removeAt(0)

            val daysListToSet = arrayListOf<String>()

            // weekDays starts on Monday, while defaultDaysList starts on Sunday
            reminderPojo.weekDays.forEachIndexed { index, b ->
                if (b) {
                    // An entry before the last maps one place later, so Monday at index 0 takes
                    // slot 1. The last entry, Sunday, wraps to slot 0. For example, [true, false,
                    // false, false, false, false, true] lists Monday's name and then Sunday's.
                    if (index < reminderPojo.weekDays.size - 1) {
                        daysListToSet.add(defaultDaysList[index + 1])
                    } else if (index == (reminderPojo.weekDays.size - 1)) {
                        daysListToSet.add(defaultDaysList[0])
                    }
                }
            }

            // A new layout manager is set on every bind, together with the new days adapter.
            recycler.layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            recycler.adapter = daysAdapter

            daysAdapter.updateWithNewData(daysListToSet)

            // Runs after the tags, switch state and time are set, and it rewrites the title text
            // through setViewText.
            updateUi(reminderPojo)
        }

        private fun updateUi(reminderPojo: ReminderPojo) {
            // Hour 12 counts as morning and hour 13 onward as evening, so 12:45 gets the white
            // card and 13:00 the dark one.
            if (reminderPojo.hours <= 12) {
                updatedUIForMorning()
            } else {
                updateUIForEvening()
            }

            // Both branches run in order, so a disabled reminder gets the morning look whatever
            // its hour, plus alpha 0.2. An enabled one keeps the look chosen above and gets alpha
            // 1.
            if (!reminderPojo.enabled) {
                updateUIForDisabled()
                updatedUIForMorning()
            } else {
                updateUIForEnabled()
            }
        }

        private fun updatedUIForMorning() {

            itemView.findViewById<CardView>(R.id.cardView).setCardBackgroundColor(
                itemView.context.resources.getColor(R.color.white)
            )

            clockIcon.setImageResource(R.drawable.ic_reminder_morning)
            timeView.setTextColor(itemView.context.resources.getColor(R.color.black))
            titleView.setTextColor(itemView.context.resources.getColor(R.color.black))
            // The title text changes with the style, so morning and evening cards show the text of
            // different keys.
            BaseUtils.getInstance().setViewText(
                titleView,
                "reminder_notification_morning_detail",
                itemView.context
            )
        }

        private fun updateUIForEvening() {
            itemView.findViewById<CardView>(R.id.cardView).setCardBackgroundColor(
                itemView.context.resources.getColor(R.color.text_2)
            )

            clockIcon.setImageResource(R.drawable.ic_reminder_evening)
            timeView.setTextColor(itemView.context.resources.getColor(R.color.white))
            titleView.setTextColor(itemView.context.resources.getColor(R.color.white))
            BaseUtils.getInstance().setViewText(
                titleView,
                "reminder_notification_evening_detail",
                itemView.context
            )
        }

        private fun updateUIForDisabled() {
            itemView.alpha = 0.2f
        }

        private fun updateUIForEnabled() {
            itemView.alpha = 1f
        }


        @SuppressLint("SimpleDateFormat")
        private fun getFormattedHours(hourOfDay: Int, minutes: Int): String {
            // For example, hours 21 and minutes 5 give "21:5", which parses as 21:05 and shows as
            // "09:05 PM", and 12:30 as "12:30 PM". The AM/PM marker follows the default locale.
            val inputFormatter = SimpleDateFormat("H:mm")
            val date = inputFormatter.parse("$hourOfDay:$minutes")
            val outputFormatter = SimpleDateFormat("hh:mm a") // 09:04 AM
            return outputFormatter.format(date)
        }

    }
}
