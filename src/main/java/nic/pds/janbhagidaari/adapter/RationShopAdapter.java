/*
 * Displays ration shop details as title and value rows in a ListView, one HelperRationShop per
 * row. getView inflates a new row on every call, looks up three text views, and copies the serial
 * number, title and data into them.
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
import nic.pds.janbhagidaari.helper.HelperRationShop;

public class RationShopAdapter extends ArrayAdapter<HelperRationShop> {
    Context mContext;
    private TextView tvAadharStatus, tvGender, tvRelationship;
    private TextView tvSno, tvTitle, tvData;
    private ArrayList<HelperRationShop> listRationShop;

    /**
     * The list is shared with ArrayAdapter, so its size sets how many rows getView is asked for.
     */
    public RationShopAdapter(Context mContext, int resouce, ArrayList<HelperRationShop> listRationShop) {
        super(mContext, resouce, listRationShop);
        this.mContext = mContext;
        this.listRationShop = listRationShop;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();

        // A new row is inflated on each call and convertView is not used. Because the parent is
        // null, layout_* attributes on the root of custom_ration_shop do not apply.
        View rowView = inflater.inflate(R.layout.custom_ration_shop, null, false);

        tvSno = rowView.findViewById(R.id.tvRationShopSNo);
        tvTitle = rowView.findViewById(R.id.tvRationShopTitle);
        tvData = rowView.findViewById(R.id.tvRationShopData);
        // Only tvSno, tvTitle and tvData are filled from the record.
        HelperRationShop helperRationShop = listRationShop.get(position);
        tvSno.setText(helperRationShop.getSNo());
        tvTitle.setText(helperRationShop.getTitle());
        tvData.setText(helperRationShop.getData());

        return rowView;
    }
}
