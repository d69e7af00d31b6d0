/*
 * Looks up ration stock either by ration card or by shop, then shows the result in a fragment
 * placed in `layoutRationShopStock`. `strRadGrpValue` holds the mode, "rc" or "fps". The
 * radio-group listener sets it, and the submit click reads it to pick the length rule and the
 * session slot. When the user is logged in, the input is prefilled from the session's stored card
 * or shop number. A valid submit saves the entered number back to the session. It then swaps in a
 * `RationShopStockFragment` that receives the mode and the number as the "RADGRP" and "CARDNUMBER"
 * arguments. Invalid or empty input only raises a warning dialog.
 */
package nic.pds.janbhagidaari.activity.pds.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.pds.fragment.RationShopStockFragment;
import nic.pds.janbhagidaari.fragment.BlankFragment;
import nic.pds.janbhagidaari.helper.SessionManager;

public class RationShopStockActivity extends AppCompatActivity {

    private LinearLayout layoutActionBarBackBtn, layoutRationShopStock, layoutRationShopStockBg;
    private RadioGroup radGrpRationShopStock;
    private RadioButton radBtnRationCardWiseStock, radBtnShopWiseStock;
    private EditText txtRation_Shop_Number_Stock;
    private Button btnRationShopStockSubmit;
    /**
     * `strRadGrpValue` is the only link between the radio listener and the submit handler, so any
     * new mode needs a branch in both.
     */
    String strRationCard_Shop_Number, strRadGrpValue, strActivityCaption;
    private TextView tvRationShopStockTitle;
    SessionManager sessionManager;


