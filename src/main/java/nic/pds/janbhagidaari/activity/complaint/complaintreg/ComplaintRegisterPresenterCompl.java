/*
 * Validates a complaint form and supplies the data for its dropdowns to a ComplaintRegisterView.
 * The complaint-type, urban/rural and department lists are built from fixed in-memory arrays and
 * handed over as adapters straight away. District, block, panchayat and FPS lookups first check
 * connectivity, then start an AsyncTaskComplaint with a method constant and the parent IDs chosen
 * so far. loadEmptySpinner seeds the four location spinners with one "0" entry each.
 * checkComplaintRegister is the final step: it checks the fields that the chosen complaint type
 * requires, then reports either the packed complaint or the first missing field to the view.
 */
package nic.pds.janbhagidaari.activity.complaint.complaintreg;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelBlock;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelDepartment;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelFPS;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelPanchyat;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.network.AsyncTaskComplaint;
import nic.pds.janbhagidaari.activity.complaint.userdetails.ModelDistrict;
import nic.pds.janbhagidaari.helper.Constant;
import nic.pds.janbhagidaari.webService.ConnectionDetector;

public class ComplaintRegisterPresenterCompl implements ComplaintRegisterPresenter {
    private Context context;
    private ComplaintRegisterView complaintRegisterView;
    /**
     * These lists are reassigned by the fetch methods and by loadEmptySpinner, but only
     * fetchDepartment and loadEmptySpinner ever add entries to them.
     */
    private ArrayList<ModelDistrict> listDistrict;
    private ArrayList<ModelBlock> listBlock;
    private ArrayList<ModelFPS> fpsArrayList;
    private ArrayList<ModelDepartment> departmentArrayList;
    private String serverResponse;
    private ArrayList<ModelPanchyat> listPanchyat;
    /**
     * Created once in the constructor and consulted before every network fetch, so no task starts
     * while offline.
     */
    private ConnectionDetector connectionDetector;
    /**
     * Entries are shown in this order, and index 0 is the prompt row rather than a real type.
     */
    private String[] complaintType = {"चयन करे", "राज्य का", "जिले का", "शहर/विकासखंड का", "एक उ.मू.की दुकान का"};
    private String[] urbanRural = {"चयन करे", "शहरी", "ग्रामीण"};

    /**
     * The context is used for the adapters, for string resources and for the connection check.
     */
    public ComplaintRegisterPresenterCompl(Context context, ComplaintRegisterView complaintRegisterView) {
        this.context = context;
        this.complaintRegisterView = complaintRegisterView;
        connectionDetector = new ConnectionDetector(context);
    }

