/*
 * Lists consumer rights texts from HelperConsumerProtection items, one card per item, with card
 * backgrounds alternating between white and light blue by position.
 */
package nic.pds.janbhagidaari.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.helper.HelperConsumerProtection;

/**
 * Used to display the consumer rights list in alternating card colours
 */
public class RecyclerConsumerPtotectionAdapter extends RecyclerView.Adapter<RecyclerConsumerPtotectionAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Holds the item bound last; it is replaced on each bind.
     */
    HelperConsumerProtection list;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvConsumerRights;
        public CardView consumer_card_view;


        public MyViewHolder(View view) {
            super(view);
            tvConsumerRights=view.findViewById(R.id.tvConsumerRights);
            consumer_card_view=view.findViewById(R.id.consumer_card_view);

        }
    }

    private List<HelperConsumerProtection> conumserRightsList;

    public RecyclerConsumerPtotectionAdapter(Context mContext, List<HelperConsumerProtection> albumList) {
        this.mContext = mContext;
        this.conumserRightsList = albumList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.consumer_protetion_recycler_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
      list= conumserRightsList.get(position);
        holder.tvConsumerRights.setText(list.getContent());
        // Even positions are white and odd ones light blue, so positions 0, 1 and 2 give white,
        // blue and white. Both colours are set explicitly because recycled cards keep their last
        // background.
        if (position%2==0){
            holder.consumer_card_view.setCardBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            holder.consumer_card_view.setCardBackgroundColor(Color.parseColor("#D6EAF8"));
        }



    }

    @Override
    public int getItemCount() {
        // The item count equals the list size; the list is kept by reference, so later changes to
        // it show after a notify call.
        return conumserRightsList.size();
    }
}
