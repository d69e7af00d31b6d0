/*
 * Takes a ration card number, fetches the card's lifting history on a background task, and lists
 * it. When the user is logged in, the field is prefilled from the session, and the number's length
 * is checked before any fetch. The task keeps the raw reply in the strMiniStatement field.
 * onPostExecute then parses that reply on the UI thread into HelperMiniStatment rows shown through
 * MiniStatmentAdapter. The progress dialog field pd is shared between the task's two callbacks.
 */
package nic.pds.janbhagidaari.activity.pds.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.MiniStatmentAdapter;
import nic.pds.janbhagidaari.helper.HelperMiniStatment;
import nic.pds.janbhagidaari.helper.SessionManager;
import nic.pds.janbhagidaari.webService.ConnectionDetector;
import nic.pds.janbhagidaari.webService.WebService;

/**
 * Screen where the user enters a ration card number and sees the goods lifted on that card,
 * fetched with GetMiniStatement. The number is checked as in RationShopStockActivity.
 */
public class BeneficiariesMiniStatementActivity extends AppCompatActivity {

    private LinearLayout layoutActionBarBackBtn;
    private EditText txtMiniStatementRationCard;
    private Button btnMiniStatementSubmit;
    private TextView tvMiniStatementTitle;
    private ListView listMiniStatement;
    /**
     * Created in onPreExecute and dismissed in onPostExecute of the task.
     */
    private ProgressDialog pd;
    private ConnectionDetector connectionDetector;
    /**
     * Backs the adapter. It is emptied on each valid submit, and only onPostExecute adds rows to
     * it.
     */
    private ArrayList<HelperMiniStatment> listMiniStatementInfo = new ArrayList<>();
    /**
     * strMiniStatement carries the reply from doInBackground to onPostExecute, because the task
     * itself always returns null.
     */
    String strRationCardNumber, strActivityCaption, strStoreRationCardNumber, strMiniStatement;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beneficiaries_mini_statement);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        View view = getSupportActionBar().getCustomView();

        strActivityCaption = getIntent().getStringExtra("URL");
        sessionManager = new SessionManager(BeneficiariesMiniStatementActivity.this);
        HashMap<String, String> user = sessionManager.getUserDetails();
        // Read once here and used only to prefill the field for a logged-in user.
        strStoreRationCardNumber = user.get("ration_card_number");
        connectionDetector = new ConnectionDetector(BeneficiariesMiniStatementActivity.this);

        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        txtMiniStatementRationCard = findViewById(R.id.txtMiniStatementRationCard);
        btnMiniStatementSubmit = findViewById(R.id.btnMiniStatementSubmit);
        listMiniStatement = findViewById(R.id.listMiniStatement);
        tvMiniStatementTitle = findViewById(R.id.tvMiniStatementTitle);
        tvMiniStatementTitle.setText(strActivityCaption);

        if (sessionManager.isLoggedIn()) {
            txtMiniStatementRationCard.setText(strStoreRationCardNumber);
        } else {
            txtMiniStatementRationCard.setText("");
        }

        btnMiniStatementSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strRationCardNumber = txtMiniStatementRationCard.getText().toString();
                // Only the length is checked, not the characters: 12 or 14 pass, while 13 or 15
                // are rejected.
                int cardNumberLenght = strRationCardNumber.length();
                if (cardNumberLenght == 0) {
                    showAlert(R.string.please_enter_aadhar_number, R.drawable.ic_ctz_warning);
                } else if (cardNumberLenght != 12 && cardNumberLenght != 14) {
                    showAlert(R.string.please_enter_valid_aadhar_number, R.drawable.ic_ctz_warning);
                } else {
                    // storeRationCard runs before the connectivity check, so it is called even
                    // when no fetch follows.
                    sessionManager.storeRationCard(strRationCardNumber, "");
                    // Clears the previous statement before the new one is fetched.
                    listMiniStatementInfo.clear();
                    listMiniStatement.setAdapter(null);
                    // Offline, no task starts, so the list stays empty and only the alert is
                    // shown. onPostExecute only appends rows, so the clearing above is what keeps
                    // an earlier card's rows from piling up.
                    if (connectionDetector.isConnectedToInternet()) {
                        new AsyncTaskMiniStatement().execute();
                    } else {
                        showAlert(R.string.internet_connection_msg, R.drawable.ic_internet_off);
                    }
                }
            }
        });

        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Alert titled with the app name. The icon argument tells validation warnings apart from the
     * no-internet case, and OK just dismisses it.
     */
    private void showAlert(int message, int icon) {
        final AlertDialog alertDialog = new AlertDialog.Builder(BeneficiariesMiniStatementActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setMessage(getResources().getString(message));
        alertDialog.setIcon(icon);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }

    /** Called when Fetching Information from Server  and Set to Adapter **/
    public class AsyncTaskMiniStatement extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Not cancelable, so the form cannot be used again until onPostExecute dismisses the
            // dialog.
            pd = new ProgressDialog(BeneficiariesMiniStatementActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... param) {
            // Runs off the UI thread. It writes the shared field instead of returning the reply.
            strMiniStatement = WebService.getUserMiniStatement(strRationCardNumber, "GetMiniStatement");
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // A reply of "FAIL" in any letter case means there is no data and shows a toast.
                // If the reply is null, this call throws, and the catch below absorbs it, leaving
                // the list empty.
                if (strMiniStatement.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(BeneficiariesMiniStatementActivity.this, R.string.no_information_available, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // Records are joined by "$", fields by "#": rcNo#shopId#issueDate#month#year#
                    // issueType#rice#wheat#sugar#kerosene#chana#salt.
                    for (String record : strMiniStatement.split("\\$")) {
                        // "$" is a regex metacharacter, so it is escaped for split, and trailing
                        // empty records are dropped: "r1$r2$" gives two records. The limit -1
                        // keeps trailing empty fields, so "a#b#" gives three fields, not two, and
                        // blank trailing quantities still reach index 11.
                        String[] f = record.split("#", -1);
                        // A record with fewer than twelve fields throws here. The catch then skips
                        // setting the adapter, so rows parsed before it stay unseen.
                        listMiniStatementInfo.add(new HelperMiniStatment(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11]));
                    }
                    // Reached only after every record has parsed.
                    listMiniStatement.setAdapter(new MiniStatmentAdapter(BeneficiariesMiniStatementActivity.this, R.layout.custom_mini_statement_listview, listMiniStatementInfo));

                    //Hide Keyboard
                    View view = getCurrentFocus();
                    // The keyboard is hidden only after a successful parse, so it stays open after
                    // the FAIL toast or a parsing error.
                    if (view != null) {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }
}
