/*
 * Shows the waiting-list screen with localized texts and a button that opens the
 * "waiting_list_link" address through BaseUtils.openLink. It also has a back button and a chat
 * shortcut that calls the inherited startChatActivity.
 */
package com.garvinex.ldskincare.auth;

import android.os.Bundle;

import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.databinding.ActivityWaitingListBinding;
import com.garvinex.ldskincare.utils.BaseUtils;

public class WaitingListActivity extends BaseActivity {

    ActivityWaitingListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaitingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    public void initViews() {
        // set texts according to language
        BaseUtils.getInstance().setViewText(binding.waitingListTitle, "waiting_list_title", this);
        BaseUtils.getInstance().setViewText(binding.waitingListDetail, "waiting_list_detail", this);
        BaseUtils.getInstance().setViewText(binding.waitingListButton, "waiting_list_button", this);
        // The link is read once here and captured by the button's lambda, so a text change after
        // initViews does not reach the button.
        String waitingListLink = BaseUtils.getInstance().getTextForKey("waiting_list_link");

        // set the click listener to the back button
        binding.backBtn.setOnClickListener(view -> onBackPressed());

        // set the click listener to the button
        binding.waitingListButton.setOnClickListener(view -> BaseUtils.getInstance().openLink(this, waitingListLink));

        binding.chat.setOnClickListener(view -> {
            startChatActivity();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
