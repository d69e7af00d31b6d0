/*
 * Adapter that shows each HelperShopStock as a row with its serial number, item name and available
 * stock; rows are not shaded.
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
import nic.pds.janbhagidaari.helper.HelperShopStock;

public class AdapterShopStock extends ArrayAdapter<HelperShopStock> {
    Context mContext;
    private TextView tvShopStockSno,tvItemName_Stock,tvItemAvl_Stock;
    
    private ArrayList<HelperShopStock>listShopStock;
    public AdapterShopStock(Context context, int resource,ArrayList<HelperShopStock>aryMiniStatementList){
        super(context,resource,aryMiniStatementList);
        mContext=context;
        listShopStock=aryMiniStatementList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context passed in must be an Activity for this cast, and a new row is inflated each
        // time.
        LayoutInflater layoutInflater = ((Activity) mContext).getLayoutInflater();
        View rowView = layoutInflater.inflate(R.layout.custom_list_shop_stock, null, false);
        tvShopStockSno = rowView.findViewById(R.id.tvShopStockSno);
        tvItemName_Stock = rowView.findViewById(R.id.tvItemName_Stock);
        tvItemAvl_Stock= rowView.findViewById(R.id.tvItemAvl_Stock);


        // Items are looked up by position in the list given to the constructor, which ArrayAdapter
        // also holds, so both agree on the item count.
        HelperShopStock shopStock = listShopStock.get(position);
       
        tvShopStockSno.setText(shopStock.getsNo());
        tvItemName_Stock.setText(shopStock.getItemName());
        tvItemAvl_Stock.setText(shopStock.getItemAvlStock());
        return rowView;
    }
}
