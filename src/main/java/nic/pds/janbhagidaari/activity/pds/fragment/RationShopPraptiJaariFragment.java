/*
 * Shows what grain a ration shop received in a chosen month and year. onCreate reads the card
 * number, report type, month and year from the fragment arguments and, if the device is online,
 * starts AsyncTaskShopAvlStock. onCreateView inflates the layout, binds the views and builds the
 * heading from the month number and year. The task fetches one delimited string from
 * WebService.getRationReceived on a background thread into strShopStock. On the UI thread it then
 * parses that string into location labels and HelperShopStock rows shown through AdapterShopStock,
 * and any parse failure ends in a no-information toast.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.AdapterShopStock;
import nic.pds.janbhagidaari.helper.HelperShopStock;
import nic.pds.janbhagidaari.webService.ConnectionDetector;
import nic.pds.janbhagidaari.webService.WebService;

public class RationShopPraptiJaariFragment extends Fragment {


    private ListView listRationShopStock;
    private TextView headingTvDistrictStock, tvDistirctStock, headingTvBlockStock, tvBlockStock, headingTvWardStock, tvWardStock,
            headingTvVillageStock, tvVillageStock, headingShopNameStock, tvShopNameStock, tvHeadingRationItems,
            tvHeadingRationAvlStock, tvReceiveingDate, tvReceiveingMonthYear, tvPraptiJariHeading;

    private ProgressDialog pd;
    /**
     * Heading values parsed from the first '#' part of the reply, in field order district, block,
     * ward, village, shop name, month-year, receiving date.
     */
    private String district, block, ward, village, shopName, month_year, receivingDate;
    private ConnectionDetector connectionDetector;
    /**
     * Rows for the list, filled in onPostExecute and handed to AdapterShopStock as its backing
     * list.
     */
    private ArrayList<HelperShopStock> listShopStock = new ArrayList<>();
    /**
     * strRptType, strCardNumber, strYear and strMonth come from the argument keys RADGRP,
     * CARDNUMBER, YEAR and MONTH; strShopStock holds the raw web-service reply.
     */
    private String strRptType, strCardNumber, strShopStock, strYear,strMonth;
    private AdapterShopStock adapterShopStock;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        connectionDetector = new ConnectionDetector(getActivity());
        // The fragment must be created with an arguments Bundle holding these four keys, since
        // getArguments() is dereferenced directly.
        strRptType = getArguments().getString("RADGRP");
        strCardNumber = getArguments().getString("CARDNUMBER");
        strYear = getArguments().getString("YEAR");
        strMonth = getArguments().getString("MONTH");
        Log.d("RPTTYPE", strRptType);
        Log.d("CARDNUMBER", strCardNumber);


        // The request starts here, before onCreateView binds the views that onPostExecute fills.
        // Without a connection only a dialog appears, and its OK button just closes it, so the
        // screen stays empty with no retry.
        if (connectionDetector.isConnectedToInternet()) {
            new AsyncTaskShopAvlStock().execute();
        } else {
            final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert).create();
            alertDialog.setTitle(getResources().getString(R.string.app_name));
            alertDialog.setMessage(getResources().getString(R.string.internet_connection_msg));
            alertDialog.setIcon(R.drawable.ic_internet_off);
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.cancel();
                }
            });
            alertDialog.show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ration_shop_prapti_jaari, container, false);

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
        tvReceiveingDate = view.findViewById(R.id.tvReceiveingDate);
        tvReceiveingMonthYear = view.findViewById(R.id.tvReceiveingMonthYear);

        listRationShopStock = view.findViewById(R.id.listRationShopStock);
        tvPraptiJariHeading = view.findViewById(R.id.tvPraptiJariHeading);


