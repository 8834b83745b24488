/*
 * Highlights one of four bottom navigation icons by tinting it with the accent colour, leaving the
 * others gray.
 */
package com.garvinex.ldskincare.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.garvinex.ldskincare.App
import com.garvinex.ldskincare.R
import com.garvinex.ldskincare.databinding.LayoutMainBottomNavigationBinding

class MainBottomNavUIController(val bottomNav: LayoutMainBottomNavigationBinding) {
    private val context: Context

    init {
        context = App.get().applicationContext
    }

    fun changeSelectedIc(selectedPos: Int) {
        val notSelectedColor =
            ContextCompat.getColorStateList(context, R.color.text_style_gray)
        val selectedColor =
            ContextCompat.getColorStateList(context, R.color.colorAccent)

        // All four icons are reset to gray first, so only the newly selected one stays accented.
        bottomNav.calendarIcon.imageTintList = notSelectedColor
        bottomNav.chatIcon.imageTintList = notSelectedColor
        bottomNav.notificationIcon.imageTintList = notSelectedColor
        bottomNav.profileIcon.imageTintList = notSelectedColor

        // Positions 0 to 3 map to calendar, chat, notification and profile; any other value, e.g.
        // -1, leaves every icon gray.
        when (selectedPos) {
            0 -> bottomNav.calendarIcon.imageTintList = selectedColor
            1 -> bottomNav.chatIcon.imageTintList = selectedColor
            2 -> bottomNav.notificationIcon.imageTintList = selectedColor
            3 -> bottomNav.profileIcon.imageTintList = selectedColor
            else -> {
            } //Do nothing
        }
    }
}
