/*
 * Fetches the ration shop details for a card number and report type and shows them as numbered
 * label and value rows. onCreate reads both arguments, builds the row labels from rationShopTitle,
 * and starts AsyncTaskRationShop when online; onCreateView binds the list. The background step
 * stores the raw reply in rationShopInfo. onPostExecute then pairs each "_"-separated value with
 * the label at the same position and hands the rows to the adapter.
 */
package nic.pds.janbhagidaari.activity.pds.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.RationShopAdapter;
import nic.pds.janbhagidaari.helper.HelperRationShop;
import nic.pds.janbhagidaari.helper.HelperTitle;
import nic.pds.janbhagidaari.webService.ConnectionDetector;
import nic.pds.janbhagidaari.webService.WebService;

public class RationShopListFragment extends Fragment {

    /**
     * Raw reply, written in doInBackground and read in onPostExecute after the background step has
     * finished.
     */
    private String rationShopInfo;
    private String strRptType;
    private String strRationShopTitle;
    private String strCardNumber;

    ListView listViewRationShop;
    private ConnectionDetector connectionDetector;
    private ProgressDialog pd;
    private RationShopAdapter adptRationShop;
    private ArrayList<HelperRationShop> listRationShop = new ArrayList<>();
    /**
     * Row labels in reply order; index i labels value i, so the list's size caps how many values
     * can be shown.
     */
    private ArrayList<HelperTitle> listTitle = new ArrayList<>();

    /**
     * Eleven labels separated by ";"; their order must match the positions of the values in the
     * reply.
     */
    String rationShopTitle = "जिला;नगरीय निकाय/विकासखंड;वार्ड/पंचायत;ग्राम;दुकान का नाम;संचालनकर्ता एजेंसी के अध्यक्ष;सेल्समेन का नाम ;दुकान संचालन प्रारंभ करने की तिथि ;एजेंसी का प्रकार;दुकान संचालन दिवस;दुकान की सतर्कता समिति के अध्यक्ष";


    public RationShopListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        connectionDetector = new ConnectionDetector(getActivity());

        // Both keys should be present, because getString returns null for a missing key and the
        // value goes straight to the web service.
        strRptType = getArguments().getString("RADGRP");
        strCardNumber = getArguments().getString("CARDNUMBER");

        Log.d("RPTTYPE", strRptType);
        Log.d("CARDNUMBER", strCardNumber);

        // Built in onCreate before the task starts, so every label exists before onPostExecute
        // indexes listTitle.
        String classesStr[] = rationShopTitle.split(";");

        for ( int i = 0; i < classesStr.length; i++) {
            listTitle.add(new HelperTitle(classesStr[i]));

        }

        if (connectionDetector.isConnectedToInternet()) {
            // Started only when online; otherwise the dialog below is the only feedback and the
            // list stays empty.
            new AsyncTaskRationShop().execute();
        } else {
            final AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .create();
            alertDialog.setTitle(getResources().getString(R.string.app_name));
            alertDialog.setMessage(getResources().getString(R.string.internet_connection_msg));
            alertDialog.setIcon(R.drawable.ic_internet_off);
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    alertDialog.cancel();
                }
            });
            alertDialog.show();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_ration_shop_list, container, false);
        // Getting reference to the ListView
        listViewRationShop = v.findViewById(R.id.listViewRationShop);
        return v;
    }

    /** Called when Fetching Information from Server  and Set to Adapter **/
    public class AsyncTaskRationShop extends AsyncTask<String, String, String> {
        /** Called before the Task begins **/
        @Override
        protected void onPreExecute() {
            // Not cancelable, so it stays on screen until onPostExecute dismisses it.
            pd = new ProgressDialog(RationShopListFragment.this.getActivity());
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        /** Called to do in background **/
        @Override
        protected String doInBackground(String... param) {

            // The card number, report type and service method name go to the web service; the task
            // result itself is always null.
            rationShopInfo = WebService.getRationShop(strCardNumber, strRptType, "GetFPSDetails");
            return null;
        }

        /** Called after Finishing Task **/
        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }

            try {

                // The return leaves the list empty. A null reply throws NullPointerException here,
                // and the catch turns it into the server-issue toast.
                if (rationShopInfo.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(RationShopListFragment.this.getActivity(), R.string.some_server_issue, Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    return;
                }

                // Same early return for the no-data status; the comparison ignores case, so
                // "notfound" matches too.
                if (rationShopInfo.equalsIgnoreCase("NotFound")) {
                    Toast toast = Toast.makeText(RationShopListFragment.this.getActivity(), R.string.no_information_available, Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    return;
                }

                // Example: "a_b_c" gives three rows numbered 1 to 3 under the first three titles.
                // A value containing "_" is split into extra rows.
                String[] classResults = rationShopInfo.split("_");

                Log.d("Array :",""+classResults);

                int length=classResults.length;

                Log.d("RationCardInfo:-",""+classResults);

                // More than eleven values makes listTitle.get(i) throw IndexOutOfBoundsException,
                // which is caught below with the server-issue toast.
                for (int i = 0; i<classResults.length; i++) {

                    String results = classResults[i];

                    // The label comes from the same position as the value, so the reply's order
                    // decides which label each value gets.
                    strRationShopTitle = String.valueOf(listTitle.get(i).getTitle().toString());

                    // Row numbers are 1-based: index 0 is shown as "1".
                    listRationShop.add(new HelperRationShop(String.valueOf(i+1),strRationShopTitle, results));
                }

                // Built only after the loop, so a throw partway through leaves the list view
                // without an adapter.
                adptRationShop = new RationShopAdapter(RationShopListFragment.this.getActivity(), R.layout.custom_ration_shop, listRationShop);
                listViewRationShop.setAdapter(adptRationShop);

                //Hide Keyboard
                View view = RationShopListFragment.this.getActivity().getCurrentFocus();
                // getCurrentFocus is null when no view has focus, and then there is no window
                // token to hide the keyboard from.
                if (view != null) {
                    ((InputMethodManager) RationShopListFragment.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(RationShopListFragment.this.getActivity(), R.string.some_server_issue, Toast.LENGTH_LONG).show();
            }

            super.onPostExecute(result);
        }
    }




}
