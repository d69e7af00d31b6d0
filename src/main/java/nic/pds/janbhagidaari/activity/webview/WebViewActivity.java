/*
 * Displays the web page passed in the launching intent inside a WebView and, alongside it, reports
 * a hit count to the web service through AsyncTaskHitCount. The task shows a non-cancelable
 * progress dialog before its background call and dismisses it when the call returns. A page load
 * error also dismisses that dialog, since both share the dialog field, and then swaps in a bundled
 * error page. WebView history survives recreation through the saved-state bundle, and the hardware
 * back key walks that history before closing the screen.
 */
package nic.pds.janbhagidaari.activity.webview;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.webService.ConnectionDetector;
import nic.pds.janbhagidaari.webService.WebService;

public class WebViewActivity extends AppCompatActivity {
    private WebView webView;
    private String url;
    private String strActivityName,strMenuId,strModule;
    WebSettings webSettings;
    LinearLayout layoutActionBarBackBtnWebView;
    private String  strHitCountInfo;
    private float m_downX;
    ConnectionDetector connectionDetector;
    CoordinatorLayout coordinatorLayout;
    /**
     * Set in AsyncTaskHitCount.onPreExecute and dismissed either by onPostExecute or by the
     * WebViewClient's error callback; it stays null until the task is started.
     */
    private ProgressDialog dialog;
    private ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_web_view);

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        coordinatorLayout=findViewById(R.id.main_content);
        connectionDetector=new ConnectionDetector(this);
        final Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_webview);
        layoutActionBarBackBtnWebView=getSupportActionBar().getCustomView().findViewById(R.id.layoutActionBarBackBtnWebView);

        // MODULE and ACTIVITYNAME are the values sent with the hit-count request; a missing extra
        // leaves its field null.
        url = getIntent().getStringExtra("URL");
        strActivityName=getIntent().getStringExtra("ACTIVITYNAME");
        strModule=getIntent().getStringExtra("MODULE");
        strMenuId=getIntent().getStringExtra("MENUID");
        // Being offline only shows an alert here; onCreate carries on, so the page load and
        // hit-count task below are still started.
        if (!connectionDetector.isConnectedToInternet()) {
            final AlertDialog alertDialog=new AlertDialog.Builder(this,R.style.Theme_AppCompat_Light_Dialog_Alert).create();
            alertDialog.setTitle(getResources().getString(R.string.app_name));
            alertDialog.setMessage(getResources().getString(R.string.internet_connection_msg));
            alertDialog.setIcon(R.drawable.ic_internet_off);
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.cancel();
                }
            });
            alertDialog.show();
        }
        webView.clearCache(true);
        webSettings = webView.getSettings();
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // After clearCache above, this mode uses a cached copy when one exists and otherwise
        // fetches from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDomStorageEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setEnableSmoothTransition(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.loadUrl(url);
        // execute() runs onPreExecute on this thread before returning, so the progress dialog is
        // already showing and the dialog field is set when the error listener below is installed.
        new AsyncTaskHitCount().execute();
        // show load error to user

        webView.setWebViewClient(new WebViewClient()  {
            // A failing load closes any hit-count dialog, tells the user, and replaces the page
            // with the asset error_in_page.html.
            @Override
            public void onReceivedError(WebView webview, int errorcode, String description, String failingurl) {

                if (dialog != null)
                    dialog.dismiss();
                Toast.makeText(WebViewActivity.this, "The Requested Page Does Not Exist", Toast.LENGTH_LONG).show();
                webView.loadUrl("file:///android_asset/error_in_page.html");
                super.onReceivedError(webview, errorcode, description, failingurl);
            }
        });

        // TextUtils.isEmpty is true for both null and an empty string, so either one closes the
        // screen.
        if(TextUtils.isEmpty(url)){
            finish();
        }
        // The action bar back control always closes the screen, without stepping back through web
        // history as the hardware back key does.
        layoutActionBarBackBtnWebView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebViewActivity.this.finish();

            }
        });

    }

    /**
     * Storing the WebView's history in the bundle lets onRestoreInstanceState rebuild it after the
     * activity is recreated.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    /**
     * Back goes to the previous web page while one exists, and only closes the screen from the
     * first page. Every other key, and back on the first page, still reaches the super class.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else {
                        // No return follows finish(), so control leaves the switch and reaches the
                        // super call below.
                        finish();
                    }
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The background result travels through the strHitCountInfo field, written in doInBackground
     * and read in onPostExecute; the String returned by doInBackground is always null.
     */
    public class AsyncTaskHitCount extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(WebViewActivity.this);
            dialog.setTitle("Retrieving Information...");
            dialog.setMessage("Please wait.");
            // Not cancelable, so the dialog stays until onPostExecute or a page error dismisses
            // it.
            dialog.setCancelable(false);
            dialog.setIndeterminate(true);
            dialog.show();
            super.onPreExecute();
        }

        protected String doInBackground(String... args) {
            strHitCountInfo = WebService.getHitCount(strModule, "1", strActivityName, "GetReportsHitCount");
            return null;
        }

        @Override
        protected void onPostExecute(String upc) {
            if (dialog != null)
                dialog.dismiss();
            try {
                // Only a reply equal to FAIL, ignoring case, shows the toast; any other text is
                // ignored, and a null reply throws inside the try and is only logged.
                if (strHitCountInfo.equalsIgnoreCase("FAIL")) {
                    Toast noRecordFound = Toast.makeText(WebViewActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    noRecordFound.show();
                    noRecordFound.setGravity(Gravity.CENTER, 0, 0);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(upc);
        }
    }

}
