/*
 * Shows a screen that explains how invitations work. It inflates the layout through data binding,
 * applies the stored language, and then fills the toolbar title and two titled items from text
 * keys. The toolbar's back button simply performs the system back action.
 */
package com.garvinex.ldskincare.invitation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.databinding.ActivityHowWorksBinding;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.LocaleHelper;
import com.garvinex.ldskincare.utils.SharedPrefManager;

public class HowWorksActivity extends BaseActivity {

    Context context;
    ActivityHowWorksBinding mBinding;
    public static Resources resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_how_works);
        // LocaleHelper returns a context set to the saved language; its resources go into a static
        // field, which each onCreate overwrites and which outlives the activity.
        context = LocaleHelper.setLocale(this, SharedPrefManager.getInstance().getLanguage());
        resources = context.getResources();
        // setViewText receives a text key rather than display text, together with the target view.
        BaseUtils.getInstance().setViewText(mBinding.toolbar.toolbarTitle, "invitation_how_work_screen_title", this);
        BaseUtils.getInstance().setViewText(mBinding.howDoesBigTitle, "invitation_how_work_title", this);
        BaseUtils.getInstance().setViewText(mBinding.howDoesFirstTitle, "invitation_how_work_first_item_title", this);
        BaseUtils.getInstance().setViewText(mBinding.howDoesFirstDescription, "invitation_how_work_first_item_detail", this);
        BaseUtils.getInstance().setViewText(mBinding.howDoesSecondTitle, "invitation_how_work_second_item_title", this);
        BaseUtils.getInstance().setViewText(mBinding.howDoesSecondDescription, "invitation_how_work_second_item_detail", this);
        mBinding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
