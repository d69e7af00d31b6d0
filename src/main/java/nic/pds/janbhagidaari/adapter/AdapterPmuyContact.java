/*
 * Adapter that renders each HelperPmuyContact as a row with serial number, subject and contact in
 * separate views, shading alternate rows; the same helper type feeds AdapterPDSContact, which
 * shows more of its fields.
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

public class AdapterPmuyContact extends ArrayAdapter<HelperPmuyContact> {
    Context mContext;
    private TextView tvContactPmuySno,tvSubject,tvContactNumber;
    private LinearLayout layoutPmuyContact;
    private ArrayList<HelperPmuyContact>listContactUs;
    public AdapterPmuyContact(Context context, int resource, ArrayList<HelperPmuyContact>aryMiniStatementList){
        super(context,resource,aryMiniStatementList);
        mContext=context;
        listContactUs=aryMiniStatementList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An Activity context is required by the cast; each call inflates a new row and rebinds
        // the three text views and the layout to it.
        LayoutInflater layoutInflater = ((Activity) mContext).getLayoutInflater();
        View rowView = layoutInflater.inflate(R.layout.custom_pmuy_contact, null, false);
        tvContactPmuySno = rowView.findViewById(R.id.tvContactPmuySno);
        tvSubject = rowView.findViewById(R.id.tvSubject);
        tvContactNumber = rowView.findViewById(R.id.tvContactNumber);
        layoutPmuyContact=rowView.findViewById(R.id.layoutPmuyContact);

        HelperPmuyContact helperHelperContact = listContactUs.get(position);
        // Position 0 is #ffffff, position 1 is #D6EAF8, and the pattern repeats by parity.
        if (position % 2 == 0) {
            layoutPmuyContact.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        else{layoutPmuyContact.setBackgroundColor(Color.parseColor("#D6EAF8"));}
        // Unlike AdapterPDSContact, the serial number is shown on its own rather than joined to
        // the subject.
        tvContactPmuySno.setText(helperHelperContact.getsNO());
        tvSubject.setText(helperHelperContact.getSubject());
        tvContactNumber.setText(helperHelperContact.getContact());
        return rowView;
    }
}
