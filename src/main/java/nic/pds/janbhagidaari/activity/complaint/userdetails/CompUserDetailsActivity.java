/*
 * Collects a complainant's personal details on a form and forwards them to the complaint
 * registration screen once they pass validation. On start it asks the presenter to fill the gender
 * spinner from a fixed array, to put a one-row placeholder list in the district spinner, and then
 * to fetch the real districts in the background. Spinner listeners and the submit handler copy
 * choices and trimmed text into string fields that start as "NA". The button builds a one-item
 * list for the presenter to check, and the presenter answers through onError, shown as a dialog,
 * or onSuccess, which opens ComplaintActivity.
 */
package nic.pds.janbhagidaari.activity.complaint.userdetails;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.AbstractActivity;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.ComplaintActivity;
import nic.pds.janbhagidaari.databinding.ActivityCompUserDetailsBinding;
import nic.pds.janbhagidaari.helper.Constant;

public class CompUserDetailsActivity extends AbstractActivity implements CompUserDetailsView, View.OnClickListener {
    private ActivityCompUserDetailsBinding compUserDetailsBinding;
    private CompUserDetailsPresenter compUserDetailsPresenter;
    /**
     * Position 0 is a prompt, so a real choice is position 1 or 2, and that position becomes
     * strSex.
     */
    private String[] genderHi = {"पुरुष/महिला चयन करे", "पुरुष", "महिला"};
    /**
     * Each of these fields holds "NA" until the user sets it; the presenter treats "NA" as not
     * filled in for name, surname, sex, mobile and district.
     */
    private String strSex = "NA";
    private String strDistrictId = "NA";
    private String strDistrictName = "NA";
    private String strName = "NA";
    private String strSurName = "NA";
    private String strMobileNo = "NA";
    private String strRationCardNumber = "NA";
    private String strPostalAddress = "NA";
    private String strCityVillage = "NA";
    private String strEmailId = "NA";
    private String strLandLineNo = "NA";
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compUserDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_comp_user_details);

        init();

        compUserDetailsBinding.spnSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking the prompt at position 0 keeps the previous value; picking the second
                // entry stores "1" and the third stores "2".
                if (i != 0) {
                    strSex = String.valueOf(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        compUserDetailsBinding.spnDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder district, so only later rows copy the id and name
                // from the ModelDistrict at that position.
                if (i != 0) {
                    strDistrictId = ((ModelDistrict) adapterView.getItemAtPosition(i)).getDistrictId();
                    strDistrictName = ((ModelDistrict) adapterView.getItemAtPosition(i)).getDistrictName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void init() {
        loadLocale();
        compUserDetailsPresenter = new CompUserDetailsPresenterCompl(this, this);
        compUserDetailsBinding.btnComplaint.setOnClickListener(this);
        compUserDetailsPresenter.loadGender(genderHi);
        // The placeholder list goes in first so the spinner has its prompt row while the
        // background fetch runs; the fetch later sets a full adapter in its place.
        compUserDetailsPresenter.loadEmptyDistrict();
        compUserDetailsPresenter.loadDistrict();
    }

    @Override
    public void onError(int icon, String exLocalized) {
        alerDialogError(exLocalized, icon);
    }

    @Override
    public void onSuccess(ArrayList<ModelUserDetails> modelUserDetails) {
        // The click handler always sends exactly one record, so any other size means the list did
        // not come from it.
        if (modelUserDetails.size() == 1) {
            try {
                Intent intent = new Intent(CompUserDetailsActivity.this, ComplaintActivity.class);
                // The whole list travels as one extra under Constant.IN_USER_DETAILS for
                // ComplaintActivity to read.
                intent.putExtra(Constant.IN_USER_DETAILS, modelUserDetails);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Some Internal Exception", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Left empty: the presenter fills the placeholder district list through loadDistrit instead.
     */
    @Override
    public void loadEmptyDistrict() {

    }

    @Override
    public void loadGender(ArrayAdapter<String> adapter) {
        compUserDetailsBinding.spnSex.setAdapter(adapter);
    }

    @Override
    public void loadDistrit(ArrayAdapter<ModelDistrict> adapter) {
        compUserDetailsBinding.spnDistrict.setAdapter(adapter);
    }

    @Override
    public void onShowProgress() {
        // A new dialog is made on each call, and only the latest one is kept in pd, which
        // onHideProgress and onDestroy dismiss.
        pd = new ProgressDialog(this);
        pd.setTitle(R.string.app_name);
        pd.setCancelable(false);
        pd.setIndeterminate(true);
        pd.show();
    }

    @Override
    public void onHideProgress() {
        pd.dismiss();
    }

    @Override
    protected void onDestroy() {
        // pd stays null if no progress was ever shown; dismissing here keeps a showing dialog from
        // outliving the activity window.
        if (pd != null) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnComplaint: {
                // Fields are read only at click time and trimmed, so a field of only spaces
                // becomes empty and fails the presenter's isEmpty check.
                strName = compUserDetailsBinding.edtUserName.getText().toString().trim();
                strSurName = compUserDetailsBinding.edtUserLastName.getText().toString().trim();
                strMobileNo = compUserDetailsBinding.edtMobileNo.getText().toString().trim();
                strRationCardNumber = compUserDetailsBinding.edtRationCardNo.getText().toString().trim();
                strPostalAddress = compUserDetailsBinding.edtPostaladdress.getText().toString().trim();
                strCityVillage = compUserDetailsBinding.edtCityVillageName.getText().toString().trim();
                strEmailId = compUserDetailsBinding.edtEmailID.getText().toString().trim();
                strLandLineNo = compUserDetailsBinding.edtLandLineNumber.getText().toString().trim();
                ArrayList<ModelUserDetails> udList = new ArrayList<>();
                udList.clear();
                // The argument order must match the ModelUserDetails constructor; ration card,
                // address, city, email and landline are passed on without any check.
                udList.add(new ModelUserDetails(strName, strSurName, strSex, strMobileNo, strRationCardNumber, strDistrictId, strDistrictName, strPostalAddress, strCityVillage, strEmailId, strLandLineNo));
                compUserDetailsPresenter.onCheckUserDetails_(udList);
                break;
            }
            default:
                break;
        }
    }
}
