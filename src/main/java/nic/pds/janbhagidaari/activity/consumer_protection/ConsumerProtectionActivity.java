/*
 * onCreate reads the heading and the topic code from the Intent and maps the stored language to
 * the service's code. It then either starts one background fetch or, when offline, shows a
 * no-internet alert and fetches nothing. AsyncTaskConsumerRights blocks the screen with a progress
 * dialog and calls the web service on a worker thread, keeping the reply in strConsumerRights. On
 * the main thread it splits that reply into HelperConsumerProtection rows for the RecyclerView.
 * The field is shared safely because AsyncTask runs onPostExecute only after doInBackground
 * returns.
 */
package nic.pds.janbhagidaari.activity.consumer_protection;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.RecyclerConsumerPtotectionAdapter;
import nic.pds.janbhagidaari.helper.HelperConsumerProtection;
import nic.pds.janbhagidaari.webService.ConnectionDetector;
import nic.pds.janbhagidaari.webService.WebService;

/**
 * Shows the consumer-protection texts of one topic ("MENU": "1", "3", "4", "5" or "6"), fetched
 * with "GetConsumerRights". The "MENUNAME" extra is the heading. The language comes from the saved
 * "Language", mapped as the contact menu maps it: "hi" and "cg" ask for "hn", any other code for
 * "en".
 */
public class ConsumerProtectionActivity extends AppCompatActivity {
    private LinearLayout layoutActionBarBackBtn;
    /**
     * Filled only in onPostExecute. The adapter receives this same list object.
     */
    private ArrayList<HelperConsumerProtection> listConsumer = new ArrayList<HelperConsumerProtection>();
    private ProgressDialog pd;
    private String strConsumerRights, strMenu, strLangType;
    private TextView tvConsumerProtectionHeading;
    private RecyclerView recyclerConsumerProtection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumer_protection);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        View view = getSupportActionBar().getCustomView();
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        tvConsumerProtectionHeading = findViewById(R.id.tvConsumerProtectionHeading);
        recyclerConsumerProtection = findViewById(R.id.recyclerConsumerProtection);
        recyclerConsumerProtection.setLayoutManager(new LinearLayoutManager(this));
        tvConsumerProtectionHeading.setText(getIntent().getStringExtra("MENUNAME"));
        strMenu = getIntent().getStringExtra("MENU");
        // With no language saved, the default "hi" still yields "hn". Example: "cg" gives "hn",
        // while "en" or any other stored code gives "en".
        String language = getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE).getString("Language", "hi");
        strLangType = language.equalsIgnoreCase("hi") || language.equalsIgnoreCase("cg") ? "hn" : "en";
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When offline, no task runs, no adapter is ever set, and the list stays empty.
        if (new ConnectionDetector(this).isConnectedToInternet()) {
            new AsyncTaskConsumerRights().execute();
        } else {
            final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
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
    }

    /**
     * Reply: records joined by "$", each conut#content; "FAIL" when none.
     */
    public class AsyncTaskConsumerRights extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Not cancelable, so the user cannot interact until onPostExecute dismisses it.
            pd = new ProgressDialog(ConsumerProtectionActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // The reply goes to the field rather than the return value, so s in onPostExecute is
            // always null.
            strConsumerRights = WebService.getConsumerRights(strMenu, strLangType, "GetConsumerRights");
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // A null reply throws here and is caught below, leaving the list empty.
                if (strConsumerRights.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(ConsumerProtectionActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    for (String record : strConsumerRights.split("\\$")) {
                        // Limit 2 splits only at the first '#', so the content may itself contain
                        // '#'. Example: "12#a#b" gives count "12" and content "a#b". A record with
                        // no '#' has no f[1]; the exception ends the loop, keeping the records
                        // already added.
                        String[] f = record.split("#", 2);
                        listConsumer.add(new HelperConsumerProtection(f[0], f[1]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs for every outcome, including "FAIL" and a caught exception, so the list is
            // attached even when empty.
            recyclerConsumerProtection.setAdapter(new RecyclerConsumerPtotectionAdapter(ConsumerProtectionActivity.this, listConsumer));
            super.onPostExecute(s);
        }
    }
}
