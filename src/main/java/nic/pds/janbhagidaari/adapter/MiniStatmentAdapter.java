/*
 * Fills a ListView with mini-statement rows, one per HelperMiniStatment. The constructor hands the
 * list to ArrayAdapter and also keeps it, so ArrayAdapter counts rows from the same list that
 * getView indexes into. On each call, getView inflates a new row and looks up its views into the
 * adapter's fields. It then copies the record's text into them, prints commodities with two
 * decimals, colours the issue type and shades alternate rows.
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
import nic.pds.janbhagidaari.helper.HelperMiniStatment;

public class MiniStatmentAdapter extends ArrayAdapter<HelperMiniStatment> {
    Context mContext;
    /**
     * The text-view fields are reassigned on every getView call, so between calls they point at
     * the views of the row built last.
     */
    private TextView tvRationCardNumber, tvrcNounknown_row_a, tvrcNounknown_row_b, tvrcNounkonw_row_c, tvrcNoshopId, tvrcNoissueDate, tvrcNomonth, tvrcNoyear, tvrcNoissueType;
    private TextView tvrcNorice, tvrcNoweet, tvrcNosugar, tvrcNokeroshin, tvrcNochana, tvrcNosalt_refined;
    private ArrayList<HelperMiniStatment> listMiniStatement;
    private LinearLayout layoutMiniStatement;

    public MiniStatmentAdapter(Context mContext, int resouce, ArrayList<HelperMiniStatment> listMiniStatement) {
        super(mContext, resouce, listMiniStatement);
        this.mContext = mContext;
        this.listMiniStatement = listMiniStatement;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        // convertView is not used, so every call inflates a new row. With a null parent, layout_*
        // attributes on the layout's root are ignored.
        View rowView = inflater.inflate(R.layout.custom_mini_statement_listview, null, false);


        tvRationCardNumber = rowView.findViewById(R.id.tvRationCardNumber);
        tvrcNoshopId = rowView.findViewById(R.id.tvMiniStatmmentShopNumber);
        tvrcNoissueDate = rowView.findViewById(R.id.tvMiniStatmmentIssueDate);
        tvrcNomonth = rowView.findViewById(R.id.tvMiniStatmmementMonth);
        tvrcNoyear = rowView.findViewById(R.id.tvMiniStatmmementYear);
        tvrcNoissueType = rowView.findViewById(R.id.tvMiniStatmmementIssueType);
        tvrcNorice = rowView.findViewById(R.id.tvGoodsRice);
        tvrcNoweet = rowView.findViewById(R.id.tvGoodsWeet);
        tvrcNosugar = rowView.findViewById(R.id.tvGoodsSugar);
        tvrcNokeroshin = rowView.findViewById(R.id.tvGoodsKerosin);
        tvrcNochana = rowView.findViewById(R.id.tvGoodsChana);
        tvrcNosalt_refined = rowView.findViewById(R.id.tvGoodsSaltRefined);
        layoutMiniStatement = rowView.findViewById(R.id.layoutMiniStatement);

        // Position comes from ArrayAdapter's count over the same list, so it stays in range as
        // long as the list is not changed without notifying the adapter.
        HelperMiniStatment albumModel = listMiniStatement.get(position);

        // Alternates the row background: even positions white, odd positions tinted, so row 3 is
        // tinted.
        if (position % 2 == 0) {
            layoutMiniStatement.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            layoutMiniStatement.setBackgroundColor(Color.parseColor("#D6EAF8"));
        }

        tvRationCardNumber.setText(albumModel.getRcNo());
        tvrcNoshopId.setText(albumModel.getShopId());
        tvrcNoissueDate.setText((albumModel.getIssueDate()));
        tvrcNomonth.setText((albumModel.getMonth()));
        tvrcNoyear.setText((albumModel.getYear()));
        tvrcNoissueType.setText((albumModel.getIssueType()));
        // Requires a non-null issue type. Rows matching the fixed text get one colour and every
        // other value gets the second colour.
        if(albumModel.getIssueType().equalsIgnoreCase("ऑनलाईन")){
            tvrcNoissueType.setTextColor(Color.parseColor("#1E9B07"));
        }else{
            tvrcNoissueType.setTextColor(Color.parseColor("#FF3306"));
        }

        // Each commodity value must parse as a double, or Double.parseDouble throws and the row is
        // not built. For example, "3" is shown as "3.00", using the device's default locale for
        // the separator.
        tvrcNorice.setText(String.format("%.2f", Double.parseDouble(albumModel.getRice())));
        tvrcNoweet.setText(String.format("%.2f", Double.parseDouble(albumModel.getWeet())));
        tvrcNosugar.setText(String.format("%.2f", Double.parseDouble(albumModel.getSugar())));
        tvrcNokeroshin.setText(String.format("%.2f", Double.parseDouble(albumModel.getKeroshin())));
        tvrcNochana.setText(String.format("%.2f", Double.parseDouble(albumModel.getChana())));
        tvrcNosalt_refined.setText(String.format("%.2f", Double.parseDouble(albumModel.getSalt_refined())));

        return rowView;
    }
}
