/*
 * Second onboarding page (pager position 1), showing a title and a detail from the onboarding1
 * layout and strings. Texts come from BaseUtils keys when CurrentUser.user is set and from the
 * shared OnboardingActivity.resources otherwise. They are refreshed again whenever this page
 * becomes the visible one.
 */
package com.garvinex.ldskincare.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.utils.BaseUtils;

public class OnboardingTwoFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParamTitle;
    private String mParamDetail;

    public TextView txtTitle;
    public TextView txtDetail;
    View view;

    /**
     * Stores title and detail under param1 and param2 in the arguments bundle.
     */
    public static OnboardingTwoFragment newInstance(String title, String detail) {
        OnboardingTwoFragment fragment = new OnboardingTwoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, title);
        args.putString(ARG_PARAM2, detail);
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
        view = inflater.inflate(R.layout.fragment_onboarding_one, container, false);

        // Layout ids are named onboarding1, matching the host's case 1 bottom texts for this
        // position.
        txtTitle = view.findViewById(R.id.txt_onboarding1_title);
        txtDetail = view.findViewById(R.id.txt_onboarding1_detail);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (CurrentUser.user != null) {
            BaseUtils.getInstance().setViewText(txtTitle, "onboarding1_title", getActivity());
            BaseUtils.getInstance().setViewText(txtDetail, "onboarding1_detail", getActivity());
        } else{
            updateTextLanguages();
        }
    }

    public void updateTextLanguages(){

        txtTitle.setText(OnboardingActivity.resources.getString(R.string.onboarding1_title));
        txtDetail.setText(OnboardingActivity.resources.getString(R.string.onboarding1_detail));
    }

    /**
     * Under the legacy adapter behaviour the pager resumes neighbouring pages before they are
     * shown, so texts set at that point can predate a language change made on the first page.
     * Calling onResume again when this page becomes visible rereads them. The isResumed check
     * skips hints that arrive before onCreateView has created the views.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isResumed()){
            // refresh the texts when the page becomes visible
            onResume();
        }
    }
}
