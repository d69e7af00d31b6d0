/*
 * Lets the user pick a district and shows a DaalBhatCenterFragment for it. onCreate puts a
 * placeholder with id "00" in the spinner, shows a fragment built from an empty bundle, and starts
 * AsyncTaskDistrict. That task fetches the district list into strDistrict off the main thread and
 * fills the spinner on the main thread. Picking any entry after position 0 replaces the fragment
 * with a new one carrying "DISTRICT_ID" and "DISTRICT_NAME". Picking the placeholder leaves the
 * current fragment in place.
 */
package nic.pds.janbhagidaari.activity.daalbhatkendra;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.helper.HelperDistrict;
import nic.pds.janbhagidaari.webService.WebService;

public class DaalBhaatCenteriActivity extends AppCompatActivity {
    private LinearLayout layoutActionBarBackBtn, layoutRationShopStock, layoutRationShopPraptiJaariBg;
    private TextView tvRationShopPraptiJaariTitle,tvDaalBhaatCaption;
    private ProgressDialog pd;
    private Spinner spnDistict;
    /**
     * Backs the spinner. Index 0 holds the placeholder both at start and after each reload, so
     * position 0 always means no district chosen.
     */
    ArrayList<HelperDistrict> districts = new ArrayList<HelperDistrict>();
    String strDistrict,strActivityCaption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daal_bhaat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        View view = getSupportActionBar().getCustomView();
        Intent intSideNavigationItemClicked = getIntent();
        strActivityCaption = intSideNavigationItemClicked.getStringExtra("URL");
        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        layoutRationShopStock = findViewById(R.id.layoutRationShopPraptiJaari);
        tvDaalBhaatCaption = findViewById(R.id.tvDaalBhaatCaption);
        layoutRationShopPraptiJaariBg = findViewById(R.id.layoutRationShopPraptiJaariBg);
        spnDistict = findViewById(R.id.spnDistrict);
        tvRationShopPraptiJaariTitle = findViewById(R.id.tvRationShopPraptiJaariTitle);
        tvRationShopPraptiJaariTitle.setText(strActivityCaption);
        districts.add(new HelperDistrict("00", "कृपया जिला चुने"));
        final ArrayAdapter<HelperDistrict> adapterDistrict = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, districts);
        spnDistict.setAdapter(adapterDistrict);
        // The first fragment gets an empty bundle, so it starts with no district id or name until
        // a district is picked.
        Bundle bun=new Bundle();
        DaalBhatCenterFragment frag=new DaalBhatCenterFragment();
        frag.setArguments(bun);
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.layoutRationShopPraptiJaari,frag);
        ft.commit();
        spnDistict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String districtId = ((HelperDistrict) parent.getItemAtPosition(position)).getDistrictId();
                String districtName = ((HelperDistrict) parent.getItemAtPosition(position)).getDistrictName();
                // Position 0 is the placeholder, so choosing it keeps whatever fragment is already
                // shown.
                if(position != 0) {
                    Bundle buns = new Bundle();
                    buns.putString("DISTRICT_ID", districtId);
                    buns.putString("DISTRICT_NAME", districtName);
                    // Each pick creates a fresh fragment and replaces the old one in the same
                    // container. The transaction is not added to the back stack, so Back leaves
                    // the activity instead of returning to an earlier district.
                    DaalBhatCenterFragment frags = new DaalBhatCenterFragment();
                    frags.setArguments(buns);
                    FragmentTransaction fts = getSupportFragmentManager().beginTransaction();
                    fts.replace(R.id.layoutRationShopPraptiJaari, frags);
                    fts.commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Started last, so the spinner and its listener exist before onPostExecute swaps its
        // adapter.
        new AsyncTaskDistrict().execute();
    }


    public class AsyncTaskDistrict extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(DaalBhaatCenteriActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs on a background thread; the reply is read back from this field in
            // onPostExecute.
            strDistrict = WebService.getDistrict("GetDistricts");
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // The comparison ignores case, so any casing of "FAIL" shows the toast.
                if(strDistrict.equalsIgnoreCase("FAIL")){
                    Toast toast1 = Toast.makeText(DaalBhaatCenteriActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast1.show();
                    toast1.setGravity(Gravity.CENTER, 0, 0);
                }
               // The list is cleared and the placeholder added again so that index 0 stays the
               // placeholder and entries are not doubled.
               districts.clear();
               districts.add(new HelperDistrict("00", "कृपया जिला चुने"));
                // Districts are separated by "#" and id from name by "|", escaped because split
                // takes a regular expression. Example: "01|A#02|B" gives spinner entries with ids
                // "00", "01", "02". An entry without "|" throws at arrDist[1]; the catch prints it
                // and keeps the entries added before it.
                String[] arrDistrict = strDistrict.split("#");
                Log.d("Array :",""+arrDistrict);
                int length =arrDistrict.length;
                Log.d("DaalBhatCenter:-", "" + arrDistrict);
                for(String aDistrict : arrDistrict){
                    String[] arrDist = aDistrict.split("\\|");
                    String districtId = arrDist[0];
                    String districtName = arrDist[1];
                    districts.add(new HelperDistrict(districtId,districtName));

                    // A fresh adapter over the same list is set on every pass, so once the loop
                    // ends the spinner offers every parsed district after the placeholder.
                    final ArrayAdapter<HelperDistrict> adapterDistrict = new ArrayAdapter<>(DaalBhaatCenteriActivity.this, android.R.layout.simple_spinner_dropdown_item, districts);
                    spnDistict.setAdapter(adapterDistrict);
                    adapterDistrict.setNotifyOnChange(true);
                    //Hide keyboard
                    View viewhideKeyboard = getCurrentFocus();
                    // getCurrentFocus returns null when no view has focus, and then there is no
                    // keyboard to hide.
                    if (viewhideKeyboard != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(viewhideKeyboard.getWindowToken(), 0);
                    }
                }
            } catch (Exception e) {e.printStackTrace();
            }
            super.onPostExecute(s);
        }
    }
}
