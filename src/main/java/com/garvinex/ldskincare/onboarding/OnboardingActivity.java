/*
 * Hosts the onboarding pager: five page fragments in a fixed order, a tab strip bound to the
 * pager, a bottom title and button that follow the current page, and a sign-in row that opens
 * AuthEmailActivity. The static resources field holds Resources for the saved language and is
 * shared with the page fragments, which read it and, on the language page, replace it. When a page
 * is selected, the bottom texts come from string keys through BaseUtils if CurrentUser.user is
 * set, and from resources otherwise. The fragments call back into updateTextLanguages and
 * changeActivityToAuthEmail, so they need this activity as their host.
 */
package com.garvinex.ldskincare.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.auth.AuthEmailActivity;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.LocaleHelper;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

public class OnboardingActivity extends BaseActivity {
    /**
     * Shared with every page fragment as OnboardingActivity.resources. It is set in onCreate and
     * reassigned by the language page whenever the language changes, so later reads use the latest
     * choice rather than this activity's own configuration.
     */
    public static Resources resources;
    Context context;
    ViewPager viewPager;
    TabLayout tabLayout;

    private TextView txt_bottom_title;
    private TextView txt_bottom_button;
    ConstraintLayout constraintLayoutMain;
    private LinearLayout linearLayoutSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        // Hides the navigation bar and status bar for the first layout; onWindowFocusChanged hides
        // them again each time the window regains focus.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Texts must be read from the context LocaleHelper returns for the saved language, not
        // from this activity, so the bottom texts appear in the chosen language. This must run
        // before prepareViewPager because the fragments read resources as soon as they resume.
        context = LocaleHelper.setLocale(OnboardingActivity.this, SharedPrefManager.getInstance().getLanguage());
        resources = context.getResources();


        constraintLayoutMain = findViewById(R.id.constraintLayout_main);
        linearLayoutSignIn = findViewById(R.id.linearLayout_onboard_signIn);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        txt_bottom_title = findViewById(R.id.txt_onboarding_bottom_title);
        txt_bottom_button = findViewById(R.id.txt_onboarding_bottom_button);

