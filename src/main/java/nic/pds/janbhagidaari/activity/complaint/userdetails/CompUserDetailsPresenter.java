/*
 * Contract the user-details screen uses to validate a complainant's entries and fill its gender
 * and district spinners; the implementation reports results back through CompUserDetailsView.
 */
package nic.pds.janbhagidaari.activity.complaint.userdetails;

import java.util.ArrayList;

public interface CompUserDetailsPresenter {

    void onCheckUserDetails_(ArrayList<ModelUserDetails> modelUserDetails);

    void onCheckUserDetails(String strName, String strSurName, String strSex, String strMobileNo, String strRationCardNumber,
                            String strDistrictId, String strDistrictName, String strPostalAddress);

    void loadGender(String[] gender);

    void loadDistrict();

    void loadEmptyDistrict();
}
