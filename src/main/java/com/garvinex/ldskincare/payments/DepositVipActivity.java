/*
 * Lets a user pick a shipping country and shows a VIP deposit button priced for that country's
 * region. onCreate starts a product fetch and builds a filtered suggestion list under the country
 * field. When the products arrive, the user's Firestore document is read, and any saved shipping
 * country is written into the field. Tapping a suggestion calls selectCountry, which maps the
 * country to a region key, looks that product up in the fetched JSON and fills the button from the
 * remote button text. The texts observed in onResume must arrive before a selection, or the button
 * stays hidden.
 */
package com.garvinex.ldskincare.payments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.garvinex.ldskincare.Constants;
import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.ldtext.LDFirebaseFunctions;
import com.garvinex.ldskincare.database.ldtext.LDText;
import com.garvinex.ldskincare.database.ldtext.LDTextViewModel;
import com.garvinex.ldskincare.model.Product;
import com.garvinex.ldskincare.model.User;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;
import com.garvinex.ldskincare.volley.SingletonRequestQueue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also implements OnItemSelectedListener, so a spinner could use it; its selections go through the
 * same selectCountry path as tapped suggestions.
 */
public class DepositVipActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    public EditText editText;
    public TextView txtTitle;
    public TextView txtDetail;
    public Button btn;
    private ScrollView scrollview;
    /**
     * Placeholder label, stored as the last entry of countriesArray; the onResume observer can
     * replace this field but not the array entry already built from the string resource.
     */
    public String firstElementStr;
    /**
     * Products JSON from the server, with keys such as uk_vip_deposit; it is null until the first
     * successful response, and selectCountry does nothing while it is null.
     */
    public JSONObject productsJOB;
    /**
     * Either uk or hu, as set by selectCountry.
     */
    public String selectedRegionStr;
    /**
     * getProducts appends the signed-in user's ID to this query.
     */
    private final String url = Constants.getApiBaseUrl() + "/products?uid=";
    public List<Boolean> tasksInProgress;
    public DocumentReference userDocRef;
    public ProgressDialog progress;
    private LDTextViewModel ldTextViewModel;
    /**
     * Remote button template whose @ is replaced with the priced product title; it is null until
     * its observer in onResume fires.
     */
    public String textForButton;
    public String[] countriesArray;
    public List<String> countries;
    ArrayAdapter<String> adapter;
    private ListView lv;
    /**
     * Allows exactly one automatic retry of getProducts per activity instance; it is never reset.
     */
    boolean productsRetried = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_vip);
        tasksInProgress = new ArrayList<>();
        userDocRef = LDFirebaseFunctions.getInstance().getLDFirebaseUser();
        // The request starts before the views are bound; Volley delivers its callbacks on the main
        // thread, so they run only after onCreate has returned.
        getProducts();
        ldTextViewModel = ViewModelProviders.of(this).get(LDTextViewModel.class);
        this.txtTitle = findViewById(R.id.txt_deposit_vip_title);
        this.txtDetail = findViewById(R.id.txt_deposit_vip_detail);
        scrollview = findViewById(R.id.scrollview);
        btn = findViewById(R.id.pay_subs_now_button);
        // Stays hidden until selectCountry has both a product title and a button text to show.
        btn.setVisibility(View.INVISIBLE);

        editText = findViewById(R.id.floating_search_view);
        lv = findViewById(R.id.list_view);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Brings the field into view when it gains focus.
                    scrollview.smoothScrollTo(editText.getLeft(), editText.getTop());
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Each edit posts its own delayed task, and each task reads the text when it runs,
                // so after a burst of typing every pending task filters on the latest text.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String text = editText.getText().toString();

                        // An empty field hides the list instead of filtering, so clearing the text
                        // dismisses the suggestions.
                        if (text.length() == 0) {
                            lv.setVisibility(View.INVISIBLE);
                        } else {
                            adapter.getFilter().filter(text);
                            lv.setVisibility(View.VISIBLE);
                        }
                    }
                }, 300);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The placeholder is assigned to firstElementStr and stored as the last entry in one
        // expression, so the array holds 36 countries plus the placeholder, 37 entries in all.
        String[] countriesArray = {
                "Andorra",
                "Austria",
                "Belgium",
                "Bulgaria",
                "Croatia",
                "Cyprus",
                "Czech Republic",
                "Denmark",
                "Estonia",
                "Finland",
                "France",
                "Germany",
                "Greece",
                "Hungary",
                "Iceland",
                "Iceland Republic of",
                "Italy",
                "Latvia",
                "Liechtenstein",
                "Lithuania",
                "Luxembourg",
                "Malta",
                "Monaco",
                "Netherlands",
                "Norway",
                "Poland",
                "Portugal",
                "Romania",
                "San Marino",
                "Slovakia",
                "Slovenia",
                "Spain",
                "Sweden",
                "Switzerland",
                "United Kingdom",
                "Vatican City",
                this.firstElementStr = getResources().getString(R.string.deposit_vip_country_placeholder)
        };
        // The local array shadows the field, so it is copied here for getCountryNumByName.
        this.countriesArray = countriesArray;

        countries = new ArrayList<String>();

        countries.addAll(Arrays.asList(countriesArray));

        // The adapter filters this array itself, so the placeholder entry is one of the strings it
        // can match.
        adapter = new ArrayAdapter(this, R.layout.row_country_suggestions, countriesArray);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                //get the text and set it as the text to EditText
                String selectedFromList = ((TextView) view.findViewById(R.id.country)).getText().toString().trim();
                editText.setText(selectedFromList);
                lv.setVisibility(View.INVISIBLE);
                // Only a tapped suggestion prices the button here; typing a full country name
                // without tapping does not call selectCountry.
                selectCountry(selectedFromList);
            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Calls hideSystemUI each time the window regains focus, for example after a dialog
        // closes.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    /**
     * Reports one item fewer than it holds, so a list built on it omits its last entry; with the
     * 37-entry country array, 36 rows appear and the placeholder is left out, while an empty list
     * keeps a count of zero.
     */
    public class HintAdapter extends ArrayAdapter<String> {

        public HintAdapter(Context context, List<String> objects) {
            super(context, android.R.layout.simple_spinner_item, android.R.id.text1, objects);
        }

        public HintAdapter(Context context, List<String> objects, int resource) {
            super(context, resource, android.R.id.text1, objects);
        }

        @Override
        public int getCount() {
            int count = super.getCount();
            return count > 0 ? count - 1 : count;
        }
    }

    /**
     * Linear, case-sensitive exact match over countriesArray; it returns the index, for example 0
     * for Andorra, or -1 when the name is absent.
     */
    private int getCountryNumByName(String countryName) {
        for (int i = 0; i < this.countriesArray.length; i++) {
            String arrayCountryName = this.countriesArray[i];
            if (arrayCountryName.equals(countryName)) {
                return i;
            }
        }
        return -1;
    }

    private void checkCountry() {
        showProgressBar();
        // When the document exists and has a shipping country, that country is put into the search
        // field, where the TextWatcher filters on it; selectCountry is not called. A failed read
        // or a missing document only dismisses the progress dialog and logs.
        userDocRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        MyLog.d("DEPOSIT_VIP", "DocumentSnapshot data: " + document.getData());
                        User user = new User(document.getData());
                        if ((user.getShippingAddress() != null) && (user.getShippingAddress().getCountry() != null)) {
                            MyLog.i("DEPOSIT_VIP", "Country is: " + user.getShippingAddress().getCountry());
                            editText.setText(user.getShippingAddress().getCountry());
                        }
                    } else {
                        dismissProgressBar();
                        MyLog.d("DEPOSIT_VIP", "No such document");
                    }
                } else {
                    dismissProgressBar();
                    MyLog.d("DEPOSIT_VIP", "get failed with ", task.getException());
                }
            }
        });

    }

    private void showProgressBar() {
        DialogUtils.getInstance().showRoundedProgressDialog(this);
    }

    private void dismissProgressBar() {
        DialogUtils.getInstance().hideRoundedProgressDialog();
    }

    /**
     * On success it stores the JSON and moves on to checkCountry; on a first error it retries
     * once, and on a second error it shows a retry dialog.
     */
    private void getProducts() {
        showProgressBar();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                this.url + SharedPrefManager.getInstance().getUser().getUserID(), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.i("DEPOSIT_VIP", "Response: " + response.toString());
                        productsJOB = response;
                        checkCountry();
                        dismissProgressBar();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The flag is set before the request is sent again, so an error on the retry falls
                // through to the dialog branch; this allows at most two requests.
                if (!productsRetried) {
                    productsRetried = true;
                    getProducts();
                } else {
                    MyLog.e("DEPOSIT_VIP", "onErrorResponse: " + error.getMessage());
                    dismissProgressBar();
                    DialogUtils.getInstance().sayErrorNeedRetry(DepositVipActivity.this, getString(R.string.data_receive_error));
                }
            }
        });
        SingletonRequestQueue.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Title and detail texts go straight to the views, while the button text and the
        // placeholder are only kept in fields for later use by selectCountry.
        ldTextViewModel = ViewModelProviders.of(this).get(LDTextViewModel.class);

        ldTextViewModel.getTextByIdentifier("deposit_vip_title").observe(this, new Observer<LDText>() {
            @Override
            public void onChanged(LDText ldText) {
                txtTitle.setText(ldText.getCurrentText());
            }
        });
        ldTextViewModel.getTextByIdentifier("deposit_vip_detail").observe(this, new Observer<LDText>() {
            @Override
            public void onChanged(LDText ldText) {
                txtDetail.setText(ldText.getCurrentText());
            }
        });
        ldTextViewModel.getTextByIdentifier("deposit_vip_purchase_button").observe(this, new Observer<LDText>() {
            @Override
            public void onChanged(LDText ldText) {
                textForButton = ldText.getCurrentText();
            }
        });
        ldTextViewModel.getTextByIdentifier("deposit_vip_country_placeholder").observe(this, new Observer<LDText>() {
            @Override
            public void onChanged(LDText ldText) {
                firstElementStr = ldText.getCurrentText();
            }
        });
    }

    /**
     * Maps the country to a region, then builds the button label from that region's product. For
     * example, United Kingdom gives the key uk_vip_deposit, while every other name, the
     * placeholder included, gives hu_vip_deposit.
     */
    public void selectCountry(String countryName) {
        if (countryName.equals("United Kingdom")) {
            this.selectedRegionStr = "uk";
        } else {
            this.selectedRegionStr = "hu";
        }

        // Nothing happens before the products have loaded.
        if (this.productsJOB != null) {

            String key = this.selectedRegionStr + "_vip_deposit";
            try {
                // A missing key is skipped silently; getJSONObject throws JSONException when the
                // value is not an object, and that is logged below.
                if (productsJOB.has(key)) {
                    Product product = new Product(key, productsJOB.getJSONObject(key));
                    String title = product.getTitle();
                    int price = product.getPrice();
                    if (title != null) {
                        // The price is in cents, shown whole when it has none: 2500 gives "25", 2550 "25.50".
                        title = title.replace("VIP", price % 100 == 0 ? String.valueOf(price / 100) : String.format(Locale.US, "%.2f", price / 100.0));
                        // With no button text yet, the label is built but the button stays hidden.
                        // Example: a title of VIP deposit priced at 2500 becomes 25 deposit, and a
                        // template of Pay @ turns that into Pay 25 deposit.
                        if ((this.textForButton != null) && (!this.textForButton.isEmpty())) {
                            try {
                                title = this.textForButton.replace("@", title);
                                this.btn.setVisibility(View.VISIBLE);
                                this.btn.setText(title);
                            } catch (Exception e) {
                                MyLog.e("DEPOSIT_VIP", " Exception: " + e.getMessage());
                            }
                        }
                    } else {
                        // Reached when the product has no title.
                        Toast.makeText(this, "Error: text for button is null", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                MyLog.e("DEPOSIT_VIP", "key==" + key + " JSONException: " + e.getMessage());
            }
        }


    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Takes the item's toString, so any adapter of strings works here.
        String countryName = parent.getItemAtPosition(pos).toString();

        selectCountry(countryName);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onDestroy() {
        // Hides any error and progress dialog before super.onDestroy runs.
        DialogUtils.getInstance().hideError();
        tasksInProgress = new ArrayList<>();
        dismissProgressBar();
        super.onDestroy();
    }
}
