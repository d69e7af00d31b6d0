/*
 * Lists members read-only in a RecyclerView: one row per RCMembers entry with a 1-based serial
 * number, name, age, gender, relation and an eKYC label. Nothing can be selected. The label reads
 * complete in green text when getISeKYC is "Y" in either case, and incomplete in red text
 * otherwise.
 */
package nic.pds.janbhagidaari.rcrenew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.data.model.RCMembers;

public class AdapterRCMembers extends RecyclerView.Adapter<AdapterRCMembers.RCMembersViewHolder> {

    /**
     * Held by reference; getItemCount reports its current size each time it is asked.
     */
    private List<RCMembers> membersList;
    private Context context;
    private String flag;

    public AdapterRCMembers(List<RCMembers> membersList, Context context, String flag) {
        this.membersList = membersList;
        this.context = context;
        this.flag = flag;
    }

    @NonNull
    @Override
    public RCMembersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_rc_members_details, parent, false);
        return new RCMembersViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RCMembersViewHolder holder, final int position) {
        RCMembers members = membersList.get(position);
        // Serial number is position plus one, so the first row shows "1".
        holder.tvSno.setText((position + 1) + "");
        holder.tvMember.setText(members.getMember_Name());
        holder.tvAge.setText(members.getAge());
        holder.tvGender.setText(members.getGender());
        holder.tvRelation.setText(members.getRelationWithHOF());
        // Both branches set the label and its text colour, so a recycled row never keeps the other
        // member's status.
        if (members.getISeKYC().equalsIgnoreCase("Y")) {
            // Hindi label for a completed eKYC; the else branch shows the incomplete label.
            holder.tveKycStatus.setText("eKyc पूर्ण ");
            holder.tveKycStatus.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.tveKycStatus.setText("eKyc अपूर्ण ");
            holder.tveKycStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
    }

    @Override
    public int getItemCount() {
        return membersList.size();
    }

    /**
     * Finds the six text views once when the holder is created, so binding only sets their values.
     */
    public class RCMembersViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSno, tvMember, tvAge, tvGender, tvRelation, tveKycStatus;

        public RCMembersViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSno = itemView.findViewById(R.id.tvSno);
            tvMember = itemView.findViewById(R.id.tvMemeberName);
            tvAge = itemView.findViewById(R.id.tvAge);
            tvGender = itemView.findViewById(R.id.tvGender);
            tvRelation = itemView.findViewById(R.id.tvRelationship);
            tveKycStatus = itemView.findViewById(R.id.tveKycStatus);
        }
    }
}
