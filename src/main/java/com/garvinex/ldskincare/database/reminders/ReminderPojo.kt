/*
 * Room entity for a reminder that can also be passed as a Parcelable; the parcel carries only id,
 * enabled, hours and minutes, in that order.
 */
package com.garvinex.ldskincare.database.reminders

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "reminders")
class ReminderPojo() : Parcelable {

    @PrimaryKey(autoGenerate = true)
    var id = 0

    var enabled = false

    var weekdayIds = arrayListOf<Int>()

    var weekDays = arrayListOf<Boolean>()

    var hours = 0

    var minutes = 0

    var notifiedDay = 0

    /**
     * Reads fields in exactly the order writeToParcel writes them; weekdayIds, weekDays and
     * notifiedDay are not in the parcel and keep their defaults.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        enabled = parcel.readByte() != 0.toByte()
        hours = parcel.readInt()
        minutes = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // enabled is written as a byte: 1 for true, 0 for false.
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeInt(hours)
        parcel.writeInt(minutes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReminderPojo> {
        override fun createFromParcel(parcel: Parcel): ReminderPojo {
            return ReminderPojo(parcel)
        }

        override fun newArray(size: Int): Array<ReminderPojo?> {
            return arrayOfNulls(size)
        }
    }
}
