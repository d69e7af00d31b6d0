/*
 * Collects a search value and a search mode, checks the value's length, and passes both to a new
 * FarmerDetailsFragment as its arguments. Each accepted submit swaps the fragment in
 * layoutFarmerDetailsFragment, so every search replaces the last result. Nothing is fetched here;
 * any lookup runs in the fragment from the "FARMER_ID" and "APPCODE" arguments.
 */
package nic.pds.janbhagidaari.activity.paddy;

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

import nic.pds.janbhagidaari.R;

/**
 * Takes a farmer code (or the farmer's Aadhaar number) and shows the farmer's paddy details in
 * FarmerDetailsFragment. "APPCODE" (sent as SearchBy) is "1" for a farmer code, "2" for Aadhaar.
 * Input is checked as on the PMUY screen: empty, or fewer than 12 characters, gives an alert.
 */
public class FarmerDetailsActivity extends AppCompatActivity {

    /**
     * Found inside the custom action-bar view, not the activity layout; tapping it finishes the
     * activity.
     */
    private LinearLayout layoutActionBarBackBtn;
    private EditText txtFarmerCode;
    private RadioGroup rgSearchBy;
    private TextView tvFarmerDetailsTitle;
    private Button btnFarmerSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmer_details);

        // setCustomView must run before getCustomView() below, because the back control is looked
        // up inside that inflated view.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        layoutActionBarBackBtn = getSupportActionBar().getCustomView().findViewById(R.id.layoutActionBarBackBtn);

        tvFarmerDetailsTitle = findViewById(R.id.tvFarmerDetailsTitle);
        txtFarmerCode = findViewById(R.id.txtFarmerCode);
        rgSearchBy = findViewById(R.id.rgSearchBy);
        btnFarmerSubmit = findViewById(R.id.btnFarmerSubmit);
        // The caller passes the screen title in the "URL" extra.
        tvFarmerDetailsTitle.setText(getIntent().getStringExtra("URL"));

        btnFarmerSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strFarmerCode = txtFarmerCode.getText().toString();
                // The same length rule applies whichever radio button is checked, and there is no
                // upper limit: 11 characters are rejected, while 12 or 20 are accepted.
                if (strFarmerCode.length() == 0) {
                    showAlert(R.string.please_enter_farmer_code_empty);
                } else if (strFarmerCode.length() < 12) {
                    showAlert(R.string.please_enter_valid_farmer_code);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("FARMER_ID", strFarmerCode);
                    // Any checked id other than rbSearchAadhaar falls back to "1", including no
                    // selection (-1).
                    bundle.putString("APPCODE", rgSearchBy.getCheckedRadioButtonId() == R.id.rbSearchAadhaar ? "2" : "1");
                    FarmerDetailsFragment fragment = new FarmerDetailsFragment();
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    // replace removes whatever fragment the container already holds, so a new
                    // search discards the previous details.
                    ft.replace(R.id.layoutFarmerDetailsFragment, fragment);
                    ft.commit();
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
     * Shows a warning titled with the app name and the given string resource. OK only cancels it,
     * so the user stays on the form to correct the input.
     */
    private void showAlert(int message) {
        final AlertDialog alertDialog = new AlertDialog.Builder(FarmerDetailsActivity.this,
                R.style.Theme_AppCompat_Light_Dialog_Alert).create();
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
