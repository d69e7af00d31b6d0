/*
 * Validates the single user-details record sent by the screen and builds the spinner adapters it
 * shows. The checks run in a fixed order and stop at the first failure, passing a warning icon and
 * a localized message to onError, or passing the list to onSuccess when every check passes.
 * District loading checks connectivity and then hands the network call to AsyncTaskUserDetails,
 * which reports to the same view, while loadEmptyDistrict gives the spinner a placeholder row in
 * the meantime.
 */
package nic.pds.janbhagidaari.activity.complaint.userdetails;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.complaint.userdetails.network.AsyncTaskUserDetails;
import nic.pds.janbhagidaari.helper.Constant;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public class CompUserDetailsPresenterCompl implements CompUserDetailsPresenter {
    private Context context;
    private CompUserDetailsView userDetailsView;
    private ConnectionDetector connectionDetector;
    private ArrayList<ModelDistrict> modelDistricts;

    public CompUserDetailsPresenterCompl(Context context, CompUserDetailsView userDetailsView) {
        this.context = context;
        this.userDetailsView = userDetailsView;
        connectionDetector = new ConnectionDetector(context);
    }

    @Override
    public void onCheckUserDetails_(ArrayList<ModelUserDetails> modelUserDetails) {
        // Only the first record is checked, in this order: name, surname, sex, mobile present,
        // mobile exactly 10 characters long, district. For example, a mobile of "98765" passes the
        // presence check but fails the length check and gets the valid-mobile message.
        if (modelUserDetails.get(0).getName() != "NA" && !modelUserDetails.get(0).getName().isEmpty()) {
            if (modelUserDetails.get(0).getSurname() != "NA" && !modelUserDetails.get(0).getSurname().isEmpty()) {
                if (modelUserDetails.get(0).getSex() != "NA" && !modelUserDetails.get(0).getSex().isEmpty()) {
                    if (modelUserDetails.get(0).getMobileNo() != "NA" && !modelUserDetails.get(0).getMobileNo().isEmpty()) {
                        if (modelUserDetails.get(0).getMobileNo().length() == 10) {
                                if (modelUserDetails.get(0).getDistrict() != "NA" && !modelUserDetails.get(0).getDistrict().isEmpty()) {
                                                userDetailsView.onSuccess(modelUserDetails);
                                } else
                                    userDetailsView.onError(R.drawable.ic_ctz_warning, context.getString(R.string.comp_error_please_enter_district));
                        } else
                            userDetailsView.onError(R.drawable.ic_ctz_warning, context.getString(R.string.comp_error_please_enter_valid_mobile_No));
                    } else
                        userDetailsView.onError(R.drawable.ic_ctz_warning, context.getString(R.string.comp_error_please_enter_mobile));
                } else
                    userDetailsView.onError(R.drawable.ic_ctz_warning, context.getString(R.string.comp_error_please_enter_sex));
            } else
                userDetailsView.onError(R.drawable.ic_ctz_warning, context.getString(R.string.comp_error_please_enter_last_name));
        } else
            userDetailsView.onError(R.drawable.ic_ctz_warning, context.getString(R.string.comp_error_please_enter_name));
    }

    @Override
    public void onCheckUserDetails(String strName, String strSurName, String strSex, String strMobileNo, String strRationCardNumber, String strDistrictId, String strDistrictName, String strPostalAddress) {

    }

    @Override
    public void loadGender(String[] gender) {
        // Uses the platform one-line dropdown layout, so each array entry is one row and position
        // 0 is the prompt.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, gender);
        userDetailsView.loadGender(arrayAdapter);
    }

    @Override
    public void loadDistrict() {
        modelDistricts = new ArrayList<>();
        // Offline, no task starts and the view gets the internet-off icon. AsyncTaskUserDetails
        // acts only on the method name "GetDistricts", so Constant.METHOD_FOR_DISTRICT has to
        // equal that name for districts to load.
        if (connectionDetector.isConnectedToInternet()) {
            new AsyncTaskUserDetails(context, userDetailsView, Constant.METHOD_FOR_DISTRICT).execute();
        } else
            userDetailsView.onError(R.drawable.ic_internet_off, context.getString(R.string.internet_connection_msg));
    }

    @Override
    public void loadEmptyDistrict() {
        modelDistricts = new ArrayList<>();
        // The "0" entry is the prompt row, which the screen's district listener never records.
        modelDistricts.add(new ModelDistrict("0", "चयन करे"));
        ArrayAdapter<ModelDistrict> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, modelDistricts);
        userDetailsView.loadDistrit(arrayAdapter);
        arrayAdapter.setNotifyOnChange(true);
    }
}
