/*
 * Lists the members of one RC, whose number arrives in the "RCNO" extra, with checkboxes, and
 * opens a confirmation dialog fragment for the checked members. The view model comes from an
 * injected factory, fetches the details, and reports back through the listener methods here.
 * onShowProgress and onHideProgress bracket the request, and onLoadRCMembers observes the LiveData
 * and fills the header and list. When the dialog answers through callBack, this screen closes and
 * RcDeailsActivity is started with METHOD "DELETE" and the returned value as QRVALUE.
 */
package nic.pds.janbhagidaari.rcrenew.ui.memberdelete;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.data.model.CommonResponse;
import nic.pds.janbhagidaari.data.model.RCMembers;
import nic.pds.janbhagidaari.data.model.RationCardDetailsResponse;
import nic.pds.janbhagidaari.databinding.ActivityRcmemberDeleteBinding;
import nic.pds.janbhagidaari.rcrenew.adapter.AdapterMembersCheckBoxList;
import nic.pds.janbhagidaari.rcrenew.di.App;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.RcDeailsActivity;
import nic.pds.janbhagidaari.rcrenew.utility.BaseActivity;
import nic.pds.janbhagidaari.rcrenew.utility.ProgressBarDialog;

public class RCMemberDeleteActivity extends BaseActivity implements RCMemberDeleteListener,
        RCMemberSelecteListener, FragmentDeleteCallBack {
    ActivityRcmemberDeleteBinding binding;
    /**
     * Starts out empty. onLoadRCMembers replaces both this list and the adapter below once data
     * arrives, and the select-all handler walks whichever list is current.
     */
    List<RCMembers> rcMembersList = new ArrayList<>();
    AdapterMembersCheckBoxList adapterRCMembers = new AdapterMembersCheckBoxList(rcMembersList, this, "0");
    private String intentRCNo, intentHOF;
    FragmentManager fm = getSupportFragmentManager();

    /**
     * A new dialog is created on each onShowProgress. onHideProgress hides the most recent one.
     */
    private ProgressBarDialog progressBarDialog;

    private RCMemberDeleteViewModel rcMemberDeleteViewModel;
    @Inject
    RCMemberDeleteViewModelFactory rcMemberDeleteViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rcmember_delete);

        // Must run before the ViewModelProvider call, because it is what fills
        // rcMemberDeleteViewModelFactory.
        App.getApp().getRcRenewComponent().injectRCMemberDelete(this);
        rcMemberDeleteViewModel = new ViewModelProvider(this, rcMemberDeleteViewModelFactory).get(RCMemberDeleteViewModel.class);
        // Set before GetRCdetail so that the progress, load and alert callbacks of that request
        // reach this activity.
        rcMemberDeleteViewModel.rcMemberListener = this;

        intentRCNo = getIntent().getStringExtra("RCNO");
        rcMemberDeleteViewModel.GetRCdetail(intentRCNo);
        binding.tvSystemDateTime.setText(getSystemDateOnly());


        binding.btnRCMembersSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the adapter's own list, since that is where the checkboxes record the
                // selection.
                List<RCMembers> rcModelList = adapterRCMembers.getMembersList();
                List<RCMembers> selectedRCMember = new ArrayList<>();
                String selectedMembers = "";

                for (int i = 0; i < rcModelList.size(); i++) {
                    RCMembers rcMembers = rcModelList.get(i);

                    // Each checked member is copied into a new RCMembers built from its eight
                    // fields, so the dialog works on its own objects.
                    if (rcMembers.isSelected()) {
                        selectedMembers = selectedMembers + rcMembers.getMember_ID().toString() + "   " + rcMembers.getRcnumber().toString();
                        selectedRCMember.add(
                                new RCMembers(
                                        rcMembers.getRcnumber(),
                                        rcMembers.getMember_Name(),
                                        rcMembers.getMember_ID(),
                                        rcMembers.getAge(),
                                        rcMembers.getRelationWithHOF(),
                                        rcMembers.getDob(),
                                        rcMembers.getGender(),
                                        rcMembers.getISeKYC()
                                )
                        );


                    } else {
                        selectedMembers = "";
                    }
                }

                // For example, with three members of whom two are checked, the dialog receives a
                // list of two. With none checked, a Hindi alert asks the user to check a member or
                // go back.
                if (selectedRCMember.size() > 0) {
                    RCMemberDeleteFragment rcMemberDeleteFragment = new RCMemberDeleteFragment(selectedRCMember,intentRCNo);
                    rcMemberDeleteFragment.show(fm, "RC Member Selected");
                } else {
                    alertDialog(getResources().getString(R.string.app_name), "कृपया सदस्य को चेक करे या वापस जाये  ", 0);
                }
            }
        });


        binding.chkSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all sets the same flag on every entry of rcMembersList but the head of
                // family, who has no checkbox. The adapter is then redrawn.
                if (binding.chkSelectAll.isChecked()) {
                    for (RCMembers rcMembers : rcMembersList) {
                        if (!rcMembers.getRelationWithHOF().trim().equalsIgnoreCase("स्वयं")) rcMembers.setSelected(true);
                    }
                } else {
                    for (RCMembers rcMembers : rcMembersList) {
                        rcMembers.setSelected(false);
                    }
                }

                adapterRCMembers.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccessRCMemberDelete(LiveData<CommonResponse> data) {

    }

    @Override
    public void onSuccessOTP(LiveData<CommonResponse> data) {

    }

    @Override
    public void onAlert(String message) {
        // Alerts from the view model are shown with an empty title.
        alertDialog("", message, 0);
    }

    @Override
    public void onLoadRCMembers(LiveData<RationCardDetailsResponse> data) {
        data.observe(this, new Observer<RationCardDetailsResponse>() {
            @Override
            public void onChanged(RationCardDetailsResponse rationCardDetailsResponse) {
                // Hidden before the result code is checked, so the progress dialog closes on
                // success and on error alike.
                onHideProgress();
                // Only a result code of "200" fills the screen. Any other code shows the server
                // message followed by the code.
                if (rationCardDetailsResponse.getResCode().equalsIgnoreCase("200")) {
                    rcMembersList = new ArrayList<>();
                    rcMembersList = rationCardDetailsResponse.getMukhiya_detail().getMembers_detail();
                    binding.tvRCNo.setText("रा.क्र.:" + rationCardDetailsResponse.getMukhiya_detail().getRcnumber());
                    binding.tvShopName.setText("दुकान:" + rationCardDetailsResponse.getMukhiya_detail().getShopDetail());
                    binding.tvHOFName.setText("पिता/पति का नाम :" + rationCardDetailsResponse.getMukhiya_detail().getFatHusName());
                    // A new adapter is built for each emission, so the click listener has to be
                    // attached again each time.
                    adapterRCMembers = new AdapterMembersCheckBoxList(rationCardDetailsResponse.getMukhiya_detail().getMembers_detail(), RCMemberDeleteActivity.this, "0");
                    binding.rcViewMembers.setAdapter(adapterRCMembers);
                    binding.rcViewMembers.setLayoutManager(new LinearLayoutManager(RCMemberDeleteActivity.this));
                    adapterRCMembers.setClickListener(RCMemberDeleteActivity.this);

                    // Shows the count of all members returned, not how many are checked.
                    binding.tvTotalMember.setText(String.valueOf(rationCardDetailsResponse.getMukhiya_detail().getMembers_detail().size()));
                } else {
                    onAlert(rationCardDetailsResponse.getResMessage() + "\nError code" + rationCardDetailsResponse.getResCode());
                }
            }
        });
    }

    @Override
    public void onNetworkCheck(String message) {
        alertDialogNetworkCheck(message);
    }

    @Override
    public void onShowProgress() {
        // Uses the activity as context and the please_wait string as the message.
        progressBarDialog = new ProgressBarDialog(RCMemberDeleteActivity.this);
        progressBarDialog.showProgressBar(getResources().getString(R.string.please_wait));
    }

    @Override
    public void onHideProgress() {
        progressBarDialog.hideProgressBar();
    }

    @Override
    public void callBack(String value) {
        // This screen finishes before RcDeailsActivity starts, so Back from there does not return
        // here.
        finish();
        Intent i = new Intent(this,RcDeailsActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("METHOD","DELETE");
        i.putExtra("QRVALUE",value);
        startActivity(i);
    }

   @Override
    public void onRcMemberItemClickListener(View view, int position, List<RCMembers> rcMembersList) {

    }

    @Override
    public void onSelectRcMembers(List<RCMembers> rcMembersList) {

    }
}
