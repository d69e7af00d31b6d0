/*
 * Callbacks that the complaint-registration presenter drives: status (success, error and progress)
 * and one loader per dropdown, each given a ready-built ArrayAdapter. onError gets a drawable
 * resource ID plus a message; the presenter passes either the warning icon or the internet-off
 * icon.
 */
package nic.pds.janbhagidaari.activity.complaint.complaintreg;

import android.widget.ArrayAdapter;

import java.util.ArrayList;

import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelBlock;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelDepartment;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelFPS;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelPanchyat;
import nic.pds.janbhagidaari.activity.complaint.userdetails.ModelDistrict;

public interface ComplaintRegisterView {

    /**
     * Called only after all of checkComplaintRegister's checks pass, always with a list holding
     * exactly one complaint.
     */
    void onSuccess(ArrayList<ModelUserComplaint> modelUserComplaint);

    void onError(int icon, String msg);

    void onShowProgress();

    void onHideProgress();


    void loadDistrit(ArrayAdapter<ModelDistrict> adapter);

    void loadComplaintType(ArrayAdapter<String> adapter);

    void loadVillageCity(ArrayAdapter<String> adapter);

    void loadBlock(ArrayAdapter<ModelBlock> adapterBlock);

    void loadPanchyat(ArrayAdapter<ModelPanchyat> adapterPanchyat);

    void loadFps(ArrayAdapter<ModelFPS> fpsArrayAdapter);

    void loadDepartment(ArrayAdapter<ModelDepartment> adapter);
}
