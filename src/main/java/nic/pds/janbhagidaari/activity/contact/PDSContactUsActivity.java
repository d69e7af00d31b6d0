/*
 * Shows complaint help text and a list of contacts fetched from a web service. onCreate sets the
 * heading from the "URL" extra and fills three paragraphs from HTML markup, using the flags
 * overload of Html.fromHtml on API 24 and above and the one-argument form below it. It makes the
 * second paragraph open the complaint page in a browser, then starts AsyncTaskContactUs. That task
 * shows a blocking progress dialog, fetches a reply string into strPdsContact off the main thread,
 * and on the main thread splits it into rows for the list view. The dialog field pd is shared with
 * onDestroy, which dismisses it if the screen closes first.
 */
package nic.pds.janbhagidaari.activity.contact;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.AdapterPDSContact;
import nic.pds.janbhagidaari.helper.HelperPmuyContact;
import nic.pds.janbhagidaari.webService.WebService;

public class PDSContactUsActivity extends AppCompatActivity {
    private LinearLayout layoutActionBarBackBtn;
    private AdapterPDSContact adapterPDSContact;
    /**
     * Receives one parsed row per contact block, in the order the blocks appear in the reply, and
     * is the list the adapter displays.
     */
    private ArrayList<HelperPmuyContact> listPdsContact = new ArrayList<HelperPmuyContact>();
    private ProgressDialog pd;
    /**
     * Raw service reply, written in doInBackground and read in onPostExecute; AsyncTask runs these
     * two in that order, which is what makes the hand-off through this field work.
     */
    private String strPdsContact;
    private TextView tvPDSComplaintPOne;
    private TextView tvPDSComplaintPTwo;
    private TextView tvPDSComplaintPThree;
    private TextView tvComplaintPdsHeading;
    private String strActivityCaption;
    private ListView listViewPdsContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdscontact_us);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        View view = getSupportActionBar().getCustomView();
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        Intent intSideNavigationItemClicked = getIntent();
        // The caller must put the heading text under the key "URL"; without it getStringExtra
        // returns null.
        strActivityCaption = intSideNavigationItemClicked.getStringExtra("URL");
        tvComplaintPdsHeading = findViewById(R.id.tvComplaintPdsHeading) ;
        tvPDSComplaintPOne = findViewById(R.id.tvPDSComplaintPOne);
        tvPDSComplaintPTwo = findViewById(R.id.tvPDSComplaintPTwo);
        tvPDSComplaintPThree = findViewById(R.id.tvPDSComplaintPThree);
        tvComplaintPdsHeading.setText(strActivityCaption);
        listViewPdsContact = findViewById(R.id.listViewPdsContact);

        // The overload with a flags argument exists only from API 24, so older devices take the
        // single-argument form; both branches carry the same markup so the text reads alike on
        // every version.
        if(Build.VERSION.SDK_INT >= 24){
        tvPDSComplaintPOne.setText(Html.fromHtml("<a align='justify'> <font size='22'> 1. \u0916\u093e\u0926\u094d\u092f \u0935\u093f\u092d\u093e\u0917 \u0938\u0947 \u0938\u092e\u094d\u092c\u0902\u0927\u093f\u0924 \u0936\u093f\u0915\u093e\u092f\u0924 \u0926\u0930\u094d\u091c \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u092f\u0947 \u0928\u093f:\u0936\u0941\u0932\u094d\u0915 \u0928\u0902\u092c\u0930  <font color='red'>1800-233-3663</font> \u092f\u093e  <font color='red'>1967 </font> \u092a\u0930 \u092b\u094b\u0928 \u0915\u0930\u0947\u0902</font></a>",Html.FROM_HTML_MODE_COMPACT));
        tvPDSComplaintPTwo.setText(Html.fromHtml("<a align='justify'><font size='22'> 2.\u0916\u093e\u0926\u094d\u092f \u0935\u093f\u092d\u093e\u0917 \u0938\u0947 \u0938\u092e\u094d\u092c\u0902\u0927\u093f\u0924 \u0936\u093f\u0915\u093e\u092f\u0924 \u0911\u0928\u0932\u093e\u0907\u0928 \u0926\u0930\u094d\u091c \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u092f\u0947, \u0928\u0940\u091a\u0947 \u0926\u093f\u090f \u0917\u090f \u0932\u093f\u0902\u0915 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947 -  <font color='blue'>https://khadya.cg.nic.in/citizen/Complain_Registered_New.aspx</font></font></a>",Html.FROM_HTML_MODE_COMPACT));
      String  htmlAsString_PThree = "\u0939\u093f\u0924\u0917\u094d\u0930\u093e\u0939\u0940 \u0905\u092a\u0928\u0940 \u0936\u093f\u0915\u093e\u092f\u0924, \u091c\u093f\u0932\u093e \u0936\u093f\u0915\u093e\u092f\u0924 \u0928\u093f\u0935\u093e\u0930\u0923 \u0905\u0927\u093f\u0915\u093e\u0930\u0940 \u0915\u0947 \u092a\u093e\u0938 \u092d\u0940 \u0926\u0930\u094d\u091c \u0915\u0930\u093e \u0938\u0915\u0924\u0947 \u0939\u0948\u0902 | \u091c\u093f\u0932\u0947\u0935\u093e\u0930  \u091c\u093f\u0932\u093e \u0936\u093f\u0915\u093e\u092f\u0924 \u0928\u093f\u0935\u093e\u0930\u0923 \u0905\u0927\u093f\u0915\u093e\u0930\u0940 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940  \u0907\u0938 \u092a\u094d\u0930\u0915\u093e\u0930 \u0939\u0948 - ";
        tvPDSComplaintPThree.setText(Html.fromHtml("<a>"+htmlAsString_PThree+"</a>",Html.FROM_HTML_MODE_COMPACT));
        }else{
            tvPDSComplaintPOne.setText(Html.fromHtml("<a align='justify'> <font size='22'> 1. \u0916\u093e\u0926\u094d\u092f \u0935\u093f\u092d\u093e\u0917 \u0938\u0947 \u0938\u092e\u094d\u092c\u0902\u0927\u093f\u0924 \u0936\u093f\u0915\u093e\u092f\u0924 \u0926\u0930\u094d\u091c \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u092f\u0947 \u0928\u093f:\u0936\u0941\u0932\u094d\u0915 \u0928\u0902\u092c\u0930  <font color='red'>1800-233-3663</font> \u092f\u093e  <font color='red'>1967 </font> \u092a\u0930 \u092b\u094b\u0928 \u0915\u0930\u0947\u0902</font></a>"));
            tvPDSComplaintPTwo.setText(Html.fromHtml("<a align='justify'><font size='22'> 2.\u0916\u093e\u0926\u094d\u092f \u0935\u093f\u092d\u093e\u0917 \u0938\u0947 \u0938\u092e\u094d\u092c\u0902\u0927\u093f\u0924 \u0936\u093f\u0915\u093e\u092f\u0924 \u0911\u0928\u0932\u093e\u0907\u0928 \u0926\u0930\u094d\u091c \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u092f\u0947, \u0928\u0940\u091a\u0947 \u0926\u093f\u090f \u0917\u090f \u0932\u093f\u0902\u0915 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0947 -  <font color='blue'>https://khadya.cg.nic.in/citizen/Complain_Registered_New.aspx</font></font></a>"));
            String  htmlAsString_PThree = "\u0939\u093f\u0924\u0917\u094d\u0930\u093e\u0939\u0940 \u0905\u092a\u0928\u0940 \u0936\u093f\u0915\u093e\u092f\u0924, \u091c\u093f\u0932\u093e \u0936\u093f\u0915\u093e\u092f\u0924 \u0928\u093f\u0935\u093e\u0930\u0923 \u0905\u0927\u093f\u0915\u093e\u0930\u0940 \u0915\u0947 \u092a\u093e\u0938 \u092d\u0940 \u0926\u0930\u094d\u091c \u0915\u0930\u093e \u0938\u0915\u0924\u0947 \u0939\u0948\u0902 | \u091c\u093f\u0932\u0947\u0935\u093e\u0930  \u091c\u093f\u0932\u093e \u0936\u093f\u0915\u093e\u092f\u0924 \u0928\u093f\u0935\u093e\u0930\u0923 \u0905\u0927\u093f\u0915\u093e\u0930\u0940 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940  \u0907\u0938 \u092a\u094d\u0930\u0915\u093e\u0930 \u0939\u0948 - ";
            tvPDSComplaintPThree.setText(Html.fromHtml("<a>"+htmlAsString_PThree+"</a>"));
        }

        // The address in the text is only coloured font, not a link, so this listener is what
        // opens it; ACTION_VIEW lets the system choose the browser.
        tvPDSComplaintPTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://khadya.cg.nic.in/citizen/Complain_Registered_New.aspx"));
                startActivity(browserIntent);
            }
        });
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Started only after every view is bound, because onPostExecute writes into
        // listViewPdsContact.
        AsyncTaskContactUs task = new AsyncTaskContactUs();
        task.execute();
    }

    @Override
    protected void onDestroy() {
        // pd stays null if the task never reached onPreExecute; otherwise the dialog is closed
        // here so it is not left attached to a destroyed window.
        if (pd != null) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    /**
     * An inner class so its callbacks can reach the activity's fields and context. Its parameter
     * and result types go unused: the reply travels through strPdsContact, and doInBackground
     * returns null.
     */
    public class AsyncTaskContactUs extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(PDSContactUsActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            // The dialog cannot be dismissed by the user and stays up until onPostExecute, or
            // onDestroy if the screen goes first, closes it.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs on a background thread and passes the name "getDGRODetails" to
            // WebService.getPDSContact.
            strPdsContact = WebService.getPDSContact("getDGRODetails");
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // The dialog is closed before parsing, so it goes away even if the parsing below
            // throws.
            if (pd != null) {
                pd.dismiss();
            }
            try {

                // The comparison ignores case, so "fail" or "Fail" also bring up the toast.
                if(strPdsContact.equalsIgnoreCase("FAIL")){
                    Toast toast1 = Toast.makeText(PDSContactUsActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast1.show();
                    toast1.setGravity(Gravity.CENTER, 0, 0);
                }
                // Contacts are separated by "$" and fields within a contact by "#"; split takes a
                // regular expression, so "$" is escaped. Example: "D1#N1#R1#P1$D2#N2#R2#P2" gives
                // two blocks and so two rows, numbered "1" and "2".
                String[] arrBlock = strPdsContact.split("\\$");
                Log.d("Array :",""+arrBlock);
                int i = 0;
                int length =arrBlock.length;
                Log.d("PDS Contact:-", "" + arrBlock);
                for(String aBlock : arrBlock){
                // Only the first four fields are read. A block with fewer fields throws
                // ArrayIndexOutOfBoundsException, which the catch below prints, leaving on screen
                // the rows already added.
                String[] arrContact = aBlock.split("#");
                String deptName = arrContact[0];
                String empName = arrContact[1];
                String empDesignation = arrContact[2];
                String empPhoneNumber = arrContact[3];
                // Counts blocks from 1; the count is passed as text to serve as the row's serial
                // number.
                i = i+1;
                listPdsContact.add(new HelperPmuyContact("" + i, deptName, empName, empDesignation, empPhoneNumber));
                // The adapter is set again on every pass with the whole list so far, so after the
                // last pass the list view shows every parsed row.
                adapterPDSContact = new AdapterPDSContact(PDSContactUsActivity.this,R.layout.custom_pds_contact, listPdsContact);
                listViewPdsContact.setAdapter(adapterPDSContact);
                //Hide keyboard
                View view = getCurrentFocus();
                // getCurrentFocus returns null when no view has focus, and then there is no
                // keyboard to hide.
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            } catch (Exception e) {e.printStackTrace();
            }
            super.onPostExecute(s);
        }
    }
}
