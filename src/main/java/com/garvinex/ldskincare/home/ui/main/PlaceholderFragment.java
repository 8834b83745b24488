/*
 * Shows the Home chat page and stores its position in a PageViewModel.
 */
package com.garvinex.ldskincare.home.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garvinex.ldskincare.databinding.FragmentHomeBinding;
import com.garvinex.ldskincare.utils.BaseUtils;

/**
 * Home page 1, the place of the chat tab. The bottom navigation opens the chat as its own screen,
 * so this page only carries the chat's title.
 */
public class PlaceholderFragment extends Fragment {
    /**
     * Key under which newInstance stores the page index in the arguments.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    public static Fragment newInstance(int index) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        // Passed through arguments so the index survives the fragment being recreated by the
        // system.
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, so it is kept across configuration changes.
        // requireArguments throws if the fragment was created without the bundle from newInstance,
        // and a missing key gives 0.
        new ViewModelProvider(this).get(PageViewModel.class).setIndex(requireArguments().getInt(ARG_SECTION_NUMBER));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);
        BaseUtils.getInstance().setViewText(binding.sectionLabel, "chat_personal_assistant_title", requireContext());
        return binding.getRoot();
    }
}
