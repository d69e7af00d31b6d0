/*
 * Adapter that shows each HelperMSPPADDYCORN in a list as a row with its name and price.
 */
package nic.pds.janbhagidaari.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.helper.HelperMSPPADDYCORN;

public class AdapterMSP extends ArrayAdapter<HelperMSPPADDYCORN> {
    private Context context;
    private TextView tvName,tvPrice;
    private ArrayList<HelperMSPPADDYCORN> aryListMSP;
    public AdapterMSP(Context context, int resource,ArrayList<HelperMSPPADDYCORN>aryListMSP){
        super(context, resource, aryListMSP);
        this.context=context;
        this.aryListMSP=aryListMSP;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Casting requires an Activity context; each call inflates a fresh row and rebinds tvName
        // and tvPrice to it.
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        View rowView = layoutInflater.inflate(R.layout.custom_msp_paddy_corn_layout, null, false);
        tvName=rowView.findViewById(R.id.tvName);
        tvPrice=rowView.findViewById(R.id.tvPrice);
        // The item is taken by position from the list given to the constructor, the same list
        // handed to ArrayAdapter.
        HelperMSPPADDYCORN helperMSPPADDYCORN=aryListMSP.get(position);
        tvName.setText(helperMSPPADDYCORN.getName());
        tvPrice.setText(helperMSPPADDYCORN.getPrice());
        return rowView;
    }
}
