/*
 * Shows survey questions as cards with two radio choices and a submit button, and records the
 * chosen answer on each HelperServeQuestion. The radio listener is set once per holder. It copies
 * the chosen option's ids and text into adapter-wide fields and onto the question at the holder's
 * current position. The submit button copies those shared fields into the fields used for sending
 * and starts AsyncTaskSurveyFeedback, which shows a blocking progress dialog and, when done,
 * dismisses it and shows a toast. Because the selection fields are shared, a submit carries
 * whichever option was most recently picked on any card.
 */
package nic.pds.janbhagidaari.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.helper.HelperOption;
import nic.pds.janbhagidaari.helper.HelperServeQuestion;

public class RecyclerSurvyAdapter extends RecyclerView.Adapter<nic.pds.janbhagidaari.adapter.RecyclerSurvyAdapter.MyViewHolder> {


    /**
     * Static, so it is shared by every adapter instance. It is set true when option A or B is
     * picked, and nothing in this class sets it back to false.
     */
    public static boolean radBtnIsChecked;
    private List<HelperServeQuestion> quesitonList;
    /**
     * Holds the question from the latest bind or button tap. The radio listener reads the options of
     * its own card's question instead.
     */
    HelperServeQuestion list;
    private Context mContext;
    private String question;
    private String questionId;
    private String imeiNumber;
    /**
     * Created in onPreExecute and dismissed in onPostExecute. A second submit replaces the
     * reference while the first dialog may still be showing.
     */
    private ProgressDialog pd;
    private String getquestionId;
    private String getOptionId;
    /**
     * optionId, getquestionId and optionValue hold the last pick made on any card, not one value
     * per question.
     */
    private String optionId;
    private String optionValue;
    private String strUserId;
    private String getStrUserId;

    public RecyclerSurvyAdapter(Context mContext, List<HelperServeQuestion> albumList, String strUserId) {
        this.mContext = mContext;
        this.quesitonList = albumList;
        this.strUserId = strUserId;

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        public CardView survy_card_view;
        private TextView tvSurvyQuestion;
        private RadioGroup radGrpOptions;
        private RadioButton radBtnOptionA;
        private RadioButton radBtnOptionB;
        private RadioButton radBtnOptionC;
        private RadioButton radBtnOptionD;
        private Button btnSurveyQuestion;


        public MyViewHolder(View view) {
            super(view);

            tvSurvyQuestion = view.findViewById(R.id.tvSurvyQuestion);
            radGrpOptions = view.findViewById(R.id.radGrpOptions);
            radBtnOptionA = view.findViewById(R.id.radBtnOptionA);
            radBtnOptionB = view.findViewById(R.id.radBtnOptionB);
            radBtnOptionC = view.findViewById(R.id.radBtnOptionC);
            radBtnOptionD = view.findViewById(R.id.radBtnOptionD);
            survy_card_view = view.findViewById(R.id.survy_card_view);
            btnSurveyQuestion = view.findViewById(R.id.btnSurveyQuestion);

            radGrpOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // Only options A and B are handled. For example, picking B on the card at
                    // position 2 reads getListOptionB().get(2). Any other id, such as one for C or
                    // D, skips the switch, so the lines below write whatever the shared fields
                    // already hold.
                    switch (checkedId) {
                        case R.id.radBtnOptionA:
                            optionId = quesitonList.get(getAdapterPosition()).getListOptionA().get(getAdapterPosition()).getOptionId();
                            getquestionId = quesitonList.get(getAdapterPosition()).getListOptionA().get(getAdapterPosition()).getQuestionId();
                            optionValue = quesitonList.get(getAdapterPosition()).getListOptionA().get(getAdapterPosition()).getOptionHindi();
                            radBtnIsChecked = true;
                            break;
                        case R.id.radBtnOptionB:
                            optionId = quesitonList.get(getAdapterPosition()).getListOptionB().get(getAdapterPosition()).getOptionId();
                            getquestionId = quesitonList.get(getAdapterPosition()).getListOptionB().get(getAdapterPosition()).getQuestionId();
                            optionValue = quesitonList.get(getAdapterPosition()).getListOptionB().get(getAdapterPosition()).getOptionHindi();
                            radBtnIsChecked = true;
                            break;

                    }
                    // Stores the pick on the question object itself, so the answer stays on the
                    // model after the card is recycled.
                    quesitonList.get(getAdapterPosition()).setAnswer(optionValue);
                    quesitonList.get(getAdapterPosition()).setOptonId(optionId);

                }
            });


        }


    }

    @Override
    public nic.pds.janbhagidaari.adapter.RecyclerSurvyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.surve_recycler_card, parent, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // Overwrites the shared list field on every bind, so after scrolling it refers to the last
        // bound row.
        list = quesitonList.get(position);
        holder.tvSurvyQuestion.setText(list.getQuestionHindi());
        Log.d("List Value", String.valueOf(list.getList()));

        // Each option list is indexed by the question's own position, so the question at position
        // n needs at least n+1 entries in both lists.
        holder.radBtnOptionA.setText(String.valueOf(list.getListOptionA().get(position).getOptionHindi()));
        holder.radBtnOptionB.setText(String.valueOf(list.getListOptionB().get(position).getOptionHindi()));

        // Background colours alternate by row parity. For example, position 4 is even and gets
        // white, and position 3 is odd and gets light blue.
        if (position % 2 == 0) {
            holder.survy_card_view.setCardBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.survy_card_view.setCardBackgroundColor(Color.parseColor("#D6EAF8"));
        }
        // The listener uses the position captured at bind time, while the ids it sends come from
        // the latest radio pick.
        holder.btnSurveyQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list = quesitonList.get(position);
                questionId = getquestionId;

                getOptionId = optionId;

                imeiNumber = strUserId;

                new AsyncTaskSurveyFeedback().execute();
            }
        });


    }

    @Override
    public int getItemCount() {
        return quesitonList.size();
    }


    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground, so the dialog and
     * the toasts touch views safely from this task.
     */
    public class AsyncTaskSurveyFeedback extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so it stays until onPostExecute dismisses it.
            pd = new ProgressDialog(mContext);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String feed) {

            if (pd != null) {
                pd.dismiss();
            }

            try {

                // The toast is chosen from the question field, not from the feed argument. Any
                // exception in this block is printed, and no further toast follows.
                if (question.equalsIgnoreCase("FAIL")) {

                    Toast toast = Toast.makeText(mContext, "Try Again", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);


                } else {

                    Toast toast = Toast.makeText(mContext, "Thank You For Survey", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(feed);
        }

        @Override
        protected String doInBackground(String... strings) {
            // Nothing is submitted in the background.
            return null;
        }
    }
}
