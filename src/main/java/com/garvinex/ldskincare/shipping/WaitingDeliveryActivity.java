/*
 * Shows the current user's package status screen and routes them onward to package tracking or to
 * choosing a start date. onStart shows a progress dialog. If the user has no waiting package, it
 * builds the views at once with no status. Otherwise it fetches the last package from the API, and
 * initViews runs in the response or error callback. initViews picks the layout from packageStatus.
 * The package button either asks the server for a tracking link to open or moves on to
 * ChooseStartDateActivity. The fetch callback writes lastPack and packageStatus, and the button's
 * click handler reads them later.
 */
package com.garvinex.ldskincare.shipping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.garvinex.ldskincare.Constants;
import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.databinding.ActivityWaitingDeliveryBinding;
import com.garvinex.ldskincare.home.ChooseStartDateActivity;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.results.ResultsActivity;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.volley.SingletonRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class WaitingDeliveryActivity extends BaseActivity {

    /**
     * Inflated in onCreate and used by initViews for every view lookup, so initViews must not run
     * before onCreate.
     */
    ActivityWaitingDeliveryBinding binding;
    /**
     * Taken from the launching intent's "hide_arrow" extra. When true, it hides the back button
     * whatever the user status is.
     */
    boolean hide_arrow = false;
    /**
     * Holds the "last" object from the last-package response. It stays null until a fetch
     * succeeds, and the click handler reads "trackingNumber" from it.
     */
    JSONObject lastPack;
    /**
     * Null or "waiting_shipment" selects the paid layout, "shipped" selects tracking, and any
     * other non-null value selects the delivered layout.
     */
    String packageStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaitingDeliveryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only stored here; the views are filled later from onStart, once the package state is
        // known.
        hide_arrow = getIntent().getBooleanExtra("hide_arrow", false);
    }

    /**
     * Runs on every onStart, either directly or from a network callback, so texts, visibilities
     * and click listeners are set again each time; a new listener replaces the old one.
     */
    public void initViews() {
        BaseUtils.getInstance().setViewText(binding.packageStatusWaitingShipmentTopTitle, "package_status_waiting_shipment_top_title", this);
        BaseUtils.getInstance().setViewText(binding.packageStatusWaitingShipmentBottomTitle, "package_status_waiting_shipment_bottom_title", this);
        BaseUtils.getInstance().setViewText(binding.packageStatusWaitingShipmentBottomDetail, "package_status_waiting_shipment_bottom_detail", this);
        BaseUtils.getInstance().setViewText(binding.packageStatusDeliveredNoPackageTitle, "package_status_delivered_no_package_title", this);
        BaseUtils.getInstance().setViewText(binding.packageStatusDeliveredNoPackageButton, "package_status_delivered_no_package_button", this);
        BaseUtils.getInstance().setViewText(binding.packageStatusSeeAssesmentButton, "package_status_see_assesment_button", this);

        // Example: null or "waiting_shipment" shows lLayoutPaid. "shipped" shows the package
        // layout with the no-package label hidden and the track-package text. "delivered" (or any
        // other value) shows the label and the received-button text.
        if (packageStatus != null && !packageStatus.equals("waiting_shipment")) {
            binding.lLayoutPaid.setVisibility(View.GONE);
            binding.lLayoutPackageStart.setVisibility(View.VISIBLE);
            if (packageStatus.equals("shipped")) {
                binding.linearLayoutNoPackageLabel.setVisibility(View.GONE);
                BaseUtils.getInstance().setViewText(binding.packageButton, "package_status_shipped_track_package_button", this);
            } else {
                binding.linearLayoutNoPackageLabel.setVisibility(View.VISIBLE);
                BaseUtils.getInstance().setViewText(binding.packageButton, "package_status_delivered_received_button", this);
            }
        } else {
            binding.lLayoutPaid.setVisibility(View.VISIBLE);
            binding.lLayoutPackageStart.setVisibility(View.GONE);
        }

        // Reads through CurrentUser.user and its shipping address; if either is null, this line
        // throws NullPointerException.
        String userName = CurrentUser.user.getShippingAddress().getFullname();
        binding.txtUserName.setText(userName);

        binding.btnBack.setOnClickListener(v -> onBackPressed());

        binding.linearLayoutAssestments.setOnClickListener(v -> {
            goToAssestments();
        });

        // The back arrow stays visible only when the user status is not "waiting_delivery" and the
        // intent did not ask to hide it.
        if (CurrentUser.user.getStatus().equals("waiting_delivery") || hide_arrow) {
            binding.btnBack.setVisibility(View.GONE);
        }

        binding.imgQuestion.setOnClickListener(v -> {
            startChatActivity();
        });

        binding.packageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // track the package when shipped, otherwise go on to choose the start date
                String trackingNumber = "";
                try {
                    // A missing "trackingNumber" key leaves the empty string, and the only trace
                    // is the printed stack trace.
                    trackingNumber = lastPack.getString("trackingNumber");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A shipped package fetches a tracking URL. Any other status opens start-date
                // choice and finishes this screen, so back does not return here.
                if (packageStatus.equals("shipped")) {
                    getTrackingLink(trackingNumber);
                } else {
                    startActivity(new Intent(WaitingDeliveryActivity.this, ChooseStartDateActivity.class));
                    finish();
                }
            }
        });
    }

    public void goToAssestments() {
        startActivity(new Intent(this, ResultsActivity.class));
    }

    /**
     * Sends a GET to the base URL plus "s/package/last/" and the user ID. Both callbacks hide the
     * progress dialog that onStart opened and then call initViews, so the screen is always built
     * once the request ends.
     */
    public void getLastPackage() {
        RequestQueue requestQueue = SingletonRequestQueue.getInstance(this).getRequestQueue();
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, Constants.getApiBaseUrl() + "s/package/last/" + CurrentUser.user.getUserID(), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.i("package", "Response: " + response.toString());
                DialogUtils.getInstance().hideRoundedProgressDialog();
                try {
                    // If "last" or "status" is missing, the previous values remain. When "last"
                    // exists but "status" does not, lastPack is new while packageStatus keeps its
                    // old value.
                    lastPack = response.getJSONObject("last");
                    packageStatus = lastPack.getString("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                initViews();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogUtils.getInstance().hideRoundedProgressDialog();
                // On error, packageStatus keeps whatever it held before; on a first start that is
                // null, which gives the paid layout. The retry dialog is shown after the views are
                // built.
                initViews();
                DialogUtils.getInstance().sayErrorNeedRetry(WaitingDeliveryActivity.this, error.toString());
            }
        });

        // The one attempt waits up to 50,000 ms (50 s); a failure is not retried.
        objectRequest.setRetryPolicy(new RetryPolicy() {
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
        // The queue is shared, and Volley delivers both listeners on the main thread, so the
        // callbacks may touch views.
        requestQueue.add(objectRequest);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Shown on every start; each branch below hides it, either directly or in a request
        // callback.
        DialogUtils.getInstance().showRoundedProgressDialog(this);

        // The strings "null" and "nil" count as no package, just like a real null.
        if (CurrentUser.user.getWaitingPackage() == null || CurrentUser.user.getWaitingPackage().equals("null") || CurrentUser.user.getWaitingPackage().equals("nil")) {
            // Cleared explicitly so a status from an earlier fetch does not linger when the
            // package is gone.
            packageStatus = null;
            initViews();
            DialogUtils.getInstance().hideRoundedProgressDialog();
        } else {
            getLastPackage();
        }
    }

    /**
     * Sends a GET to "s/tracking/" plus the tracking number and treats the whole response body as
     * the URL to open. An empty tracking number gives a path ending in "s/tracking/".
     */
    private void getTrackingLink(String trackingNumber) {
        DialogUtils.getInstance().showRoundedProgressDialog(this);
        RequestQueue requestQueue = SingletonRequestQueue.getInstance(this).getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constants.getApiBaseUrl() + "s/tracking/" + trackingNumber, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                DialogUtils.getInstance().hideRoundedProgressDialog();
                BaseUtils.getInstance().openLink(WaitingDeliveryActivity.this, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogUtils.getInstance().hideRoundedProgressDialog();
                DialogUtils.getInstance().sayErrorNeedRetry(WaitingDeliveryActivity.this, error.toString());
            }
        });
        // Same policy as the last-package request: one attempt of up to 50 s, with errors passed
        // straight to the error listener.
        stringRequest.setRetryPolicy(new RetryPolicy() {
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
        requestQueue.add(stringRequest);
    }
}
