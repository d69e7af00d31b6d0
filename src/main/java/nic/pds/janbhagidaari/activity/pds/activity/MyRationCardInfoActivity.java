/*
 * Checks a ration card number and, on success, passes it as "CARD_NUMBER" to a new
 * MyRationCardFragment placed in layoutRationCardFragment. For a logged-in user, the number is
 * prefilled from the session. No network call is made here; this activity only collects and
 * forwards the number. Each valid submit replaces the fragment shown before it.
 */
package nic.pds.janbhagidaari.activity.pds.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.pds.fragment.MyRationCardFragment;
import nic.pds.janbhagidaari.helper.SessionManager;

/**
 * Screen where the user enters a ration card number. On submit, MyRationCardFragment shows the
 * card in layoutRationCardFragment. The number is checked by length only, as in
 * RationShopStockActivity.
 */
public class MyRationCardInfoActivity extends AppCompatActivity {

    private LinearLayout layoutActionBarBackBtn, layoutRationCardFragment;
    private EditText txtRationCardNumnber;
    private Button btnRationCardSubmit;
    private TextView tvMyRationCardTitle;
    /**
     * strStoreRationCardNumber is read from the session once in onCreate and used only for
     * prefilling.
     */
    String strRationCardNumber, strActivityCaption, strStoreRationCardNumber;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ration_card_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        View view = getSupportActionBar().getCustomView();

        strActivityCaption = getIntent().getStringExtra("URL");
        sessionManager = new SessionManager(MyRationCardInfoActivity.this);
        HashMap<String, String> user = sessionManager.getUserDetails();
        strStoreRationCardNumber = user.get("ration_card_number");

        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        layoutRationCardFragment = findViewById(R.id.layoutRationCardFragment);
        txtRationCardNumnber = findViewById(R.id.txtRationCardNumnber);
        btnRationCardSubmit = findViewById(R.id.btnRationCardSubmit);
        tvMyRationCardTitle = findViewById(R.id.tvMyRationCardTitle);
        tvMyRationCardTitle.setText(strActivityCaption);

        // When logged out, the field is set to empty explicitly rather than left with whatever
        // text the layout gives it.
        if (sessionManager.isLoggedIn()) {
            txtRationCardNumnber.setText(strStoreRationCardNumber);
        } else {
            txtRationCardNumnber.setText("");
        }

        btnRationCardSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strRationCardNumber = txtRationCardNumnber.getText().toString();
                // Length only: 12 or 14 characters pass, 13 fails, and letters are not rejected.
                int cardNumberLenght = strRationCardNumber.length();
                if (cardNumberLenght == 0) {
                    showAlert(R.string.please_enter_aadhar_number);
                } else if (cardNumberLenght != 12 && cardNumberLenght != 14) {
                    showAlert(R.string.please_enter_valid_aadhar_number);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("CARD_NUMBER", strRationCardNumber);
                    // Called with an empty second argument before the fragment is created, in the
                    // same form the other screens use for a card-wise number.
                    sessionManager.storeRationCard(strRationCardNumber, "");
                    MyRationCardFragment myRationCardFragment = new MyRationCardFragment();
                    myRationCardFragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    // replace drops any earlier result fragment in the container, so only the
                    // latest card is shown. commit schedules the change rather than running it at
                    // once.
                    fragmentTransaction.replace(R.id.layoutRationCardFragment, myRationCardFragment);
                    fragmentTransaction.commit();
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
     * Warning titled with the app name. OK just cancels it and leaves the typed number in place.
     */
    private void showAlert(int message) {
        final AlertDialog alertDialog = new AlertDialog.Builder(MyRationCardInfoActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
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
