/*
 * Shows the user manual from a bundled HTML asset in a WebView, with a progress bar that follows
 * page loading. onCreate sets up the binding and calls initWebView before anything loads, then
 * fetches two header images. It loads the page only when ConnectionDetector reports internet
 * access. Otherwise it passes a Hindi "check internet" message to BaseActivity's
 * alertDialogNetworkCheck. When a page finishes, the WebView is stored in printWeb and the options
 * menu is rebuilt. PrintTheWebPage sends a given WebView to the system print service.
 */
package nic.pds.janbhagidaari.rcrenew.ui.info;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.databinding.ActivityUserManualBinding;
import nic.pds.janbhagidaari.helper.Constant;
import nic.pds.janbhagidaari.rcrenew.utility.BaseActivity;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public class UserManualActivity extends BaseActivity {

    ActivityUserManualBinding userManualBinding;
    ConnectionDetector connectionDetector;
    /**
     * Holds the PrintJob returned by PrintManager.print, so the submitted job stays reachable
     * after PrintTheWebPage returns.
     */
    PrintJob printJob;
    /**
     * Set only in onPageFinished, so it stays null until the first page finishes loading.
     */
    WebView printWeb;
    /**
     * Set to true inside PrintTheWebPage and never reset in this class.
     */
    boolean printBtnPressed = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userManualBinding = DataBindingUtil.setContentView(this,R.layout.activity_user_manual);
        connectionDetector = new ConnectionDetector(this);
        // Must run before viewpdf so that the client callbacks are in place for the very first
        // load.
        initWebView();
        String baseUrl= Constant.IMG_BASE_URL;
        Glide
                .with(this)
                .load(baseUrl+"ic_cm_image_one_red.jpg")
                .apply(new RequestOptions()
                        .fitCenter())
                .error(R.color.appColorOne)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(0.05f)
                .placeholder(R.color.appColorOne)
                .into((userManualBinding.cm));
        Glide
                .with(this)
                .load(baseUrl+"ic_food_minister_two_red.jpg")
                .apply(new RequestOptions()
                        .fitCenter())
                .error(R.color.appColorOne)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(0.05f)
                .placeholder(R.color.appColorOne)
                .into((userManualBinding.fm));
        // The page is a local asset, yet loading it still depends on this connectivity check.
        if (connectionDetector.isConnectedToInternet())
        {
            viewpdf();
        }
        else {
            alertDialogNetworkCheck("कृपया इंटरनेट की जाँच करे ");
        }
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Installs a chrome client and a view client whose callbacks toggle the progress bar, keep
     * navigation inside this WebView and refresh the options menu.
     */
    private void initWebView() {


        userManualBinding.webView.setWebChromeClient(new MyWebChromeClient(this));
        userManualBinding.webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                userManualBinding.progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app handled the navigation itself. Other
                // links are reloaded into the same view, while any URL containing
                // "frm_FarmerDetails_Print.aspx" loads nothing at all.
                if (!url.contains("frm_FarmerDetails_Print.aspx")) {

                    userManualBinding.webView.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                userManualBinding.progressBar.setVisibility(View.GONE);
                // Records the WebView that has a finished page, so menu code run by
                // invalidateOptionsMenu can use it.
                printWeb = userManualBinding.webView;
                invalidateOptionsMenu();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On a load error the spinner is hidden and the menu is refreshed, but printWeb is
                // left unchanged.
                userManualBinding.progressBar.setVisibility(View.GONE);
                invalidateOptionsMenu();
            }

        });

        userManualBinding.webView.setHorizontalScrollBarEnabled(false);
        userManualBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    }

    private void viewpdf()
    {
        userManualBinding.webView.loadUrl("file:///android_asset/user_manual.html");
    }
    /**
     * Keeps a context but overrides no callbacks, so chrome-client events get WebChromeClient's
     * default behavior.
     */
    private class MyWebChromeClient extends WebChromeClient {

        Context context;
        public MyWebChromeClient(Context context) {
            this.context = context;
        }

    }

    private void PrintTheWebPage(WebView webView) {
        printBtnPressed = true;

        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) this
                .getSystemService(Context.PRINT_SERVICE);

        String jobName = getString(R.string.app_name) + " webpage" + webView.getUrl();

        // Get a print adapter instance
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);

        // Create a print job with name and adapter instance
        printJob = printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());

    }

}
