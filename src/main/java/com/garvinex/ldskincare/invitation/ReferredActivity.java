/*
 * Lists referred users. It binds the layout, applies the stored language, and gives a vertical
 * RecyclerView its adapter before requesting the referral data. The list stays empty until the
 * asynchronous callback hands the referrals to the adapter.
 */
package com.garvinex.ldskincare.invitation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseCallbackReferralsList;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityRefferedBinding;
import com.garvinex.ldskincare.home.adapter.ReferredUsersAdapter;
import com.garvinex.ldskincare.model.Referral;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.LocaleHelper;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import java.util.ArrayList;

public class ReferredActivity extends BaseActivity {

    Context context;
    ActivityRefferedBinding mBinding;
    public static Resources resources;
    public ReferredUsersAdapter referredUsersAdapter;
    public LinearLayoutManager referredUsersLM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reffered);
        context = LocaleHelper.setLocale(this, SharedPrefManager.getInstance().getLanguage());
        // Static, so every instance shares it and each onCreate replaces the previous value.
        resources = context.getResources();

        referredUsersLM = new LinearLayoutManager(this);
        referredUsersLM.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.referredUsersList.setLayoutManager(referredUsersLM);
        // The adapter is attached with no data; setData supplies the rows later from the callback.
        referredUsersAdapter = new ReferredUsersAdapter(this);
        mBinding.referredUsersList.setAdapter(referredUsersAdapter);
        BaseUtils.getInstance().setViewText(mBinding.toolbar.toolbarTitle, "referred_users_title", this);
        FirebaseData.getInstance().getReferrals(new FirebaseCallbackReferralsList() {
            @Override
            public void onCallback(ArrayList<Referral> referrals) {
                // Whatever list the callback delivers is passed straight to the adapter.
                referredUsersAdapter.setData(referrals);
            }
        });
        mBinding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow behaves like the system back button.
                onBackPressed();
            }
        });
    }

}
