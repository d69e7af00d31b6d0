/*
 * Fetches one ration card's details from the web service in the background and shows them, with
 * location and shop fields in text views and one list row per member. onCreate reads the card
 * number and, when online, starts AsyncTaskRationCard; onCreateView binds the views that the
 * task's onPostExecute later fills. The background step stores the raw reply in strRationCardInfo
 * rather than returning it, and onPostExecute parses that field on the main thread. onDestroy
 * cancels the task and dismisses the progress dialog through the task and pd fields.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.RationCardAdapter;
import nic.pds.janbhagidaari.helper.HelperRationCard;
import nic.pds.janbhagidaari.webService.ConnectionDetector;
import nic.pds.janbhagidaari.webService.WebService;

public class MyRationCardFragment extends Fragment {

    /**
     * Raw reply text, written on the background thread in doInBackground and read in
     * onPostExecute, which AsyncTask runs only after doInBackground finishes.
     */
    private String strRationCardInfo;
    private String getRationCardNumber;
    private ConnectionDetector connectionDetector;
    /**
     * Member rows handed to the adapter; this class only appends to it and never removes rows.
     */
    private ArrayList<HelperRationCard> listRationCard = new ArrayList<>();
    private ProgressDialog pd;
    private AsyncTask<String, String, String> task;
    private RationCardAdapter adptRationCardInfo;

    /**
     * Parsed location and card fields taken from positions 0 to 7 of the first "_"-separated piece
     * of the reply.
     */
    String district,block,ward,village,shopName,cardType,cardIssueBased,cardIssueDate;

    /**
     * Sixth "/" field of the member being parsed; an empty value is replaced by "-".
     */
    private String aadharStatus;

    private ListView listRationCardInfo;
    private TextView tvDistirct,headingTvDistrict,tvBlock,headingTvBlock,tvWard,headingTvWard,tvVillage,
            headingTvVillage,tvCardType,headingCardType,tvCardIssueBase,headingCardIssueBase,
            tvCardIssueDate,headingCardIssudDate,tvShopName,headingShopName;


    public MyRationCardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws NullPointerException if the fragment has no arguments Bundle; the card number is
        // null if the "CARD_NUMBER" key is absent.
        getRationCardNumber = getArguments().getString("CARD_NUMBER");

        connectionDetector = new ConnectionDetector(getActivity());

        if (connectionDetector.isConnectedToInternet()) {
            // Stored so onDestroy can cancel it.
            task = new AsyncTaskRationCard().execute();
        } else {
            // When offline, only this dialog is shown and no fetch is attempted, so the views stay
            // empty.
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
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_my_ration_card, container, false);
        // Getting references to the views
        listRationCardInfo = v.findViewById(R.id.listRationCardInfo);
        headingTvDistrict = v.findViewById(R.id.headingTvDistrict);
        tvDistirct = v.findViewById(R.id.tvDistirct);
        headingTvBlock = v.findViewById(R.id.headingTvBlock);
        tvBlock = v.findViewById(R.id.tvBlock);
        headingTvWard = v.findViewById(R.id.headingTvWard);
        tvWard = v.findViewById(R.id.tvWard);
        headingTvVillage = v.findViewById(R.id.headingTvVillage);
        tvVillage = v.findViewById(R.id.tvVillage);
        headingCardType = v.findViewById(R.id.headingCardType);
        tvCardType = v.findViewById(R.id.tvCardType);
        headingCardIssueBase = v.findViewById(R.id.headingCardIssueBase);
        tvCardIssueBase = v.findViewById(R.id.tvCardIssueBase);
        headingCardIssudDate = v.findViewById(R.id.headingCardIssudDate);
        tvCardIssueDate = v.findViewById(R.id.tvCardIssueDate);
        headingShopName = v.findViewById(R.id.headingShopName);
        tvShopName = v.findViewById(R.id.tvShopName);
        return v;
    }

    @Override
    public void onDestroy() {
        // task is still null when onCreate found no connection.
        if (task != null) {
            // cancel(true) interrupts the background call if it is running, and AsyncTask then
            // skips onPostExecute, so the views of a destroyed fragment are not touched.
            task.cancel(true);
        }
        // pd exists only after onPreExecute has run.
        if (pd != null) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    /** Called when Fetching Information from Server  and Set to Adapter **/
    public class AsyncTaskRationCard extends AsyncTask<String, String, String> {
        /** Called before the Task begins **/
        @Override
        protected void onPreExecute() {
            // Kept in the shared pd field so both onPostExecute and onDestroy can dismiss it;
            // setCancelable(false) stops the user from closing it before the reply arrives.
            pd = new ProgressDialog(getActivity());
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

            // The reply goes into strRationCardInfo and the task result is always null, so
            // onPostExecute does not use its result argument.
            strRationCardInfo = WebService.getRationCardInfo(getRationCardNumber, "GetRCDetails");
            return null;
        }

        /** Called after Finishing Task **/
        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }

            // A null response or a short field list throws, and it is caught below with the
            // server-issue toast. The views and list keep whatever was set before the throw.
            try {

                // Neither status check returns. For "FAIL" or "NotFound" (in any letter case), the
                // split below yields one piece, so the loop body never runs and only the toast
                // appears.
                if (strRationCardInfo.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(getActivity(), R.string.some_server_issue, Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }

                if (strRationCardInfo.equalsIgnoreCase("NotFound")) {
                    Toast toast = Toast.makeText(getActivity(), R.string.no_information_available, Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);

                }

                // Piece 0 holds the eight "_"-separated location fields and piece 1 the members
                // separated by "|". For example, "D_B_W_V_S_T_I_X#1/A/40/R/U1/Y|2/B/38/R/U2/"
                // splits into two pieces, so the loop runs once and adds two members.
                String[] classResults = strRationCardInfo.split("#");

                Log.d("Array :",""+classResults);

                int length=classResults.length;

                Log.d("RationCardInfo:-",""+classResults);

                // Runs once for each piece after the first; a reply with fewer than two pieces
                // skips it entirely.
                for (int i = 0; i<classResults.length-1; i++) {
                    String[] results = classResults[0].split("_");
                    // The "|" is escaped because split takes a regular expression, where a bare |
                    // would match the empty string between every character.
                    String[] cardInfo= classResults[1].split("\\|");

                    // Positions are fixed, so a value that itself contains "_" shifts every later
                    // field.
                    district = results[0];
                    block = results[1];
                    ward = results[2];
                    village = results[3];
                    shopName = results[4];
                    cardType = results[5];
                    cardIssueBased = results[6];
                    cardIssueDate = results[7];

                    Log.d("Distirct",district);
                    Log.d("Array :",""+classResults);

                    for (int j = 0; j<cardInfo.length; j++) {
                        // A member needs all six "/" fields. The -1 limit keeps a trailing empty
                        // field, which becomes "-" below.
                        String[] cardInformation = cardInfo[j].split("/", -1);

                        String strSrno = cardInformation[0];
                        String strMemberName = cardInformation[1];
                        String strAge = cardInformation[2];
                        String strRelation = cardInformation[3];
                        String strUID = cardInformation[4];
                        aadharStatus = cardInformation[5];

                        if (aadharStatus.equalsIgnoreCase("") || aadharStatus==null){
                            aadharStatus="-";
                        }

                        // Appends to listRationCard; rows added earlier stay in the list.
                        listRationCard.add(new HelperRationCard(strSrno, strMemberName, strAge, strRelation, strUID,aadharStatus));
                    }

                    // Each pass builds a new adapter over the whole list and replaces the previous
                    // one.
                    adptRationCardInfo = new RationCardAdapter(MyRationCardFragment.this.getActivity(), R.layout.ration_card_details, listRationCard);
                    // The views are assigned in onCreateView; if they are still null here, the
                    // NullPointerException goes to the catch and the server-issue toast.
                    listRationCardInfo.setAdapter(adptRationCardInfo);

                    tvDistirct.setText(district);
                    tvBlock.setText(block);
                    tvWard.setText(ward);
                    tvVillage.setText(village);
                    tvCardType.setText(cardType);
                    tvCardIssueBase.setText(cardIssueBased);
                    tvCardIssueDate.setText(cardIssueDate);
                    tvShopName.setText(shopName);

                    //Hide Keyboard
                    View view = MyRationCardFragment.this.getActivity().getCurrentFocus();
                    // getCurrentFocus is null when nothing has focus, and then there is no window
                    // token to hide the keyboard from.
                    if (view != null) {
                        ((InputMethodManager) MyRationCardFragment.this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(getActivity(), R.string.some_server_issue, Toast.LENGTH_LONG).show();
            }

            super.onPostExecute(result);
        }
    }

}
