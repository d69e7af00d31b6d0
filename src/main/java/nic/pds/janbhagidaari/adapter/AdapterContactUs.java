/*
 * Adapter that turns each HelperContact in a list into a row showing its serial number, name,
 * designation, telephone, fax and email, shading alternate rows.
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
import nic.pds.janbhagidaari.helper.HelperContact;

public class AdapterContactUs extends ArrayAdapter<HelperContact> {
    Context mContext;
    private TextView tvContactSno,tvContactName,tvContactPost,tvContactMobile,tvContctEmail,tvContactFax;
    private LinearLayout layoutMiniStatement;
    private ArrayList<HelperContact> listContactUs;

    /**
     * The list kept here is the one passed to ArrayAdapter, and getView reads it by position, so
     * it must hold the items the adapter counts.
     */
    public AdapterContactUs(Context context, int resource, ArrayList<HelperContact> aryMiniStatementList){
        super(context,resource,aryMiniStatementList);
        mContext=context;
        listContactUs=aryMiniStatementList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast means the context given to the constructor must be an Activity; any other
        // Context type throws ClassCastException.
        LayoutInflater layoutInflater = ((Activity) mContext).getLayoutInflater();
        // A new row is inflated on every call, with no parent attached, and the view fields are
        // rebound to that row.
        View rowView = layoutInflater.inflate(R.layout.custom_contac, null, false);
        tvContactSno = rowView.findViewById(R.id.tvContactSno);
        tvContactName = rowView.findViewById(R.id.tvContactName);
        tvContactPost = rowView.findViewById(R.id.tvContactPost);
        tvContactMobile = rowView.findViewById(R.id.tvContactMobile);
        tvContctEmail = rowView.findViewById(R.id.tvContctEmail);
        tvContactFax= rowView.findViewById(R.id.tvContactFax);
        layoutMiniStatement=rowView.findViewById(R.id.layoutMiniStatement);
        HelperContact helperHelperContact = listContactUs.get(position);
        // Row shading follows position parity: positions 0 and 2 get #ffffff, positions 1 and 3
        // get #D6EAF8.
        if (position % 2 == 0) {
            layoutMiniStatement.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        else{layoutMiniStatement.setBackgroundColor(Color.parseColor("#D6EAF8"));}
        tvContactSno.setText(helperHelperContact.getSno());
        tvContactName.setText(helperHelperContact.getName());
        tvContactPost.setText(helperHelperContact.getDesignation());
        tvContactMobile.setText(helperHelperContact.getTelephone());
        tvContactFax.setText(helperHelperContact.getFax());
        tvContctEmail.setText(helperHelperContact.getEmail());

        return rowView;
    }
}
