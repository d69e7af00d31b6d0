/*
 * Fetches one farmer's record from a web service and shows it in seven text fields. onCreate reads
 * FARMER_ID and APPCODE from the arguments and starts the background task if the device is online;
 * otherwise it only shows an alert. onCreateView binds the seven TextViews, and the task's
 * onPostExecute splits the '#'-separated reply and fills them. The reply travels from the worker
 * thread to the UI thread through the strFarmerDetails field, not through the task's return value.
 * The progress dialog lives in the shared pd field so the post step can dismiss it.
 */
package nic.pds.janbhagidaari.activity.paddy;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.webService.ConnectionDetector;
import nic.pds.janbhagidaari.webService.WebService;

public class FarmerDetailsFragment  extends Fragment {

    private ConnectionDetector connectionDetector;
    private ProgressDialog pd;

    private String strFarmerDetails;
    private String strDistName;
    private String strUparzenCenter;
    private String strFarmerName;
    private String strFatherName;
    private String strTotalRakba;
    private String strTotalPaddyRakba;
    private String strTotalSellingPaddy;

    private TextView tvDistirctF,tvUparzenCenter,tvFarmerName,tvFatherName,tvTotalRakba,tvTotalPaddyRakba,tvTotalSellingPaddy;

    private String farmerID,appCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must supply an arguments Bundle holding both keys, since getArguments() is read
        // directly; both values are sent to the web service by the task below.
        farmerID = getArguments().getString("FARMER_ID");
        appCode = getArguments().getString("APPCODE");

        connectionDetector = new ConnectionDetector(getActivity());

        // When offline no fetch is made and the alert only closes itself, so the text fields keep
        // their inflated contents.
        if (connectionDetector.isConnectedToInternet()) {
            new AsyncTaskRationCard().execute();
        } else {
            final AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert).create();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_framer_details, container, false);

        tvDistirctF = view.findViewById(R.id.tvDistirctF);
        tvUparzenCenter = view.findViewById(R.id.tvUparzenCenter);
        tvFarmerName = view.findViewById(R.id.tvFarmerName);
        tvFatherName = view.findViewById(R.id.tvFatherName);
        tvTotalRakba = view.findViewById(R.id.tvTotalRakba);
        tvTotalPaddyRakba = view.findViewById(R.id.tvTotalPaddyRakba);
        tvTotalSellingPaddy = view.findViewById(R.id.tvTotalSellingPaddy);

        return view;
    }

    /**
     * Its parameters and return value are not used; the reply is stored in strFarmerDetails
     * instead.
     */
    public class AsyncTaskRationCard extends AsyncTask<String,String,String> {

        @Override
        protected void onPreExecute() {

            pd = new ProgressDialog(getActivity());
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... v) {

            // Runs off the main thread; "GetFarmerDetails" is passed to WebService along with the
            // farmer ID and app code.
            strFarmerDetails = WebService.getFarmerDetails(farmerID,appCode, "GetFarmerDetails");
            Log.d("Framer Details", strFarmerDetails);

            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            // The dialog is dismissed before parsing so it closes even when the steps below throw.
            if (pd != null) {
                pd.dismiss();
            }

            // Any exception from parsing or updating the views is printed, and the fields are left
            // as they were.
            try {

                // With a reply of "FAIL" a toast reports no record; the split below then yields
                // one element, so array[1] throws and the catch leaves the views unchanged.
                if (strFarmerDetails.equalsIgnoreCase("FAIL")){
                    Toast toast = Toast.makeText(getActivity(), "No Record Found",
                            Toast.LENGTH_LONG);
                    toast.show();

                    toast.setGravity(Gravity.CENTER, 0, 0);
                }

                // Response fields are separated by '#'
                String[] array = strFarmerDetails.split("#");
                Log.d("Array :", ""+array);

                // Fields are positional: for "a#b#c#d#e#f#g", a is the district, b the centre, c
                // the farmer, d the father, e the total rakba, f the paddy rakba and g the selling
                // paddy; parts after the seventh are ignored.
                strDistName = array[0];
                strUparzenCenter = array[1];
                strFarmerName = array[2];
                strFatherName = array[3];
                strTotalRakba = array[4];
                strTotalPaddyRakba= array[5];
                strTotalSellingPaddy = array[6];

                tvDistirctF.setText(strDistName);
                tvUparzenCenter.setText(strUparzenCenter);
                tvFarmerName.setText(strFarmerName);
                tvFatherName.setText(strFatherName);
                tvTotalRakba.setText(strTotalRakba);
                tvTotalPaddyRakba.setText(strTotalPaddyRakba);
                tvTotalSellingPaddy.setText(strTotalSellingPaddy);

                // Hides the soft keyboard from whichever view currently has focus in the host
                // activity.
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            super.onPostExecute(s);
        }
    }
}
