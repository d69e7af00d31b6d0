/*
 * Fetches the goods-issued report for a card or shop and a month and year. The request runs on a
 * background AsyncTask through `WebService.getRationIssued` with the "GetFPSIssued" method, and
 * shows a blocking progress dialog meanwhile. The "RADGRP", "CARDNUMBER", "YEAR" and "MONTH"
 * arguments must be set before onCreate, which starts the request at once if a connection exists.
 * onPostExecute splits the '#'-delimited reply: the shop header goes into the text views bound in
 * onCreateView, and the item rows go into the list. The fields `pd` and `task` are shared with
 * onDestroy so that a screen closed mid-request stops the task and removes the dialog.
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
import nic.pds.janbhagidaari.adapter.AdapterShopStock;
import nic.pds.janbhagidaari.helper.HelperShopStock;
import nic.pds.janbhagidaari.webService.ConnectionDetector;
import nic.pds.janbhagidaari.webService.WebService;

public class BeneficiariesIssuedGoodsFragment extends Fragment {

    private TextView tvTotalRationCard, tvMonthlyCardHolder,
            tvWardStock, tvHeadingRationItems, tvHeadingRationAvlStock, tvBlockStock;
    private TextView tvDistirctStock, tvShopNameStock, tvVillageStock;

    private TextView headingTotalRationCard, headingMonthlyCardHolder,
            headingTvWardStock, headingTvVillageStock, headingTvBlockStock;
    private TextView headingTvDistrictStock, headingShopNameStock;
    private ListView listRationShopStock;
    private String strCardNumber, strRptType, strShopStock, strTotalCard, strMonthlyCardHolder, strMonth, strYear;
    private String district, block, ward, village, shopName;

    private ProgressDialog pd;
    /**
     * Kept so onDestroy can cancel a request still running.
     */
    private AsyncTask<String, String, String> task;
    private ConnectionDetector con;
    /**
     * Rows are only ever appended, never cleared, during this fragment's life.
     */
    private ArrayList<HelperShopStock> listShopStock = new ArrayList<>();
    private AdapterShopStock adapterShopStock;

    public BeneficiariesIssuedGoodsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        con = new ConnectionDetector(getActivity());
        //Getting report parameters from the fragment arguments
        strRptType = getArguments().getString("RADGRP");
        strCardNumber = getArguments().getString("CARDNUMBER");
        strYear = getArguments().getString("YEAR");
        strMonth = getArguments().getString("MONTH");

        Log.d("RPTTYPE", strRptType);
        Log.d("CARDNUMBER", strCardNumber);
        // With no connection no task starts, so the views stay empty and only the alert is shown.
        if (con.isConnectedToInternet()) {
            task = new AsyncTaskShopAvlStock().execute();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_beneficiaries_issued_goods, container, false);
