/*
 * Adapter that renders each HelperDaalBhat as a row with serial number, district, center name,
 * center address and owner name, shading alternate rows.
 */
package nic.pds.janbhagidaari.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.helper.HelperDaalBhat;

public class DaalBhaatCenterAdapter extends ArrayAdapter<HelperDaalBhat> {
    Context mContext;
    private TextView tvSno,tvCode,tvName,tvAddress,tvOwnderName;
    private ArrayList<HelperDaalBhat>listDaalBhat;
    private LinearLayout layoutDaalBhatCenter;

    public DaalBhaatCenterAdapter(Context context, int resource, ArrayList<HelperDaalBhat>aryMiniStatementList){
        super(context,resource,aryMiniStatementList);
        mContext=context;
        listDaalBhat=aryMiniStatementList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This cast needs an Activity context; every call inflates a fresh row and points the view
        // fields at it.
        LayoutInflater layoutInflater = ((Activity) mContext).getLayoutInflater();
        View rowView = layoutInflater.inflate(R.layout.custom_daal_bhat_center, null, false);
        tvSno = rowView.findViewById(R.id.tvSno);
        tvCode = rowView.findViewById(R.id.tvCenterCode);
        tvName=rowView.findViewById(R.id.tvCenterName);
        tvAddress=rowView.findViewById(R.id.tvCenterAddress);
        tvOwnderName=rowView.findViewById(R.id.tvOwnerName);
        layoutDaalBhatCenter=rowView.findViewById(R.id.layoutDaalBhatCenter);

        // The row's item is taken by position from the constructor's list, the one ArrayAdapter
        // counts.
        HelperDaalBhat helperDaalBhat = listDaalBhat.get(position);

        tvSno.setText(helperDaalBhat.getsNo());
        // tvCode, bound to the tvCenterCode view, is filled from getDistrict.
        tvCode.setText(helperDaalBhat.getDistrict());
        tvName.setText(helperDaalBhat.getCenterName());
        tvAddress.setText(helperDaalBhat.getCenterAddress());
        tvOwnderName.setText(helperDaalBhat.getOwnerName());
        // Shading is set after the text; even positions get #ffffff and odd ones #D6EAF8, so
        // position 5, for example, is #D6EAF8.
        if (position % 2 == 0) {
            layoutDaalBhatCenter.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        else{layoutDaalBhatCenter.setBackgroundColor(Color.parseColor("#D6EAF8"));}
        
        return rowView;
    }
}