//"Rashan received by shop of" +month+year+ "the information of the ration grains"
        String monthName = "";

        // Integer.parseInt needs strMonth to be a plain number, and a non-numeric value throws
        // NumberFormatException here. For example "3" gives March, while any number outside 1 to
        // 12 gives the text "Invalid month".
        switch(Integer.parseInt(strMonth)) {
            case 1:
                monthName = "January";
                break;
            case 2:
                monthName = "February";
                break;
            case 3:
                monthName = "March";
                break;
            case 4:
                monthName = "April";
                break;
            case 5:
                monthName = "May";
                break;
            case 6:
                monthName = "June";
                break;
            case 7:
                monthName = "July";
                break;
            case 8:
                monthName = "August";
                break;
            case 9:
                monthName = "September";
                break;
            case 10:
                monthName = "October";
                break;
            case 11:
                monthName = "November";
                break;
            case 12:
                monthName = "December";
                break;
            default:
                monthName = "Invalid month";
                break;
        }

        // monthName is upper-cased and joined to the year with a hyphen, so month 3 shows as
        // MARCH- followed by strYear.
        tvPraptiJariHeading.setText(" दुकान द्वारा " + monthName.toUpperCase() +"-"+ strYear + " में प्राप्त राशन सामग्री की जानकारी " + " ");





        return view;

    }

    /**
     * Runs the web-service call off the UI thread and fills the views with the parsed reply on the
     * UI thread; the params and the String result are not used.
     */
    public class AsyncTaskShopAvlStock extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so it covers the screen until onPostExecute
            // dismisses it.
            pd = new ProgressDialog(getActivity());
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // The reply is kept in the field rather than returned, and null is returned, so
            // onPostExecute reads strShopStock and ignores msg. AsyncTask calls onPostExecute only
            // after this method returns, so the field is set by then.
            strShopStock = WebService.getRationReceived(strCardNumber, strRptType, strMonth,strYear,"GetFPSReceived  ");

            return null;
        }

        @Override
        protected void onPostExecute(String msg) {
            if (pd != null) {
                pd.dismiss();
            }
            // Response: heading fields joined by '_', then '#', then items joined by '/', each as name|stock
            try {
                // The toast is shown but parsing still continues. Since "FAIL" contains no '#',
                // the split yields one part, the loop below does not run, and the list stays
                // empty.
                if (strShopStock.equalsIgnoreCase("FAIL")) {
                    Toast toast = Toast.makeText(getActivity(), R.string.no_information_available, Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);

                }

                // Any failure from here on, such as a missing field or a null response, is caught
                // below and shown as the no-information toast. Rows added before the failure stay
                // in listShopStock but no adapter is set.
                String str[] = strShopStock.split("#");
                Log.d("Array :", "" + str);
                int strLength = str.length;
                Log.d("RationCardInfo:-", "" + str);
                // With the expected two parts the body runs once, reading str[0] as the heading
                // and str[1] as the items. A reply without '#' gives one part, so the body is
                // skipped and no adapter is set.
                for (int i = 0; i < str.length - 1; i++) {
                    String strHeading = str[0];
                    String strData = str[1];

                    // Needs at least seven '_'-separated fields; fewer throws
                    // ArrayIndexOutOfBoundsException, which is caught below, and any extra fields
                    // are ignored.
                    String splitHeading[] = strHeading.split("_");
                    district = splitHeading[0];
                    block = splitHeading[1];
                    ward = splitHeading[2];
                    village = splitHeading[3];
                    shopName = splitHeading[4];
                    month_year = splitHeading[5];
                    receivingDate = splitHeading[6];
                    String splitData[] = strData.split("/");
                    Log.d("Array :", "" + str);

                    for (int j = 0; j < splitData.length; j++) {

                        // The pipe is escaped because split takes a regex, where a bare | matches
                        // the empty string. For example items "Rice|20/Wheat|15" give rows (1,
                        // Rice, 20) and (2, Wheat, 15), numbered from j+1.
                        String splitData1[] = splitData[j].split("\\|");

                        String items = splitData1[0];
                        String availableStock = splitData1[1];

                        listShopStock.add(new HelperShopStock(String.valueOf(j + 1), items, availableStock));

                    }
                    // The adapter is built over the list once all rows are added; after that the
                    // heading labels are set from the parsed fields.
                    adapterShopStock = new AdapterShopStock(getActivity(), R.layout.custom_list_shop_stock, listShopStock);
                    listRationShopStock.setAdapter(adapterShopStock);
                    tvDistirctStock.setText(district);
                    tvBlockStock.setText(block);
                    tvWardStock.setText(ward);
                    tvVillageStock.setText(village);
                    tvShopNameStock.setText(shopName);
                    tvReceiveingMonthYear.setText(month_year);
                    tvReceiveingDate.setText(receivingDate);
                    // Hides the soft keyboard using the window token of whichever view in the
                    // activity has focus; when no view has focus nothing is done.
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
            super.onPostExecute(msg);
        }
    }
}
