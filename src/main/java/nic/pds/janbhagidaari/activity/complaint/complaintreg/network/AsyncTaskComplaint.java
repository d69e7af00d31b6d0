/*
 * Fetches one lookup list from the web service on a background thread and turns it into a dropdown
 * adapter for the complaint form. The constructor chosen stores the IDs that the named service
 * method needs. callServer picks the WebService call by methodName and keeps the raw reply in
 * srvResponse. onPostExecute then maps methodName to a parser, which splits the '#' and '|' reply
 * into model objects behind a leading placeholder with ID "0". The parser passes an ArrayAdapter
 * to the matching ComplaintRegisterView load method. Progress is shown before the call and hidden
 * after it, and an empty or unparsable reply ends in onError.
 */
package nic.pds.janbhagidaari.activity.complaint.complaintreg.network;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.ComplaintRegisterView;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelBlock;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelDepartment;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelFPS;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.model.ModelPanchyat;
import nic.pds.janbhagidaari.activity.complaint.userdetails.ModelDistrict;
import nic.pds.janbhagidaari.webService.IWsdl2CodeEvents;
import nic.pds.janbhagidaari.webService.WebService;

public class AsyncTaskComplaint extends AsyncTask<String, String, String> implements IWsdl2CodeEvents {

    /**
     * srvResponse is written on the background thread in callServer and read in onPostExecute. It
     * stays null when the call throws or methodName matches no case.
     */
    private String srvResponse, methodName;

    private Context context;
    private ComplaintRegisterView complaintRegisterView;

    private ArrayList<ModelDistrict> listDistrict;
    private ArrayList<ModelBlock> listBlock;
    private ArrayList<ModelDepartment> departmentArrayList;
    private ArrayList<ModelFPS> fpsArrayList;
    /**
     * Which of these are set depends on the constructor used; any left unset are passed to the web
     * service as null.
     */
    private String districtId, code, urId, blockId, wardID;
    private ArrayList<ModelPanchyat> listPanchyat;

    public AsyncTaskComplaint(Context context, ComplaintRegisterView complaintRegisterView, String methodName) {
        this.context = context;
        this.complaintRegisterView = complaintRegisterView;
        this.methodName = methodName;
    }

    /**
     * Sets districtId and code, which callServer reads for GetBlock_NNN.
     */
    public AsyncTaskComplaint(Context context, ComplaintRegisterView complaintRegisterView, String districtId, String code, String methodName) {
        this.context = context;
        this.complaintRegisterView = complaintRegisterView;
        this.districtId = districtId;
        this.code = code;
        this.methodName = methodName;
    }

    /**
     * Leaves wardID null, which fits getPanchayat because callServer sends only districtId and
     * urId for it; blockId is stored but that call does not pass it.
     */
    public AsyncTaskComplaint(Context context, ComplaintRegisterView complaintRegisterView, String districtId, String urId, String blockId, String methodName) {
        this.context = context;
        this.complaintRegisterView = complaintRegisterView;
        this.districtId = districtId;
        this.urId = urId;
        this.blockId = blockId;
        this.methodName = methodName;
    }


    public AsyncTaskComplaint(Context context, ComplaintRegisterView complaintRegisterView, String districtId, String urId, String blockId, String wardID, String methodName) {
        this.context = context;
        this.complaintRegisterView = complaintRegisterView;
        this.districtId = districtId;
        this.urId = urId;
        this.blockId = blockId;
        this.wardID = wardID;
        this.methodName = methodName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so the progress indicator is visible for
        // the whole network call.
        complaintRegisterView.onShowProgress();
    }

