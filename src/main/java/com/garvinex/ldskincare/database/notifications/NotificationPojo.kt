/*
 * Room entity stored in notifications_table, one row per notification; time defaults to the moment
 * of construction and every row starts unread.
 */
package com.garvinex.ldskincare.database.notifications

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "notifications_table")
class NotificationPojo {

    @PrimaryKey(autoGenerate = true)
    var id = 0

    var topic = ""

    var title = ""

    var body = ""

    var time = Date()

    var isRead = false
}
