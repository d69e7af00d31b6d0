/*
 * Shows each survey question beside the answer given to it, reading HelperConfirmSurvey items by
 * position. A missing or empty answer is replaced by a fixed Hindi notice in red-orange; otherwise
 * the answer takes the question's text colours.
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
import nic.pds.janbhagidaari.helper.HelperConfirmSurvey;

/**
 * Used to display the survey questions with the given answers
 */
public class RecyclerConfirmSurvyAdapter extends RecyclerView.Adapter<RecyclerConfirmSurvyAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Holds the item bound last; it is overwritten on every bind and used only inside
     * onBindViewHolder.
     */
    HelperConfirmSurvey list;

    private List<HelperConfirmSurvey> quesitonList;




    public class MyViewHolder extends RecyclerView.ViewHolder {

        public CardView survy_confirm_card_view;

        private TextView tvSueryAnswer;
        private TextView tvSurvyConfirmQuestion;




        public MyViewHolder(View view) {
            super(view);
            survy_confirm_card_view=view.findViewById(R.id.survy_confirm_card_view);
            tvSueryAnswer=view.findViewById(R.id.tvSueryAnswer);
            tvSurvyConfirmQuestion=view.findViewById(R.id.tvSurvyConfirmQuestion);

        }
    }

    public RecyclerConfirmSurvyAdapter(Context mContext, List<HelperConfirmSurvey> albumList) {
        this.mContext = mContext;
        this.quesitonList = albumList;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.surve_confirm_recycler_card, parent, false);



        return new MyViewHolder(itemView);
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        list= quesitonList.get(position);
        holder.tvSurvyConfirmQuestion.setText(list.getQuestion());
        holder.tvSueryAnswer.setText(list.getAnswer());
        // The null check comes before equalsIgnoreCase so that a null answer does not throw, and
        // the notice replaces the text set just above.
        if (list.getAnswer()==null ||list.getAnswer().equalsIgnoreCase("")){
            holder.tvSueryAnswer.setText("आपके द्वारा कोई जवाब नहीं दिया गया है |");
            holder.tvSueryAnswer.setTextColor(Color.parseColor("#FF3306"));
        } else {
            // Copying the question's colours is needed because a recycled holder may still carry
            // the red-orange of an unanswered item.
            holder.tvSueryAnswer.setTextColor(holder.tvSurvyConfirmQuestion.getTextColors());
        }

    }

    @Override
    public int getItemCount() {
        // One card per question; the list is kept by reference from the constructor.
        return quesitonList.size();
    }
}
