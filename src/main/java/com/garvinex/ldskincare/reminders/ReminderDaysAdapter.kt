/*
 * Keeps a list of day labels and binds each one to a row inflated from item_reminder_day. The
 * whole list is replaced through updateWithNewData, and each row's text colour is chosen when it
 * is bound, from the flag given at construction.
 */
package com.garvinex.ldskincare.reminders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvinex.ldskincare.R

/**
 * The names of a reminder's days, white on an evening card and black on a morning one.
 */
class ReminderDaysAdapter(private val isEvening: Boolean) : RecyclerView.Adapter<ReminderDaysAdapter.DayHolder>() {

    private var days: List<String> = emptyList()

    fun updateWithNewData(newDays: List<String>) {
        days = newDays
        // Redraws every row, because no difference between the old and new lists is worked out; an
        // empty list leaves zero rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
        return DayHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reminder_day, parent, false))
    }

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        holder.day.text = days[position]
        holder.day.setTextColor(ContextCompat.getColor(holder.day.context, if (isEvening) R.color.white else R.color.black))
    }

    override fun getItemCount(): Int = days.size

    class DayHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The root of the item layout must itself be a TextView, or this cast throws as soon as a
         * row is created.
         */
        val day: TextView = itemView as TextView
    }
}
