/*
 * Looks up a month's report for either a ration card or a shop number and shows it in a fragment
 * placed in layoutRationShopPrapti. strRadGrpValue holds the mode, "rc" or "fps". The radio
 * listener sets it, and both the submit check and showReport read it. A valid submit stores the
 * number in the session before the report fragment replaces whatever is shown. A mode change puts
 * a BlankFragment in its place, so a report for the other mode does not stay visible. Session
 * values prefill the number field only while the user is logged in.
 */
package nic.pds.janbhagidaari.activity.pds.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.pds.fragment.RationShopPraptiJaariFragment;
import nic.pds.janbhagidaari.fragment.BlankFragment;
import nic.pds.janbhagidaari.helper.SessionManager;

/**
 * Screen where the user picks card-wise or shop-wise, enters a number and picks a month and year.
 * On submit, the month's report (here the goods received by the shop) is shown in
 * layoutRationShopPrapti. Checks as in RationShopStockActivity.
 */
public class RationShopPraptiJariActivity extends AppCompatActivity {

    private LinearLayout layoutActionBarBackBtn, layoutRationShopPrapti, layoutRationShopPraptiBg;
    private RadioGroup radGrpRationShopPrapti;
    private EditText txtRation_Shop_Number_Prapti;
    private Button btnRationShopPraptiSubmit;
    private TextView tvRationShopPraptiTitle;
    private Spinner spinMonthPrapti, spinYearPrapti;
    /**
     * strRationCard_Shop_Number is captured at submit and read again by showReport, so the report
     * uses the value that passed the length check even if the field is edited afterwards.
     */
    String strRationCard_Shop_Number, strRadGrpValue, strActivityCaption;
    /**
     * These are copied from the session once in onCreate. The radio listener reuses these copies
     * rather than reading the session again.
     */
    String strStoreRationCardNumber, strStoreShopNumber;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ration_shop_prapti_jari);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        // The back button belongs to the custom action bar view, so it is looked up from view and
        // not from the activity layout.
        View view = getSupportActionBar().getCustomView();

        strActivityCaption = getIntent().getStringExtra("URL");
        sessionManager = new SessionManager(RationShopPraptiJariActivity.this);
        HashMap<String, String> user = sessionManager.getUserDetails();
        strStoreRationCardNumber = user.get("ration_card_number");
        strStoreShopNumber = user.get("shop_id");

        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        radGrpRationShopPrapti = findViewById(R.id.radGrpRationShopPrapti);
        layoutRationShopPrapti = findViewById(R.id.layoutRationShopPrapti);
        layoutRationShopPraptiBg = findViewById(R.id.layoutRationShopPraptiBg);
        txtRation_Shop_Number_Prapti = findViewById(R.id.txtRation_Shop_Number_Prapti);
        btnRationShopPraptiSubmit = findViewById(R.id.btnRationShopPraptiSubmit);
        tvRationShopPraptiTitle = findViewById(R.id.tvRationShopPraptiTitle);
        tvRationShopPraptiTitle.setText(strActivityCaption);

        // Months are sent as their number (position + 1); years run from this year back to 2015.
        spinMonthPrapti = findViewById(R.id.spinMonthPrapti);
        spinYearPrapti = findViewById(R.id.spinYearPrapti);
        Calendar calendar = Calendar.getInstance();
        ArrayList<String> listYear = new ArrayList<>();
        // The loop counts down, so the current year is at position 0, which is the spinner's
        // default selection since none is set.
        for (int year = calendar.get(Calendar.YEAR); year >= 2015; year--) {
            listYear.add(String.valueOf(year));
        }
        ArrayAdapter<String> adapterYear = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listYear);
        adapterYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinYearPrapti.setAdapter(adapterYear);
        // Calendar.MONTH is zero-based, so it is directly the spinner position for the current
        // month: in March it is 2, and showReport later sends 2 + 1 = "3".
        spinMonthPrapti.setSelection(calendar.get(Calendar.MONTH));

        // The first prefill uses the card number because the mode starts as "rc" just below.
        if (sessionManager.isLoggedIn()) {
            txtRation_Shop_Number_Prapti.setText(strStoreRationCardNumber);
        } else {
            txtRation_Shop_Number_Prapti.setText("");
        }

        // Submit validates as card-wise until the listener first runs, whichever button the layout
        // shows as checked.
        strRadGrpValue = "rc";
        radGrpRationShopPrapti.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the card-wise button counts as shop-wise.
                boolean cardWise = checkedId == R.id.radBtnRationCardWisePrapti;
                if (sessionManager.isLoggedIn()) {
                    txtRation_Shop_Number_Prapti.setText(cardWise ? strStoreRationCardNumber : strStoreShopNumber);
                } else {
                    txtRation_Shop_Number_Prapti.setText("");
                }
                // The background is made visible on the first mode change, and nothing here hides
                // it again.
                layoutRationShopPraptiBg.setVisibility(View.VISIBLE);
                txtRation_Shop_Number_Prapti.setHint(cardWise ? R.string.please_enter_ration_card_no : R.string.please_enter_shop_number);
                strRadGrpValue = cardWise ? "rc" : "fps";
                // The report for the previous mode is replaced with a blank fragment, so the user
                // has to submit again before seeing results for the new mode.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.layoutRationShopPrapti, new BlankFragment());
                fragmentTransaction.commit();
            }
        });

        btnRationShopPraptiSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strRationCard_Shop_Number = txtRation_Shop_Number_Prapti.getText().toString();
                // Only the length is checked, not the characters. Card mode accepts 12 or 14
                // characters, so 13 raises the invalid alert; shop mode accepts exactly 9.
                int shopNumberLenght = strRationCard_Shop_Number.length();
                if (strRadGrpValue.equalsIgnoreCase("rc")) {
                    if (shopNumberLenght == 0) {
                        showAlert(R.string.please_enter_aadhar_number);
                    } else if (shopNumberLenght != 12 && shopNumberLenght != 14) {
                        showAlert(R.string.please_enter_valid_aadhar_number);
                    } else {
                        // The unused number is stored as an empty string, so each submit leaves
                        // only one of card or shop in the session. This happens before the report
                        // is shown.
                        sessionManager.storeRationCard(strRationCard_Shop_Number, "");
                        showReport();
                    }
                } else if (strRadGrpValue.equalsIgnoreCase("fps")) {
                    if (shopNumberLenght == 0) {
                        showAlert(R.string.please_enter_shop_id);
                    } else if (shopNumberLenght != 9) {
                        showAlert(R.string.please_enter_valide_shop_id);
                    } else {
                        sessionManager.storeRationCard("", strRationCard_Shop_Number);
                        showReport();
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
     * The arguments are the mode, the validated number and both spinner selections. The new
     * fragment then replaces whatever currently sits in layoutRationShopPrapti.
     */
    private void showReport() {
        Bundle bundle = new Bundle();
        bundle.putString("RADGRP", strRadGrpValue);
        bundle.putString("CARDNUMBER", strRationCard_Shop_Number);
        bundle.putString("MONTH", String.valueOf(spinMonthPrapti.getSelectedItemPosition() + 1));
        bundle.putString("YEAR", spinYearPrapti.getSelectedItem().toString());
        // The arguments are attached before the transaction commits, so the fragment has them when
        // it is created.
        Fragment report = reportFragment();
        report.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.layoutRationShopPrapti, report);
        fragmentTransaction.commit();
    }

    /** The fragment that shows the month's report. */
    protected Fragment reportFragment() {
        // A new instance is made on each call, so every valid submit shows a fresh fragment rather
        // than updating the old one.
        return new RationShopPraptiJaariFragment();
    }

    /**
     * message is a string resource id. The dialog's single OK button only cancels it.
     */
    private void showAlert(int message) {
        final AlertDialog alertDialog = new AlertDialog.Builder(RationShopPraptiJariActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setMessage(getResources().getString(message));
        alertDialog.setIcon(R.drawable.ic_ctz_warning);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }
}