    /**
     * Checks are nested, so the first failure wins and stops the method, and each failure calls
     * onError with the warning icon. A field counts as missing when it is empty or equals "NA"
     * ignoring case, so "na" is rejected too. Fields that a type does not need are never checked
     * and go into ModelUserComplaint exactly as passed.
     */
    @Override
    public void checkComplaintRegister(String complaint, String complaint_type, String district_id, String distric_name, String department_id, String department_name, String block_id, String block_name, String urban_rural, String panchyat_id, String panchyat_name, String fps_id, String fps_name) {
        // complaint_type must be non-null, because switching on a null String throws
        // NullPointerException; any value other than "1" to "4" produces no callback at all.
        switch (complaint_type) {
            // Type "1" needs only the complaint text and a department.
            case "1":
                if (!complaint.isEmpty() && !complaint.equalsIgnoreCase("NA")) {
                    if (!department_id.isEmpty() && !department_id.equalsIgnoreCase("NA")) {
                        // On success the single complaint is wrapped in a one-element list for
                        // onSuccess.
                        ArrayList<ModelUserComplaint> modelUserComplaintArrayList = new ArrayList<>();
                        modelUserComplaintArrayList.add(new ModelUserComplaint(complaint, complaint_type, district_id, distric_name, department_id, department_name, block_id, block_name, urban_rural, panchyat_id, panchyat_name, fps_id, fps_name));
                        complaintRegisterView.onSuccess(modelUserComplaintArrayList);

                    } else {
                        complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया डिपार्टमेंट का चयन करे ");
                    }

                } else {
                    complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया शिकायत लिखे ");
                }
                break;
            // Type "2" adds a district check between the complaint text and the department.
            case "2":
                if (!complaint.isEmpty() && !complaint.equalsIgnoreCase("NA")) {
                    if (!district_id.isEmpty() && !district_id.isEmpty() && !district_id.equalsIgnoreCase("NA")) {
                        if (!department_id.isEmpty() && !department_id.equalsIgnoreCase("NA")) {
                            ArrayList<ModelUserComplaint> modelUserComplaintArrayList = new ArrayList<>();
                            modelUserComplaintArrayList.add(new ModelUserComplaint(complaint, complaint_type, district_id, distric_name, department_id, department_name, block_id, block_name, urban_rural, panchyat_id, panchyat_name, fps_id, fps_name));
                            complaintRegisterView.onSuccess(modelUserComplaintArrayList);

                        } else {
                            complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया डिपार्टमेंट का चयन करे ");
                        }

                    } else {
                        complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया जिले  का चयन करे ");
                    }

                } else {
                    complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया शिकायत लिखे ");
                }
                break;
            // Type "3" checks district, then urban/rural, then block, with department last.
            // Example: complaint "x", district "5", urban_rural "NA" fails at urban/rural, so the
            // block is never examined.
            case "3":
                if (!complaint.isEmpty() && !complaint.equalsIgnoreCase("NA")) {
                    if (!district_id.isEmpty() && !district_id.isEmpty() && !district_id.equalsIgnoreCase("NA")) {
                        if (!urban_rural.isEmpty() && !urban_rural.isEmpty() && !urban_rural.equalsIgnoreCase("NA")) {
                            if (!block_id.isEmpty() && !block_id.isEmpty() && !block_id.equalsIgnoreCase("NA")) {
                                if (!department_id.isEmpty() && !department_id.equalsIgnoreCase("NA")) {
                                    ArrayList<ModelUserComplaint> modelUserComplaintArrayList = new ArrayList<>();
                                    modelUserComplaintArrayList.add(new ModelUserComplaint(complaint, complaint_type, district_id, distric_name, department_id, department_name, block_id, block_name, urban_rural, panchyat_id, panchyat_name, fps_id, fps_name));
                                    complaintRegisterView.onSuccess(modelUserComplaintArrayList);

                                } else {
                                    complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया डिपार्टमेंट का चयन करे ");
                                }

                            } else {
                                complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया शहर/विकासखंड का चयन करे ");
                            }

                        } else {
                            complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया शहरी/ग्रामीण  का चयन करे ");
                        }

                    } else {
                        complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया जिले  का चयन करे ");
                    }

                } else {
                    complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया शिकायत लिखे ");
                }
                break;

            // Type "4" checks every level, with panchayat and FPS after block and department still
            // last, so a form missing both the FPS and the department reports the FPS first.
            case "4":
                if (!complaint.isEmpty() && !complaint.equalsIgnoreCase("NA")) {
                    if (!district_id.isEmpty() && !district_id.isEmpty() && !district_id.equalsIgnoreCase("NA")) {
                        if (!urban_rural.isEmpty() && !urban_rural.isEmpty() && !urban_rural.equalsIgnoreCase("NA")) {
                            if (!block_id.isEmpty() && !block_id.isEmpty() && !block_id.equalsIgnoreCase("NA")) {

                                if (!panchyat_id.isEmpty() && !panchyat_id.isEmpty() && !panchyat_id.equalsIgnoreCase("NA")) {


                                    if (!fps_id.isEmpty() && !fps_id.isEmpty() && !fps_id.equalsIgnoreCase("NA")) {

                                        if (!department_id.isEmpty() && !department_id.equalsIgnoreCase("NA")) {
                                            ArrayList<ModelUserComplaint> modelUserComplaintArrayList = new ArrayList<>();
                                            modelUserComplaintArrayList.add(new ModelUserComplaint(complaint, complaint_type, district_id, distric_name, department_id, department_name, block_id, block_name, urban_rural, panchyat_id, panchyat_name, fps_id, fps_name));
                                            complaintRegisterView.onSuccess(modelUserComplaintArrayList);

                                        } else {
                                            complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया डिपार्टमेंट का चयन करे ");
                                        }
                                    } else {
                                        complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया उ.मु.दुकान का चयन करे ");
                                    }

                                } else {
                                    complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया पंचायत/वार्ड का चयन करे ");
                                }


                            } else {
                                complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया शहर/विकासखंड का चयन करे ");
                            }

                        } else {
                            complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया शहरी/ग्रामीण  का चयन करे ");
                        }

                    } else {
                        complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया जिले  का चयन करे ");
                    }

                } else {
                    complaintRegisterView.onError(R.drawable.ic_ctz_warning, "कृपया शिकायत लिखे ");
                }

                break;
        }

    }

