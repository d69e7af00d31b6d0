/*
 * Adapter that renders each HelperEligibilityRate as a row with serial number, scheme name and
 * five commodity values (foods, sugar, salt, keroshin, chana), shading alternate rows.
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
import nic.pds.janbhagidaari.helper.HelperEligibilityRate;

public class EligibillityRateAdapter extends ArrayAdapter<HelperEligibilityRate> {
    Context mContext;
    private TextView tvERSno,tvShemeName,tvErFoods,tvERSugar,tvERSalt,tvERKeroshin,tvERChana;
    private LinearLayout layoutMiniStatement;
    private ArrayList<HelperEligibilityRate>listEligibilityRate;

    /**
     * The list stored here is the same one passed to ArrayAdapter, so getView can index it with
     * any position the adapter reports.
     */
    public EligibillityRateAdapter(Context context, int resource, ArrayList<HelperEligibilityRate>aryMiniStatementList){
        super(context,resource,aryMiniStatementList);
        mContext=context;
        listEligibilityRate=aryMiniStatementList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated per call from an Activity context, which the cast requires; a
        // non-Activity context throws ClassCastException.
        LayoutInflater layoutInflater = ((Activity) mContext).getLayoutInflater();
        View rowView = layoutInflater.inflate(R.layout.custom_eligibility_rate_listview, null, false);
        tvERSno = rowView.findViewById(R.id.tvERSno);
        tvShemeName = rowView.findViewById(R.id.tvShemeName);
        tvErFoods= rowView.findViewById(R.id.tvErFoods);
        tvERSugar=rowView.findViewById(R.id.tvERSugar);
        tvERSalt=rowView.findViewById(R.id.tvERSalt);
        tvERKeroshin=rowView.findViewById(R.id.tvERKeroshin);
        tvERChana=rowView.findViewById(R.id.tvERChana);
        layoutMiniStatement=rowView.findViewById(R.id.layoutMiniStatement);
        HelperEligibilityRate helperHelperContact = listEligibilityRate.get(position);
        // Parity decides the shade: position 0 gets #ffffff, position 1 #D6EAF8, and position 2
        // #ffffff again.
        if (position % 2 == 0) {
            layoutMiniStatement.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        else{layoutMiniStatement.setBackgroundColor(Color.parseColor("#D6EAF8"));}
        tvERSno.setText(helperHelperContact.getSno());
        tvShemeName.setText(helperHelperContact.getSchemeName());
        // The five commodity values go into their views one-to-one, in the same order as the view
        // fields are declared.
        tvErFoods.setText(helperHelperContact.getFoods());
        tvERSugar.setText(helperHelperContact.getSugar());
        tvERSalt.setText(helperHelperContact.getSalt());
        tvERKeroshin.setText(helperHelperContact.getKeroshin());
        tvERChana.setText(helperHelperContact.getChana());
    
        return rowView;
    }
}
