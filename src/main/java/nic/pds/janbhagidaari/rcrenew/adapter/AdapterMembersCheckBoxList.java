/*
 * Shows a member list in a RecyclerView with one checkbox per row, so the user can pick members.
 * Each tick is written straight into the selected flag of the RCMembers object in the list the
 * caller passed in, and the caller reads the picks back through getMembersList. A row whose
 * relation is the self entry gets no visible checkbox. A tap anywhere on a row is forwarded to an
 * optional RCMemberSelecteListener set through setClickListener.
 */
package nic.pds.janbhagidaari.rcrenew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.data.model.RCMembers;
import nic.pds.janbhagidaari.rcrenew.ui.memberdelete.RCMemberSelecteListener;

public class AdapterMembersCheckBoxList extends RecyclerView.Adapter<AdapterMembersCheckBoxList.RCDeletedMembersViewHolder> {

    /**
     * Held by reference, not copied, so selection flags set here are seen by every holder of the
     * same list.
     */
    private List<RCMembers> membersList;
    private Context context;
    /**
     * Null until setClickListener is called; row taps are ignored while it is null.
     */
    private RCMemberSelecteListener rcMemberSelecteListener;
    private String flag;
    public AdapterMembersCheckBoxList(List<RCMembers> membersList, Context context, String flag) {
        this.membersList = membersList;
        this.context = context;
        this.flag = flag;
    }

    @NonNull
    @Override
    public RCDeletedMembersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_delete_select_member, parent, false);
        return new RCDeletedMembersViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RCDeletedMembersViewHolder holder, final int position) {
        final RCMembers members = membersList.get(position);
        // The serial number is 1-based: position 0 shows "1", position 4 shows "5".
        holder.tvSno.setText((position + 1) + "");
        holder.tvMember.setText(members.getMember_Name());
        holder.tvAge.setText(members.getAge());
        holder.tvGender.setText(members.getGender());
        holder.tvRelation.setText(members.getRelationWithHOF());

        // Restored from the model on every bind, because a recycled holder would otherwise keep
        // the tick of the row it showed before.
        holder.checkBox.setChecked(membersList.get(position).isSelected());
        // Tagging the checkbox with its member lets the click handler reach the model object this
        // view was bound to.
        holder.checkBox.setTag(membersList.get(position));
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RCMembers members1 = (RCMembers) holder.checkBox.getTag();
                // At bind time the tag and membersList.get(position) are the same object, so both
                // writes store the checkbox's new state on that member.
                members1.setSelected(holder.checkBox.isChecked());
                membersList.get(position).setSelected(holder.checkBox.isChecked());
            }
        });

        // A member whose relation, trimmed and compared ignoring case, is the Hindi word for self
        // cannot be ticked; INVISIBLE still reserves the checkbox's space in the row.
        if (members.getRelationWithHOF().trim().equalsIgnoreCase("स्वयं")) {
            holder.checkBox.setVisibility(View.INVISIBLE);
        } else {
            // Set back explicitly, since a recycled holder may still be hidden from a self row.
            holder.checkBox.setVisibility(View.VISIBLE);
        }

        // Only "Y", in either case, shows the check icon; every other value shows the failed icon.
        if (members.getISeKYC().equalsIgnoreCase("Y")) {
            holder.tveKycStatus.setBackgroundResource(R.drawable.ic_check);
        } else {
            holder.tveKycStatus.setBackgroundResource(R.drawable.if_failed);
        }
    }

    @Override
    public int getItemCount() {
        return membersList.size();
    }

    /**
     * Looks up the row's views once per holder and turns a tap on the whole row into a listener
     * callback.
     */
    public class RCDeletedMembersViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvSno, tvMember, tvAge, tvGender, tvRelation;
        private ImageView tveKycStatus;
        private CheckBox checkBox;

        public RCDeletedMembersViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSno = itemView.findViewById(R.id.tvSno);
            tvMember = itemView.findViewById(R.id.tvMemeberName);
            tvAge = itemView.findViewById(R.id.tvAge);
            tvGender = itemView.findViewById(R.id.tvGender);
            tvRelation = itemView.findViewById(R.id.tvRelationship);
            tveKycStatus = itemView.findViewById(R.id.tveKycStatus);
            checkBox = itemView.findViewById(R.id.checkMember);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (rcMemberSelecteListener != null) {
                // getAdapterPosition gives the row's current place, and the whole list is passed
                // so the listener can read every member's selected flag.
                rcMemberSelecteListener.onRcMemberItemClickListener(itemView, getAdapterPosition(), membersList);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns row taps off again.
     */
    public void setClickListener(RCMemberSelecteListener rcMemberSelecteListener) {
        this.rcMemberSelecteListener = rcMemberSelecteListener;
    }

    /**
     * The live list, carrying the selected flags as the checkboxes last left them.
     */
    public List<RCMembers> getMembersList() {
        return membersList;
    }
}
