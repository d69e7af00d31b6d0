/*
 * Runs the screen where a user files a complaint: a complaint type, then a chain of location
 * choices (district, urban/rural, block, panchayat or ward, FPS), a department and free text. Each
 * choice is kept in a String field that starts at "NA". Picking an item in one spinner resets the
 * fields and spinners below it, so no value from an old parent choice survives. The presenter is
 * asked to fetch each list and hands it back through the load* methods as an adapter. Submitting
 * sends every field to the presenter, and its result comes back through onSuccess or onError.
 */
package nic.pds.janbhagidaari.activity.complaint.complaintreg;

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
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelBlock;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelDepartment;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelFPS;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelPanchyat;
import nic.pds.janbhagidaari.activity.complaint.confirm.ComplaintCnfActivity;
import nic.pds.janbhagidaari.activity.complaint.userdetails.ModelDistrict;
import nic.pds.janbhagidaari.activity.complaint.userdetails.ModelUserDetails;
import nic.pds.janbhagidaari.databinding.ActivityComplaintBinding;
import nic.pds.janbhagidaari.helper.Constant;

public class ComplaintActivity extends AbstractActivity implements ComplaintRegisterView {
    private ActivityComplaintBinding complaintBinding;
    private ComplaintRegisterPresenter presenter;
    private ProgressDialog pd;

    /**
     * These hold the current selections and start at "NA", meaning nothing picked. A parent
     * listener puts them back to "NA" whenever it changes, and they are sent unchanged on submit,
     * so an unused level arrives as "NA".
     */
    private String strComplaintType = "NA", strDistritId = "NA", strDistrictName = "NA", strDepartmentID = "NA", strDepartmentName = "NA",
            strUrbanRural = "NA", strBlockId = "NA", strBlockName = "NA", strPid = "NA", strPName = "NA", strFpsID = "NA", strFpsName = "NA", strComplaint = "NA";

    /**
     * Read from the launching intent and passed on unchanged to the confirmation screen; it stays
     * null if the extra was absent.
     */
    private ArrayList<ModelUserDetails> inUserDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init() and the listeners below run, because both reach the
        // views through it.
        complaintBinding = DataBindingUtil.setContentView(this, R.layout.activity_complaint);

        // The cast is unchecked; it assumes the sender put an ArrayList of ModelUserDetails under
        // this key.
        inUserDetails = (ArrayList<ModelUserDetails>) getIntent().getSerializableExtra(Constant.IN_USER_DETAILS);

        /*Initial setup*/
        init();

