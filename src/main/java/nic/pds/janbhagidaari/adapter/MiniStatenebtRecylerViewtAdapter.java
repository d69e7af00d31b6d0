/*
 * Shows a list of mini-statement records in a RecyclerView, one card per HelperMiniStatment.
 * onCreateViewHolder inflates a card and MyViewHolder looks up its text views once;
 * onBindViewHolder then fills those views from the record at the given position. Each commodity
 * quantity is printed with two decimals, the issue-type text is coloured by whether it matches a
 * fixed value, and the card background alternates by row. The adapter reads the list passed to its
 * constructor directly, so getItemCount and binding always reflect that same list.
 */
package nic.pds.janbhagidaari.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.helper.HelperMiniStatment;

public class MiniStatenebtRecylerViewtAdapter extends RecyclerView.Adapter<MiniStatenebtRecylerViewtAdapter.MyViewHolder> {
    private Context mContext;
    private List<HelperMiniStatment> albumList;

    /**
     * Caches the card's views, so binding a recycled card only sets text and colours without
     * calling findViewById again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvrcNounknown_row_a, tvrcNounknown_row_b, tvrcNounkonw_row_c, tvRationCardNumber,tvrcNoshopId,tvrcNoissueDate,tvrcNomonth,tvrcNoyear,tvrcNoissueType;
        private TextView tvrcNorice,tvrcNoweet,tvrcNosugar,tvrcNokeroshin,tvrcNochana,tvrcNosalt_refined;
        private CardView card_view;
        RelativeLayout layoutMessageDetials;

        /**
         * Every view used in onBindViewHolder is looked up here, so an id missing from
         * custom_mini_statement_card_view gives a null field and fails later, at bind time.
         */
        public MyViewHolder(View view) {
            super(view);
            tvRationCardNumber = view.findViewById(R.id.tvRationCardNumber);
            tvrcNoshopId = view.findViewById(R.id.tvShopId);
            tvrcNoissueDate = view.findViewById(R.id.tvIssuedDate);
            tvrcNomonth = view.findViewById(R.id.tvIssuedMonth);
            tvrcNoyear = view.findViewById(R.id.tvIssuedYear);
            tvrcNoissueType = view.findViewById(R.id.tvRationIssuedMode);
            card_view = view.findViewById(R.id.card_view);


            tvrcNorice=view.findViewById(R.id.commoditesOne);
            tvrcNoweet=view.findViewById(R.id.commoditesTwo);
            tvrcNosugar=view.findViewById(R.id.commoditesThree);
            tvrcNokeroshin=view.findViewById(R.id.comoditesFour);
            tvrcNochana=view.findViewById(R.id.commoditesFive);
            tvrcNosalt_refined=view.findViewById(R.id.comoditesSix);

        }

    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to it show up
     * only after the usual RecyclerView notify calls.
     */
    public MiniStatenebtRecylerViewtAdapter(Context mContext, List<HelperMiniStatment> albumList)
    {
        this.mContext = mContext;
        this.albumList = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the card's layout params resolve against
        // the RecyclerView, which then attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_mini_statement_card_view, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        HelperMiniStatment albumModel = albumList.get(position);

        holder.tvRationCardNumber.setText(albumModel.getRcNo());
        holder.tvrcNoshopId.setText(albumModel.getShopId());
        holder.tvrcNoissueDate.setText((albumModel.getIssueDate()));
        holder.tvrcNomonth.setText((albumModel.getMonth()));
        holder.tvrcNoyear.setText((albumModel.getYear()));
        holder.tvrcNoissueType.setText((albumModel.getIssueType()));

        // Each commodity getter must return a parseable number: Double.parseDouble throws on null
        // or non-numeric text and stops the bind. "5" shows as "5.00" and "12.5" as "12.50";
        // without an explicit Locale, the decimal separator follows the device locale.
        holder.tvrcNorice.setText(String.format("%.2f", Double.parseDouble(albumModel.getRice())));
        holder.tvrcNoweet.setText(String.format("%.2f", Double.parseDouble(albumModel.getWeet())));
        holder.tvrcNosugar.setText(String.format("%.2f", Double.parseDouble(albumModel.getSugar())));
        holder.tvrcNokeroshin.setText(String.format("%.2f", Double.parseDouble(albumModel.getKeroshin())));
        holder.tvrcNochana.setText(String.format("%.2f", Double.parseDouble(albumModel.getChana())));
        holder.tvrcNosalt_refined.setText(String.format("%.2f", Double.parseDouble(albumModel.getSalt_refined())));

        // Requires a non-null issue type. Both branches set a colour because cards are recycled,
        // and a colour left from an earlier row would otherwise stay.
        if(albumModel.getIssueType().equalsIgnoreCase("ऑनलाईन")){
            holder.tvrcNoissueType.setTextColor(Color.parseColor("#1E9B07"));
        }else{
            holder.tvrcNoissueType.setTextColor(Color.parseColor("#FF3306"));
        }
        // Even positions get a white card and odd positions the tinted one, so rows 0, 1, 2 show
        // white, tinted, white. Both branches are needed because the card may be recycled.
        if (position % 2 == 0) {
            holder.card_view.setCardBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.card_view.setCardBackgroundColor(Color.parseColor("#D6EAF8"));
        }
    }


    @Override
    public int getItemCount() {
        // A null list passed to the constructor would fail here, at the first count.
        return albumList.size();
    }


}
