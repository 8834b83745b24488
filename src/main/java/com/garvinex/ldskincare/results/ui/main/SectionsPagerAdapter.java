package com.garvinex.ldskincare.results.ui.main;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.utils.SharedPrefManager;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Titles are kept in tab order. getPageTitle indexes this array directly, so positions outside
     * 0 to 2 throw.
     */
    private String[] TAB_TITLES = new String[3];
    private Context mContext;
    String firstTitle, secondTitle, thirdTitle;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        // A non-empty server-provided text wins, and a missing or empty one falls back to the bundled
        // string resource.
        firstTitle = TextUtils.isEmpty(SharedPrefManager.getInstance().getAppTextById("results_skincare_plan_first_section_title")) ? mContext.getString(R.string.results_skincare_plan_first_section_title) : SharedPrefManager.getInstance().getAppTextById("results_skincare_plan_first_section_title");
        secondTitle = TextUtils.isEmpty(SharedPrefManager.getInstance().getAppTextById("results_skincare_plan_second_section_title")) ? mContext.getString(R.string.results_skincare_plan_second_section_title) : SharedPrefManager.getInstance().getAppTextById("results_skincare_plan_second_section_title");
        thirdTitle = TextUtils.isEmpty(SharedPrefManager.getInstance().getAppTextById("results_skincare_plan_third_section_title")) ? mContext.getString(R.string.results_skincare_plan_third_section_title) : SharedPrefManager.getInstance().getAppTextById("results_skincare_plan_third_section_title");

        TAB_TITLES[0] = firstTitle;
        TAB_TITLES[1] = secondTitle;
        TAB_TITLES[2] = thirdTitle;
    }

    /**
     * Tab positions 0 to 2 become fragment indexes 1 to 3, which match the cases in
     * AssesmentFragment.
     */
    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return AssesmentFragment.newInstance(position + 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TAB_TITLES[position];
    }

    /**
     * This count must stay equal to the TAB_TITLES length and to the page array in
     * AssesmentFragment.
     */
    @Override
    public int getCount() {
        // Show 3 total pages.
        return 3;
    }
}
