/*
 * Shows survey questions fetched from the web service and moves on to the confirmation screen only
 * after RecyclerSurvyAdapter has set its static radBtnIsChecked flag. onCreate resets that flag
 * and the static questions list, shows an empty list, and starts AsyncTaskSurveyQuestion when a
 * connection exists. The task parses the reply, then replaces both the static list and the
 * adapter. The device id read in onCreate is passed to the service call and to every adapter
 * created here. Skip leaves for MainCircleActivity without a check.
 */
package nic.pds.janbhagidaari.activity.survy;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.RecyclerSurvyAdapter;
import nic.pds.janbhagidaari.circle_menu.MainCircleActivity;
import nic.pds.janbhagidaari.helper.HelperOption;
import nic.pds.janbhagidaari.helper.HelperServeQuestion;
import nic.pds.janbhagidaari.webService.ConnectionDetector;
import nic.pds.janbhagidaari.webService.WebService;

/**
 * First survey step. It loads the questions, lets the user pick option A or B of each and hands
 * the answered list on to SurveyConfermationActivity through the static questions field.
 */
public class SurvyActivity extends AppCompatActivity {
    /**
     * Read by SurveyConfermationActivity after this screen has finished.
     */
    public static ArrayList<HelperServeQuestion> questions = new ArrayList<>();
    private RecyclerView recycler_survy;
    private ProgressDialog pd;
    /**
     * doInBackground writes this field and onPostExecute reads it. The task returns null, so the
     * reply travels through this field rather than through result.
     */
    private String strQuestions;
    /**
     * This stays "NA" when the permission is not granted or the read throws.
     */
    private String strimeiNumber = "NA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        LinearLayout layoutActionBarBackBtn = getSupportActionBar().getCustomView().findViewById(R.id.layoutActionBarBackBtn);
        recycler_survy = findViewById(R.id.recycler_survy);
        Button btnSurveyNext = findViewById(R.id.btnSurveyNext);
        Button btnSkipSurvy = findViewById(R.id.btnSkipSurvy);
        recycler_survy.setLayoutManager(new LinearLayoutManager(this));

        // Both statics outlive this activity, so they are reset here. Without this, answers from
        // an earlier visit would satisfy the Next check.
        questions = new ArrayList<>();
        RecyclerSurvyAdapter.radBtnIsChecked = false;
        // The device id is read as the confirmation screen reads it; "NA" when it cannot be read.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                strimeiNumber = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            } catch (Exception e) {
                strimeiNumber = "NA";
            }
        }
        // The adapter starts on the empty list, so the RecyclerView has an adapter before the
        // reply arrives.
        recycler_survy.setAdapter(new RecyclerSurvyAdapter(this, questions, strimeiNumber));

        // Without a connection the task never runs and the list stays empty. The dialog only
        // informs the user.
        if (new ConnectionDetector(this).isConnectedToInternet()) {
            new AsyncTaskSurveyQuestion().execute();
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

        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        btnSkipSurvy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish comes before startActivity, so this screen is not left on the back stack;
                // Next does the same.
                finish();
                startActivity(new Intent(SurvyActivity.this, MainCircleActivity.class));
            }
        });
        // At least one answer is needed; the confirmation screen shows the rest as unanswered.
        btnSurveyNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!RecyclerSurvyAdapter.radBtnIsChecked) {
                    Toast.makeText(SurvyActivity.this, getResources().getString(R.string.survey_answer_one), Toast.LENGTH_LONG).show();
                } else {
                    finish();
                    startActivity(new Intent(SurvyActivity.this, SurveyConfermationActivity.class));
                }
            }
        });
    }

    /**
     * The task runs the service call off the main thread. onPreExecute and onPostExecute run on
     * the main thread, which lets them show and dismiss the dialog and set the adapter.
     */
    public class AsyncTaskSurveyQuestion extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(SurvyActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            // The dialog is not cancelable, so the screen stays blocked until onPostExecute
            // dismisses it.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            strQuestions = WebService.getSurveyQuestion(strimeiNumber, "appuser", "GetSurveyQuestion");
            return null;
        }

        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // The check ignores case. A null reply throws here instead, the catch below runs,
                // and questions keeps the empty list from onCreate.
                if (strQuestions.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(SurvyActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    return;
                }
                // Questions are "$"-joined "id#eng#hindi#status#from#to#optA#optB", each option
                // "optionId|eng|hindi|status". RecyclerSurvyAdapter reads entry n of the option
                // lists for the question at position n, so all questions share one A list and one
                // B list, in question order.
                ArrayList<HelperServeQuestion> list = new ArrayList<>();
                ArrayList<HelperOption> listOptionA = new ArrayList<>();
                ArrayList<HelperOption> listOptionB = new ArrayList<>();
                // split takes a regular expression, so "$" and "|" are escaped. A record with
                // fewer than 8 "#" fields, or an option with fewer than 4 parts, makes indexing
                // throw. The catch then runs, and questions stays as it was because it is assigned
                // only after the loop.
                for (String record : strQuestions.split("\\$")) {
                    String q[] = record.split("#");
                    String a[] = q[6].split("\\|");
                    String b[] = q[7].split("\\|");
                    // q[0], the question id, is passed to both options and to the question. For
                    // example, a record whose first field is "5" links options A and B to question
                    // "5".
                    HelperOption optionA = new HelperOption(a[0], q[0], a[1], a[2], a[3]);
                    HelperOption optionB = new HelperOption(b[0], q[0], b[1], b[2], b[3]);
                    listOptionA.add(optionA);
                    listOptionB.add(optionB);
                    list.add(new HelperServeQuestion(q[0], q[1], q[2], q[3], q[4], q[5], listOptionA, listOptionB));
                }
                // The static list is replaced first, so the confirmation screen and the new
                // adapter both see the parsed questions.
                questions = list;
                recycler_survy.setAdapter(new RecyclerSurvyAdapter(SurvyActivity.this, questions, strimeiNumber));
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }
}
