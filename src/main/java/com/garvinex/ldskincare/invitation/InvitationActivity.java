/*
 * Shows the user's invitation code and referral totals, and lets the user copy or share the code.
 * onCreate fills texts from keys, starts an asynchronous request for the referral count and
 * discount sum, and wires buttons to the how-it-works screen, the referred-users list, the
 * clipboard and sharing. The code arrives in the "code" intent extra and is shown on the copy
 * button; both copy and share read it back from that button. Sharing is offered only to installed
 * apps whose package name matches a fixed list, through a system chooser.
 */
package com.garvinex.ldskincare.invitation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseCallbackReferral;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityInvitationBinding;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.LocaleHelper;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

public class InvitationActivity extends BaseActivity {

    Context context;
    ActivityInvitationBinding mBinding;
    public static Resources resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_invitation);
        context = LocaleHelper.setLocale(this, SharedPrefManager.getInstance().getLanguage());
        resources = context.getResources();
        // The button text is the only place the code is kept, and the copy and share handlers both
        // read it back from here.
        mBinding.btnCopyCode.setText(getIntent().getStringExtra("code"));
        BaseUtils.getInstance().setViewText(mBinding.toolbar.toolbarTitle, "your_invitation_code_screen_title", this);
        BaseUtils.getInstance().setViewText(mBinding.discountsTitle, "your_invitation_code_discount_received", this);
        BaseUtils.getInstance().setViewText(mBinding.discountsInfoTitle, "your_invitation_code_title", this);
        // Two stored texts are joined: the first is wrapped in b tags so Html.fromHtml renders it
        // bold, and the second stays plain.
        mBinding.discountsInfoDescription.setText(Html.fromHtml("<b>" + SharedPrefManager.getInstance().getAppTextById("your_invitation_code_detail_bold") + "</b>" + SharedPrefManager.getInstance().getAppTextById("your_invitation_code_detail_regular")));
        BaseUtils.getInstance().setViewText(mBinding.discountsInfoHowWork, "your_invitation_code_how_work_button", this);
        // OR-ing in the underline flag keeps the existing paint flags while underlining the label.
        mBinding.discountsInfoHowWork.setPaintFlags(mBinding.discountsInfoHowWork.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinding.discountsInfoHowWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InvitationActivity.this, HowWorksActivity.class));
            }
        });
        BaseUtils.getInstance().setViewText(mBinding.bottomButton.redButton, "your_invitation_code_share_button", this);

        // The result arrives later through the callback, so the count and sum views keep their
        // earlier content until it comes.
        FirebaseData.getInstance().getReferralsSum(new FirebaseCallbackReferral() {

            @Override
            public void onCallback(int discountSum, int count) {
                // The count is appended after a space to the localized label, so a count of 3
                // shows the label followed by " 3".
                mBinding.referredView.setText(SharedPrefManager.getInstance().getAppTextById("your_invitation_code_referred_count_title") + " " + count);
                // The currency symbol depends only on the "country" extra: one sign for exactly
                // "GB" and another for every other value.
                if (getIntent().getStringExtra("country").equals("GB")){
                    mBinding.discountsSum.setText("\u00A3" + discountSum);
                }else{
                    mBinding.discountsSum.setText("\u20ac" + discountSum);
                }
            }

        });

        mBinding.referredView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InvitationActivity.this, ReferredActivity.class));
            }
        });

        mBinding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.btnCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clip holds the button's current text under the fixed label "label".
                ClipData clip = ClipData.newPlainText("label", mBinding.btnCopyCode.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(InvitationActivity.this, SharedPrefManager.getInstance().getAppTextById("your_invitation_code_copied_bubble_title"), Toast.LENGTH_SHORT).show();

            }
        });

        mBinding.bottomButton.redButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share button's own text is reused as the chooser title.
                onShareClick(mBinding.btnCopyCode.getText().toString(), SharedPrefManager.getInstance().getAppTextById("your_invitation_code_share_button"));
            }
        });
    }

    /**
     * Builds one explicit send intent for each matching share target and shows them in a chooser;
     * the first intent becomes the chooser's main target and the rest are added as initial
     * intents.
     */
    public void onShareClick(String text, String title) {
        List<Intent> targetShareIntents = new ArrayList<Intent>();

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Lists the activities that can handle a plain-text send.
        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfos.isEmpty()) {
            for (ResolveInfo resInfo : resInfos) {
                String packageName = resInfo.activityInfo.packageName;
                // Matching uses contains, so a package matches when any listed name appears
                // anywhere in it, including longer names that merely start with one of them.
                if (packageName.contains("com.google.android.apps.messaging") || packageName.contains("com.google.android.contacts") || packageName.contains("com.android.mms") ||
                        packageName.contains("com.facebook.katana") || packageName.contains("com.facebook.lite") || packageName.contains("com.facebook.mlite") || packageName.contains("com.vkontakte.android") || packageName.contains("ru.ok.android") ||
                        packageName.contains("com.whatsapp") || packageName.contains("com.viber.voip") || packageName.contains("com.tencent.mm") ||
                        packageName.contains("com.skype.raider") || packageName.contains("com.skype.insiders") || packageName.contains("com.microsoft.office.lync15") ||
                        packageName.contains("com.google.android.talk") || packageName.contains("org.telegram.messenger") || packageName.contains("com.icq.mobile.client") ||
                        packageName.contains("com.google.android.gm") || packageName.contains("ru.mail") || packageName.contains("ru.mail.mailapp") || packageName.contains("ru.yandex.mail") || packageName.contains("ru.yandex.mail.beta") || packageName.contains("com.my.mail") || packageName.contains("com.microsoft.office.outlook") || packageName.contains("ru.rambler.mail") || packageName.contains("com.samsung.android.email.provider") || packageName.contains("ch.protonmail.android") || packageName.contains("com.yahoo.mobile.client.android.mail")) {
                    Intent intent = new Intent();
                    // Setting both the component and the package pins each intent to that exact
                    // activity, so choosing it launches that activity directly.
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
            }
            if (!targetShareIntents.isEmpty()) {
                // remove(0) takes the first match out so it is not listed twice; with three
                // matches, the chooser wraps the first and the array holds the other two.
                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), title);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            } else {
                // When apps can send text but none is on the list, nothing is shown to the user;
                // when no app can send text at all, the method does nothing.
                System.out.println("Do not Have Intent");
            }
        }
    }
}
