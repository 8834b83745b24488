/*
 * Shows one switch per notification category and keeps each switch, a stored boolean preference
 * and a Firebase Cloud Messaging topic subscription in step. The preference key and the topic name
 * are the same string: the current user's ID plus a one-letter suffix. The news switch is the
 * exception and uses the fixed key "news". onCreate sets the labels, restores each switch from its
 * preference, and only then attaches the listeners that subscribe or unsubscribe and write the
 * preference back.
 */
package com.garvinex.ldskincare.notification;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.databinding.ActivityManageNotificationBinding;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.LocaleHelper;
import com.garvinex.ldskincare.utils.SharedPrefManager;

public class ManageNotificationActivity extends BaseActivity {
    ActivityManageNotificationBinding mBinding;
    Context context;
    /**
     * Static and public, so these localized Resources stay reachable after this activity ends and
     * are replaced each time one is created.
     */
    public static Resources resources;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_manage_notification);

        // Builds a context for the language saved in SharedPrefManager; the layout above was
        // inflated with the activity itself, not with this context.
        context = LocaleHelper.setLocale(this, SharedPrefManager.getInstance().getLanguage());
        resources = context.getResources();

        // Each label is passed with a text key name and the activity, not the localized context,
        // to BaseUtils.setViewText.
        BaseUtils.getInstance().setViewText(mBinding.toolbar.toolbarTitle,"notifications_manage_title",this);
        BaseUtils.getInstance().setViewText(mBinding.manageNotificationsDetail,"notifications_manage_detail",this);
        BaseUtils.getInstance().setViewText(mBinding.notificationsTextview,"notifications_manage_notification",this);
        BaseUtils.getInstance().setViewText(mBinding.chatTextview,"notifications_manage_chat",this);
        BaseUtils.getInstance().setViewText(mBinding.chatReminderTextview,"notifications_manage_chatReminder",this);
        BaseUtils.getInstance().setViewText(mBinding.newsUpdatesTextview,"notifications_manage_news_updates",this);
        BaseUtils.getInstance().setViewText(mBinding.diagnosisTextview,"notifications_manage_diagnosis",this);
        BaseUtils.getInstance().setViewText(mBinding.questionnaireTextview,"notifications_manage_questionnaire",this);
        BaseUtils.getInstance().setViewText(mBinding.shippingTextview,"notifications_manage_shipping",this);

        // CurrentUser.user must be set before this activity opens, since every key but news
        // dereferences it. For a user ID abc123 the keys read are abc123n, abc123c, abc123r,
        // abc123d, abc123q and abc123s.
        boolean isNotif = SharedPrefManager.getInstance().getBoolean(CurrentUser.user.getUserID()+"n");
        mBinding.switchNotif.setChecked(isNotif);
        boolean isChatNotif = SharedPrefManager.getInstance().getBoolean(CurrentUser.user.getUserID()+"c");
        mBinding.switchChat.setChecked(isChatNotif);
        boolean isChatNotif2 = SharedPrefManager.getInstance().getBoolean(CurrentUser.user.getUserID()+"r");
        mBinding.switchChatNotif.setChecked(isChatNotif2);
        // Not prefixed with the user ID, so this choice is shared by every account used on the
        // device.
        boolean isNewsNotif = SharedPrefManager.getInstance().getBoolean("news");
        mBinding.switchNews.setChecked(isNewsNotif);
        boolean isDiagNotif = SharedPrefManager.getInstance().getBoolean(CurrentUser.user.getUserID()+"d");
        mBinding.switchDiagnosis.setChecked(isDiagNotif);
        boolean isQuestNotif = SharedPrefManager.getInstance().getBoolean(CurrentUser.user.getUserID()+"q");
        mBinding.switchQuest.setChecked(isQuestNotif);
        boolean isShipNotif = SharedPrefManager.getInstance().getBoolean(CurrentUser.user.getUserID()+"s");
        mBinding.switchShipping.setChecked(isShipNotif);
        // Listeners are attached only after the initial setChecked calls, so restoring the saved
        // states above sends no subscribe or unsubscribe requests.
        mBinding.switchNotif.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The topic request is sent and the preference is written at once, without waiting
                // for the returned Task. The stored value is therefore the last requested state,
                // not a confirmed subscription.
                if(b){
                    FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID()+"n");
                    SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID()+"n",true);
                }
                else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(CurrentUser.user.getUserID()+"n");
                    SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID()+"n",false);
                }
            }
        });
        // Same pattern with suffix c. The topic name and the preference key must stay identical,
        // so the state restored on the next visit matches the topic last requested.
        mBinding.switchChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID()+"c");
                    SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID()+"c",true);
                }
                else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(CurrentUser.user.getUserID()+"c");
                    SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID()+"c",false);
                }
            }
        });
        // Suffix r gives a topic separate from the c topic of switchChat.
        mBinding.switchChatNotif.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID()+"r");
                    SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID()+"r",true);
                }
                else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(CurrentUser.user.getUserID()+"r");
                    SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID()+"r",false);
                }
            }
        });
        // Uses the fixed news topic, so toggling it affects the same topic whichever user is
        // current.
        mBinding.switchNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    FirebaseMessaging.getInstance().subscribeToTopic("news");
                    SharedPrefManager.getInstance().putBoolean("news",true);
                }
                else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("news");
                    SharedPrefManager.getInstance().putBoolean("news",false);
                }
            }
        });
        // Suffix d; as with the others, switching off both unsubscribes and stores false.
        mBinding.switchDiagnosis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID()+"d");
                    SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID()+"d",true);
                }
                else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(CurrentUser.user.getUserID()+"d");
                    SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID()+"d",false);
                }
            }
        });
        // Suffix q; the user ID is read again at each toggle rather than captured in onCreate.
        mBinding.switchQuest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID()+"q");
                    SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID()+"q",true);
                }
                else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(CurrentUser.user.getUserID()+"q");
                    SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID()+"q",false);
                }
            }
        });
        // Suffix s, the last of the six per-user topics; each key and topic pair is told apart
        // only by this letter.
        mBinding.switchShipping.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID()+"s");
                    SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID()+"s",true);
                }
                else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(CurrentUser.user.getUserID()+"s");
                    SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID()+"s",false);
                }
            }
        });

        // Back in the toolbar acts like the system back action; nothing is saved on leaving, since
        // each toggle has already written its preference.
        mBinding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
