/*
 * Shows the members of a ration card in a ListView, one HelperRationCard per row. ArrayAdapter
 * counts rows from the list given to the constructor. getView builds a new row each time, finds
 * its six text views and copies the record's fields into them unchanged.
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
import nic.pds.janbhagidaari.helper.HelperRationCard;

public class RationCardAdapter extends ArrayAdapter<HelperRationCard> {
    Context mContext;
    private TextView tvSno, tvMemberName, tvAge, tvGender, tvRelationship, tvAadharStatus;
    private ArrayList<HelperRationCard> listRationCard;

    /**
     * The same list goes to ArrayAdapter and into listRationCard, so row counts and getView
     * lookups agree.
     */
    public RationCardAdapter(Context mContext, int resouce, ArrayList<HelperRationCard> listRationCard) {
        super(mContext, resouce, listRationCard);
        this.mContext = mContext;
        this.listRationCard = listRationCard;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Needs an Activity as context; the cast fails for any other Context.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        View rowView = inflater.inflate(R.layout.ration_card_details, null, false);
        tvSno = rowView.findViewById(R.id.tvSno);
        tvMemberName = rowView.findViewById(R.id.tvMemeberName);
        tvAge = rowView.findViewById(R.id.tvAge);
        tvGender = rowView.findViewById(R.id.tvGender);
        tvRelationship = rowView.findViewById(R.id.tvRelationship);
        tvAadharStatus = rowView.findViewById(R.id.tvAadharStaus);
        // Every getter result is passed straight to setText, with no formatting or defaults.
        HelperRationCard helperRationCard = listRationCard.get(position);
        tvSno.setText(helperRationCard.getsNo());
        tvMemberName.setText(helperRationCard.getMemeberName());
        tvAge.setText(helperRationCard.getAge());
        tvGender.setText(helperRationCard.getGender());
        tvRelationship.setText(helperRationCard.getRelationship());
        tvAadharStatus.setText(helperRationCard.getAadharStatus());
        return rowView;
    }
}