        // Dismisses the shared progress dialog in case one is still showing when onboarding opens.
        DialogUtils.getInstance().hideProgressBarDialog();
        // Binding the tabs before the adapter exists works because TabLayout listens for the
        // pager's adapter change and rebuilds its tabs when prepareViewPager sets it.
        tabLayout.setupWithViewPager(viewPager);
        prepareViewPager(viewPager);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies full-screen mode through the inherited hideSystemUI whenever focus returns,
        // for example after a dialog closes or after returning from another activity.
        if (hasFocus)
            hideSystemUI();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Installed on every resume; each call replaces the previous listener, since a view holds
        // only one click listener.
        linearLayoutSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnboardingActivity.this, AuthEmailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Pages are added in display order, so an adapter position equals the case numbers in
     * onPageSelected and updateTextLanguages: position 0 is the language page and 4 is the sign-up
     * page.
     */
    private void prepareViewPager(ViewPager viewPager) {
        MainAdapter adapter = new MainAdapter(getSupportFragmentManager());
        adapter.addFragment(OnboardingOneFragment.newInstance("", ""), "onboard_one");
        adapter.addFragment(OnboardingTwoFragment.newInstance("", ""), "onboarding_two");
        adapter.addFragment(OnboardingThreeFragment.newInstance("", ""), "onboarding_three");
        adapter.addFragment(OnboardingFourFragment.newInstance("", ""), "onboarding_four");
        adapter.addFragment(OnboardingFiveFragment.newInstance("","",""), "onboarding_five");

        // ViewPager reports onPageSelected only when the page changes, not for the initial page.
        // So when no user is set, page 0's bottom text on first display comes from
        // OnboardingOneFragment.updateTextLanguages, which calls updateTextLanguages(0).
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case uses the same pair of names for its page. With CurrentUser.user set,
                // the names are passed as keys to BaseUtils.setViewText; otherwise
                // updateTextLanguages resolves the matching R.string ids from resources. Positions
                // outside 0–4 leave the bottom texts unchanged.
                switch (position){
                    case 0:
                        if (CurrentUser.user != null){
                            setBottomText("onboarding_language_bottom_title", "onboarding_language_bottom_button");
                        }else {
                            updateTextLanguages(0);
                        }
                        break;
                    case 1:
                        if (CurrentUser.user != null){
                            setBottomText("onboarding1_bottom_title", "onboarding1_bottom_button");
                        }else {
                            updateTextLanguages(1);
                        }
                        break;
                    case 2:
                        if (CurrentUser.user != null){
                            setBottomText("onboarding2_bottom_title", "onboarding2_bottom_button");
                        }else {
                            updateTextLanguages(2);
                        }
                        break;
                    case 3:
                        if (CurrentUser.user != null){
                            setBottomText("onboarding3_bottom_title", "onboarding3_bottom_button");
                        }else {
                            updateTextLanguages(3);
                        }
                        break;
                    case 4:
                        if (CurrentUser.user != null){
                            setBottomText("onboarding4_bottom_title", "onboarding4_bottom_button");
                        }else {
                            updateTextLanguages(4);
                        }
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Set after the listener is attached, once all five fragments are in the adapter, so the
        // pager builds its first pages from the complete list.
        viewPager.setAdapter(adapter);
    }

    /**
     * Sets both bottom texts by key name through BaseUtils; this is the CurrentUser.user branch of
     * onPageSelected.
     */
    public void setBottomText(String title, String button){
        BaseUtils.getInstance().setViewText(txt_bottom_title, title, OnboardingActivity.this);
        BaseUtils.getInstance().setViewText(txt_bottom_button, button,OnboardingActivity.this);
    }

    /**
     * Called by the last page's sign-up button. The activity is not finished, so Back returns to
     * onboarding.
     */
    public void changeActivityToAuthEmail(){
        Intent intent = new Intent(this, AuthEmailActivity.class);
        startActivity(intent);
    }

    /**
     * Resolves the bottom texts for curPage from the shared resources, so they follow the last
     * language stored there. For example, after the language page switches language,
     * updateTextLanguages(0) reloads page 0's texts in the new language. Any other curPage does
     * nothing.
     */
    public void updateTextLanguages(int curPage){
        switch (curPage){
            case 0:
                txt_bottom_title.setText(resources.getString(R.string.onboarding_language_bottom_title));
                txt_bottom_button.setText(resources.getString(R.string.onboarding_language_bottom_button));
                break;
            case 1:
                txt_bottom_title.setText(resources.getString(R.string.onboarding1_bottom_title));
                txt_bottom_button.setText(resources.getString(R.string.onboarding1_bottom_button));
                break;
            case 2:
                txt_bottom_title.setText(resources.getString(R.string.onboarding2_bottom_title));
                txt_bottom_button.setText(resources.getString(R.string.onboarding2_bottom_button));
                break;
            case 3:
                txt_bottom_title.setText(resources.getString(R.string.onboarding3_bottom_title));
                txt_bottom_button.setText(resources.getString(R.string.onboarding3_bottom_button));
                break;
            case 4:
                txt_bottom_title.setText(resources.getString(R.string.onboarding4_bottom_title));
                txt_bottom_button.setText(resources.getString(R.string.onboarding4_bottom_button));
                break;
        }
    }

    /**
     * Keeps titles and fragments in two parallel lists that addFragment appends together, so index
     * i in each list refers to the same page. The single-argument FragmentPagerAdapter constructor
     * selects the legacy user-visible-hint behaviour, which is what calls setUserVisibleHint in
     * the page fragments.
     */
    private class MainAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> arrayList = new ArrayList<>();

        public MainAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        public void addFragment(Fragment fragment, String title){
            arrayList.add(title);
            fragmentList.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * Every tab gets an empty label, so the tab strip shows no text.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
