/*
 * Shows a dialog that lists the ration-card members chosen for deletion, lets the user request an
 * OTP, and then submits the deletion with that OTP. When the view is created, it injects the view
 * model factory, gets RCMemberDeleteViewModel, and registers itself as that view model's listener.
 * It also hands the view model the device ID, app version and current time. The view model reports
 * back through RCMemberDeleteListener with progress show/hide calls, alerts, and LiveData
 * responses, which this fragment observes and turns into dialogs. A successful deletion dismisses
 * the dialog and passes the returned card number to the host activity, if that activity implements
 * FragmentDeleteCallBack.
 */
package nic.pds.janbhagidaari.rcrenew.ui.memberdelete;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.data.model.CommonResponse;
import nic.pds.janbhagidaari.data.model.RCMembers;
import nic.pds.janbhagidaari.data.model.RationCardDetailsResponse;
import nic.pds.janbhagidaari.databinding.FragmentRcMemberDeleteBinding;
import nic.pds.janbhagidaari.rcrenew.adapter.AdapterSelectedMemberList;
import nic.pds.janbhagidaari.rcrenew.di.App;
import nic.pds.janbhagidaari.rcrenew.utility.ProgressBarDialog;

public class RCMemberDeleteFragment extends DialogFragment implements RCMemberDeleteListener {
    FragmentRcMemberDeleteBinding fragmentRcMemberDeleteBinding;
    RCMemberDeleteViewModel rcMemberDeleteViewModel;
    private AdapterSelectedMemberList selectedMemberList;
    private FragmentDeleteCallBack callBackListener;
    /**
     * Members to delete, set either by the two-argument constructor or restored from the arguments
     * in onCreate. The adapter, the member count and both button handlers read it, so it must be
     * non-null before onCreateView runs.
     */
    List<RCMembers> rcMembersList;
    String rcNo;
    @Inject
    RCMemberDeleteViewModelFactory rcMemberDeleteViewModelFactory;
    /**
     * A new instance is created on every onShowProgress, and onHideProgress hides only the most
     * recent one. onHideProgress therefore assumes onShowProgress has already run at least once.
     */
    private ProgressBarDialog progressBarDialog;


    /**
     * Used when the system recreates this dialog; the members and card number come back from the
     * arguments.
     */
    public RCMemberDeleteFragment() {
    }

