/*
 * Callbacks the presenter and the background task use to drive the user-details screen: error and
 * success results, progress display, and adapters for the gender and district spinners.
 */
package nic.pds.janbhagidaari.activity.complaint.userdetails;

import android.widget.ArrayAdapter;

import java.util.ArrayList;

public interface CompUserDetailsView {

    void onError(int icon,String exLocalized);

    void onSuccess(ArrayList<ModelUserDetails> modelUserDetails);

    void loadEmptyDistrict();

    void loadGender(ArrayAdapter<String> arrayAdapter);

    void loadDistrit(ArrayAdapter<ModelDistrict> arrayAdapter);

    void onShowProgress();

    void onHideProgress();
}
