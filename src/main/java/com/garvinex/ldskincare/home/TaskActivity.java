/*
 * Shows one daily-routine product as a task: a localized title with a done checkbox above a
 * WebView that displays the product's HTML page. onCreate shows a progress dialog, initViews reads
 * the "product" and "shift" intent extras, initWebView installs the WebViewClient and settings,
 * and getProductHtml asks FirebaseData for the page keyed by product.getP(). The callback stores
 * the string in productHtml and calls loadProductHtml, and the progress dialog is hidden when the
 * WebView starts a page. Toggling the checkbox strikes or clears the title and sends the product
 * to FirebaseData.updateTaskToDone with the stored shift.
 */
package com.garvinex.ldskincare.home;

import android.annotation.TargetApi;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;

import androidx.annotation.RequiresApi;

import com.android.volley.VolleyError;
import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseCallbackValue;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityTaskBinding;
import com.garvinex.ldskincare.model.DailyRoutineProducts;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.NetworkState;

import java.util.ArrayList;

public class TaskActivity extends BaseActivity {

    /**
     * Log tag for every MyLog call in this activity.
     */
    public static final String TAG = TaskActivity.class.getCanonicalName();
    ActivityTaskBinding binding;
    /**
     * Comes from the "product" extra and supplies the title, the initial done state and the getP()
     * key, so initViews must set it before getProductHtml runs.
     */
    DailyRoutineProducts product;
    /**
     * The product page (HTML) delivered by getProductHtml. An empty value means nothing has
     * arrived yet, and loadProductHtml never loads an empty value.
     */
    public String productHtml = "";
    /**
     * Taken from the "shift" extra, 0 when absent, and passed unchanged to updateTaskToDone.
     */
    long shift = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Hidden again in the WebViewClient's onPageStarted, so it stays up until the WebView
        // begins loading a page.
        DialogUtils.getInstance().showRoundedProgressDialog(this);
        // Order matters: initViews sets product, which getProductHtml dereferences, and
        // initWebView installs the client and settings before any page can load.
        initViews();
        initWebView();
        getProductHtml();
    }

    public void initViews() {

        // Without extras getSerializableExtra is not reached, so product stays null and shift
        // stays 0.
        if (getIntent().getExtras() != null) {
            product = (DailyRoutineProducts) getIntent().getSerializableExtra("product");
            shift = getIntent().getLongExtra("shift", 0L);
        }

        if (product != null) {
            // The code "EN" selects getTitle; any other language code selects getTitle_ru.
            binding.dailyTitle.setText(BaseUtils.getInstance().getCurrenLang().equals("EN") ? product.getTitle() : product.getTitle_ru());
        }

        BaseUtils.getInstance().setViewText(binding.toolbar.toolbarTitle, "task_title", this);

        // The initial state is set before the listener is attached below, so restoring it does not
        // call updateTaskToDone.
        binding.dailyCheckbox.setChecked(product.isDone());
        if (product.isDone()) {
            binding.dailyTitle.setPaintFlags(binding.dailyTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        binding.dailyCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // OR adds the strike-through bit and AND with its complement clears only that bit,
                // keeping the other paint flags.
                if (isChecked) {
                    binding.dailyTitle.setPaintFlags(binding.dailyTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    binding.dailyTitle.setPaintFlags(binding.dailyTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // updateTaskToDone takes a list, so the single product is wrapped in one; the same
                // call runs for both check and uncheck.
                ArrayList<DailyRoutineProducts> tasks = new ArrayList<>();
                tasks.add(product);
                FirebaseData.getInstance().updateTaskToDone(tasks, shift, 0);
            }
        });

        // The toolbar back button behaves like the system back button.
        binding.toolbar.btnBack.setOnClickListener(v -> {
            onBackPressed();
        });

    }

    /**
     * Loads the URI in the same WebView when a connection is available; offline, nothing loads and
     * the retry dialog is shown instead.
     */
    public void overrideUrlLoading(WebView view, Uri uri) {
        if (NetworkState.connectionAvailable(this)) {
            view.loadUrl(uri.toString());
        } else {
            sayNoInternet(false);
        }
    }

    public void initWebView() {
        MyLog.i(TAG, "initWebView");
        // Both shouldOverrideUrlLoading overloads send navigation through overrideUrlLoading, and
        // the error callbacks only log after the default handling from super.
        binding.webViewTask.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MyLog.i(TAG, "Processing webview url click...: " + url);
                Uri uri = Uri.parse(url);
                overrideUrlLoading(view, uri);
                // Returning true tells the WebView the app handled the URL, so the only load is
                // the one overrideUrlLoading may start.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Hides the dialog shown in onCreate once the first page begins.
                DialogUtils.getInstance().hideRoundedProgressDialog();
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                MyLog.i(TAG, "Processing webview url click, api>=LOLLIPOP...: " + url.toString());
                // Same as the String overload: overrideUrlLoading decides whether to load.
                overrideUrlLoading(view, url);
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                MyLog.e(TAG, "onReceivedError: " + error);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                MyLog.e(TAG, "HttpError: " + errorResponse);
            }

            @TargetApi(Build.VERSION_CODES.FROYO)
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                MyLog.e(TAG, "onReceivedSslError: " + error);
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // Only logs the request; no credentials are given to the handler.
                MyLog.i(TAG, "onReceivedHttpAuthRequest!!!!");
            }
        });

        // Remote debugging of the page only in debuggable builds.
        if (Build.VERSION.SDK_INT >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        try {
            // Settings are applied only when online; offline they keep their defaults and the
            // retry dialog is shown.
            if (NetworkState.connectionAvailable(this)) {
                try {
                    WebSettings webSettings = binding.webViewTask.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    webSettings.setAppCacheEnabled(true);
                    webSettings.setLoadsImagesAutomatically(true);
                    webSettings.setPluginState(WebSettings.PluginState.ON);
                    webSettings.setAllowFileAccess(true);
                    webSettings.setAllowContentAccess(true);
                    // File and content access are allowed, but scripts in file URLs may reach
                    // neither other files nor other origins.
                    webSettings.setAllowFileAccessFromFileURLs(false);
                    webSettings.setAllowUniversalAccessFromFileURLs(false);
                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                    webSettings.setAppCacheEnabled(true);
                    webSettings.setDatabaseEnabled(true);
                    webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setLoadWithOverviewMode(true);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setSupportZoom(true);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Compatibility mode lets an HTTPS page load some HTTP subresources
                        // instead of blocking all of them.
                        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                    }

                    // API 19 and up gets a hardware layer, API 11 to 18 a software layer, and
                    // below 11 no layer type is set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // >=api19
                        binding.webViewTask.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { //HoneyComb api 11 to below api 19
                        binding.webViewTask.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }

                } catch (Exception wvex) {
                    // An exception stops the remaining setters; the ones already applied stay in
                    // effect.
                    MyLog.i(TAG, "!Error: set webSettings exception: " + wvex.getMessage());
                }
            } else {
                sayNoInternet(true);
            }
        } catch (Exception catch_ex) {
            MyLog.i(TAG, "!Error: initWebView: hasNetworkConnection exception: " + catch_ex.getMessage());
        }
    }

    /**
     * Skipped while the activity is finishing, and a BadTokenException from a window that can no
     * longer show a dialog is caught and printed.
     */
    private void sayNoInternet(boolean errorRetry) {
        if (!isFinishing()) {
            try {
                DialogUtils.getInstance().sayErrorNeedRetry(TaskActivity.this, getString(R.string.no_internet_message));
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * While the WebView is shown, productHtml is loaded as HTML data, and only if the current URL
     * differs or no URL is loaded yet. While it is not shown, productHtml is passed to loadUrl as a
     * URL. In every branch, an empty productHtml is never loaded and being offline shows the retry
     * dialog.
     */
    public void loadProductHtml() {

        if (binding.webViewTask.isShown()) {
            if (binding.webViewTask.getUrl() != null) {
                if (!binding.webViewTask.getUrl().equals(productHtml)) {
                    if (NetworkState.connectionAvailable(this)) {
                        if (!productHtml.equals("")) {
                            MyLog.d(TAG, "if::::::::::Loading page " + productHtml);
                            binding.webViewTask.loadDataWithBaseURL(null, productHtml, "text/html", "utf-8", null);
                        }
                    } else {
                        sayNoInternet(false);
                    }
                }
            } else {
                if (NetworkState.connectionAvailable(this)) {
                    if (!productHtml.equals("")) {
                        MyLog.d(TAG, "if else::::::::::Loading page " + productHtml);
                        binding.webViewTask.loadDataWithBaseURL(null, productHtml, "text/html", "utf-8", null);
                    }
                } else {
                    sayNoInternet(false);
                }
            }
        } else {
            if (NetworkState.connectionAvailable(this)) {
                if (!productHtml.equals("")) {
                    MyLog.d(TAG, "else::::::::::Loading page " + productHtml);
                    binding.webViewTask.loadUrl(productHtml);
                }
            } else {
                sayNoInternet(false);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches the page asynchronously; the result arrives later in onCallback, not before this
     * method returns.
     */
    public void getProductHtml() {
        FirebaseData.getInstance().getProductHtml(this, new FirebaseCallbackValue() {
            @Override
            public void onCallback(Object object) {
                // A VolleyError is shown in the retry dialog and productHtml stays empty, so no
                // page is loaded.
                if (object instanceof VolleyError) {
                    DialogUtils.getInstance().sayErrorNeedRetry(TaskActivity.this, ((VolleyError) object).toString());
                } else {
                    // Any other result is cast to String and stored first, because loadProductHtml
                    // reads the field rather than taking a parameter.
                    productHtml = (String) object;
                    loadProductHtml();
                }
            }
        }, product.getP());
    }
}