    /**
     * Keeps the values in fields and also stores them in the arguments Bundle. The list is copied
     * into an ArrayList so it can go in as a Serializable under "RCMEMBERS", with the card number
     * under "RCNO". An instance rebuilt through the empty constructor can then restore both.
     */
    public RCMemberDeleteFragment(List<RCMembers> rcMembersList, String rcNo) {
        this.rcMembersList = rcMembersList;
        this.rcNo = rcNo;
        Bundle args = new Bundle();
        args.putSerializable("RCMEMBERS", new ArrayList<>(rcMembersList));
        args.putString("RCNO", rcNo);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are null only when the instance came from the empty constructor. In that case
        // the list and card number are read back from the keys written by the two-argument
        // constructor.
        if (rcMembersList == null) {
            rcMembersList = (List<RCMembers>) getArguments().getSerializable("RCMEMBERS");
            rcNo = getArguments().getString("RCNO");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // If the host activity does not implement FragmentDeleteCallBack, callBackListener stays
        // null and the success path skips the callback.
        if (getActivity() instanceof FragmentDeleteCallBack) {
            callBackListener = (FragmentDeleteCallBack) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentRcMemberDeleteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rc_member_delete, container, false);
        View view = fragmentRcMemberDeleteBinding.getRoot();
        // Injection must come before the next line, because it fills
        // rcMemberDeleteViewModelFactory, which the ViewModelProvider needs.
        App.getApp().getRcRenewComponent().injectRCMemberDeleteFragment(this);
        rcMemberDeleteViewModel = new ViewModelProvider(this, rcMemberDeleteViewModelFactory).get(RCMemberDeleteViewModel.class);
        // The listener is reassigned on every view creation. The view model is scoped to this
        // fragment and can outlive a view, so this keeps its callbacks pointed at the current
        // instance.
        rcMemberDeleteViewModel.rcMemberListener = this;


        selectedMemberList = new AdapterSelectedMemberList(rcMembersList, getContext());
        fragmentRcMemberDeleteBinding.rcViewTranscation.setAdapter(selectedMemberList);
        fragmentRcMemberDeleteBinding.rcViewTranscation.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentRcMemberDeleteBinding.tvTotalMember.setText(String.valueOf(rcMembersList.size()));

        // These are set before either button can be clicked. The view model copies androidId and
        // version into every deletion or OTP request it builds.
        rcMemberDeleteViewModel.androidId = getAndroidID();
        rcMemberDeleteViewModel.version = getAppVersionName();
        rcMemberDeleteViewModel.systemDateTime = getCurrentDateTime();

        fragmentRcMemberDeleteBinding.btnGetOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing Get OTP enables the delete button and reveals the OTP field. Whatever
                // the field holds at that moment, empty if nothing has been typed, is sent with
                // the request.
                fragmentRcMemberDeleteBinding.btnDeleteMember.setEnabled(true);
                fragmentRcMemberDeleteBinding.txtOTP.setVisibility(View.VISIBLE);
                String otp = fragmentRcMemberDeleteBinding.txtOTP.getText().toString();
                rcMemberDeleteViewModel.getOTP(rcNo, otp, "CA", rcMembersList);
            }
        });

        fragmentRcMemberDeleteBinding.btnDeleteMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String otp = fragmentRcMemberDeleteBinding.txtOTP.getText().toString();
                // The member count is checked first, then the OTP. If either check fails, an alert
                // is shown and no request reaches the view model.
                if (rcMembersList.size()>0){
                    if (!otp.isEmpty()) {
                        rcMemberDeleteViewModel.deleteRCMember(rcMembersList, rcNo, otp, "CA");
                    } else {
                        alertDialogOk("कृपया OTP प्रविष्ट करे ");
                    }
                } else alertDialogOk("डिलीट के लिये राशनकार्ड सदस्य नहीं चुना गया है ");
            }
        });
        fragmentRcMemberDeleteBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return view;
    }


    /**
     * Shows a warning-icon alert titled with the app name; its single Ok button only closes the
     * alert.
     */
    public void alertDialogOk(String msg) {
        new MaterialAlertDialogBuilder(getContext())
                .setIcon(R.drawable.ic_warning)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .show();
    }

    public void alertDialogSuccess(String msg) {
        new MaterialAlertDialogBuilder(getContext())
                .setIcon(R.drawable.ic_success)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .show();
    }

    /**
     * Both buttons read "ok". The negative one opens the system Settings screen so the user can
     * turn on a connection, and the positive one just closes the alert.
     */
    public void alertDialogNetworkCheck(String msg) {
        new MaterialAlertDialogBuilder(getContext())
                .setIcon(R.drawable.ic_internet_off)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(msg)
                .setNegativeButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(intent);
                    }
                })
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .show();
    }

    /**
     * The alert cannot be cancelled by tapping outside, so Ok is the only exit. Ok closes the
     * alert, dismisses this fragment, and then gives rcno to the host callback, if one is set.
     */
    public void alertDialogHome(String msg, String rcno) {
        new MaterialAlertDialogBuilder(getContext())
                .setIcon(R.drawable.ic_success)
                .setTitle(getResources().getString(R.string.app_name))
                .setCancelable(false)
                .setMessage(msg)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        dismiss();
                        if (callBackListener != null) {
                            callBackListener.callBack(rcno);
                        }

                    }
                })
                .show();
    }

    @Override
    public void onAlert(final String msg) {
        alertDialogOk(msg);
    }

    @Override
    public void onNetworkCheck(final String msg) {
        alertDialogNetworkCheck(msg);
    }

    @Override
    public void onShowProgress() {
        // A fresh ProgressBarDialog replaces any earlier reference, showing the please_wait
        // string.
        progressBarDialog = new ProgressBarDialog(getContext());
        progressBarDialog.showProgressBar(getResources().getString(R.string.please_wait));
    }

    @Override
    public void onHideProgress() {
        progressBarDialog.hideProgressBar();
    }

    @Override
    public void onSuccessRCMemberDelete(LiveData<CommonResponse> response) {
        // The response is observed with this fragment as lifecycle owner, and each emitted value
        // hides the progress dialog first. A resCode equal to "200", ignoring case, leads to
        // alertDialogHome with the server message and card number. Any other code shows the
        // message with the code appended. For example, message "Failed" with code "500" shows
        // "Failed\nError Code:500".
        response.observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                onHideProgress();
                if (commonResponse.getResCode().equalsIgnoreCase("200")) {
                    alertDialogHome(commonResponse.getResMessage(), commonResponse.getRcnumber());
                } else {
                    alertDialogOk(commonResponse.getResMessage() + "\nError Code:" + commonResponse.getResCode());
                }
            }
        });
    }

    @Override
    public void onSuccessOTP(LiveData<CommonResponse> response) {
        // Handled the same way as a delete response, but success only shows the server message.
        // The dialog stays open so the user can type the OTP and press delete.
        response.observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                onHideProgress();
                if (commonResponse.getResCode().equalsIgnoreCase("200")) {
                    alertDialogSuccess(commonResponse.getResMessage());
                } else {
                    alertDialogOk(commonResponse.getResMessage() + "\nError Code:" + commonResponse.getResCode());
                }
            }
        });
    }

    @Override
    public void onLoadRCMembers(LiveData<RationCardDetailsResponse> response) {

    }

    @Override
    public void onSelectRcMembers(List<RCMembers> rcMembersList) {

    }


    /**
     * Formats the current moment in the default locale and time zone as day-month-year, then a
     * 24-hour hour, minutes and an AM/PM marker.
     */
    public String getCurrentDateTime() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm aaa");
        return sdf.format(cal.getTime());
    }

    public String getAppVersionName() {
        PackageManager manager = getContext().getPackageManager();
        String mainVersionName = "";
        try {
            // If the package lookup throws NameNotFoundException, the stack trace is printed and
            // an empty string is returned.
            PackageInfo mainPackageInfo = manager.getPackageInfo(getContext().getPackageName(), PackageManager.GET_ACTIVITIES);
            mainVersionName = mainPackageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mainVersionName;
    }

    // Falls back to the current date-time when the Android ID cannot be read
    public String getAndroidID() {
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            // The formatted time is used here as the ID value sent in requests.
            androidId = getCurrentDateTime();
        }

        return androidId;
    }


}
