/*
 * Looks up one application's status on the server and shows it in four text views. onCreate reads
 * the number from the "FARMER_ID" argument and, when online, starts AsyncApplicationStatus; when
 * offline it shows a dialog and makes no request. The task calls WebService.getApplicationStauts
 * on a background thread and keeps the raw reply in a field. onPostExecute then splits it on '#'
 * into status, caption, distributor name and issue date. The task starts in onCreate, before
 * onCreateView assigns the text views that onPostExecute writes to.
 */
package nic.pds.janbhagidaari.activity.pmuy;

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

public class PmuyApplicationDetailsFragment extends Fragment {

    private TextView tvApplicationStatus, tvApplicationStatusCaption, tvDistributerName, tvIssueDatePmuy;
    private String uID, strApplicationStatus, strApplicationStatus_, strIssueDate,
            strApplicationStatusCaption, strDistributerName;
    private ProgressDialog pd;
    private ConnectionDetector connectionDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The hosting activity always sets this argument before committing the fragment.
        uID= getArguments().getString("FARMER_ID");
        connectionDetector= new ConnectionDetector(getActivity());
        if(connectionDetector.isConnectedToInternet())
        {
            new AsyncApplicationStatus().execute();
        } else
        {

            // With no connection the views keep whatever text the layout defines.
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity(),
                    R.style.Theme_AppCompat_Light_Dialog_Alert).create();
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

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pmuy_application_details, container, false);

        //Initialize Variables
        tvApplicationStatus= view.findViewById(R.id.tvApplicationStatus);
        tvApplicationStatusCaption= view.findViewById(R.id.tvApplicationStatusCaption);
        tvDistributerName= view.findViewById(R.id.tvDistributerName);
        tvIssueDatePmuy= view.findViewById(R.id.tvIssueDatePmuy);

        return view;
    }

    /**
     * The reply travels through the strApplicationStatus field rather than the task's return
     * value. doInBackground writes it, and onPostExecute reads it on the main thread.
     */
    public class AsyncApplicationStatus extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(getActivity());
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            // This call runs off the main thread; "GetPMUYApplicationStatus" names the server
            // method to call.
            strApplicationStatus= WebService.getApplicationStauts(uID, "GetPMUYApplicationStatus");
            Log.d("Application Status", strApplicationStatus);
            return null;
        }
        @Override
        protected void onPostExecute(String results){

            // The dialog is dismissed before parsing, so it closes even when parsing throws below.
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // After the toast, execution still continues: "FAIL" splits into one part, so
                // reading result[1] throws and the catch leaves the views unchanged.
                if(strApplicationStatus.equalsIgnoreCase("FAIL")){
                    Toast toastStatus = Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_LONG);
                    toastStatus.show();
                    toastStatus.setGravity(Gravity.CENTER,0,0);
                }
                // A reply like "A#B#C#D" fills the four fields in order; fewer than four parts
                // throw into the catch, and extra parts are ignored.
                String[] result = strApplicationStatus.split("#");
                Log.d("Array :", ""+result);

                strApplicationStatus_= result[0];
                strApplicationStatusCaption= result[1];
                strDistributerName= result[2];
                strIssueDate= result[3];

                //Set data into Controls
                if (strApplicationStatus_.equalsIgnoreCase("लाभान्वित")){
                    tvApplicationStatus.setTextColor(getResources().getColor(R.color.color_green));
                }else {
                    tvApplicationStatus.setTextColor(getResources().getColor(R.color.color_red));
                }
                tvApplicationStatus.setText(strApplicationStatus_);
                tvApplicationStatusCaption.setText(strApplicationStatusCaption);
                tvDistributerName.setText(strDistributerName);
                tvIssueDatePmuy.setText(strIssueDate);

                //Hide Onscreen Keyboard
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
                // Any failure while parsing or displaying is only printed, and the fields filled
                // before the failure stay as set.
                e.printStackTrace();
            }
            super.onPostExecute(results);
        }

    }
}
