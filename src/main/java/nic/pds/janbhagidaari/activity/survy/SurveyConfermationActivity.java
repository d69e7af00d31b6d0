/*
 * Shows the answers held in SurvyActivity's static question list for review. It then collects a
 * district, an urban/rural type, a block and a ration shop through four chained spinners and posts
 * the survey with them. Choosing an entry past the placeholder in one spinner enables the next one
 * and starts an AsyncTask that fills it: districts, blocks and shops come from WebService calls,
 * and the urban/rural pair comes from a fixed string, each parsed from '#'-separated 'id|name'
 * records. The spinner listeners record the chosen ids and positions in shared fields, which the
 * submit button checks in order before AsyncTaskSurveyFeedback sends them with the encoded answers
 * and the device id. One ProgressDialog field is shared by all five tasks.
 */
package nic.pds.janbhagidaari.activity.survy;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.RecyclerConfirmSurvyAdapter;
import nic.pds.janbhagidaari.circle_menu.MainCircleActivity;
import nic.pds.janbhagidaari.helper.HelperConfirmSurvey;
import nic.pds.janbhagidaari.helper.HelperDistrict;
import nic.pds.janbhagidaari.helper.HelperSpinner;
import nic.pds.janbhagidaari.webService.ConnectionDetector;
import nic.pds.janbhagidaari.webService.WebService;

public class SurveyConfermationActivity extends AppCompatActivity {
    private LinearLayout layoutActionBarBackBtn;
    private RecyclerView recycler_confirm_survy;
    private RecyclerConfirmSurvyAdapter confAdapter;
    private int listSize;
    /**
     * Shared between the UI thread and the tasks. The str*Pos fields hold spinner positions as
     * text and are compared with "0" on submit. strDistrict, strBlock, strShop and question
     * receive raw web-service responses in doInBackground and are parsed in onPostExecute.
     */
    private String strQuestionId, strOptionId, finalString,strDistrict, strUrbanRural, strBlock, strShop, strDistiId, strUrId, strBlockId, strShopId, question, strDistrictPos, strBlockPos, strUrbanRuralPos, strShopPos, strResult, strFeedback;
    /**
     * Ids of the currently selected spinner entries. The block and shop tasks pass them to
     * WebService, so the upstream spinners must be chosen before those tasks run.
     */
    private String spnDistrictId,spnURId, spnBlockId, spnShopId;
    private Button btnSurveySubmit;
    private Button btnSurveySkipFinal;
    private TelephonyManager mTelephonyManager;
    private String strImeiNumber;
    /**
     * A single dialog reference reused by every task: each onPreExecute replaces it, and each
     * onPostExecute dismisses whichever dialog it currently points to.
     */
    private ProgressDialog pd;
    private TextView Answer;

    //Connection detector class
    private ConnectionDetector connectionDetector;
    /**
     * One review row per survey question, built once in onCreate from SurvyActivity.questions.
     */
    private ArrayList<HelperConfirmSurvey> listConfirmSurvey = new ArrayList<>();

