/*
 * Supplies the fragments for a four-page ViewPager2 and remembers some of the created instances by
 * class name, so other code can look them up or reload them later. Only positions 2 and 3 (and the
 * `else` branch) store their instance; positions 0 and 1 do not. A lookup or reload works only
 * after the pager has created that page.
 */
package com.melmerel.reboot.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvinex.ldskincare.home.CalendarFragment
import com.garvinex.ldskincare.home.notifications.NotificationsFragment
import com.garvinex.ldskincare.home.ui.main.PlaceholderFragment
import com.garvinex.ldskincare.personal.PersonalInfoFragment

class SectionsPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    /**
     * Keyed by Class.name, so recreating a page replaces the earlier entry with the new instance.
     */
    private val mFragments: HashMap<String, Fragment> = HashMap()

    override fun createFragment(position: Int): Fragment {
        // Fragments that can be reloaded are kept by class name.
        return when (position) {
            0 -> {
                CalendarFragment.newInstance()
            }
            3 -> {
                PersonalInfoFragment.newInstance().also {
                    mFragments[it::class.java.name] = it
                }
            }
            2 -> {
                NotificationsFragment.newInstance().also {
                    mFragments[it::class.java.name] = it
                }
            }
            1 -> {
                PlaceholderFragment.newInstance(1)
            }
            else -> {
                PlaceholderFragment.newInstance(0).also {
                    mFragments[it::class.java.name] = it
                }
            }
        }
    }

    fun getFragmentByTag(tag: String) = mFragments[tag]

    fun getFragments() = mFragments

    /**
     * Calls onResume directly on the stored fragment, and does nothing when no fragment with that
     * class name has been created yet.
     */
    fun reloadTab(fragmentClassName: String) {
        mFragments[fragmentClassName]?.onResume()
    }

    /**
     * Positions 0 to 3 are each handled by their own branch in createFragment.
     */
    override fun getItemCount(): Int = 4
}
