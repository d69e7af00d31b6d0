/*
 * Asks for an identity number (its hint and messages use Aadhaar string resources) and shows its
 * gas connection application status below the input. The caption comes from the intent extra
 * "URL". The saved language in "CommonPrefs" is applied before texts are set. On submit, input
 * shorter than 12 characters raises a warning dialog; otherwise the number is stored in the
 * session and passed as "FARMER_ID" to PmuyApplicationDetailsFragment, which replaces the contents
 * of layoutRationCardFragment.
 */
package nic.pds.janbhagidaari.activity.pmuy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Locale;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.helper.SessionManager;

public class PmuyApplicationDetailsActivity extends AppCompatActivity {

    /**
     * strActivityCaption is the title text from the intent; language holds the code last read from
     * preferences.
     */
    private String strActivityCaption, language, strRationCard, strStoreRationCardNumber;
    private LinearLayout layoutRationCardFragment, layoutActionBarBackBtn;
    private EditText txtRationCardNumber;
    private TextView tvMyRationCardTitle;
    private Button btnRationCardSubmit;
    private SessionManager sessionManager;
    private Locale myLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pmuy_application_details);

        //Active Action Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        layoutActionBarBackBtn= getSupportActionBar().getCustomView().findViewById(R.id.layoutActionBarBackBtn);

        //Get Data
        strActivityCaption= getIntent().getStringExtra("URL");

        //Initialize Session & Get Data from Session
        sessionManager = new SessionManager(getApplicationContext());
        HashMap<String, String> user = sessionManager.getUserDetails();
        // Holds null when the session has no stored number.
        strStoreRationCardNumber = user.get("ration_card_number");

        //Initialize Variables
        layoutRationCardFragment= findViewById(R.id.layoutRationCardFragment);
        btnRationCardSubmit= findViewById(R.id.btnRationCardSubmit);
        txtRationCardNumber= findViewById(R.id.txtRationCardNumnber);
        tvMyRationCardTitle = findViewById(R.id.tvMyRationCardTitle);

        //Set Localization
        loadLocale();

        //Set Data / Execute Process
        tvMyRationCardTitle.setText(strActivityCaption);
        //Set On Click Listener
        btnRationCardSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strRationCard = txtRationCardNumber.getText().toString();
                // Empty input falls to the else branch, which shows the "empty" message instead of
                // the "invalid" one.
                if(strRationCard.length()>0)
                {
                    // Only the length is checked, with no upper bound and no digit test:
                    // "12345678901" (11 characters) is rejected, while "123456789012" or a longer
                    // string is accepted.
                    if(strRationCard.length()<12)
                    {
                        AlertDialog alertDialog = new AlertDialog.Builder(PmuyApplicationDetailsActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
                        alertDialog.setTitle(getResources().getString(R.string.app_name));
                        alertDialog.setMessage(getResources().getString(R.string.please_enter_valid_aadhar_number_));
                        alertDialog.setIcon(R.drawable.ic_ctz_warning);
                        // OK only closes the dialog, so the typed text stays in place for
                        // correction.
                        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.cancel();
                            }
                        });
                        alertDialog.show();
                    }else {
                        Bundle bundle = new Bundle();
                        // The fragment reads this key in its onCreate to get the number to look
                        // up.
                        bundle.putString("FARMER_ID", strRationCard);
                        // The number is saved to the session before the lookup, with an empty
                        // second value.
                        sessionManager.storeRationCard(strRationCard, "");
                        PmuyApplicationDetailsFragment fragment = new PmuyApplicationDetailsFragment();
                        fragment.setArguments(bundle);
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        // replace swaps out any earlier result, so repeated submits show only the
                        // latest lookup. The transaction is not added to the back stack, so Back
                        // does not step through earlier results.
                        ft.replace(R.id.layoutRationCardFragment, fragment);
                        ft.commit();
                    }
                } else{
                    AlertDialog alertDialog = new AlertDialog.Builder(PmuyApplicationDetailsActivity.this,
                            R.style.Theme_AppCompat_Light_Dialog_Alert).create();
                    alertDialog.setTitle(getResources().getString(R.string.app_name));
                    alertDialog.setMessage(getResources().getString(R.string.please_enter_valid_aadhar_number_empty));
                    alertDialog.setIcon(R.drawable.ic_ctz_warning);
                    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
            }
        });

        //Set Listner on Back Button
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //region Localization

    //Localization Function

    public void loadLocale() {
        SharedPreferences prefs = getSharedPreferences("CommonPrefs",
                Activity.MODE_PRIVATE);
        // Hindi is used when no language has been saved yet.
        language = prefs.getString("Language", "hi");
        changeLang(language);
    }

    public void changeLang(String lang) {
        // An empty code leaves the current locale and button texts untouched.
        if (lang.equalsIgnoreCase(""))
            return;
        myLocale = new Locale(lang);
        // The code is written back even when it was just read, so the preference always ends up
        // holding the applied language.
        saveLocale(lang);
        Locale.setDefault(myLocale);
        // The new Configuration carries only the locale, which is pushed into the base context
        // resources so later string lookups use it.
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        if(lang.equalsIgnoreCase("hi")){
        }else if(lang.equalsIgnoreCase("eng")){
        }
        // The texts are set again so the button and hint pick up strings in the newly applied
        // locale.
        updateTexts();
    }

    public void saveLocale(String lang) {
        String langPref = "Language";
        SharedPreferences prefs = getSharedPreferences("CommonPrefs",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(langPref, lang);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }
    /**
     * Sets only the submit label and the input hint; the caption comes from the intent and is not
     * a resource.
     */
    private void updateTexts() {
        btnRationCardSubmit.setText(R.string.display);
        txtRationCardNumber.setHint(R.string.aadhhar_number);
    }
    //endregion
}