    @Override
    protected String doInBackground(String... params) {
        // Any exception from the call is printed and swallowed. srvResponse then stays null, and
        // onPostExecute takes its error branch; the returned null is not used.
        try {
            callServer(methodName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        // A null reply, the literal text "null" in any letter case, or an empty string all go to
        // the error branch. The null check must come first, or the other two calls would throw.
        if (srvResponse != null && !srvResponse.equalsIgnoreCase("null") && !srvResponse.isEmpty()) {
            try {
                int method;

                // Maps the name to a number so that an unknown name selects no parser. Such a name
                // also leaves srvResponse null in callServer, so it lands in the else branch.
                switch (methodName) {

                    case "GetDistricts":
                        method = 0;
                        break;

                    case "GetBlock_NNN":
                        method = 1;
                        break;

                    case "GetFPSList":
                        method = 2;
                        break;

                    case "getPanchayat":
                        method = 3;
                        break;

                    default:
                        method = -1;
                        break;
                }


                switch (method) {

                    case 0:
                        methodDistrict(srvResponse);
                        break;

                    case 1:
                        methodBlock(srvResponse);
                        break;

                    case 2:
                        methodFps(srvResponse);
                        break;

                    case 3:
                        methodWardPanchyat(srvResponse);
                        break;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                complaintRegisterView.onHideProgress();
                complaintRegisterView.onError(R.drawable.ic_ctz_warning, "Unable to find get valid response from server. Please try again... " + srvResponse);
            }
            // Runs after both a normal parse and the catch block, so the progress indicator is
            // hidden either way.
            complaintRegisterView.onHideProgress();
        } else {
            complaintRegisterView.onHideProgress();
            complaintRegisterView.onError(R.drawable.ic_ctz_warning, "Unable to find get valid response from server. Please try again... " + srvResponse);
        }
    }


    /**
     * These event callbacks have no body; the reply is taken from the return value of the
     * WebService call in callServer.
     */
    @Override
    public void Wsdl2CodeStartedRequest() {

    }

    @Override
    public void Wsdl2CodeFinished(String s, Object o) {

    }

    @Override
    public void Wsdl2CodeEndedRequest() {

    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception e) {

    }


    public void callServer(String methodName) throws Exception {
        WebService webService = new WebService(this, WebService.WSDL_LIVE);

        // Each case sends only the stored IDs its service method needs; for example, GetBlock_NNN
        // sends districtId and code. A name outside these four cases leaves srvResponse unchanged.
        switch (methodName) {

            case "GetDistricts":
                srvResponse = webService.getServerData(methodName);
                break;

            case "GetBlock_NNN":
                srvResponse = webService.getBlockComp(districtId, code, methodName);
                break;

            case "GetFPSList":
                srvResponse = webService.getFPSComp(districtId, urId, blockId, wardID, methodName);
                break;

            case "getPanchayat":
                srvResponse = webService.getWardPanchyat(districtId, urId, methodName);
                break;
        }
    }


    /**
     * Reply format: records split on '#', and ID and name split on '|'. For example, "5|A#7|B"
     * gives three entries: the placeholder with ID "0", then ("5","A") and ("7","B"). A record
     * without a '|' name part throws ArrayIndexOutOfBoundsException, which is caught in
     * onPostExecute: no list is loaded and the view gets the error.
     */
    public void methodDistrict(String districtList) {


        listDistrict = new ArrayList<ModelDistrict>();

        listDistrict.add(new ModelDistrict("0", "चयन करे"));
        String str = districtList;
        // '[#]' is a regex character class, so '#' is matched literally. String.split also drops
        // trailing empty strings, so "5|A#" yields one record.
        String delims = "[#]";
        String value[] = str.split(delims);

        for (int i = 0; i < value.length; i++) {

            String d = value[i];
            // The character class keeps the pipe literal, whereas a bare "|" regex matches the
            // empty string and would split between every character.
            String delims1 = "[|]";
            String val[] = d.split(delims1);
            String did = val[0];
            String dname = val[1];

            ModelDistrict modelDistrict = new ModelDistrict(did, dname);
            listDistrict.add(modelDistrict);
        }


        // ArrayAdapter shows each item by its toString, and the placeholder stays at position 0.
        ArrayAdapter<ModelDistrict> districtAdapter = new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, listDistrict);
        complaintRegisterView.loadDistrit(districtAdapter);
        // This is enabled after the adapter is handed over, but later add, remove or clear calls
        // on the adapter still refresh the dropdown.
        districtAdapter.setNotifyOnChange(true);

    }


    /**
     * Uses the same parsing as methodDistrict for block records: "12|X#13|Y" gives the
     * placeholder, then ("12","X") and ("13","Y").
     */
    public void methodBlock(String blockList) {


        listBlock = new ArrayList<ModelBlock>();

        listBlock.add(new ModelBlock("0", "चयन करे"));
        String str = blockList;
        String delims = "[#]";
        String value[] = str.split(delims);

        for (int i = 0; i < value.length; i++) {

            String d = value[i];
            String delims1 = "[|]";
            String val[] = d.split(delims1);
            String bid = val[0];
            String bname = val[1];

            ModelBlock modelBlock = new ModelBlock(bid, bname);
            listBlock.add(modelBlock);
        }


        ArrayAdapter<ModelBlock> districtAdapter = new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, listBlock);
        complaintRegisterView.loadBlock(districtAdapter);
        districtAdapter.setNotifyOnChange(true);

    }


    public void methodFps(String fpsList) {

        fpsArrayList = new ArrayList<ModelFPS>();

        fpsArrayList.add(new ModelFPS("0", "चयन करे"));

        String str = fpsList;
        String delims = "[#]";
        String value[] = str.split(delims);

        for (int i = 0; i < value.length; i++) {

            String d = value[i];
            String delims1 = "[|]";
            String val[] = d.split(delims1);
            String deptId = val[0];
            String deptName = val[1];

            ModelFPS modelFPS = new ModelFPS(deptId, deptName);
            fpsArrayList.add(modelFPS);
        }

        ArrayAdapter<ModelFPS> departmentAdapter = new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, fpsArrayList);
        complaintRegisterView.loadFps(departmentAdapter);
        departmentAdapter.setNotifyOnChange(true);

    }


    /**
     * Parses the getPanchayat reply the same way into ModelPanchyat entries for loadPanchyat. An
     * empty reply never reaches here, because onPostExecute rejects it first.
     */
    public void methodWardPanchyat(String fpsList) {

        listPanchyat = new ArrayList<ModelPanchyat>();

        listPanchyat.add(new ModelPanchyat("0", "चयन करे"));

        String str = fpsList;
        String delims = "[#]";
        String value[] = str.split(delims);

        for (int i = 0; i < value.length; i++) {

            String d = value[i];
            String delims1 = "[|]";
            String val[] = d.split(delims1);
            String deptId = val[0];
            String deptName = val[1];

            ModelPanchyat modelPanchyat = new ModelPanchyat(deptId, deptName);
            listPanchyat.add(modelPanchyat);
        }

        ArrayAdapter<ModelPanchyat> departmentAdapter = new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, listPanchyat);
        complaintRegisterView.loadPanchyat(departmentAdapter);
        departmentAdapter.setNotifyOnChange(true);

    }


}
