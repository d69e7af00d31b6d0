/*
 * Adapter that renders each HelperPmuyContact as a row with a combined serial-and-subject line,
 * contact, mobile number and email id, shading alternate rows.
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
import nic.pds.janbhagidaari.helper.HelperPmuyContact;

public class AdapterPDSContact extends ArrayAdapter<HelperPmuyContact> {
    Context mContext;
    private TextView tvDistirctPDS,tvPDSOfficerName,tvPDSMobileNo,tvPDSEmailId;
    private LinearLayout layoutPdsContact;
    private ArrayList<HelperPmuyContact>listContactUs;
    public AdapterPDSContact(Context context, int resource, ArrayList<HelperPmuyContact>aryMiniStatementList){
        super(context,resource,aryMiniStatementList);
        mContext=context;
        listContactUs=aryMiniStatementList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context must be an Activity for this cast; a fresh row is inflated on each call.
        LayoutInflater layoutInflater = ((Activity) mContext).getLayoutInflater();
        View rowView = layoutInflater.inflate(R.layout.custom_pds_contact, null, false);
        tvDistirctPDS = rowView.findViewById(R.id.tvDistirctPDS);
        tvPDSOfficerName = rowView.findViewById(R.id.tvPDSOfficerName);
        tvPDSMobileNo= rowView.findViewById(R.id.tvPDSMobileNo);
        tvPDSEmailId=rowView.findViewById(R.id.tvPDSEmailId);
        layoutPdsContact=rowView.findViewById(R.id.layoutPdsContact);

        HelperPmuyContact helperHelperContact = listContactUs.get(position);
        // Even positions use #ffffff and odd ones #D6EAF8, so the colors alternate starting from
        // the first row.
        if (position % 2 == 0) {
            layoutPdsContact.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        else{layoutPdsContact.setBackgroundColor(Color.parseColor("#D6EAF8"));}
        // Serial number and subject share one view, joined by a dot: sNO "4" with subject "Abc"
        // shows "4.Abc"; a null part appears as the text null.
        tvDistirctPDS.setText(helperHelperContact.getsNO()+"."+helperHelperContact.getSubject());
        // getContact fills the officer name view.
        tvPDSOfficerName.setText(helperHelperContact.getContact());
        tvPDSMobileNo.setText(helperHelperContact.getMob());
        tvPDSEmailId.setText(helperHelperContact.getEmailId());
        return rowView;
    }
}