    /**
     * Runs synchronously, with no network call.
     */
    @Override
    public void fetchComplaintType() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, complaintType);
        complaintRegisterView.loadComplaintType(adapter);
    }

    /**
     * Resets listDistrict to empty. When offline it calls onError with the internet-off icon and
     * the connection message, and starts no task. Unlike the block, panchayat and FPS fetches,
     * execute here is not wrapped in try/catch.
     */
    @Override
    public void fetchDistrit() {
        listDistrict = new ArrayList<>();
        if (connectionDetector.isConnectedToInternet()) {
            new AsyncTaskComplaint(context, complaintRegisterView, Constant.METHOD_FOR_DISTRICT).execute();
        } else {
            complaintRegisterView.onError(R.drawable.ic_internet_off, context.getString(R.string.internet_connection_msg));
        }
    }

    @Override
    public void fetchVillageCity() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, urbanRural);
        complaintRegisterView.loadVillageCity(adapter);
    }


    /**
     * Passes districtID and s to the task with the block method constant. An exception while
     * creating or starting the task is only printed, so the view gets no onError for it.
     */
    @Override
    public void fetchBlock(String districtID, String s) {
        if (connectionDetector.isConnectedToInternet()) {
            try {
                new AsyncTaskComplaint(context, complaintRegisterView, districtID, s, Constant.METHOD_FOR_BLOCK).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            complaintRegisterView.onError(R.drawable.ic_internet_off, context.getString(R.string.internet_connection_msg));
        }

    }

    /**
     * The same as fetchBlock plus blockID, in the order district, s, block; the task constructor
     * is chosen by this argument list.
     */
    @Override
    public void fetchPanchyat(String districtID, String s, String blockID) {

        listPanchyat = new ArrayList<>();
        if (connectionDetector.isConnectedToInternet()) {
            try {

                new AsyncTaskComplaint(context, complaintRegisterView, districtID, s, blockID, Constant.METHOD_FOR_PANCHYAT).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            complaintRegisterView.onError(R.drawable.ic_internet_off, context.getString(R.string.internet_connection_msg));
        }

    }

    /**
     * Adds panchayatID after the block, so each deeper lookup needs the IDs of every level above
     * it.
     */
    @Override
    public void fetchFps(String districtID, String s, String blockID, String panchayatID) {


        fpsArrayList = new ArrayList<>();
        if (connectionDetector.isConnectedToInternet()) {
            try {

                new AsyncTaskComplaint(context, complaintRegisterView, districtID, s, blockID, panchayatID, Constant.METHOD_FOR_FPS).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            complaintRegisterView.onError(R.drawable.ic_internet_off, context.getString(R.string.internet_connection_msg));
        }


    }

    /**
     * The list is rebuilt from scratch on each call, with IDs "0" to "5" and "0" as the prompt
     * row.
     */
    @Override
    public void fetchDepartment() {
        departmentArrayList = new ArrayList<>();
        departmentArrayList.add(new ModelDepartment("0", "चयन करे"));
        departmentArrayList.add(new ModelDepartment("1", "Department of Food"));
        departmentArrayList.add(new ModelDepartment("2", "Nagrik Aaporti Nigam"));
        departmentArrayList.add(new ModelDepartment("3", "Markfed"));
        departmentArrayList.add(new ModelDepartment("4", "Directorate of weight and Measurment"));
        departmentArrayList.add(new ModelDepartment("5", "Consumer Protection"));
        // The spinner text for each row comes from that ModelDepartment's toString().
        ArrayAdapter<ModelDepartment> adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, departmentArrayList);
        complaintRegisterView.loadDepartment(adapter);
    }

    /**
     * Replaces all four location lists with one-row lists and gives each one to the view in a
     * fresh adapter, so any earlier adapters no longer share these lists.
     */
    @Override
    public void loadEmptySpinner() {
        listDistrict = new ArrayList<>();
        listPanchyat = new ArrayList<>();
        listBlock = new ArrayList<>();
        fpsArrayList = new ArrayList<>();
        listDistrict.add(new ModelDistrict("0", "चयन करे"));
        listPanchyat.add(new ModelPanchyat("0", "चयन करे"));
        listBlock.add(new ModelBlock("0", "चयन करे"));
        fpsArrayList.add(new ModelFPS("0", "चयन करे"));
        ArrayAdapter<ModelDistrict> adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, listDistrict);
        complaintRegisterView.loadDistrit(adapter);
        // With this flag set, add, insert, remove and clear on the adapter call
        // notifyDataSetChanged, so later changes redraw the spinner. The flag is set after the
        // view already holds the adapter.
        adapter.setNotifyOnChange(true);
        ArrayAdapter<ModelBlock> adapterBlock = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, listBlock);
        complaintRegisterView.loadBlock(adapterBlock);
        adapterBlock.setNotifyOnChange(true);
        ArrayAdapter<ModelPanchyat> adapterPanchayat = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, listPanchyat);
        complaintRegisterView.loadPanchyat(adapterPanchayat);
        adapterPanchayat.setNotifyOnChange(true);
        ArrayAdapter<ModelFPS> adapterFSP = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, fpsArrayList);
        complaintRegisterView.loadFps(adapterFSP);
        adapterFSP.setNotifyOnChange(true);
    }


}
