/*
 * RecyclerView adapter that shows notifications with a topic icon, a relative time and bold text
 * when unread. updateWithData replaces the list. bind tags the dots view with "id|topic" and the
 * row with the id, so the shared click listeners can tell which notification was tapped.
 */
package com.garvinex.ldskincare.home.notifications

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvinex.ldskincare.R
import com.garvinex.ldskincare.database.notifications.NotificationPojo
import java.util.Calendar
import java.util.Date

class NotificationsAdapter(private val onDotsClickListener: View.OnClickListener? = null, private val onNotificationClickListener: View.OnClickListener? = null) : RecyclerView.Adapter<NotificationsAdapter.NotificationsItemHolder>() {

    /**
     * Owned by the adapter; updateWithData copies entries in, so later changes to the caller's
     * list do not show here.
     */
    private val data: ArrayList<NotificationPojo> = arrayListOf()

    class NotificationsItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Millisecond units used by getTimeAgo; DAY_MILLIS is 86,400,000, which still fits in an
        // Int.
        private val SECOND_MILLIS = 1000
        private val MINUTE_MILLIS = 60 * SECOND_MILLIS
        private val HOUR_MILLIS = 60 * MINUTE_MILLIS
        private val DAY_MILLIS = 24 * HOUR_MILLIS

        fun bind(notificationPojo: NotificationPojo) {
            val title = itemView.findViewById<TextView>(R.id.notificationTitle)
            val subTitle = itemView.findViewById<TextView>(R.id.notificationSubtitle)
            val time = itemView.findViewById<TextView>(R.id.notificationTime)
            val icon = itemView.findViewById<ImageView>(R.id.icon1)
            // The "id|topic" format lets the dots listener recover both values from the clicked
            // view alone.
            dots.tag = "${notificationPojo.id}|${notificationPojo.topic}"
            itemView.tag = notificationPojo.id
            title.text = notificationPojo.title
            subTitle.text = notificationPojo.body
            time.text = getTimeAgo(notificationPojo.time)
            icon.setImageResource(iconForTopic(notificationPojo.topic))
            // Both branches set all three views because recycled holders would otherwise keep the
            // previous row's weight.
            if (notificationPojo.isRead) {
                title.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                subTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                time.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
            } else {
                title.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                subTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                time.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            }
        }

        private fun iconForTopic(topic: String): Int {
            // Unknown topics fall back to the chat icon, the same as "chat".
            return when (topic) {
                "questionnaire" -> R.drawable.clipboard
                "reminder" -> R.drawable.chat_reminder
                "shipping" -> R.drawable.truck
                "chat" -> R.drawable.chat
                "news" -> R.drawable.news
                "diagnosis" -> R.drawable.book_open
                else -> R.drawable.chat
            }
        }

        // Looked up once when the holder is constructed and reused by bind and onBindViewHolder.
        val dots: View = itemView.findViewById(R.id.switch_notif)

        private fun currentDate() = Calendar.getInstance().time

        private fun getTimeAgo(date: Date): String {
            val time: Long
            // Timestamps below this value are treated as seconds rather than milliseconds
            if (date.time < 1000000000000L) {
                // E.g. 1,700,000,000 seconds becomes 1,700,000,000,000 milliseconds.
                time = date.time * 1000
            } else {
                time = date.time
            }
            val now = currentDate().time
            // Times after now and non-positive ones, including a zero Date, both return "in the
            // future".
            if (time > now || time <= 0) {
                return "in the future"
            }
            val diff = now - time

            // Branches are checked in order, so each sees only diffs at or above the previous
            // limit; e.g. 150,000 ms gives "2 minutes ago", 30 hours gives "yesterday" and 100
            // hours gives "4 days ago".
            val moment: String = when {
                diff < MINUTE_MILLIS -> "moments ago"
                diff < 2 * MINUTE_MILLIS -> "a minute ago"
                diff < 60 * MINUTE_MILLIS -> (diff / MINUTE_MILLIS).toString() + " minutes ago"
                diff < 2 * HOUR_MILLIS -> "an hour ago"
                diff < 24 * HOUR_MILLIS -> (diff / HOUR_MILLIS).toString() + " hours ago"
                diff < 48 * HOUR_MILLIS -> "yesterday"
                else -> (diff / DAY_MILLIS).toString() + " days ago"
            }

            return moment
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsItemHolder {
        return NotificationsItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        )
    }

    override fun onBindViewHolder(holder: NotificationsItemHolder, position: Int) {
        val notificationPojo = data[position]
        holder.bind(notificationPojo)
        // The same listener instances serve every row and read the tags to find the item; a null
        // listener leaves the view without click handling.
        holder.dots.setOnClickListener(onDotsClickListener)
        holder.itemView.setOnClickListener(onNotificationClickListener)
    }

    /**
     * Replaces all entries and calls notifyDataSetChanged, so every visible row is rebound.
     */
    fun updateWithData(notifications: List<NotificationPojo>) {
        data.clear()
        data.addAll(notifications)
        notifyDataSetChanged()
    }
}