// Binding all the views of the layout
        headingTvDistrictStock = view.findViewById(R.id.headingTvDistrictStock);
        tvDistirctStock = view.findViewById(R.id.tvDistirctStock);

        headingTvBlockStock = view.findViewById(R.id.headingTvBlockStock);
        tvBlockStock = view.findViewById(R.id.tvBlockStock);

        headingTvWardStock = view.findViewById(R.id.headingTvWardStock);
        tvWardStock = view.findViewById(R.id.tvWardStock);


        headingTvVillageStock = view.findViewById(R.id.headingTvVillageStock);
        tvVillageStock = view.findViewById(R.id.tvVillageStock);

        headingShopNameStock = view.findViewById(R.id.headingShopNameStock);
        tvShopNameStock = view.findViewById(R.id.tvShopNameStock);

        tvHeadingRationItems = view.findViewById(R.id.tvHeadingRationItems);

        tvHeadingRationAvlStock = view.findViewById(R.id.tvHeadingRationAvlStock);

        headingMonthlyCardHolder = view.findViewById(R.id.headingMonthlyCardHolder);
        tvMonthlyCardHolder = view.findViewById(R.id.tvMonthlyCardHolder);

        headingTotalRationCard = view.findViewById(R.id.headingTotalRationCard);
        tvTotalRationCard = view.findViewById(R.id.tvTotalRationCard);
        listRationShopStock = view.findViewById(R.id.listRationShopStock);

        return view;
    }

    @Override
    public void onDestroy() {
        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the progress dialog
        // must be dismissed here or it would stay on screen.
        if (task != null) {
            task.cancel(true);
        }
        if (pd != null) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    public class AsyncTaskShopAvlStock extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(getActivity());
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            // Not cancellable, so the user cannot dismiss the dialog while the request runs. It is
            // dismissed in onPostExecute, or in onDestroy if the screen goes first.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            // The reply is kept in the field rather than returned, so the `s` passed to
            // onPostExecute is always null.
            strShopStock = WebService.getRationIssued(strCardNumber, strRptType, strMonth, strYear, "GetFPSIssued");
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pd != null) {
                pd.dismiss();  // removing dialog
            }
            try {
                // A null response throws here and the catch below shows the no-information toast.
                // After the "FAIL" toast, parsing still runs, but "FAIL" holds no '#', so the loop
                // below does not run.
                if (strShopStock.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(getActivity(), R.string.no_information_available, Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Expected reply: shop fields joined by '_', then '#', then items joined by '/',
                // each "name|quantity". For example, "D_B_W_V_Shop_120_95#Rice|40/Wheat|25" yields
                // one header and two rows.
                String ration_card_info[] = strShopStock.split("#");
                Log.d("Array :", "" + ration_card_info);
                int arrayCount = ration_card_info.length;
                Log.d("RationCardInfo:-", "" + ration_card_info);
                // The bound is one less than the segment count. A reply with one '#' gives two
                // segments and one pass, while a reply without '#' gives zero passes.
                for (int i = 0; i < ration_card_info.length - 1; i++) {
                    String strRationCardInfo = ration_card_info[0];
                    String strRationCardInfoItems = ration_card_info[1];
                    // At least seven '_' fields are needed. With fewer, indexing throws and the
                    // catch shows the no-information toast.
                    String strCardInfo[] = strRationCardInfo.split("_");
                    
                    district = strCardInfo[0];
                    block = strCardInfo[1];
                    ward = strCardInfo[2];
                    village = strCardInfo[3];
                    shopName = strCardInfo[4];
                    strTotalCard = strCardInfo[5];
                    strMonthlyCardHolder = strCardInfo[6];

                    String ration_card_items[] = strRationCardInfoItems.split("/");
                    Log.d("Array :", "" + ration_card_info);

                    //Initializing ListView row items on to a ArrayList
                    for (int j = 0; j < ration_card_items.length; j++) {
                        // The pipe is escaped because split takes a regular expression, and a bare
                        // "|" would match the empty string. An item without a '|' makes index 1
                        // throw into the catch.
                        String ration_card_items_list[] = ration_card_items[j].split("\\|");

                        String itemName=ration_card_items_list[0];
                        String avlQ=ration_card_items_list[1];
                        // Row numbers start at 1, from the item's position in the reply.
                        listShopStock.add(new HelperShopStock(String.valueOf(j+1), itemName, avlQ));
                    }
                    // The adapter is rebuilt over the whole accumulated list on each pass.
                    adapterShopStock = new AdapterShopStock(getActivity(), R.layout.custom_list_shop_stock, listShopStock);
                    listRationShopStock.setAdapter(adapterShopStock);

                    //Setting the parsed shop details to the individual Text Views
                    tvDistirctStock.setText(district);
                    tvBlockStock.setText(block);
                    tvWardStock.setText(ward);
                    tvVillageStock.setText(village);
                    tvShopNameStock.setText(shopName);
                    tvTotalRationCard.setText(strTotalCard);
                    tvMonthlyCardHolder.setText(strMonthlyCardHolder);
                    // Hides the soft keyboard left open from typing the number on the host screen,
                    // so the results are not covered.
                    View view = getActivity().getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), R.string.no_information_available, Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(s);
        }
    }


}
