/*
 * Shows a read-only summary of the user and complaint details passed in the launching Intent.
 * onCreate inflates the data-bound layout, then init reads two serialized lists. It fills the user
 * fields before the complaint fields, each from element 0 of its list. The complaint type code
 * decides which location sections are visible, and small helpers turn stored codes into display
 * labels.
 */
package nic.pds.janbhagidaari.activity.complaint.confirm;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.AbstractActivity;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.ModelUserComplaint;
import nic.pds.janbhagidaari.activity.complaint.userdetails.ModelUserDetails;
import nic.pds.janbhagidaari.databinding.ActivityComplaintCnfBinding;
import nic.pds.janbhagidaari.helper.Constant;

public class ComplaintCnfActivity extends AbstractActivity {

    private ArrayList<ModelUserDetails> inUserDetails;
    private ArrayList<ModelUserComplaint> inComplaintDetails;
    private ActivityComplaintCnfBinding complaintCnfBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because every load step writes through it.
        complaintCnfBinding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_cnf);

        init();
    }

    private void init() {
        // Both extras are cast to ArrayList without a check. An absent extra gives null and an
        // empty list has no element 0, so either case makes the load methods throw.
        inUserDetails = (ArrayList<ModelUserDetails>) getIntent().getSerializableExtra(Constant.IN_USER_DETAILS);
        inComplaintDetails = (ArrayList<ModelUserComplaint>) getIntent().getSerializableExtra(Constant.IN_COMPLAINT_DETAILS);

        loadUserDetails();
        loadComplaintDetails();

    }

    private void loadUserDetails() {
        // Only the first entry is shown; the name line joins name and surname with one space.
        complaintCnfBinding.tvCnfUserName.setText(inUserDetails.get(0).getName() + " " + inUserDetails.get(0).getSurname());
        // getSex turns the stored code into a label, so an unknown code shows an empty field.
        complaintCnfBinding.tvCnfSex.setText(getSex(inUserDetails.get(0).getSex()));
        complaintCnfBinding.tvCnfMobile.setText(inUserDetails.get(0).getMobileNo());
        complaintCnfBinding.tvCnfDistritName.setText(inUserDetails.get(0).getDistrictName());
        complaintCnfBinding.tvCnfRationCardNo.setText(inUserDetails.get(0).getRationCardNo());
        complaintCnfBinding.tvCnfPostalAddress.setText(inUserDetails.get(0).getPostalAddress());
        complaintCnfBinding.tvCnfCityVillageName.setText(inUserDetails.get(0).getVillageCity());
        complaintCnfBinding.tvCnfEmailID.setText(inUserDetails.get(0).getEmailId());
        complaintCnfBinding.tvCnfLndLineNo.setText(inUserDetails.get(0).getLandlineNo());
    }

    private void loadComplaintDetails() {

        // Types "1" to "4" reveal more sections in turn. "1" shows only department, "2" adds
        // district, "3" adds block and urban/rural, and "4" adds ward/panchayat and FPS. Any other
        // code matches no case, so every section keeps its layout default and no complaint text is
        // set. A null type throws, as a switch on a null String does.
        switch (inComplaintDetails.get(0).getStrComplaintType()) {

            case "1":
                // Each case sets all six sections, so the result does not depend on their starting
                // visibility.
                complaintCnfBinding.layoutDepartment.setVisibility(View.VISIBLE);
                complaintCnfBinding.layoutDistrict.setVisibility(View.GONE);
                complaintCnfBinding.layoutBlock.setVisibility(View.GONE);
                complaintCnfBinding.layoutUrbanRural.setVisibility(View.GONE);
                complaintCnfBinding.layoutWardP.setVisibility(View.GONE);
                complaintCnfBinding.layoutFps.setVisibility(View.GONE);

                complaintCnfBinding.tvCnfComplaint.setText(inComplaintDetails.get(0).getComplaint());
                complaintCnfBinding.tvCnfRelated.setText(getComplaintType(inComplaintDetails.get(0).getStrComplaintType()));
                complaintCnfBinding.tvCnfDepartment.setText(inComplaintDetails.get(0).getStrDepartementName());

                break;

            case "2":
                complaintCnfBinding.layoutDepartment.setVisibility(View.VISIBLE);
                complaintCnfBinding.layoutDistrict.setVisibility(View.VISIBLE);
                complaintCnfBinding.layoutBlock.setVisibility(View.GONE);
                complaintCnfBinding.layoutUrbanRural.setVisibility(View.GONE);
                complaintCnfBinding.layoutWardP.setVisibility(View.GONE);
                complaintCnfBinding.layoutFps.setVisibility(View.GONE);

                complaintCnfBinding.tvCnfComplaint.setText(inComplaintDetails.get(0).getComplaint());
                complaintCnfBinding.tvCnfRelated.setText(getComplaintType(inComplaintDetails.get(0).getStrComplaintType()));
                complaintCnfBinding.tvCnfByDistrict.setText(inComplaintDetails.get(0).getStrDistrictNam());
                complaintCnfBinding.tvCnfDepartment.setText(inComplaintDetails.get(0).getStrDepartementName());
                break;

            case "3":
                complaintCnfBinding.layoutDepartment.setVisibility(View.VISIBLE);
                complaintCnfBinding.layoutDistrict.setVisibility(View.VISIBLE);
                complaintCnfBinding.layoutBlock.setVisibility(View.VISIBLE);
                complaintCnfBinding.layoutUrbanRural.setVisibility(View.VISIBLE);
                complaintCnfBinding.layoutWardP.setVisibility(View.GONE);
                complaintCnfBinding.layoutFps.setVisibility(View.GONE);

                complaintCnfBinding.tvCnfComplaint.setText(inComplaintDetails.get(0).getComplaint());
                complaintCnfBinding.tvCnfRelated.setText(getComplaintType(inComplaintDetails.get(0).getStrComplaintType()));
                complaintCnfBinding.tvCnfByDistrict.setText(inComplaintDetails.get(0).getStrDistrictNam());
                complaintCnfBinding.tvCnfBlock.setText(inComplaintDetails.get(0).getStrBlockName());
                complaintCnfBinding.tvCnfDepartment.setText(inComplaintDetails.get(0).getStrDepartementName());
                // getUR converts the stored code into its label; "R" maps the same as "r" because
                // the compare ignores case.
                complaintCnfBinding.tvCnfUrbanRural.setText(getUR(inComplaintDetails.get(0).getStrUrbanRural()));
                break;

            case "4":
                complaintCnfBinding.layoutDepartment.setVisibility(View.VISIBLE);
                complaintCnfBinding.layoutDistrict.setVisibility(View.VISIBLE);
                complaintCnfBinding.layoutBlock.setVisibility(View.VISIBLE);
                complaintCnfBinding.layoutUrbanRural.setVisibility(View.VISIBLE);
                complaintCnfBinding.layoutWardP.setVisibility(View.VISIBLE);
                complaintCnfBinding.layoutFps.setVisibility(View.VISIBLE);

                complaintCnfBinding.tvCnfComplaint.setText(inComplaintDetails.get(0).getComplaint());
                complaintCnfBinding.tvCnfRelated.setText(getComplaintType(inComplaintDetails.get(0).getStrComplaintType()));
                complaintCnfBinding.tvCnfByDistrict.setText(inComplaintDetails.get(0).getStrDistrictNam());
                complaintCnfBinding.tvCnfBlock.setText(inComplaintDetails.get(0).getStrBlockName());
                // The panchayat field is filled only for type "4", the one case that shows
                // layoutWardP.
                complaintCnfBinding.tvCnfPanchayat.setText(inComplaintDetails.get(0).getStrPname());
                complaintCnfBinding.tvCnfFPS.setText(inComplaintDetails.get(0).getStrFpsName());
                complaintCnfBinding.tvCnfDepartment.setText(inComplaintDetails.get(0).getStrDepartementName());
                complaintCnfBinding.tvCnfUrbanRural.setText(getUR(inComplaintDetails.get(0).getStrUrbanRural()));
                break;
        }
    }

    /**
     * Maps codes "1" to "4" to the level labels shown in tvCnfRelated, and any other code to an
     * empty string. The argument must not be null, because equalsIgnoreCase is called on it.
     */
    private String getComplaintType(String strComplaintType) {
        return strComplaintType.equalsIgnoreCase("1") ? "राज्य का"
                : strComplaintType.equalsIgnoreCase("2") ? "जिले का"
                : strComplaintType.equalsIgnoreCase("3") ? "शहर/विकासखंड का"
                : strComplaintType.equalsIgnoreCase("4") ? "एक उ.मू.की दुकान का" : "";
    }

    /**
     * Codes "1", "2" and "3" each get a label, and anything else gets an empty string. A null sex
     * throws before any compare.
     */
    private String getSex(String sex) {
        return sex.equalsIgnoreCase("1") ? "पुरुष"
                : sex.equalsIgnoreCase("2") ? "महिला"
                : sex.equalsIgnoreCase("3") ? "ट्रांसजेंडर" : "";
    }

    /**
     * Compares case-insensitively, so "U" and "u" give the same label; other values give an empty
     * string.
     */
    private String getUR(String strUrbanRural) {
        return strUrbanRural.equalsIgnoreCase("u") ? "शहरी" : strUrbanRural.equalsIgnoreCase("r") ? "ग्रामीण" : "";
    }
}
