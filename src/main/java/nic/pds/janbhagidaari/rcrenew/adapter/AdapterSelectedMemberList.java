/*
 * Lists the chosen members read-only in a RecyclerView, using the same row layout as
 * AdapterRCMembers. Each row shows a 1-based serial number, name, age, gender, relation and an
 * eKYC label. Unlike that adapter, this one marks the status with the label's background colour,
 * green for "Y" in either case and red otherwise, rather than with its text colour.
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

public class AdapterSelectedMemberList extends RecyclerView.Adapter<AdapterSelectedMemberList.RCDeletedMembersViewHolder> {

    /**
     * Held by reference; rows reflect whatever members the caller put in this list.
     */
    private List<RCMembers> membersList;
    private Context context;

    public AdapterSelectedMemberList(List<RCMembers> membersList, Context context) {
        this.membersList = membersList;
        this.context = context;
    }

    @NonNull
    @Override
    public RCDeletedMembersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates list_rc_members_details, so the view ids looked up in the holder must exist in
        // that layout.
        View view = LayoutInflater.from(context).inflate(R.layout.list_rc_members_details, parent, false);
        return new RCDeletedMembersViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RCDeletedMembersViewHolder holder, final int position) {
        RCMembers members = membersList.get(position);
        holder.tvSno.setText((position + 1) + "");
        holder.tvMember.setText(members.getMember_Name());
        holder.tvAge.setText(members.getAge());
        holder.tvGender.setText(members.getGender());
        holder.tvRelation.setText(members.getRelationWithHOF());

        // Text and background are set in both branches, so a recycled row cannot keep the other
        // state's colour.
        if (members.getISeKYC().equalsIgnoreCase("Y")) {
            holder.tveKycStatus.setText("eKyc पूर्ण ");
            holder.tveKycStatus.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
        } else {
            holder.tveKycStatus.setText("eKyc अपूर्ण ");
            holder.tveKycStatus.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
        }

    }

    @Override
    public int getItemCount() {
        return membersList.size();
    }

    /**
     * Finds the six text views once per holder, so binding only sets their values.
     */
    public class RCDeletedMembersViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSno, tvMember, tvAge, tvGender, tvRelation, tveKycStatus;

        public RCDeletedMembersViewHolder(@NonNull View itemView) {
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
