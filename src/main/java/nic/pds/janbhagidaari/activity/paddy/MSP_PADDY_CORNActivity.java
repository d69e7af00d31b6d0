/*
 * Shows a list of three crop rows (two paddy kinds and maize), with labels in Hindi or English and
 * values from string resources. onCreate sets up a custom action bar whose back button finishes
 * the activity and finds the views. It then calls loadLocale, which reads the "Language" entry
 * from "CommonPrefs" (defaulting to "hi") and passes it to changeLang. changeLang saves the
 * language back, applies it as the app locale, and rebuilds aryListMsp with a fresh AdapterMSP. It
 * then sets the heading through updateTexts.
 */
package nic.pds.janbhagidaari.activity.paddy;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.AdapterMSP;
import nic.pds.janbhagidaari.helper.HelperMSPPADDYCORN;

public class MSP_PADDY_CORNActivity extends AppCompatActivity {

    private String curYear;
    /**
     * Backs the list adapter; it is cleared before each refill so repeated changeLang calls still
     * leave exactly three rows.
     */
    private ArrayList<HelperMSPPADDYCORN> aryListMsp = new ArrayList<HelperMSPPADDYCORN>();

    private LinearLayout layoutActionBarBackBtn,layoutEng,layoutHindi;
    private TextView btnHeadingMSP;
    private ListView listViewMSP;
    private AdapterMSP adapterMSP;
    private int year;
    private Locale myLocale;
    private String nextYear;
    private String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msp__paddy__corn);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);

        layoutActionBarBackBtn = getSupportActionBar().getCustomView().findViewById(R.id.layoutActionBarBackBtn);

        layoutEng = findViewById(R.id.layoutEnglish);
        layoutHindi = findViewById(R.id.layoutHindi);

        btnHeadingMSP = findViewById(R.id.btnHeadingMSP);
        listViewMSP = findViewById(R.id.listViewMSP);

        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        Date date = Calendar.getInstance().getTime();
        System.out.println("Current time => " + date);
        // The date is formatted like "05-Mar-2021", so the third '-' part is the four-digit year;
        // year becomes 2021 and nextYear is "22", the last two digits of 2022.
        curYear = dateFormat.format(date).split("-")[2];
        year = Integer.parseInt(curYear);
        nextYear = String.valueOf(year + 1).substring(2);

        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Must run after the views are found, because changeLang fills listViewMSP and
        // btnHeadingMSP.
        loadLocale();
    }

    public void loadLocale() {

        SharedPreferences prefs = getSharedPreferences("CommonPrefs",
                MODE_PRIVATE);

        language = prefs.getString("Language", "hi");
        changeLang(language);
    }

    public void changeLang(String lang) {
        // An empty language leaves the locale, the preferences and the list untouched.
        if (lang.equalsIgnoreCase(""))
            return;
        myLocale = new Locale(lang);
        // The value is written back even when it was just read from the same key.
        saveLocale(lang);
        Locale.setDefault(myLocale);
        // A fresh Configuration carrying only the locale is applied, so the getString calls below
        // resolve the price strings for that locale.
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());





        // Only "eng" selects English labels; "hi" and every other value fall through to the Hindi
        // rows.
        if (lang.equalsIgnoreCase("hi")){

            aryListMsp.clear();
            aryListMsp.add(new HelperMSPPADDYCORN("धान","मोटा धान",getResources().getString(R.string.common_paddy_msp)));
            aryListMsp.add(new HelperMSPPADDYCORN("धान","पतला धान",getResources().getString(R.string.grade_a_paddy_msp)));
            aryListMsp.add(new HelperMSPPADDYCORN("मक्का","मक्का",getResources().getString(R.string.maize_msp)));

            adapterMSP = new AdapterMSP(MSP_PADDY_CORNActivity.this, R.layout.custom_msp_paddy_corn_layout, aryListMsp);
            listViewMSP.setAdapter(adapterMSP);

        }else if (lang.equalsIgnoreCase("eng")){

            aryListMsp.clear();
            aryListMsp.add(new HelperMSPPADDYCORN("Paddy","Common Paddy",getResources().getString(R.string.common_paddy_msp)));
            aryListMsp.add(new HelperMSPPADDYCORN("Paddy","Grade A Paddy",getResources().getString(R.string.grade_a_paddy_msp)));
            aryListMsp.add(new HelperMSPPADDYCORN("Maize","Maize",getResources().getString(R.string.maize_msp)));

            adapterMSP = new AdapterMSP(MSP_PADDY_CORNActivity.this, R.layout.custom_msp_paddy_corn_layout, aryListMsp);
            listViewMSP.setAdapter(adapterMSP);

        }else {

            aryListMsp.clear();
            aryListMsp.add(new HelperMSPPADDYCORN("धान","मोटा धान",getResources().getString(R.string.common_paddy_msp)));
            aryListMsp.add(new HelperMSPPADDYCORN("धान","पतला धान",getResources().getString(R.string.grade_a_paddy_msp)));
            aryListMsp.add(new HelperMSPPADDYCORN("मक्का","मक्का",getResources().getString(R.string.maize_msp)));

            adapterMSP = new AdapterMSP(MSP_PADDY_CORNActivity.this, R.layout.custom_msp_paddy_corn_layout, aryListMsp);
            listViewMSP.setAdapter(adapterMSP);
        }

        updateTexts();
    }

    public void saveLocale(String lang) {
        String langPref = "Language";
        SharedPreferences prefs = getSharedPreferences("CommonPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(langPref, lang);
        // commit() writes the preference synchronously before returning.
        editor.commit();
    }

    private void updateTexts() {

        // Joins two resource strings with a space and appends the fixed suffix " 20-2021", e.g.
        // "<msp_paddy_corn> <kms> 20-2021".
        btnHeadingMSP.setText(getString(R.string.msp_paddy_corn)+ " "+getString(R.string.kms)+" 20-2021");
    }
}
