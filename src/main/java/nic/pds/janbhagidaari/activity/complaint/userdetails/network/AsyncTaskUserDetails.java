/*
 * Fetches data for the user-details screen from the web service on a background thread and passes
 * it to the view on the main thread. Only the "GetDistricts" method name does anything: callServer
 * stores the raw reply in srvResponse, and onPostExecute parses that reply into a district adapter
 * for the view's spinner. Progress is shown before the call and hidden after it, on both the
 * success and the error path.
 */
package nic.pds.janbhagidaari.activity.complaint.userdetails.network;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.complaint.userdetails.CompUserDetailsView;
import nic.pds.janbhagidaari.activity.complaint.userdetails.ModelDistrict;
import nic.pds.janbhagidaari.webService.IWsdl2CodeEvents;
import nic.pds.janbhagidaari.webService.WebService;

public class AsyncTaskUserDetails extends AsyncTask<String, String, String> implements IWsdl2CodeEvents {
    private Context context;
    private CompUserDetailsView complaintRegisterView;
    private String methodName;
    private ArrayList<ModelDistrict> listDistrict;
    private String srvResponse;

    public AsyncTaskUserDetails(Context context, CompUserDetailsView complaintRegisterView, String methodName) {
        this.context = context;
        this.complaintRegisterView = complaintRegisterView;
        this.methodName = methodName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        complaintRegisterView.onShowProgress();
    }

    @Override
    protected String doInBackground(String... strings) {
        // Any exception is swallowed and srvResponse stays null, so onPostExecute takes the error
        // branch; the return value is never used.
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
        // A missing reply, the text "null" in any case, or an empty string counts as no data and
        // ends in an error dialog that appends the raw reply.
        if (srvResponse != null && !srvResponse.equalsIgnoreCase("null") && !srvResponse.isEmpty()) {
            try {
                switch (methodName) {
                    case "GetDistricts": {
                        methodDistrict(srvResponse);
                        break;
                    }
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                complaintRegisterView.onHideProgress();
                complaintRegisterView.onError(R.drawable.ic_ctz_warning, "Unable to find get valid response from server. Please try again... " + srvResponse);
            }
            complaintRegisterView.onHideProgress();
        } else {
            complaintRegisterView.onHideProgress();
            complaintRegisterView.onError(R.drawable.ic_ctz_warning, "Unable to find get valid response from server. Please try again... " + srvResponse);
        }
    }

    /**
     * WebService gets this task as its listener, but these callbacks do nothing; the result comes
     * from the return value of getServerData.
     */
    @Override
    public void Wsdl2CodeStartedRequest() {

    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {

    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {

    }

    @Override
    public void Wsdl2CodeEndedRequest() {

    }

    public void callServer(String methodName) throws Exception {
        WebService webService = new WebService(this, WebService.WSDL_LIVE);
        switch (methodName) {
            case "GetDistricts": {
                srvResponse = webService.getServerData(methodName);
                break;
            }
            default:
                break;
        }
    }

    // Response format: records separated by '#', each record "districtId|districtName"
    public void methodDistrict(String srvRes) {
        // The "0" prompt row comes first, matching the placeholder list. For example, "5|A#7|B"
        // splits into the records "5|A" and "7|B", which gives the rows ("0", prompt), ("5", "A")
        // and ("7", "B").
        listDistrict = new ArrayList<>();
        listDistrict.add(new ModelDistrict("0", "चयन करे"));
        String records[] = srvRes.split("#");
        for (int i = 0; i < records.length; i++) {
            // The pipe is escaped because split takes a regular expression; a record without a
            // pipe makes fields[1] throw.
            String fields[] = records[i].split("\\|");
            String districtId = fields[0];
            String districtName = fields[1];
            listDistrict.add(new ModelDistrict(districtId, districtName));
        }
        ArrayAdapter<ModelDistrict> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, listDistrict);
        complaintRegisterView.loadDistrit(arrayAdapter);
        arrayAdapter.setNotifyOnChange(true);
    }
}
