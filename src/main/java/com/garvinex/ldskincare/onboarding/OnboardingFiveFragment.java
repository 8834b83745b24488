/*
 * Fifth and last onboarding page (pager position 4). It shows a title, a detail and a sign-up
 * button from the onboarding4 layout and strings, and the button hands off to the host's
 * changeActivityToAuthEmail. Texts come from BaseUtils keys when CurrentUser.user is set, and from
 * the shared OnboardingActivity.resources otherwise.
 */
package com.garvinex.ldskincare.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.utils.BaseUtils;

public class OnboardingFiveFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    public TextView txtTitle;
    public TextView txtDetail;
    public Button btnSignUp;
    protected View view;

    /**
     * Stores the three strings under param1 to param3 in the arguments bundle, so they survive
     * fragment recreation.
     */
    public static OnboardingFiveFragment newInstance(String param1, String param2, String param3) {
        OnboardingFiveFragment fragment = new OnboardingFiveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_onboarding_four, container, false);
        // Uses the onboarding4 ids, matching the host's case 4 bottom texts for this position.
        txtTitle = view.findViewById(R.id.txt_onboarding4_title);
        txtDetail = view.findViewById(R.id.txt_onboarding4_detail);
        btnSignUp = view.findViewById(R.id.btn_onboarding4_bottom_button);
        return view;
    }
    @Override
    public void onPause() {
        super.onPause();

        // The listener exists only between onResume and onPause, so taps do nothing while the page
        // is paused.
        btnSignUp.setOnClickListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Texts are reset on every resume, so a language change made on the first page appears
        // here the next time this fragment resumes.
        if (CurrentUser.user != null) {
            BaseUtils.getInstance().setViewText(txtTitle, "onboarding4_title", getActivity());
            BaseUtils.getInstance().setViewText(txtDetail, "onboarding4_detail", getActivity());
            BaseUtils.getInstance().setViewText(btnSignUp, "onboarding4_button", getActivity());
        } else {
            updateTextLanguages();
        }

        // Requires OnboardingActivity as host: requireActivity throws if the fragment is detached,
        // and the cast fails under any other activity.
        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnboardingActivity)requireActivity()).changeActivityToAuthEmail();
            }
        });
    }

    /**
     * Reads the static resources that OnboardingActivity.onCreate sets before the pager is filled
     * and that the language page later replaces.
     */
    public void updateTextLanguages(){
        txtTitle.setText(OnboardingActivity.resources.getString(R.string.onboarding4_title));
        txtDetail.setText(OnboardingActivity.resources.getString(R.string.onboarding4_detail));
        btnSignUp.setText(OnboardingActivity.resources.getString(R.string.onboarding4_button));
    }
}
