/*
 * onCreate takes the heading and the language code from the Intent, then either starts one
 * background fetch or, when offline, shows a no-internet alert. AsyncTaskContactUs shows a
 * blocking progress dialog and calls the service off the main thread, storing the reply in
 * strContact. On the main thread it turns each '$'-separated record into a numbered HelperContact
 * row for the ListView. The shared field is read only after doInBackground has returned.
 */
package nic.pds.janbhagidaari.activity.contact;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.AdapterContactUs;
import nic.pds.janbhagidaari.helper.HelperContact;
import nic.pds.janbhagidaari.webService.ConnectionDetector;
import nic.pds.janbhagidaari.webService.WebService;

/**
 * Lists the officers of the ministry / directorate, fetched with "GetContactUs" in the language
 * given by the "LANG" extra ("hn" or "en"). The "URL" extra carries the heading.
 */
public class ContactUsActivity extends AppCompatActivity {
    private LinearLayout layoutActionBarBackBtn;
    /**
     * Filled only in onPostExecute and handed by reference to the adapter.
     */
    private ArrayList<HelperContact> listContact = new ArrayList<HelperContact>();
    private ProgressDialog pd;
    private String strContact, strLang;
    private TextView tvContactUsHeading;
    private ListView listViewContactUs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        View view = getSupportActionBar().getCustomView();
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        tvContactUsHeading = findViewById(R.id.tvContactUsHeading);
        listViewContactUs = findViewById(R.id.listViewContactUs);
        tvContactUsHeading.setText(getIntent().getStringExtra("URL"));
        // Passed to the service unchanged, with no default; it is null if the extra is missing.
        strLang = getIntent().getStringExtra("LANG");
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When offline, nothing is fetched and the ListView never gets an adapter.
        if (new ConnectionDetector(this).isConnectedToInternet()) {
            new AsyncTaskContactUs().execute();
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
     * Reply: records joined by "$", each name#designation#telephone#fax#email; "FAIL" when none.
     */
    public class AsyncTaskContactUs extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(ContactUsActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // The result lands in the field, so s in onPostExecute is always null.
            strContact = WebService.getContactUs(strLang, "GetContactUs");
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                if (strContact.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(ContactUsActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // A 1-based row number, stored as a string in the first HelperContact field.
                    // Example: the third record gets "3".
                    int i = 0;
                    for (String record : strContact.split("\\$")) {
                        // Limit -1 keeps trailing empty fields. Example: "A#B#1#2#" gives five
                        // fields with an empty email, whereas a plain split would drop it and f[4]
                        // would throw. Fields beyond the fifth are ignored. A record with fewer
                        // than five fields throws, ending the loop but keeping earlier rows.
                        String[] f = record.split("#", -1);
                        i = i + 1;
                        listContact.add(new HelperContact("" + i, f[0], f[1], f[2], f[3], f[4]));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set in every outcome, so "FAIL", a caught error or a partial parse all show whatever
            // rows were added.
            listViewContactUs.setAdapter(new AdapterContactUs(ContactUsActivity.this, R.layout.custom_contac, listContact));
            super.onPostExecute(s);
        }
    }
}
