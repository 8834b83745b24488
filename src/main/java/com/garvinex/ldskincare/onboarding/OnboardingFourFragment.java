/*
 * An onboarding page that reuses OnboardingTwoFragment's views and fills them with the onboarding3
 * texts. When a user is set, onResume takes the texts through BaseUtils keys. updateTextLanguages
 * reads them from OnboardingActivity.resources.
 */
package com.garvinex.ldskincare.onboarding;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.utils.BaseUtils;

/**
 * Page index 3: the page of OnboardingTwoFragment with the onboarding3 texts.
 */
public class OnboardingFourFragment extends OnboardingTwoFragment {

    public static OnboardingFourFragment newInstance(String title, String detail) {
        OnboardingFourFragment fragment = new OnboardingFourFragment();
        // The parent's newInstance returns a parent instance, so only its arguments bundle is
        // copied onto this subclass instance.
        fragment.setArguments(OnboardingTwoFragment.newInstance(title, detail).getArguments());
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyed texts replace the parent's only when CurrentUser.user is set; otherwise
        // whatever onResume in the parent set is kept.
        if (CurrentUser.user != null) {
            BaseUtils.getInstance().setViewText(txtTitle, "onboarding3_title", getActivity());
            BaseUtils.getInstance().setViewText(txtDetail, "onboarding3_detail", getActivity());
        }
    }

    @Override
    public void updateTextLanguages() {
        // Takes the strings from OnboardingActivity.resources, so they follow the language held
        // there rather than the context's own.
        txtTitle.setText(OnboardingActivity.resources.getString(R.string.onboarding3_title));
        txtDetail.setText(OnboardingActivity.resources.getString(R.string.onboarding3_detail));
    }
}