    private Spinner spnSurveyDistrict, spnSurveyBlock_Village, spnSurveyBlock, spnSurveyShop;
    /**
     * Backing lists for the spinner adapters. Every task clears its list and puts a placeholder
     * back at index 0, and the listeners treat position 0 as "nothing chosen".
     */
    private ArrayList<HelperSpinner> aryListDistrict = new ArrayList<>();
    private ArrayList<HelperSpinner> aryListRuralUrban = new ArrayList<>();
    private ArrayList<HelperSpinner> aryListBlock = new ArrayList<>();
    private ArrayList<HelperSpinner> aryListShop = new ArrayList<>();
    private ArrayList<HelperDistrict> districts = new ArrayList<>();
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult matches it to know
     * that the phone-state answer has arrived.
     */
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 999;
    /**
     * Device id sent with the feedback. It stays unset until getDeviceImei reads it with
     * permission, and it becomes "NA" if the read throws.
     */
    private String strimeiNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_confermation);
        // Replaces the default title with a custom view; its back layout is looked up from that
        // view and wired further down.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        View view =getSupportActionBar().getCustomView();

        connectionDetector = new ConnectionDetector(this);
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        recycler_confirm_survy=findViewById(R.id.recycler_confirm_survy);
        spnSurveyBlock=findViewById(R.id.spnSurveyBlock);
        spnSurveyDistrict=findViewById(R.id.spnSurveyDistrict);
        spnSurveyShop=findViewById(R.id.spnSurveyShop);
        spnSurveyBlock_Village=findViewById(R.id.spnSurveyBlock_Village);
        btnSurveySubmit=findViewById(R.id.btnSurveySubmit);
        btnSurveySkipFinal=findViewById(R.id.btnSkipSurvyFinal);

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recycler_confirm_survy.setLayoutManager(mLayoutManager);
        // One column with 0 dp spacing, so dpToPx returns 0 and the decoration adds no offsets at
        // present.
        recycler_confirm_survy.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx(0), true));
        recycler_confirm_survy.setItemAnimator(new DefaultItemAnimator());

        // Placeholders shown before any data loads. The tasks later replace them with entries
        // whose id is "00", so selection logic relies on position, not on these ids.
        districts.add(new HelperDistrict("00", "कृपया जिला चुने"));//please select District
        aryListRuralUrban.add(new HelperSpinner("0", "कृपया नगरी निकाय/विकासखंड चुने"));//please select Urban Body/Block
        aryListBlock.add(new HelperSpinner("01", "कृपया विकासखंड चूने"));//please select Block
        aryListShop.add(new HelperSpinner("02", "कृपया राशन दुकान चूने"));//please select  Shop

        // Each question contributes its Hindi text and chosen answer. The adapter is rebuilt on
        // every pass, so the one set after the last pass covers the whole list; an empty question
        // list leaves the RecyclerView with no adapter.
        listSize = SurvyActivity.questions.size();
        for(int i=0; i<listSize; i++){
            listConfirmSurvey.add(new HelperConfirmSurvey(SurvyActivity.questions.get(i).getQuestionHindi(),SurvyActivity.questions.get(i).getAnswer()));
            confAdapter = new RecyclerConfirmSurvyAdapter(this, listConfirmSurvey);
            recycler_confirm_survy.setAdapter(confAdapter);

        }
        //Add on Adapter Survey District
        ArrayAdapter<HelperDistrict> adapterDistt = new ArrayAdapter<HelperDistrict>(this, android.R.layout.simple_spinner_dropdown_item, districts);
        spnSurveyDistrict.setAdapter(adapterDistt);

        //Add the adapter of Survey Rural/Urban
        ArrayAdapter<HelperSpinner> adapterRuralUrban = new ArrayAdapter<HelperSpinner>(this, android.R.layout.simple_spinner_dropdown_item, aryListRuralUrban);
        spnSurveyBlock_Village.setAdapter(adapterRuralUrban);

        // Add the adapter of Survey Block
        ArrayAdapter<HelperSpinner> adapterBlock = new ArrayAdapter<HelperSpinner>(this, android.R.layout.simple_spinner_dropdown_item, aryListBlock);
        spnSurveyBlock.setAdapter(adapterBlock);

        //Add the adapter of Shop
        ArrayAdapter<HelperSpinner> shopAdapter = new ArrayAdapter<HelperSpinner>(this, android.R.layout.simple_spinner_dropdown_item, aryListShop);
        spnSurveyShop.setAdapter(shopAdapter);

        // Back to the survey questions
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                Intent y = new Intent(SurveyConfermationActivity.this, SurvyActivity.class);
                startActivity(y);
            }
        });

        // Without phone-state permission the device id is read later from the permission callback;
        // with it, the id is read right away.
        if (ActivityCompat.checkSelfPermission(SurveyConfermationActivity.this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_READ_PHONE_STATE);
        } else {
            //You already have permission
            {
                getDeviceImei();
            }
        }

        // Only this first load checks connectivity. The later tasks start from spinner selections.
        // Offline, the dialog just closes and the district list keeps its placeholder.
        if (connectionDetector.isConnectedToInternet()) {
            // Calling Async task to connect WebService  to get District
            new AsyncTaskDistrict().execute();
        } else {
            //Internet connection error dialog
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

        spnSurveyDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The district id is stored even for the placeholder, so spnDistrictId always
                // reflects the current selection.
                HelperDistrict district = (HelperDistrict) adapterView.getItemAtPosition(position);
                spnDistrictId = district.getDistrictId();
                // Position 0 locks the urban/rural spinner. Any real district enables it and
                // reloads its two entries.
                if (position == 0) {
                    spnSurveyBlock_Village.setEnabled(false);
                    strDistrictPos = String.valueOf(position);
                } else {
                    spnSurveyBlock_Village.setEnabled(true);
                    strDistrictPos = String.valueOf(position);
                    // Loading the Rural/Urban types
                    new AsyncTaskUR().execute();

                    // Resetting the Block spinner adapter
                    ArrayAdapter<HelperSpinner> spinnerArrayAdapter = new ArrayAdapter<HelperSpinner>(SurveyConfermationActivity.this, android.R.layout.simple_spinner_dropdown_item, aryListBlock);
                    // New adapters over the current block and shop lists, so those spinners are
                    // rebound when the district changes.
                    spnSurveyBlock.setAdapter(spinnerArrayAdapter);

                    // Resetting the Shop spinner adapter
                    ArrayAdapter<HelperSpinner> spinnerShopAdapter = new ArrayAdapter<HelperSpinner>(SurveyConfermationActivity.this, android.R.layout.simple_spinner_dropdown_item, aryListShop);
                    spnSurveyShop.setAdapter(spinnerShopAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnSurveyBlock_Village.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The id stored here is "u" or "r" after AsyncTaskUR runs. AsyncTaskBlock,
                // AsyncTaskShopList and the submit messages branch on it.
                HelperSpinner spinner=(HelperSpinner)adapterView.getItemAtPosition(position);
                spnURId =spinner.getId();
                if (position == 0) {
                    spnSurveyBlock.setEnabled(false);
                    strUrbanRuralPos = String.valueOf(position);
                } else {
                    // A real urban/rural choice enables the block spinner, fetches blocks for the
                    // stored district and type, and rebinds the shop spinner.
                    spnSurveyBlock.setEnabled(true);
                    strUrbanRuralPos=String.valueOf(position);
                    // Calling Async task to connect WebService  to get Block
                    new AsyncTaskBlock().execute();

                    // Resetting the Shop spinner adapter
                    ArrayAdapter<HelperSpinner> spinnerArrayAdapter = new ArrayAdapter<HelperSpinner>(SurveyConfermationActivity.this, android.R.layout.simple_spinner_dropdown_item, aryListShop);
                    spnSurveyShop.setAdapter(spinnerArrayAdapter);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnSurveyBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The block id chosen here, together with the district and type ids, selects the
                // shop list that AsyncTaskShopList requests.
                HelperSpinner spinner = (HelperSpinner)parent.getItemAtPosition(position);
                spnBlockId = spinner.getId();
                // The placeholder disables the shop spinner; a real block enables it and starts
                // the shop fetch.
                if (position == 0) {
                    spnSurveyShop.setEnabled(false);
                    strBlockPos = String.valueOf(position);
                } else {
                    spnSurveyShop.setEnabled(true);
                    strBlockPos = String.valueOf(position);
                    // Calling Async task to connect WebService  to get Shop list
                    new AsyncTaskShopList().execute();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Remember the selected shop
        spnSurveyShop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both branches only record the position; submit rejects "0", meaning no shop was
                // picked.
                HelperSpinner spinner = (HelperSpinner) parent.getItemAtPosition(position);
                spnShopId = spinner.getId();

                if (position == 0) {
                    strShopPos=String.valueOf(position);

                } else {
                    strShopPos=String.valueOf(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnSurveySkipFinal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent y = new Intent(SurveyConfermationActivity.this, MainCircleActivity.class);
                startActivity(y);
            }
        });
        btnSurveySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds "questionId/optionId" pairs joined by '-', skipping questions whose
                // answer is null or empty. Example: answers on questions 1 and 3 with option ids 2
                // and 5 give "1/2-3/5-", and dropping the last character leaves "1/2-3/5". With no
                // answers the string stays empty.
                StringBuilder strSurveyAnswer = new StringBuilder();
                for(int i=0; i<listSize; i++) {
                    if(SurvyActivity.questions.get(i).getAnswer()!=null && !SurvyActivity.questions.get(i).getAnswer().equalsIgnoreCase("")) {
                        strQuestionId = SurvyActivity.questions.get(i).getQuestionId();
                        strOptionId = SurvyActivity.questions.get(i).getOptonId();
                        Log.d("StrQuestionId", strQuestionId);
                        Log.d("StrOptionId", strOptionId);
                        strSurveyAnswer.append(strQuestionId + "/" + strOptionId);
                        strSurveyAnswer.append("-");
                    }
                }
                // Only the trailing '-' is removed; a non-empty string always ends with one.
                finalString = strSurveyAnswer.toString();
                // Drop the trailing separator
                if (finalString.length() > 0) {
                    finalString = finalString.substring(0, finalString.length()-1);
                }
                Log.d("Survey Answer", finalString);
                Log.d("Distrit Id", spnDistrictId);
                Log.d("UR", spnURId);
                Log.d("Block Id", spnBlockId);
                Log.d("Shop Id", spnShopId);
                // Checks run in a fixed order: district, then block, then urban/rural, then shop,
                // and only the first failing one is reported. The block message names an urban
                // body when the type id is "u" and a development block otherwise. The feedback
                // task starts only when all four positions are non-zero.
                if (strDistrictPos.equalsIgnoreCase("0")) {
                    Toast.makeText(SurveyConfermationActivity.this, "कृपया जिला चुने", Toast.LENGTH_LONG).show();
                } else if (strBlockPos.equalsIgnoreCase("0")) {
                    if (spnURId.equalsIgnoreCase("u")){
                        Toast.makeText(SurveyConfermationActivity.this, "कृपया नगरी निकाय चुने", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(SurveyConfermationActivity.this, "कृपया  विकासखंड चुने", Toast.LENGTH_LONG).show();
                    }
                } else if (strUrbanRuralPos.equalsIgnoreCase("0")) {
                    Toast.makeText(SurveyConfermationActivity.this, "कृपया नगरी निकाय/विकासखंड चुने", Toast.LENGTH_LONG).show();
                } else if (strShopPos.equalsIgnoreCase("0")) {
                    Toast.makeText(SurveyConfermationActivity.this, "कृपया दुकान चुने", Toast.LENGTH_LONG).show();
                } else {
                    // Calling async task to submit feedback
                    new AsyncTaskSurveyFeedback(spnDistrictId, spnURId, spnBlockId, spnShopId, finalString).execute();
                }
            }

        });
    }
    /**
     * Reads the device IMEI once the phone state permission is granted.
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Reads the device id only when the phone-state request is answered and its first result
        // is a grant; a denial leaves strimeiNumber unset.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_PHONE_STATE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getDeviceImei();
                }
                break;
        }
    }

    /**
     * Checks the permission again before the read, because getDeviceId needs READ_PHONE_STATE.
     * Without it the method returns and leaves strimeiNumber as it was.
     */
    private void getDeviceImei() {
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Any exception from getDeviceId is turned into "NA", so the value sent with the feedback
        // is then a fixed marker.
        try {
            strimeiNumber = mTelephonyManager.getDeviceId();
        } catch (Exception e) {
            strimeiNumber = "NA";
        }
    }

    ///////////////////////// Getting District Code
    public class AsyncTaskDistrict extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so the screen is blocked until onPostExecute
            // dismisses it.
            pd = new ProgressDialog(SurveyConfermationActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            // The raw response is kept in a field because doInBackground returns null, and
            // onPostExecute reads the field instead of its argument.
            strDistrict = WebService.getDistrict("GetDistricts");
            return null;
        }

        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // A "FAIL" response shows a toast and still goes through the parse below. "FAIL"
                // has no '|', so indexing the second field throws and the catch ends the loop,
                // leaving only the placeholder.
                if (strDistrict.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(SurveyConfermationActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // The list is cleared and the placeholder is restored first, so repeated loads
                // never duplicate entries and index 0 stays the placeholder.
                districts.clear();
                districts.add(new HelperDistrict("00", "कृपया जिला चुने"));
                String s=strDistrict.toString();
                // Records are split on '#', then id and name are split on '|'. For example,
                // "5|A#6|B" yields ids 5 and 6. A record without '|' throws and stops the loop at
                // that point.
                String str_MST[] = s.split("#");
                Log.d("Array :", "" + str_MST);
                int k = str_MST.length;
                Log.d("DaalBhatCenter:-", "" + str_MST);

                for (int i = 0; i < str_MST.length; i++) {
                    String str_Subject[] = str_MST[i].split("\\|");
                    String districtId = str_Subject[0];
                    String districtName = str_Subject[1];
                    districts.add(new HelperDistrict(districtId, districtName));
                    // A new adapter is set on every pass; the one set last covers every parsed
                    // district.
                    ArrayAdapter<HelperDistrict> adapterdistrict = new ArrayAdapter<HelperDistrict>(SurveyConfermationActivity.this, android.R.layout.simple_spinner_dropdown_item, districts);
                    spnSurveyDistrict.setAdapter(adapterdistrict);
                    adapterdistrict.setNotifyOnChange(true);
                    // Hides the soft keyboard if any view has focus once the list arrives.
                    View view2 = SurveyConfermationActivity.this.getCurrentFocus();
                    if (view2 != null) {
                        InputMethodManager imm = (InputMethodManager) SurveyConfermationActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                    }
                }

            } catch (Exception t) {
                // Any parse or lookup exception is only printed, so the spinner keeps whatever
                // entries were added before it.
                t.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    ////////////////////////*********** getting Rural/Urban type*************///////////////////
    public class AsyncTaskUR extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(SurveyConfermationActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            // Fixed data in the same 'id|name#id|name' format. It parses to two entries with ids
            // "u" and "r" after the placeholder, so no network call is made here.
            strUrbanRural= "u|नगरी निकाय#r|विकासखंड";
            return null;
        }

        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                if (strUrbanRural.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(SurveyConfermationActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Resets the list to a placeholder with id "00" before adding the parsed pair, so
                // reselecting a district does not duplicate them.
                aryListRuralUrban.clear();
                aryListRuralUrban.add(new HelperSpinner("00", "कृपया नगरी निकाय/विकासखंड चुने"));
                String s=strUrbanRural.toString();
                String str_MST[] = s.split("#");
                Log.d("Array :", "" + str_MST);
                int k = str_MST.length;
                Log.d("UR:-", "" + str_MST);

                // Trace: "u|नगरी निकाय" splits into "u" and its label, and "r|विकासखंड" into "r"
                // and its label, giving three entries with the placeholder.
                for (int i = 0; i < str_MST.length; i++) {
                    String str_Subject[] = str_MST[i].split("\\|");
                    String urbanRuralId = str_Subject[0];
                    String urbanRuralName = str_Subject[1];
                    aryListRuralUrban.add(new HelperSpinner(urbanRuralId, urbanRuralName));
                    ArrayAdapter<HelperSpinner> adapterdistrict = new ArrayAdapter<HelperSpinner>(SurveyConfermationActivity.this, android.R.layout.simple_spinner_dropdown_item, aryListRuralUrban);
                    spnSurveyBlock_Village.setAdapter(adapterdistrict);
                    adapterdistrict.setNotifyOnChange(true);
                    View view2 = SurveyConfermationActivity.this.getCurrentFocus();
                    if (view2 != null) {
                        InputMethodManager imm = (InputMethodManager) SurveyConfermationActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                    }
                }

            } catch (Exception t) {
                t.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    ///////////////////////////// Getting Block List
    public class AsyncTaskBlock extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(SurveyConfermationActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            // Blocks depend on both the district id and the "u"/"r" type id stored by the upstream
            // listeners.
            strBlock = WebService.getBlock(spnDistrictId, spnURId,"GetBlock_NNN");
            return null;
        }

        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                if (strBlock.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(SurveyConfermationActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                aryListBlock.clear();
                // The placeholder text follows the type: it asks for an urban body when the id is
                // "u" and for a development block otherwise.
                if (spnURId.equalsIgnoreCase("u")) {
                    aryListBlock.add(new HelperSpinner("00", "कृपया नगरी निकाय चुने"));
                } else {
                    aryListBlock.add(new HelperSpinner("00", "कृपया विकासखंड चुने"));
                }
                String s = strBlock.toString();
                String str_MST[] = s.split("#");
                Log.d("Array :", "" + str_MST);
                int k = str_MST.length;
                Log.d("Block:-", "" + str_MST);

                for (int i = 0; i < str_MST.length; i++) {
                    String str_Subject[] = str_MST[i].split("\\|");
                    String blockId = str_Subject[0];
                    String blockName = str_Subject[1];
                    aryListBlock.add(new HelperSpinner(blockId, blockName));
                    ArrayAdapter<HelperSpinner> adapterDistt = new ArrayAdapter<HelperSpinner>(SurveyConfermationActivity.this, android.R.layout.simple_spinner_dropdown_item, aryListBlock);
                    spnSurveyBlock.setAdapter(adapterDistt);
                    adapterDistt.setNotifyOnChange(true);
                }
            } catch (Exception t) {
                t.printStackTrace();
            }
            super.onPostExecute(result);

        }
    }
    ///////////////////////////FPS Shop Id List/////////////////////
    public class AsyncTaskShopList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(SurveyConfermationActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            // The shop list is keyed by district, type and block ids, so all three upstream
            // selections must already be stored.
            strShop = WebService.getShopList(spnDistrictId, spnURId,spnBlockId,"GetFPSList");
            return null;
        }

        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                if (strShop.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(SurveyConfermationActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                aryListShop.clear();
                aryListShop.add(new HelperSpinner("00", "कृपया राशन दुकान चुने"));
                String s=strShop.toString();
                String str_MST[] = s.split("#");
                Log.d("Array :", "" + str_MST);
                int k = str_MST.length;
                Log.d("Block:-", "" + str_MST);

                for (int i = 0; i < str_MST.length; i++) {
                    String str_Subject[] = str_MST[i].split("\\|");
                    String shopId = str_Subject[0];
                    String shopName = str_Subject[1];
                    // The shop id is kept as the entry id and is also prefixed to the shown label.
                    // For example, id "12" and name "X" display as "12-X".
                    aryListShop.add(new HelperSpinner(shopId,shopId+"-"+shopName));
                    ArrayAdapter<HelperSpinner> adapterDistt = new ArrayAdapter<HelperSpinner>(SurveyConfermationActivity.this, android.R.layout.simple_spinner_dropdown_item, aryListShop);
                    spnSurveyShop.setAdapter(adapterDistt);
                    adapterDistt.setNotifyOnChange(true);
                }
            } catch (Exception t) {
                t.printStackTrace();
            }
            super.onPostExecute(result);

        }
    }
    public class AsyncTaskSurveyFeedback extends AsyncTask<String, String, String> {
        /**
         * The constructor writes its arguments into the activity's fields rather than into task
         * fields; doInBackground then reads them from there, and finalString is overwritten with
         * the same value.
         */
        public AsyncTaskSurveyFeedback(String districtId,String urId, String BlockId, String ShopId, String SurveyFeedback) {
            strDistiId=districtId;
            strUrId=urId;
            strBlockId=BlockId;
            strShopId=ShopId;
            finalString =SurveyFeedback;
        }

        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(SurveyConfermationActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... strings) {
            // Sends the device id, the four location ids, the encoded answers and the literal
            // "appuser" to the PlaceSurveyFeedback service, and keeps the reply in question.
            question =WebService.insertSurveyQuesiton(strimeiNumber,strDistiId, strUrId, strBlockId, strShopId, finalString,"appuser","PlaceSurveyFeedback");
            return null;
        }

        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // Three outcomes: "FAIL" asks the user to try again, "01-SUCCEEDED" shows the
                // success dialog, and any other reply reports a technical error. A null reply
                // throws here and is only printed.
                if(question.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(SurveyConfermationActivity.this, "Try Again", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }else if(question.equalsIgnoreCase("01-SUCCEEDED")) {
                    // The dialog's only button closes this screen and opens MainCircleActivity, so
                    // after a successful submission the user cannot return to this form from it.
                    final AlertDialog alertDialog = new AlertDialog.Builder(SurveyConfermationActivity.this, R.style.MyDialogTheme).create();
                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                    alertDialog.setMessage(getResources().getString(R.string.success_msg));
                    alertDialog.setIcon(R.drawable.ic_ctz_success);
                    alertDialog.setButton(getResources().getString(R.string.next), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.cancel();
                            finish();
                            Intent y = new Intent(SurveyConfermationActivity.this, MainCircleActivity.class);
                            startActivity(y);
                        }
                    });
                    alertDialog.show();
                }
                else {
                    Toast toast = Toast.makeText(SurveyConfermationActivity.this, "Some Technical Error.", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }
    // For the Grid Layout
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Column count and pixel gap used to split horizontal spacing evenly across columns.
         */
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Items in the first row (position below spanCount) are treated as the top edge.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With edges included, the outer gaps equal the full spacing and the inner gaps
                // are shared. For example, with 2 columns and spacing 10, column 0 gets left 10
                // and right 5, and column 1 gets left 5 and right 10. Integer division rounds
                // down.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the outer gaps are 0 and each inner gap is split across
                // neighbours. For example, with 2 columns and spacing 10, column 0 gets left 0 and
                // right 5, and column 1 gets left 5 and right 0. Only rows after the first get top
                // spacing.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /*
 * dp to pixel conversion
 * We also need to specifiy the spacing for the RecyclerView to set spacing
 * */
    private int dpToPx(int dp) {
        // Scales dp by the screen's display metrics and rounds to whole pixels; 0 dp always gives
        // 0.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
}
