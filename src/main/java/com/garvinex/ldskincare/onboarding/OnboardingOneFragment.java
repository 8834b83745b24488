/*
 * First onboarding page: lets the user pick English or Russian, saves the choice through
 * SharedPrefManager, and rebuilds the shared OnboardingActivity.resources so texts switch language
 * without restarting the activity. After each switch it refreshes its own title and prompt and,
 * through the host's updateTextLanguages(0), the bottom bar for this page. The selected language
 * gets the red background and white text, and the other gets a transparent background and black
 * text.
 */
package com.garvinex.ldskincare.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.LocaleHelper;
import com.garvinex.ldskincare.utils.SharedPrefManager;

public class OnboardingOneFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public TextView txt_onboarding_title;

    public TextView onboarding_language_select_language;
    public TextView lang_en;
    public TextView lang_ru;
    /**
     * Context returned by LocaleHelper for the saved language; only its resources are used, copied
     * into the host's static field.
     */
    Context context;
    View view;

    public static OnboardingOneFragment newInstance(String param1, String param2) {
        OnboardingOneFragment fragment = new OnboardingOneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recomputed here as well as in the host, so the shared resources match the saved language
        // before this page's first onResume reads them.
        context = LocaleHelper.setLocale(getActivity(), SharedPrefManager.getInstance().getLanguage());
        OnboardingActivity.resources = context.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view =  inflater.inflate(R.layout.fragment_onboarding_language, container, false);
        txt_onboarding_title = view.findViewById(R.id.txt_onboarding_title);
        onboarding_language_select_language = view.findViewById(R.id.onboarding_language_select_language);
        lang_en = view.findViewById(R.id.lang_en);
        lang_ru = view.findViewById(R.id.lang_ru);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the exact value "EN" highlights English; any other saved value, such as "RU",
        // highlights Russian.
        if (SharedPrefManager.getInstance().getLanguage().equals("EN")){
            lang_en.setBackgroundResource(R.drawable.red_textview_language);
            lang_en.setTextColor(getActivity().getColor(R.color.white));

            lang_ru.setBackgroundResource(R.color.transparent);
            lang_ru.setTextColor(getActivity().getColor(R.color.black));
        }else {
            lang_ru.setBackgroundResource(R.drawable.red_textview_language);
            lang_ru.setTextColor(getActivity().getColor(R.color.white));

            lang_en.setBackgroundResource(R.color.transparent);
            lang_en.setTextColor(getActivity().getColor(R.color.black));
        }
        // Each handler runs the same steps in order: highlight, save, rebuild resources, refresh
        // texts. Saving must come before setLocale because the locale is read back from
        // SharedPrefManager rather than taken from the clicked value.
        lang_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lang_en.setBackgroundResource(R.drawable.red_textview_language);
                lang_en.setTextColor(getActivity().getColor(R.color.white));

                lang_ru.setBackgroundResource(R.color.transparent);
                lang_ru.setTextColor(getActivity().getColor(R.color.black));

                SharedPrefManager.getInstance().saveLanguage("EN");

                context = LocaleHelper.setLocale(getActivity(), SharedPrefManager.getInstance().getLanguage());
                OnboardingActivity.resources = context.getResources();

                // Refreshes this page and the bottom bar at once; other pages reread resources
                // only when their own refresh runs.
                updateTextLanguages();
            }
        });

        // Mirror of the English handler using "RU"; tapping the already selected language repeats
        // the work with no visible change.
        lang_ru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lang_ru.setBackgroundResource(R.drawable.red_textview_language);
                lang_ru.setTextColor(getActivity().getColor(R.color.white));

                lang_en.setBackgroundResource(R.color.transparent);
                lang_en.setTextColor(getActivity().getColor(R.color.black));

                SharedPrefManager.getInstance().saveLanguage("RU");

                context = LocaleHelper.setLocale(getActivity(), SharedPrefManager.getInstance().getLanguage());
                OnboardingActivity.resources = context.getResources();

                updateTextLanguages();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // With CurrentUser.user set, texts come from keys through BaseUtils and the bottom bar is
        // left as it is; otherwise the resource path also updates the bottom bar for page 0.
        if (CurrentUser.user != null) {

            BaseUtils.getInstance().setViewText(txt_onboarding_title, "onboarding_language_title", getActivity());
            BaseUtils.getInstance().setViewText(onboarding_language_select_language, "onboarding_language_select_language", getActivity());

            MyLog.i("Onboarding1:", "Set texts successfully");
        } else {
            updateTextLanguages();
        }
    }

    /**
     * Needs the views from onCreateView and an OnboardingActivity host for the cast, so it must
     * not run before the view exists.
     */
    public void updateTextLanguages() {

        txt_onboarding_title.setText(OnboardingActivity.resources.getString(R.string.onboarding_language_title));
        onboarding_language_select_language.setText(OnboardingActivity.resources.getString(R.string.onboarding_language_select_language));

        ((OnboardingActivity)getActivity()).updateTextLanguages(0);
    }
}
