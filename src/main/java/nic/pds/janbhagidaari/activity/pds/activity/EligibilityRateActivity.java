/*
 * Loads the scheme entitlement table once, when the screen is created. With a connection, a
 * background task fetches the reply; without one, a no-internet alert appears and the list stays
 * empty. The task keeps the reply in strEligibilityRate. onPostExecute then splits it into
 * HelperEligibilityRate rows for EligibillityRateAdapter. The fetch starts only from onCreate, so
 * fresh data needs a new activity instance.
 */
package nic.pds.janbhagidaari.activity.pds.activity;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.EligibillityRateAdapter;
import nic.pds.janbhagidaari.helper.HelperEligibilityRate;
import nic.pds.janbhagidaari.webService.ConnectionDetector;
import nic.pds.janbhagidaari.webService.WebService;

/**
 * Shows each scheme's entitlement, fetched with GetEligibilityRate when the screen is created.
 */
public class EligibilityRateActivity extends AppCompatActivity {

    private LinearLayout layoutActionBarBackBtn;
    private TextView tvEligibilityRateTitle;
    private ListView listEligibilityRate;
    private ProgressDialog pd;
    /**
     * Never cleared, because only one fetch runs per onCreate, and each new instance starts with
     * an empty list.
     */
    private ArrayList<HelperEligibilityRate> listEligibilityRateInfo = new ArrayList<>();
    /**
     * strEligibilityRate is written in doInBackground and read in onPostExecute, because the
     * task's result is always null.
     */
    String strActivityCaption, strEligibilityRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_rate);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        View view = getSupportActionBar().getCustomView();

        strActivityCaption = getIntent().getStringExtra("URL");
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        listEligibilityRate = findViewById(R.id.listEligibilityRate);
        tvEligibilityRateTitle = findViewById(R.id.tvEligibilityRateTitle);
        tvEligibilityRateTitle.setText(strActivityCaption);

        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The connection check alone decides whether any request is made.
        if (new ConnectionDetector(EligibilityRateActivity.this).isConnectedToInternet()) {
            new AsyncTaskEligibilityRate().execute();
        } else {
            // OK only dismisses the alert. The activity stays open with an empty list and no way
            // to retry from this screen.
            final AlertDialog alertDialog = new AlertDialog.Builder(EligibilityRateActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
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

    /** Called when Fetching Information from Server  and Set to Adapter **/
    public class AsyncTaskEligibilityRate extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(EligibilityRateActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            // Not cancelable, so the screen cannot be used before the reply is handled.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... param) {
            strEligibilityRate = WebService.getEligibilityRate("GetEligibilityRate");
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // "FAIL" in any letter case means there is no data. A null reply would throw here
                // and be absorbed by the catch.
                if (strEligibilityRate.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(EligibilityRateActivity.this, R.string.no_information_available, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // Records are joined by "$", fields by "#": sno#scheme#foods#sugar#salt#
                    // kerosene#chana.
                    for (String record : strEligibilityRate.split("\\$")) {
                        // The limit -1 keeps trailing empty fields, so "1#A#5#" gives four fields.
                        // Each record still needs seven fields, or f[6] throws and the adapter is
                        // never set.
                        String[] f = record.split("#", -1);
                        listEligibilityRateInfo.add(new HelperEligibilityRate(f[0], f[1], f[2], f[3], f[4], f[5], f[6]));
                    }
                    // Assigned only when every record has parsed.
                    listEligibilityRate.setAdapter(new EligibillityRateAdapter(EligibilityRateActivity.this, R.layout.custom_eligibility_rate_listview, listEligibilityRateInfo));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }
}