    /**
     * Read once in onCreate and reused whenever the mode changes, so a session updated elsewhere
     * during this screen is not picked up here.
     */
    String strStoreRationCardNumber, strStoreShopNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ration_shop_stock);
        // The custom action-bar view supplies the back button that is wired to finish() at the end
        // of onCreate.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        View view = getSupportActionBar().getCustomView();

        // The screen title comes from the "URL" intent extra, not from a string resource.
        strActivityCaption = getIntent().getStringExtra("URL");
        sessionManager = new SessionManager(RationShopStockActivity.this);
        HashMap<String, String> user = sessionManager.getUserDetails();
        // The map keys "ration_card_number" and "shop_id" must match the keys the session helper
        // writes.
        strStoreRationCardNumber = user.get("ration_card_number");
        strStoreShopNumber = user.get("shop_id");

        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);

        radGrpRationShopStock = findViewById(R.id.radGrpRationShopStock);
        radBtnRationCardWiseStock = findViewById(R.id.radBtnRationCardWiseStock);
        radBtnShopWiseStock = findViewById(R.id.radBtnShopWiseStock);
        layoutRationShopStock = findViewById(R.id.layoutRationShopStock);
        layoutRationShopStockBg = findViewById(R.id.layoutRationShopStockBg);
        txtRation_Shop_Number_Stock = findViewById(R.id.txtRation_Shop_Number_Stock);
        btnRationShopStockSubmit = findViewById(R.id.btnRationShopStockSubmit);
        tvRationShopStockTitle = findViewById(R.id.tvRationShopStockTitle);
        tvRationShopStockTitle.setText(strActivityCaption);

        // Prefill with the card number, because the screen starts in card mode ("rc" below).
        if (sessionManager.isLoggedIn()) {
            txtRation_Shop_Number_Stock.setText(strStoreRationCardNumber);
        } else {
            txtRation_Shop_Number_Stock.setText("");
        }

        // The starting mode is card-wise; it has to agree with the prefill above or submit would
        // validate against the wrong rule.
        strRadGrpValue = "rc";
        radGrpRationShopStock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode reloads the matching stored number (or blanks the field), changes
                // the hint, and clears any shown report.
                if (checkedId == R.id.radBtnRationCardWiseStock) {
                    if (sessionManager.isLoggedIn()) {
                        txtRation_Shop_Number_Stock.setText(strStoreRationCardNumber);
                    } else {
                        txtRation_Shop_Number_Stock.setText("");
                    }
                    layoutRationShopStockBg.setVisibility(View.VISIBLE);
                    txtRation_Shop_Number_Stock.setHint(R.string.please_enter_ration_card_no);
                    strRadGrpValue = "rc";
                    // Replacing the container with a blank fragment removes the report from the
                    // previous mode, so it is not left under input of the other kind.
                    BlankFragment blankFragment = new BlankFragment();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.layoutRationShopStock, blankFragment);
                    fragmentTransaction.commit();
                } else if (checkedId == R.id.radBtnShopWiseStock) {
                    if (sessionManager.isLoggedIn()) {
                        txtRation_Shop_Number_Stock.setText(strStoreShopNumber);
                    } else {
                        txtRation_Shop_Number_Stock.setText("");
                    }
                    layoutRationShopStockBg.setVisibility(View.VISIBLE);
                    txtRation_Shop_Number_Stock.setHint(R.string.please_enter_shop_number);
                    strRadGrpValue = "fps";
                    BlankFragment blankFragment1 = new BlankFragment();
                    FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction1.replace(R.id.layoutRationShopStock, blankFragment1);
                    fragmentTransaction1.commit();
                }
            }
        });

        btnRationShopStockSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text length is used untrimmed, so spaces count toward the length checks
                // below.
                strRationCard_Shop_Number = txtRation_Shop_Number_Stock.getText().toString();
                int shopNumberLenght = strRationCard_Shop_Number.length();
                if (strRadGrpValue.equalsIgnoreCase("rc")) {
                    if (shopNumberLenght > 0) {
                        // Card mode accepts exactly 12 or 14 characters and checks only length,
                        // not content. For example, 13 characters falls to the invalid-number
                        // dialog.
                        if (shopNumberLenght == 14 || shopNumberLenght == 12) {
                            Bundle bundle = new Bundle();
                            RationShopStockFragment rationShopStockFragment = new RationShopStockFragment();

                            bundle.putString("RADGRP", strRadGrpValue);
                            bundle.putString("CARDNUMBER", strRationCard_Shop_Number);

                            // Stores the entered card and blanks the shop slot; the shop branch
                            // does the reverse, so only the last-used kind stays stored.
                            sessionManager.storeRationCard(strRationCard_Shop_Number, "");

                            rationShopStockFragment.setArguments(bundle);
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            // replace() without a back-stack entry means repeated submits swap the
                            // result in place, and Back leaves the activity instead of stepping
                            // through results.
                            fragmentTransaction.replace(R.id.layoutRationShopStock, rationShopStockFragment);
                            fragmentTransaction.commit();
                        } else {
                            // A non-empty but wrong-length card number ends here; OK just cancels
                            // the dialog and keeps the typed text for correction.
                            final AlertDialog alertDialog = new AlertDialog.Builder(RationShopStockActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
                            alertDialog.setTitle(getResources().getString(R.string.app_name));
                            alertDialog.setMessage(getResources().getString(R.string.please_enter_valid_aadhar_number));
                            alertDialog.setIcon(R.drawable.ic_ctz_warning);
                            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    alertDialog.cancel();
                                }
                            });
                            alertDialog.show();
                        }
                    } else {
                        // An empty field in card mode gets a separate "please enter" message
                        // rather than the invalid-number one.
                        final AlertDialog alertDialog = new AlertDialog.Builder(RationShopStockActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
                        alertDialog.setTitle(getResources().getString(R.string.app_name));
                        alertDialog.setMessage(getResources().getString(R.string.please_enter_aadhar_number));
                        alertDialog.setIcon(R.drawable.ic_ctz_warning);
                        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.cancel();
                            }
                        });
                        alertDialog.show();
                    }
                } else if (strRadGrpValue.equalsIgnoreCase("fps")) {
                    if (shopNumberLenght > 0) {
                        Log.d("Ration Card Lenght",String.valueOf(strRationCard_Shop_Number.length()));
                        // The two bounds together accept only a length of exactly nine. For
                        // example, 8 or 10 characters go to the invalid shop-id dialog.
                        if (shopNumberLenght >= 9 && shopNumberLenght <= 9) {
                            Bundle bundle = new Bundle();
                            RationShopStockFragment rationShopStockFragment = new RationShopStockFragment();

                            bundle.putString("RADGRP", strRadGrpValue);
                            bundle.putString("CARDNUMBER", strRationCard_Shop_Number);

                            // Shop mode fills the second slot and clears the card slot.
                            sessionManager.storeRationCard("", strRationCard_Shop_Number);

                            rationShopStockFragment.setArguments(bundle);
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.layoutRationShopStock, rationShopStockFragment);
                            fragmentTransaction.commit();
                        } else {
                            Log.d("Ration Card Lenght",String.valueOf(strRationCard_Shop_Number.length()));
                            final AlertDialog alertDialog = new AlertDialog.Builder(RationShopStockActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
                            alertDialog.setTitle(getResources().getString(R.string.app_name));
                            alertDialog.setMessage(getResources().getString(R.string.please_enter_valide_shop_id));
                            alertDialog.setIcon(R.drawable.ic_ctz_warning);
                            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    alertDialog.cancel();
                                }
                            });
                            alertDialog.show();
                        }
                    } else {
                        // An empty field in shop mode.
                        final AlertDialog alertDialog = new AlertDialog.Builder(RationShopStockActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
                        alertDialog.setTitle(getResources().getString(R.string.app_name));
                        alertDialog.setMessage(getResources().getString(R.string.please_enter_shop_id));
                        alertDialog.setIcon(R.drawable.ic_ctz_warning);
                        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.cancel();
                            }
                        });
                        alertDialog.show();
                    }
                }

            }
        });

        // The action-bar back button closes the activity.
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
