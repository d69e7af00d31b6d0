/*
 * Lets the user switch between card-wise ("rc") and shop-wise ("fps") lookup and checks the
 * entered number by the rule for that mode. A valid number is shown in a RationShopListFragment in
 * layoutRationShopList, with "RADGRP" and "CARDNUMBER" arguments. strRadGrpValue holds the shared
 * mode: the radio listener writes it, and the submit handler and showReport read it. Switching
 * mode refills the input from the session and swaps in a BlankFragment, so a result for the other
 * mode is not left on screen.
 */
package nic.pds.janbhagidaari.activity.pds.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.pds.fragment.RationShopListFragment;
import nic.pds.janbhagidaari.fragment.BlankFragment;
import nic.pds.janbhagidaari.helper.SessionManager;

/**
 * Screen where the user picks card-wise or shop-wise and enters a number. On submit, the shop
 * details fragment is placed into layoutRationShopList. Checks as in RationShopStockActivity.
 */
public class RationShopListActivity extends AppCompatActivity {

    private LinearLayout layoutActionBarBackBtn, layoutRationShopList, layoutRationShopListBg;
    private RadioGroup radGrpRationShopList;
    private EditText txtRation_Shop_Number_List;
    private Button btnRationShopListSubmit;
    private TextView tvRationShopListTitle;
    /**
     * strRadGrpValue is only ever "rc" or "fps". strRationCard_Shop_Number holds the last number
     * submitted, which showReport reads.
     */
    String strRationCard_Shop_Number, strRadGrpValue, strActivityCaption;
    /**
     * Both are read from the session once in onCreate and used to refill the input when the mode
     * changes.
     */
    String strStoreRationCardNumber, strStoreShopNumber;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ration_shop_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        View view = getSupportActionBar().getCustomView();

        strActivityCaption = getIntent().getStringExtra("URL");
        sessionManager = new SessionManager(RationShopListActivity.this);
        HashMap<String, String> user = sessionManager.getUserDetails();
        strStoreRationCardNumber = user.get("ration_card_number");
        strStoreShopNumber = user.get("shop_id");

        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        radGrpRationShopList = findViewById(R.id.radGrpRationShopList);
        layoutRationShopList = findViewById(R.id.layoutRationShopList);
        layoutRationShopListBg = findViewById(R.id.layoutRationShopListBg);
        txtRation_Shop_Number_List = findViewById(R.id.txtRation_Shop_Number_List);
        btnRationShopListSubmit = findViewById(R.id.btnRationShopListSubmit);
        tvRationShopListTitle = findViewById(R.id.tvRationShopListTitle);
        tvRationShopListTitle.setText(strActivityCaption);

        // Prefills the card number, because the mode starts card-wise.
        if (sessionManager.isLoggedIn()) {
            txtRation_Shop_Number_List.setText(strStoreRationCardNumber);
        } else {
            txtRation_Shop_Number_List.setText("");
        }

        // Set before the listener exists, so submissions are checked as card numbers until the
        // user changes the selection.
        strRadGrpValue = "rc";
        radGrpRationShopList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the card-wise button is treated as shop-wise.
                boolean cardWise = checkedId == R.id.radBtnRationCardWiseList;
                if (sessionManager.isLoggedIn()) {
                    txtRation_Shop_Number_List.setText(cardWise ? strStoreRationCardNumber : strStoreShopNumber);
                } else {
                    txtRation_Shop_Number_List.setText("");
                }
                // Shown on every mode change; nothing in this class hides it again.
                layoutRationShopListBg.setVisibility(View.VISIBLE);
                txtRation_Shop_Number_List.setHint(cardWise ? R.string.please_enter_ration_card_no : R.string.please_enter_shop_number);
                strRadGrpValue = cardWise ? "rc" : "fps";
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Clears a previous report, so a card-wise result does not stay under a shop-wise
                // input, or the reverse.
                fragmentTransaction.replace(R.id.layoutRationShopList, new BlankFragment());
                fragmentTransaction.commit();
            }
        });

        btnRationShopListSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strRationCard_Shop_Number = txtRation_Shop_Number_List.getText().toString();
                int shopNumberLenght = strRationCard_Shop_Number.length();
                // Only "rc" or "fps" is ever assigned, so exactly one branch runs.
                if (strRadGrpValue.equalsIgnoreCase("rc")) {
                    if (shopNumberLenght == 0) {
                        showAlert(R.string.please_enter_aadhar_number);
                    } else if (shopNumberLenght != 12 && shopNumberLenght != 14) {
                        showAlert(R.string.please_enter_valid_aadhar_number);
                    } else {
                        // Card-wise passes the number first and an empty shop; shop-wise below
                        // passes them the other way round.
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
     * Packs the current mode and the last checked number, so it must run only after the click
     * handler has validated and set them. It replaces whatever the container holds, including the
     * BlankFragment.
     */
    private void showReport() {
        Bundle bundle = new Bundle();
        bundle.putString("RADGRP", strRadGrpValue);
        bundle.putString("CARDNUMBER", strRationCard_Shop_Number);
        RationShopListFragment rationShopListFragment = new RationShopListFragment();
        rationShopListFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.layoutRationShopList, rationShopListFragment);
        fragmentTransaction.commit();
    }

    /**
     * Warning titled with the app name. OK cancels it and leaves the input as typed.
     */
    private void showAlert(int message) {
        final AlertDialog alertDialog = new AlertDialog.Builder(RationShopListActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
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
