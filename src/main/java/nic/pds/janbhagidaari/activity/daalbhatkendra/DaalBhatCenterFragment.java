/*
 * Each onCreateView starts one background fetch of every Daal-Bhaat centre. On the main thread the
 * reply is filtered to the district named in the arguments and shown in a ListView with 1-based
 * serial numbers. The progress dialog blocks input until the reply arrives. The isAdded check
 * stops a detached fragment from touching views or its activity.
 */
package nic.pds.janbhagidaari.activity.daalbhatkendra;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.DaalBhaatCenterAdapter;
import nic.pds.janbhagidaari.helper.HelperDaalBhat;
import nic.pds.janbhagidaari.webService.WebService;

/**
 * Lists the Daal-Bhaat centres of the district passed as "DISTRICT_NAME" (every centre when no
 * district is chosen yet). The reply is district#centre#address#owner records joined by '$'.
 */
public class DaalBhatCenterFragment extends Fragment {

    private ListView listViewDaalBhatCenter;
    private ProgressDialog pd;
    /**
     * strDistrictName drives the filter, and null means no filter. strDaalBhatCenter carries the
     * reply from the worker thread to onPostExecute.
     */
    private String strDistrictId, strDistrictName, strDaalBhatCenter;
    private ArrayList<HelperDaalBhat> listDaalBhat = new ArrayList<HelperDaalBhat>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both names stay null, so every centre is listed.
        if (getArguments() != null) {
            strDistrictId = getArguments().getString("DISTRICT_ID");
            strDistrictName = getArguments().getString("DISTRICT_NAME");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daal_bhat_center, container, false);
        listViewDaalBhatCenter = view.findViewById(R.id.listViewDaalBhatCenter);
        // The fetch reruns whenever the view is recreated, e.g. on return from the back stack. The
        // list field survives that, which is why onPostExecute clears it.
        new AsyncTaskDaalBhatCenter().execute();
        return view;
    }

    public class AsyncTaskDaalBhatCenter extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Uses the fragment's current activity as the dialog's context.
            pd = new ProgressDialog(getActivity());
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            strDaalBhatCenter = WebService.getDaalBhatCenter("GetDaalBhatCenter");
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pd != null) {
                pd.dismiss();
            }
            // The fragment may have been replaced by a newer district choice meanwhile.
            if (!isAdded()) return;
            try {
                if (strDaalBhatCenter.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                // Without this, a second fetch after view recreation would append duplicates to
                // the surviving list.
                listDaalBhat.clear();
                int i = 0;
                for (String aCenter : strDaalBhatCenter.split("\\$")) {
                    // A plain split drops trailing empty fields, so "D#C#A#" yields only three and
                    // arr[3] throws. The catch then skips setAdapter, leaving the list unshown.
                    String[] arr = aCenter.split("#");
                    // Matching trims both sides and ignores case, so "Raipur " matches "raipur".
                    // Skipped records do not advance i, so serial numbers run 1..n without gaps.
                    if (strDistrictName != null && !strDistrictName.trim().equalsIgnoreCase(arr[0].trim())) continue;
                    i = i + 1;
                    listDaalBhat.add(new HelperDaalBhat("" + i, arr[0], arr[1], arr[2], arr[3]));
                }
                listViewDaalBhatCenter.setAdapter(new DaalBhaatCenterAdapter(getActivity(), R.layout.custom_daal_bhat_center, listDaalBhat));
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(s);
        }
    }
}
