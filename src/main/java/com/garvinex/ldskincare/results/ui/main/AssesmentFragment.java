/*
 * Shows one results page in a WebView, chosen by the section index given to newInstance (1
 * description, 2 skin care plan, 3 products). Loading starts only once the fragment is visible,
 * either from onCreateView or later from setUserVisibleHint. HTML cached in SharedPrefManager
 * under the index's key is shown directly. Otherwise a progress dialog opens and the page is
 * fetched with Volley, shown and written to that key, so later visits load from the cache. The
 * progress dialogs are closed when the page starts loading or when the request fails.
 */
package com.garvinex.ldskincare.results.ui.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.garvinex.ldskincare.Constants;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;
import com.garvinex.ldskincare.volley.SingletonRequestQueue;

public class AssesmentFragment extends Fragment {

    private PageViewModel pageViewModel;
    private static final String ARG_SECTION_NUMBER = "section_number";
    WebView results_wv;
    View root;
    /**
     * Section number from 1 to 3; it selects both the page path and the cache key.
     */
    int index;
    public String uid = "";
    /**
     * Read at index - 1 when the request URL is built.
     */
    public String[] page = {"description", "skinCarePlan", "products"};
    public String URL = Constants.getApiBaseUrl() + "s/diaghtml2/";
    String PAGE_URL = "";

    public static AssesmentFragment newInstance(int index) {
        AssesmentFragment fragment = new AssesmentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        // Used when no arguments are set, which gives the description page.
        index = 1;
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        pageViewModel.setIndex(index);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_results, container, false);
        // Only the visible page sets up its views here; a hidden page waits for
        // setUserVisibleHint.
        if(getUserVisibleHint()) {

            findViews();
        }

        return root;
    }

    public void findViews() {

        results_wv = root.findViewById(R.id.results_wv);
        initWeb();
    }

    public void initWeb() {

        results_wv.setWebViewClient(new MyWebViewClient());
        results_wv.getSettings().setDomStorageEnabled(true);
        results_wv.getSettings().setAppCachePath("/data/data/com.garvinex.ldskincare/cache");
        results_wv.getSettings().setAppCacheEnabled(true);
        results_wv.getSettings().setJavaScriptEnabled(true);

        // Cached HTML is shown when present, otherwise the page is fetched from the server
        switch(this.index) {
            case 1:
                // An empty stored string counts as not cached.
                if(!SharedPrefManager.getInstance().getString(SharedPrefManager.DESCRIPTION_WEB).equals("")){
                    results_wv.loadDataWithBaseURL(null, SharedPrefManager.getInstance().getString(SharedPrefManager.DESCRIPTION_WEB), "text/html","utf-8", null);
                }else{
                    // For index 1 this gives the base URL followed by s/diaghtml2/description/ and
                    // then the current user id.
                    PAGE_URL = URL+page[0]+"/"+SharedPrefManager.getInstance().getCurrentUserId();
                    // Page 1 uses the progress bar dialog while pages 2 and 3 use the rounded one;
                    // onPageStarted and the error listener hide both kinds.
                    DialogUtils.getInstance().showProgressBarDialog(getActivity());
                    getHtml(PAGE_URL);
                }
                break;
            case 2:
                if(!SharedPrefManager.getInstance().getString(SharedPrefManager.SKINCARE_WEB).equals("")){
                    results_wv.loadDataWithBaseURL(null, SharedPrefManager.getInstance().getString(SharedPrefManager.SKINCARE_WEB), "text/html","utf-8", null);
                }else{
                    DialogUtils.getInstance().showRoundedProgressDialog(getActivity());
                    PAGE_URL = URL+page[1]+"/"+SharedPrefManager.getInstance().getCurrentUserId();
                    getHtml(PAGE_URL);
                }
                break;
            case 3:
                if(!SharedPrefManager.getInstance().getString(SharedPrefManager.PRODUCTS_WEB).equals("")){
                    results_wv.loadDataWithBaseURL(null, SharedPrefManager.getInstance().getString(SharedPrefManager.PRODUCTS_WEB), "text/html","utf-8", null);
                }else{
                    DialogUtils.getInstance().showRoundedProgressDialog(getActivity());
                    PAGE_URL = URL+page[2]+"/"+SharedPrefManager.getInstance().getCurrentUserId();
                    getHtml(PAGE_URL);
                }
                break;
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            view.loadUrl(request.getUrl().toString());
            // Loaded above, so the WebView does not load it a second time.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Both kinds are hidden because initWeb may have shown either one; this also runs when
            // cached HTML is loaded.
            DialogUtils.getInstance().hideProgressBarDialog();
            DialogUtils.getInstance().hideRoundedProgressDialog();
        }
    }

    public void onPause() {

        super.onPause();
    }

    /**
     * Sends the request on the app's request queue. On success the HTML is shown and stored under the
     * key for this index. Any index other than 1 or 2 stores under PRODUCTS_WEB.
     */
    public void getHtml(String url) {


        RequestQueue queue = SingletonRequestQueue.getInstance(getContext()).getRequestQueue();

        StringRequest sr = new StringRequest(Request.Method.GET,url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Once the response is stored, the next initWeb call for this index takes the
                // cached branch and sends no request.
                results_wv.loadDataWithBaseURL(null, response, "text/html", "utf-8", null);
                if(index==1){
                    SharedPrefManager.getInstance().putString(SharedPrefManager.DESCRIPTION_WEB,response);
                }else if(index==2){
                    SharedPrefManager.getInstance().putString(SharedPrefManager.SKINCARE_WEB,response);
                }else{
                    SharedPrefManager.getInstance().putString(SharedPrefManager.PRODUCTS_WEB,response);
                }


            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // error has occurred.
                DialogUtils.getInstance().hideProgressBarDialog();
                DialogUtils.getInstance().hideRoundedProgressDialog();
                // The Volley error text is passed on to the retry dialog.
                DialogUtils.getInstance().sayErrorNeedRetry(getActivity(),error.toString());
            }
        });

        sr.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                // Volley reads this value in milliseconds, so each attempt waits up to 50 seconds.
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

        queue.add(sr);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the fragment is resumed does nothing here, because root may
        // still be unset; onCreateView then handles the visible case. Each later time the tab
        // becomes visible, the page is set up again from the cache or the network.
        if (isVisibleToUser && isResumed()) {
            // fetch the data
            findViews();
        }
    }
}
