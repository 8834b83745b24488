/*
 * Builds the profile screen, showing the user's name, email, subscription plan and pending
 * delivery, plus a menu of buttons that open other screens, with labels taken from stored app
 * texts. onCreateView calls initViews, which fills the texts and starts a products request.
 * However that request ends, getDeliveryInfo follows; when a waiting package is set it fetches the
 * last package and then sizes the menu buttons through setBtnH. The subVisible field carries the
 * subscription result into that sizing. Choosing a language saves it through FirebaseData, reloads
 * the texts and runs initViews again, which sends both requests again.
 */
package com.garvinex.ldskincare.personal;

import static com.garvinex.ldskincare.model.CurrentUser.user;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.garvinex.ldskincare.Constants;
import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.ToolsG;
import com.garvinex.ldskincare.database.FirebaseCallback;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityPersonalInfoBinding;
import com.garvinex.ldskincare.invitation.InvitationActivity;
import com.garvinex.ldskincare.legal.LegalInformationActivity;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.notification.ManageNotificationActivity;
import com.garvinex.ldskincare.payments.DefaultShippingDetailsActivity;
import com.garvinex.ldskincare.questionnaire.QuestionnaireActivity;
import com.garvinex.ldskincare.reminders.RemindersActivity;
import com.garvinex.ldskincare.results.ResultsActivity;
import com.garvinex.ldskincare.shipping.WaitingDeliveryActivity;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;
import com.garvinex.ldskincare.volley.SingletonRequestQueue;
import com.romainpiel.shimmer.Shimmer;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoFragment extends Fragment {

    /**
     * Set from the package response; public and static, so it is reachable without an instance and
     * outlives this fragment.
     */
    public static JSONObject shippingAddress;
    /**
     * The plan object under the user's payment plan code, taken from the latest products response.
     */
    public static JSONObject current_sub_json;
    Context context;
    private ActivityPersonalInfoBinding mBinding;
    Shimmer shimmer;
    JSONObject package_data;
    JSONObject stripe_products;
    /**
     * True only after the products response was parsed and the subscription frame shown; setBtnH
     * subtracts that frame's height only when this is set.
     */
    boolean subVisible = false;
    /**
     * Set while a failed language save is being switched back, so refreshViews tries that reversal
     * only once.
     */
    boolean revertingLanguage = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // initViews runs before the view is returned, so the products request starts before
        // onViewCreated wires the language buttons.
        mBinding = ActivityPersonalInfoBinding.inflate(getLayoutInflater());
        initViews();
        return mBinding.getRoot();
    }

    public static Fragment newInstance() {
        return new PersonalInfoFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();

        // Any language other than EN highlights the RU button; getLanguage must not return null
        // here or equals throws.
        if (CurrentUser.user.getLanguage().equals("EN")) {
            mBinding.langEn.setBackgroundResource(R.drawable.red_textview_language);
            mBinding.langEn.setTextColor(requireContext().getColor(R.color.white));
            mBinding.langRu.setBackgroundResource(R.color.transparent);
            mBinding.langRu.setTextColor(requireContext().getColor(R.color.black));
        } else {
            mBinding.langRu.setBackgroundResource(R.drawable.red_textview_language);
            mBinding.langRu.setTextColor(requireContext().getColor(R.color.white));
            mBinding.langEn.setBackgroundResource(R.color.transparent);
            mBinding.langEn.setTextColor(requireContext().getColor(R.color.black));
        }

        mBinding.btnStartWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), QuestionnaireActivity.class);
                intent.putExtra("weeklyQuestionnaire", true);
                requireActivity().startActivity(intent);
            }
        });

        mBinding.langEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog stays up until refreshViews hides it, either two seconds
                // after the texts reload or after a second failed save.
                DialogUtils.getInstance().showRoundedProgressDialog(requireActivity());
                mBinding.langEn.setBackgroundResource(R.drawable.red_textview_language);
                mBinding.langEn.setTextColor(requireContext().getColor(R.color.white));
                mBinding.langRu.setBackgroundResource(R.color.transparent);
                mBinding.langRu.setTextColor(requireContext().getColor(R.color.black));
                // The choice is stored locally before the remote update; refreshViews may click
                // the other button and store that language if the update fails.
                SharedPrefManager.getInstance().saveLanguage("EN");
                refreshViews("EN");
            }
        });

        mBinding.langRu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showRoundedProgressDialog(requireActivity());
                mBinding.langRu.setBackgroundResource(R.drawable.red_textview_language);
                mBinding.langRu.setTextColor(requireContext().getColor(R.color.white));
                mBinding.langEn.setBackgroundResource(R.color.transparent);
                mBinding.langEn.setTextColor(requireContext().getColor(R.color.black));
                SharedPrefManager.getInstance().saveLanguage("RU");
                refreshViews("RU");
            }
        });


        mBinding.manageNotificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ManageNotificationActivity.class));
            }
        });

        mBinding.invitationCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the invite code and the shipping country, so getShippingAddress must be
                // non-null when this is clicked.
                startActivity(new Intent(getContext(), InvitationActivity.class)
                        .putExtra("code", user.getInvite_code())
                        .putExtra("country", user.getShippingAddress().getCountry()));
            }
        });
    }

    // Saves the new language and reloads the texts; if saving fails, switches back to the other
    // language once
    public void refreshViews(String language) {

        FirebaseData.getInstance().updateUserLanguage(language, new FirebaseCallback() {
            @Override
            public void onCallback(boolean isSuccess) {
                if (isSuccess) {
                    revertingLanguage = false;
                    // initViews runs whatever the text load reports, so a failed load still
                    // redraws with the stored texts and repeats the products and package requests.
                    FirebaseData.getInstance().getAppTexts(requireContext(), new FirebaseCallback() {
                        @Override
                        public void onCallback(boolean success) {
                            initViews();
                            // The dialog is hidden 2000 ms later from a timer thread, which is why
                            // the hide is posted back to the UI thread.
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // Nothing to hide once the user has left the screen.
                                    FragmentActivity activity = getActivity();
                                    if (activity != null) activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            DialogUtils.getInstance().hideRoundedProgressDialog();
                                        }
                                    });
                                }
                            }, 2000);
                        }
                    }, false);
                } else if (!revertingLanguage) {
                    // On a failed save this clicks the other language button. Its handler shows
                    // the dialog again, saves that language and calls this method again; if that
                    // save fails too, the next branch closes the dialog.
                    revertingLanguage = true;
                    // Only EN and RU are passed from this class; each case clicks the opposite
                    // button.
                    switch (language) {
                        case "EN":
                            mBinding.langRu.performClick();
                            break;
                        case "RU":
                            mBinding.langEn.performClick();
                            break;
                    }
                } else {
                    // Second failure in a row: the flag is cleared so a later failed save can try
                    // one reversal again.
                    revertingLanguage = false;
                    DialogUtils.getInstance().hideRoundedProgressDialog();
                }
            }
        });
    }

    /**
     * Called from onCreateView and after every language change, so listeners are replaced and the
     * products request is sent again each time. The user-dependent block needs a non-null user,
     * though the invitation line below reads user outside that check.
     */
    public void initViews() {

        if (user != null) {
            mBinding.profileName.setText(user.getName());
            mBinding.profileEmail.setText(user.getEmail());
            BaseUtils.getInstance().setViewText(mBinding.profileUserSinceTitle, "personal_info_customer_since", requireActivity());

            if (user.getInitialPaymentDate() != null) {
                // The leading space separates the date from the customer-since title.
                mBinding.profileUserSince.setText(" " + BaseUtils.getInstance().getDateOfStartUsingApp(user.getInitialPaymentDate()));
            }

            RequestQueue requestQueue = SingletonRequestQueue.getInstance(requireContext()).getRequestQueue();
            // GET on the products endpoint for the stored user id; the response is expected to map
            // payment plan codes to plan objects.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    Constants.getApiBaseUrl() + "s/products/" + SharedPrefManager.getInstance().getCurrentUserId(),
                    null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    // A response that arrives after the fragment has left its activity is dropped:
                    // no views are touched and getDeliveryInfo is not called.
                    if (getActivity() != null) {
                        try {
                            stripe_products = new JSONObject(response.toString());
                            MyLog.i("STRIPE_PRODUCTS", "Response: " + response.toString());
                            // The entry under the user's plan code is re-parsed from its string
                            // form; a missing code throws JSONException, which leaves subVisible
                            // false in the catch.
                            current_sub_json = new JSONObject(stripe_products.getString(CurrentUser.user.getPaymentPlanCode()));
                            String language = CurrentUser.user.getLanguage();
                            // Only RU and EN pick a title; any other language leaves the plan text
                            // as it was.
                            switch (language) {
                                case "RU":
                                    mBinding.paymentPlan.setText(current_sub_json.getString("title_ru"));
                                    break;
                                case "EN":
                                    mBinding.paymentPlan.setText(current_sub_json.getString("title"));
                                    break;
                            }

                            BaseUtils.getInstance().setViewText(mBinding.subscriptionPeriodTitle, "personal_info_my_subs", requireActivity());
                            // The stored text holds an @ placeholder for the plan period, for
                            // example a template "Plan: @" with period 3 reads "Plan: 3".
                            mBinding.subscriptionPeriodTitle.setText(mBinding.subscriptionPeriodTitle.getText().toString().replace("@", user.getPaymentPlanPeriod().toString()));
                            BaseUtils.getInstance().setViewText(mBinding.renewsInfoTitle, "personal_info_renews", requireActivity());

                            // The null check is on getPaymentActive, while the shown value comes
                            // from getPaymentActiveDate.
                            if (user.getPaymentActive() != null) {
                                mBinding.renewsInfo.setText(" " + user.getPaymentActiveDate());
                            } else {
                                mBinding.renewsInfo.setText(" NO DATA");
                            }


                            // subVisible is set before getDeliveryInfo so the later setBtnH call
                            // subtracts this frame's height.
                            mBinding.profileSubscriptionFrame.setVisibility(View.VISIBLE);
                            subVisible = true;
                            getDeliveryInfo();

                        } catch (JSONException e) {
                            // A parse failure still goes on to the delivery request, with the
                            // subscription frame left out of the button sizing.
                            e.printStackTrace();
                            subVisible = false;
                            getDeliveryInfo();
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (getActivity() != null) {
                        subVisible = false;
                        getDeliveryInfo();
                    }
                }
            });

            // Timeout is 50000 ms, i.e. 50 s; retry rethrows at once, so Volley makes no second
            // attempt regardless of the reported retry count.
            jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    // Not retried: the error goes to the error listener.
                    throw error;
                }
            });

            // The shared queue runs the request asynchronously; Volley delivers the listeners on
            // the main thread, so they can touch views.
            requestQueue.add(jsonObjectRequest);

        }

        // The results button shimmers until it has been clicked once; goToResults stores that
        // click and cancels the effect.
        if (!SharedPrefManager.getInstance().getAssClicked()) {
            shimmer = new Shimmer();
            shimmer.start(mBinding.resultSkincarePlanButton);
        }

        BaseUtils.getInstance().setViewText(mBinding.weeklyInfo, "personal_info_weekly_title", requireActivity());
        BaseUtils.getInstance().setViewText(mBinding.btnStartWeekly, "personal_info_weekly_start_button", requireActivity());
        BaseUtils.getInstance().setViewText(mBinding.shipmentDetailsButton, "personal_info_shipment_details", requireActivity());
        BaseUtils.getInstance().setViewText(mBinding.resultSkincarePlanButton, "personal_info_results_skincare_plan", requireActivity());
        BaseUtils.getInstance().setViewText(mBinding.manageNotificationButton, "personal_info_notifications", requireActivity());
        BaseUtils.getInstance().setViewText(mBinding.setRemindersButton, "personal_info_add_reminders", requireActivity());
        BaseUtils.getInstance().setViewText(mBinding.languageButton, "personal_info_language", requireActivity());

        // Html.fromHtml renders the stored label, two spaces, then the invite code in bold with
        // the color_button value as font color.
        mBinding.invitationCodeButton.setText(Html.fromHtml(SharedPrefManager.getInstance().getAppTextById("personal_info_invitation_code") + "  <b><font color=" + getResources().getColor(R.color.color_button, null) + ">" + CurrentUser.user.getInvite_code() + "</font></b>"));

        BaseUtils.getInstance().setViewText(mBinding.legalInfo, "personal_info_legal", requireActivity());
        BaseUtils.getInstance().setViewText(mBinding.logout, "personal_info_logout", requireActivity());
        // These listeners are set on every initViews call; each set replaces the previous
        // listener.
        mBinding.logout.setOnClickListener(v -> BaseUtils.getInstance().logout(requireActivity()));
        mBinding.setRemindersButton.setOnClickListener(view -> startActivity(new Intent(requireContext(), RemindersActivity.class)));
        mBinding.shipmentDetailsButton.setOnClickListener(view -> goToShipping());
        mBinding.resultSkincarePlanButton.setOnClickListener(v -> goToResults());
        mBinding.legalInfo.setOnClickListener(view -> startActivity(new Intent(requireContext(), LegalInformationActivity.class)));

    }

    public void goToShipping() {
        Intent intent = new Intent(requireContext(), DefaultShippingDetailsActivity.class);
        // Same subscriptionProcedure false extra as goToResults passes to the results screen.
        intent.putExtra("subscriptionProcedure", false);
        startActivity(intent);
    }

    public void goToResults() {
        // The flag is saved before leaving, so the next initViews does not start the shimmer
        // again.
        SharedPrefManager.getInstance().setAssClicked();
        if (shimmer != null) {
            shimmer.cancel();
        }
        Intent intent = new Intent(requireContext(), ResultsActivity.class);
        intent.putExtra("subscriptionProcedure", false);
        startActivity(intent);
    }


    /**
     * Runs after the products request ends, whether it succeeded, failed or could not be parsed.
     * Only a waiting package other than null, "null" or "nil" triggers the package request;
     * otherwise the delivery frame is hidden and setBtnH is not called, so the buttons keep their
     * layout heights.
     */
    private void getDeliveryInfo() {

        if (CurrentUser.user.getWaitingPackage() != null && !CurrentUser.user.getWaitingPackage().equals("null") && !CurrentUser.user.getWaitingPackage().equals("nil")) {

            RequestQueue requestQueue = SingletonRequestQueue.getInstance(requireContext()).getRequestQueue();
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    Constants.getApiBaseUrl() + "s/package/last/" + SharedPrefManager.getInstance().getCurrentUserId(),
                    null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // A response after the fragment has left its activity is dropped before
                    // touching any view.
                    if (getActivity() == null) return;
                    try {
                        package_data = new JSONObject(response.toString());
                        MyLog.i("PACKAGE", "Response: " + response.toString());
                        // Expects last.shippingAddress with line1 and last.ship_by._seconds; any
                        // missing key lands in the catch.
                        shippingAddress = package_data.getJSONObject("last").getJSONObject("shippingAddress");

                        Long seconds = package_data.getJSONObject("last").getJSONObject("ship_by").getLong("_seconds");
                        // The @ in the stored text becomes the ship-by date formatted from the
                        // seconds value, then a space and the address line1 are appended.
                        String text = SharedPrefManager.getInstance().getAppTextById("personal_info_parcel_deliver").replace("@", BaseUtils.getInstance().getNormalDateFullMonth(seconds)).concat(" " + shippingAddress.getString("line1"));

                        mBinding.deliveryInfo.setText(text);
                        mBinding.deliveryFrame.setVisibility(View.VISIBLE);
                        mBinding.deliveryFrame.setOnClickListener(view -> {
                            startActivity(new Intent(requireContext(), WaitingDeliveryActivity.class));
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The frame is still shown, with a fixed message, and the sizing call
                        // below counts it as visible.
                        mBinding.deliveryFrame.setVisibility(View.VISIBLE);
                        mBinding.deliveryInfo.setText("waitingPackage есть, а  данных в /s/package/last/ нет");
                    }
                    // The delivery row is counted as present whether parsing succeeded or not.
                    setBtnH(subVisible, true);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (getActivity() == null) return;
                    // On a request error the delivery row is hidden and the buttons share the
                    // space eight ways instead of nine.
                    mBinding.deliveryFrame.setVisibility(View.GONE);
                    setBtnH(subVisible, false);
                }
            });

            jsonObjectRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    // Not retried: the error goes to the error listener.
                    throw error;
                }
            });

            requestQueue.add(jsonObjectRequest);

        } else {
            mBinding.deliveryFrame.setVisibility(View.GONE);
        }

    }

    /**
     * Splits the screen height, less the navigation bar and the top frame, and the subscription
     * frame when shown, into nine rows with the delivery row or eight without it, adds 1 and caps
     * at 160. For example, 1920 px screen, 120 px bar, 400 px top frame, 300 px subscription
     * frame: (1920-120-400-300)/9+1 = 123. With neither frame shown: 1400/8+1 = 176, capped to
     * 160. Frame heights are whatever getHeight reports when this runs; the Log calls only print
     * these figures.
     */
    private void setBtnH(boolean subVisible, boolean delVisible) {
        // Pixels, since the value goes straight into layout heights.
        int maxHeight = 160;
        int btnHeight;
        if (subVisible) {
            Log.d("BtnH", String.valueOf(getResources().getDisplayMetrics().heightPixels - ToolsG.getNavigationBarHeight(requireContext())));
            Log.d("BtnH", String.valueOf(getResources().getDisplayMetrics().heightPixels - ToolsG.getNavigationBarHeight(requireContext()) - mBinding.profileTopInfoFrame.getHeight() - mBinding.profileSubscriptionFrame.getHeight()));
            if (delVisible) {
                btnHeight = (getResources().getDisplayMetrics().heightPixels - ToolsG.getNavigationBarHeight(requireContext()) - mBinding.profileTopInfoFrame.getHeight() - mBinding.profileSubscriptionFrame.getHeight()) / 9 + 1;
                Log.d("BtnH", String.valueOf(9));
            } else {
                btnHeight = (getResources().getDisplayMetrics().heightPixels - ToolsG.getNavigationBarHeight(requireContext()) - mBinding.profileTopInfoFrame.getHeight() - mBinding.profileSubscriptionFrame.getHeight()) / 8 + 1;
                Log.d("BtnH", String.valueOf(8));
            }

            Log.d("BtnH", String.valueOf(btnHeight));
        } else {
            Log.d("BtnH", String.valueOf(getResources().getDisplayMetrics().heightPixels - ToolsG.getNavigationBarHeight(requireContext())));
            Log.d("BtnH", String.valueOf(getResources().getDisplayMetrics().heightPixels - ToolsG.getNavigationBarHeight(requireContext()) - mBinding.profileTopInfoFrame.getHeight()));
            if (delVisible) {
                btnHeight = (getResources().getDisplayMetrics().heightPixels - ToolsG.getNavigationBarHeight(requireContext()) - mBinding.profileTopInfoFrame.getHeight()) / 9 + 1;
                Log.d("BtnH", String.valueOf(9));
            } else {
                btnHeight = (getResources().getDisplayMetrics().heightPixels - ToolsG.getNavigationBarHeight(requireContext()) - mBinding.profileTopInfoFrame.getHeight()) / 8 + 1;
                Log.d("BtnH", String.valueOf(8));
            }
            Log.d("BtnH", String.valueOf(btnHeight));
        }

        if (btnHeight > maxHeight) {
            btnHeight = maxHeight;
        }
        // One params object, full width and the computed height, is shared by the seven
        // LinearLayout rows below.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        lp1.height = btnHeight;
        mBinding.deliveryInfo.setLayoutParams(lp1);
        mBinding.shipmentDetailsButton.setLayoutParams(lp1);
        mBinding.resultSkincarePlanButton.setLayoutParams(lp1);
        mBinding.manageNotificationButton.setLayoutParams(lp1);
        mBinding.setRemindersButton.setLayoutParams(lp1);
        mBinding.legalInfo.setLayoutParams(lp1);
        mBinding.logout.setLayoutParams(lp1);

        // languageButton gets RelativeLayout params with the same height.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        lp.height = btnHeight;
        mBinding.languageButton.setLayoutParams(lp);
    }

    @Override
    public void onStart() {
        super.onStart();
        // isWeeklyQuestionnaireDone returns a Boolean; the weekly frame shows only when it is
        // false, while null or true hide it. Checking in onStart updates it after returning from
        // the questionnaire.
        if (CurrentUser.user.isWeeklyQuestionnaireDone() != null && !CurrentUser.user.isWeeklyQuestionnaireDone()) {
            mBinding.weeklyQFrame.setVisibility(View.VISIBLE);
        } else {
            mBinding.weeklyQFrame.setVisibility(View.GONE);
        }
    }
}