        complaintBinding.spnComplaintType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder row, so choosing it or being reset to it changes
                // nothing here; the stored values remain as they were.
                if (position != 0) {
                    // The spinner position itself becomes the type code, so the fourth row
                    // (position 3) is sent as "3".
                    strComplaintType = String.valueOf(position);
                    // The levels below are put back on their placeholders, so their values go back
                    // to "NA" too.
                    strDistritId = strDistrictName = strUrbanRural = strBlockId = strBlockName = strPid = strPName = strFpsID = strFpsName = "NA";
                    // Each type shows a different set of rows: 1 shows only department; 2 shows
                    // district and department; 3 also shows urban/rural and block; 4 also shows
                    // panchayat.
                    switch (position) {
                        case 1:
                            complaintBinding.layoutDepartment.setVisibility(View.VISIBLE);
                            complaintBinding.layoutUrbanRural.setVisibility(View.GONE);
                            complaintBinding.layoutDistrict.setVisibility(View.GONE);
                            complaintBinding.layoutBlock.setVisibility(View.GONE);
                            complaintBinding.layoutPanchyat.setVisibility(View.GONE);
                            complaintBinding.layoutFps.setVisibility(View.GONE);

                            // Moving the spinners back to their placeholder hits the position-0
                            // guard in each listener, so their fields are cleared only by the
                            // assignment above.
                            complaintBinding.spnUrbanRural.setSelection(0);
                            complaintBinding.spnDistrict.setSelection(0);
                            complaintBinding.spnBlock.setSelection(0);
                            complaintBinding.spnPanchayat.setSelection(0);
                            complaintBinding.spnFps.setSelection(0);
                            // When the department selection actually changes to 0, its listener
                            // disables the submit button, so a department must be chosen again.
                            complaintBinding.spnDepartment.setSelection(0);
                            break;
                        case 2:
                            complaintBinding.layoutDistrict.setVisibility(View.VISIBLE);
                            complaintBinding.layoutBlock.setVisibility(View.GONE);
                            complaintBinding.layoutPanchyat.setVisibility(View.GONE);
                            complaintBinding.layoutFps.setVisibility(View.GONE);
                            complaintBinding.layoutUrbanRural.setVisibility(View.GONE);
                            complaintBinding.layoutDepartment.setVisibility(View.VISIBLE);

                            complaintBinding.spnUrbanRural.setSelection(0);
                            complaintBinding.spnBlock.setSelection(0);
                            complaintBinding.spnPanchayat.setSelection(0);
                            complaintBinding.spnFps.setSelection(0);
                            complaintBinding.spnDepartment.setSelection(0);
                            complaintBinding.spnDistrict.setSelection(0);
                            break;
                        case 3:
                            complaintBinding.layoutUrbanRural.setVisibility(View.VISIBLE);
                            complaintBinding.layoutDistrict.setVisibility(View.VISIBLE);
                            complaintBinding.layoutBlock.setVisibility(View.VISIBLE);
                            complaintBinding.layoutDepartment.setVisibility(View.VISIBLE);

                            complaintBinding.spnUrbanRural.setSelection(0);
                            complaintBinding.spnBlock.setSelection(0);
                            complaintBinding.spnPanchayat.setSelection(0);
                            complaintBinding.spnFps.setSelection(0);
                            complaintBinding.spnDepartment.setSelection(0);
                            complaintBinding.spnDistrict.setSelection(0);
                            break;
                        case 4:
                            complaintBinding.layoutPanchyat.setVisibility(View.VISIBLE);
                            complaintBinding.layoutDistrict.setVisibility(View.VISIBLE);
                            complaintBinding.layoutDepartment.setVisibility(View.VISIBLE);
                            complaintBinding.layoutUrbanRural.setVisibility(View.VISIBLE);
                            complaintBinding.layoutBlock.setVisibility(View.VISIBLE);

                            complaintBinding.spnUrbanRural.setSelection(0);
                            complaintBinding.spnBlock.setSelection(0);
                            complaintBinding.spnPanchayat.setSelection(0);
                            complaintBinding.spnFps.setSelection(0);
                            complaintBinding.spnDepartment.setSelection(0);
                            complaintBinding.spnDistrict.setSelection(0);
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        complaintBinding.spnDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // The cast needs the district adapter to hold ModelDistrict items; position 0
                    // is skipped above, so the placeholder is never cast.
                    strDistritId = ((ModelDistrict) parent.getItemAtPosition(position)).getDistrictId();
                    strDistrictName = ((ModelDistrict) parent.getItemAtPosition(position)).getDistrictName();

                    // A new district voids every lower level; the department spinner is reset too,
                    // which disables submit until a department is chosen again.
                    strUrbanRural = strBlockId = strBlockName = strPid = strPName = strFpsID = strFpsName = "NA";
                    complaintBinding.spnUrbanRural.setSelection(0);
                    complaintBinding.spnBlock.setSelection(0);
                    complaintBinding.spnPanchayat.setSelection(0);
                    complaintBinding.spnFps.setSelection(0);
                    complaintBinding.spnDepartment.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        complaintBinding.spnUrbanRural.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder is ignored here as well, so resetting this spinner to 0 from a
                // parent listener neither shows the block row nor starts a fetch.
                if (position != 0) {
                    strBlockId = strBlockName = strPid = strPName = strFpsID = strFpsName = "NA";
                    complaintBinding.spnBlock.setSelection(0);
                    complaintBinding.spnPanchayat.setSelection(0);
                    complaintBinding.spnFps.setSelection(0);
                    complaintBinding.spnDepartment.setSelection(0);

                    // The block row appears as soon as an area kind is picked.
                    complaintBinding.layoutBlock.setVisibility(View.VISIBLE);

                    // Position 1 gives the code "u" and position 2 gives "r"; the labels over the
                    // block and panchayat spinners also change with the choice.
                    if (position == 1) {
                        strUrbanRural = "u";
                        complaintBinding.tvBlockName.setText(getResources().getString(R.string.comp_block_rural));
                        complaintBinding.tvPanchyat.setText(getResources().getString(R.string.comp_ward_name));
                        // The current district id is sent, which is still "NA" if no district has
                        // been picked yet.
                        presenter.fetchBlock(strDistritId, strUrbanRural);
                    } else if (position == 2) {
                        strUrbanRural = "r";
                        complaintBinding.tvBlockName.setText(getResources().getString(R.string.comp_block));
                        complaintBinding.tvPanchyat.setText(getResources().getString(R.string.comp_panchayat_name));
                        presenter.fetchBlock(strDistritId, strUrbanRural);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        complaintBinding.spnBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a block voids the panchayat and FPS choices and resets department, so
                // submit stays off until a department is picked again.
                if (position != 0) {
                    strPid = strPName = strFpsID = strFpsName = "NA";
                    complaintBinding.spnPanchayat.setSelection(0);
                    complaintBinding.spnFps.setSelection(0);
                    complaintBinding.spnDepartment.setSelection(0);

                    // The id and name come from the ModelBlock at the chosen position, so the
                    // block adapter must hold that type.
                    strBlockId = ((ModelBlock) parent.getItemAtPosition(position)).getBlockId();
                    strBlockName = ((ModelBlock) parent.getItemAtPosition(position)).getBlockName();

                    // The whole chain chosen so far (district, area code, block) goes to the
                    // presenter.
                    presenter.fetchPanchyat(strDistritId, strUrbanRural, strBlockId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        complaintBinding.spnPanchayat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Only the FPS fields are cleared; the block and area above stay as chosen.
                    strFpsID = strFpsName = "NA";
                    complaintBinding.spnFps.setSelection(0);
                    complaintBinding.spnDepartment.setSelection(0);

                    strPid = ((ModelPanchyat) parent.getItemAtPosition(position)).getpId();
                    strPName = ((ModelPanchyat) parent.getItemAtPosition(position)).getpName();

                    // The FPS row is shown only once a panchayat is chosen, even when the
                    // complaint type is 4.
                    complaintBinding.layoutFps.setVisibility(View.VISIBLE);
                    presenter.fetchFps(strDistritId, strUrbanRural, strBlockId, strPid);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        complaintBinding.spnFps.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The FPS spinner is the last location level, so no fetch follows; only department
                // is reset.
                if (position != 0) {
                    complaintBinding.spnDepartment.setSelection(0);

                    strFpsID = ((ModelFPS) parent.getItemAtPosition(position)).getFpsID();
                    strFpsName = ((ModelFPS) parent.getItemAtPosition(position)).getFpsName();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        complaintBinding.spnDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Department is the only spinner that controls the button: a real department
                // enables submit and the placeholder disables it, whatever the other levels hold.
                if (position != 0) {
                    strDepartmentID = ((ModelDepartment) parent.getItemAtPosition(position)).getDepartmentId();
                    strDepartmentName = ((ModelDepartment) parent.getItemAtPosition(position)).getDepartmentName();

                    /*BUTTON ENABLE*/
                    complaintBinding.buttonViewComplaint.setEnabled(true);
                } else {
                    complaintBinding.buttonViewComplaint.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        complaintBinding.buttonViewComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so an empty or blank box is sent as "" rather than "NA".
                strComplaint = complaintBinding.edtCompllaint.getText().toString().trim();
                // Every field is passed, including ones still at "NA". Any check for missing values
                // happens in the presenter.
                presenter.checkComplaintRegister(strComplaint, strComplaintType, strDistritId, strDistrictName, strDepartmentID, strDepartmentName,
                        strBlockId, strBlockName, strUrbanRural, strPid, strPName, strFpsID, strFpsName);
            }
        });
    }

    /**
     * Creates the presenter and asks it to fill every spinner that does not depend on a parent
     * choice; block, panchayat and FPS lists are fetched later by the listeners.
     */
    private void init() {
        loadLocale(); // First
        // The presenter must exist before any listener fires, because the urban/rural, block and
        // panchayat listeners call it.
        presenter = new ComplaintRegisterPresenterCompl(this, this);

        /*Empty Spinner load*/
        presenter.loadEmptySpinner();
        /*LOAD District*/
        presenter.fetchDistrit();
        /*LOAD Complaint Type*/
        presenter.fetchComplaintType();
        /*LOAD Urban and Rural*/
        presenter.fetchVillageCity();
        /*Load Department*/
        presenter.fetchDepartment();
    }

    @Override
    public void onError(int icon, String msg) {
        // Shows the message in the error dialog provided by AbstractActivity, with the given icon.
        alerDialogError(msg, icon);
    }

    @Override
    public void onSuccess(ArrayList<ModelUserComplaint> complaint) {
        // Exactly one complaint record counts as success; an empty list or several records only
        // shows the toast and the screen stays open.
        if (complaint.size() == 1) {
            Intent intent = new Intent(ComplaintActivity.this, ComplaintCnfActivity.class);
            // The user details from the incoming intent and the returned record both go to the
            // confirmation screen.
            intent.putExtra(Constant.IN_USER_DETAILS, inUserDetails);
            intent.putExtra(Constant.IN_COMPLAINT_DETAILS, complaint);
            startActivity(intent);
        } else {
            Toast.makeText(this, "Some Internal Exception", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onShowProgress() {
        // A new dialog is made on each call and the field keeps only the latest, which is the one
        // onHideProgress and onDestroy dismiss.
        pd = new ProgressDialog(this);
        pd.setTitle(R.string.app_name);
        // Not cancelable, so back presses do not dismiss it while a request runs.
        pd.setCancelable(false);
        pd.setIndeterminate(true);
        pd.show();
    }

    @Override
    public void onHideProgress() {
        // pd is assigned only in onShowProgress, so that call must come first.
        pd.dismiss();
    }

    @Override
    protected void onDestroy() {
        // pd is null if progress was never shown; dismissing before destroy keeps a dialog from
        // outliving its window.
        if (pd != null) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void loadComplaintType(ArrayAdapter<String> complaintType) {
        // The adapter replaces the spinner's list; the listener above reads complaint types only
        // by position.
        complaintBinding.spnComplaintType.setAdapter(complaintType);
    }

    @Override
    public void loadDistrit(ArrayAdapter<ModelDistrict> districtAdapter) {
        // The district listener casts items from this adapter to ModelDistrict.
        complaintBinding.spnDistrict.setAdapter(districtAdapter);
    }

    @Override
    public void loadVillageCity(ArrayAdapter<String> villageCityAdapter) {
        // Position 1 of this adapter maps to "u" and position 2 to "r" in the listener above.
        complaintBinding.spnUrbanRural.setAdapter(villageCityAdapter);
    }

    @Override
    public void loadBlock(ArrayAdapter<ModelBlock> blockAdapter) {
        // Each fetchBlock result replaces the previous block list, so blocks from an earlier area
        // or district are dropped.
        complaintBinding.spnBlock.setAdapter(blockAdapter);
    }

    @Override
    public void loadPanchyat(ArrayAdapter<ModelPanchyat> panchyatAdapter) {
        // The panchayat listener casts items from this adapter to ModelPanchyat.
        complaintBinding.spnPanchayat.setAdapter(panchyatAdapter);
    }

    @Override
    public void loadFps(ArrayAdapter<ModelFPS> fpsAdapter) {
        // The FPS listener casts items from this adapter to ModelFPS.
        complaintBinding.spnFps.setAdapter(fpsAdapter);
    }

    @Override
    public void loadDepartment(ArrayAdapter<ModelDepartment> modelDepartmentArrayAdapter) {
        // The department listener casts items from this adapter to ModelDepartment, and its choice
        // alone decides whether submit is enabled.
        complaintBinding.spnDepartment.setAdapter(modelDepartmentArrayAdapter);
    }
}
