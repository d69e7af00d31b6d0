/*
 * Shows a ration card's head-of-family details and member list, then lets the user request renewal
 * or move on to deleting members. onCreate reads the intent extras and copies device and request
 * data into RcDetailsViewModel. It then starts a detail lookup, either from a decrypted QR payload
 * (METHOD "1") or from the raw QRVALUE (METHOD "2" or "DELETE"). The view model reports back
 * through RcDetailsListener with progress, alerts and LiveData results, which this activity
 * observes to fill the views. A successful lookup stores the card number and head name in the view
 * model, and the renew and delete buttons act on those stored values.
 */
package nic.pds.janbhagidaari.rcrenew.ui.rcdetails;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.RSAPrivateKeySpec;

import javax.crypto.Cipher;
import javax.inject.Inject;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.data.model.CommonResponse;
import nic.pds.janbhagidaari.data.model.RationCardDetailsResponse;
import nic.pds.janbhagidaari.databinding.ActivityRcDeailsBinding;
import nic.pds.janbhagidaari.helper.Constant;
import nic.pds.janbhagidaari.rcrenew.adapter.AdapterRCMembers;
import nic.pds.janbhagidaari.rcrenew.di.App;
import nic.pds.janbhagidaari.rcrenew.ui.dialog.SuccessDialogActivity;
import nic.pds.janbhagidaari.rcrenew.ui.memberdelete.RCMemberDeleteActivity;
import nic.pds.janbhagidaari.rcrenew.utility.BaseActivity;
import nic.pds.janbhagidaari.rcrenew.utility.ProgressBarDialog;

/**
 * Serves as the view model's listener, so every callback runs here and may touch views directly.
 */
public class RcDeailsActivity extends BaseActivity implements RcDetailsListener {

    /**
     * Filled in onCreate by App's component and null until injectRcDetails runs.
     */
    @Inject
    public RcDetailsViewModelFactory rcDetailsViewModelFactory;
    private RcDetailsViewModel rcDetailsViewModel;
    /**
     * Copied from the QRVALUE, METHOD and MOBLIE extras by intentData.
     */
    private String strQrValue, strMethod, strMobile;
    ActivityRcDeailsBinding rcDeailsBinding;
    private String TAG = RcDeailsActivity.class.getName();
    /**
     * Base64-decoded card cipher text that is handed to Decrypt.
     */
    byte[] byteRcNo = null;
    /**
     * Output of Decrypt, which is null when decryption threw.
     */
    byte[] responseRcNO = null;
    byte[] byteName;
    /**
     * First '@'-separated half of QRVALUE, set by getDecrpytData and reset to empty when splitting
     * fails.
     */
    private String strRcNo;
    private String strMembers;
    /**
     * Built anew by each onShowProgress call and null until the first one, so onHideProgress needs
     * a prior show.
     */
    private ProgressBarDialog progressBarDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rcDeailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_rc_deails);
        // Injection has to come before the ViewModelProvider call below, because that call needs
        // the factory.
        App.getApp().getRcRenewComponent().injectRcDetails(this);
        // The view model is scoped to this activity, so the same instance comes back after a
        // configuration change and is re-wired below.
        rcDetailsViewModel = new ViewModelProvider(this, rcDetailsViewModelFactory).get(RcDetailsViewModel.class);
        rcDeailsBinding.setRcdetailsviewmodel(rcDetailsViewModel);
        // Set before any view model call, because every result and alert is delivered through this
        // listener.
        this.rcDetailsViewModel.rcDetailsListener = this;
        // Extras are read here because the assignments below use strMethod and strMobile.
        intentData();

        // The lookup request sends these values, so they must be set before GetRCdetail runs.
        this.rcDetailsViewModel.strRenewMethod = strMethod;
        rcDetailsViewModel.version = getAppVersionName();
        rcDetailsViewModel.androidId = getAndroidID();
        rcDetailsViewModel.mobile = strMobile;
        rcDetailsViewModel.ipAddress = getIPAddress(true);
        // A missing METHOD extra makes strMethod null and this call throws NullPointerException.
        // Any value other than the three handled leaves the screen with no lookup.
        if (strMethod.equalsIgnoreCase("1")) {
            // On the QR path, QRVALUE carries encrypted data that must first yield a 12-character
            // card number.
            getDecrpytData();
        } else if (strMethod.equalsIgnoreCase("2")) {


            // On the manual path, QRVALUE already holds the card number, and GetRCdetail validates
            // it.
            rcDetailsViewModel.GetRCdetail(strQrValue);
        } else if (strMethod.equalsIgnoreCase("DELETE")) {
            rcDetailsViewModel.GetRCdetail(strQrValue);
        }
        // Loads the banner image with both disk and memory caching turned off, so each launch
        // fetches it from the network. The loading drawable shows while waiting and on failure,
        // and a thumbnail at 5% size is requested first.
        Glide.with(RcDeailsActivity.this)
                .load(Constant.IMG_BASE_URL + "pmgkayone.jpg")
                .apply(new RequestOptions().fitCenter())
                .error(R.drawable.loading)

                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.loading)
                .thumbnail(0.05f)

                .into(rcDeailsBinding.pmgka);
        rcDeailsBinding.btnMembersDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The consent box must be checked; otherwise an alert shows and nothing else
                // happens.
                if (!rcDeailsBinding.checkMemberDelete.isChecked()) {
                    alertDialog(getResources().getString(R.string.app_name), "कृपया चेक बॉक्स को क्लीक करे ", 0);
                    return;
                }
                // Passes the card number and head name that the view model saved from the last
                // successful lookup; before one arrives, both are null.
                rcDetailsViewModel.goToDeleteMemberActivity();
            }
        });

        rcDeailsBinding.btnRCRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Renewal goes ahead only when the disclaimer is accepted, and UpdateforRenewal
                // then works on the card number stored by the lookup.
                if (rcDeailsBinding.checkDiscalimerOne.isChecked()) {
                    rcDetailsViewModel.UpdateforRenewal();
                } else {
                    alertDialog(getResources().getString(R.string.app_name), "कृपया Disclaimer चेक बॉक्स को चेक करे ", 0);
                    return;
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up closes this screen, and the call still falls through to the superclass.
                this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAlert(String str) {
        // Alerts from the view model are shown with an empty title.
        alertDialog("", str, 0);
    }

    @Override
    public void onSuccessRCValidation(LiveData<RationCardDetailsResponse> rcDetailsLiveData) {
        // The LiveData is observed with this activity as owner, so updates stop once the activity
        // is destroyed. Each emission first hides the progress dialog that GetRCdetail showed.
        rcDetailsLiveData.observe(this, new Observer<RationCardDetailsResponse>() {
            @Override
            public void onChanged(RationCardDetailsResponse rationCardDetailsResponse) {
                onHideProgress();
                // Only resCode "200" counts as success, compared without regard to case.
                if (rationCardDetailsResponse.getResCode().equalsIgnoreCase("200")) {
                    // Saved for the later renew and delete requests, which read rcNo and hofName
                    // from the view model.
                    rcDetailsViewModel.rcNo = rationCardDetailsResponse.getMukhiya_detail().getRcnumber();
                    rcDetailsViewModel.hofName = rationCardDetailsResponse.getMukhiya_detail().getMukhiyaName();
                    rcDeailsBinding.tvRCNo.setText(rationCardDetailsResponse.getMukhiya_detail().getRcnumber());
                    rcDeailsBinding.tvMukhiyaName.setText(rationCardDetailsResponse.getMukhiya_detail().getMukhiyaName());
                    rcDeailsBinding.tvGender.setText(rationCardDetailsResponse.getMukhiya_detail().getGender());
                    rcDeailsBinding.tvAge.setText(rationCardDetailsResponse.getMukhiya_detail().getAge());
                    rcDeailsBinding.tvRelation.setText(rationCardDetailsResponse.getMukhiya_detail().getFatHusName());
                    rcDeailsBinding.tvShopName.setText(rationCardDetailsResponse.getMukhiya_detail().getShopDetail());
                    rcDeailsBinding.tvCardType.setText(rationCardDetailsResponse.getMukhiya_detail().getRCType());
                    // The disclaimer checkbox shows the consent wording sent by the server.
                    rcDeailsBinding.checkDiscalimerOne.setText(rationCardDetailsResponse.getMukhiya_detail().getConsent());
                    // Member rows come from the response; the adapter is created with flag "0" and
                    // shown in a vertical list.
                    AdapterRCMembers adapterRCMembers = new AdapterRCMembers(rationCardDetailsResponse.getMukhiya_detail().getMembers_detail(), RcDeailsActivity.this, "0");
                    rcDeailsBinding.rcRationCardMembers.setAdapter(adapterRCMembers);
                    rcDeailsBinding.rcRationCardMembers.setLayoutManager(new LinearLayoutManager(RcDeailsActivity.this));

                } else {
                    // For example, message "Not found" with code "404" shows "Not found", a new
                    // line, then "Error code404".
                    showWarningDialogFinish(rationCardDetailsResponse.getResMessage() + "\nError code" + rationCardDetailsResponse.getResCode());
                }
            }
        });

    }

    @Override
    public void onSuccessRenewalStatus(LiveData<CommonResponse> renewalResponseLiveData) {
        // Follows the same pattern as the lookup: observe, hide the progress dialog, then branch
        // on resCode.
        renewalResponseLiveData.observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                progressBarDialog.hideProgressBar();
                if (commonResponse.getResCode().equalsIgnoreCase("200")) {
                    // On success, the server message goes to SuccessDialogActivity as MSG and this
                    // screen finishes, so pressing back does not return to it.
                    Intent intent = new Intent(RcDeailsActivity.this, SuccessDialogActivity.class);
                    intent.putExtra("MSG", commonResponse.getResMessage());
                    startActivity(intent);
                    RcDeailsActivity.this.finish();
                } else {
                    // Here the code follows ": ", as in "Error code: 500".
                    showWarningDialogFinish(commonResponse.getResMessage() + "\nError code: " + commonResponse.getResCode());
                }
            }
        });

    }

    @Override
    public void onNetworkCheck(String str) {
        alertDialogNetworkCheck(str);

    }

    @Override
    public void onShowProgress() {
        // A new dialog is built each time and replaces the reference, so onHideProgress reaches
        // only the latest one.
        progressBarDialog = new ProgressBarDialog(RcDeailsActivity.this);
        progressBarDialog.showProgressBar(getResources().getString(R.string.please_wait));
    }

    @Override
    public void onHideProgress() {
        progressBarDialog.hideProgressBar();
    }

    @Override
    public void onGotoDeleteMemberActivity(String rcNO, String hofName) {
        // Hands the card number and head name on as RCNO and HOF_NAME, and this activity stays
        // underneath.
        Intent intent = new Intent(RcDeailsActivity.this, RCMemberDeleteActivity.class);
        intent.putExtra("RCNO", rcNO);
        intent.putExtra("HOF_NAME", hofName);
        startActivity(intent);
    }

    private void intentData() {
        strQrValue = getIntent().getStringExtra("QRVALUE");
        strMethod = getIntent().getStringExtra("METHOD");
        // Extra keys must match the sender's exactly, including MOBLIE.
        strMobile = getIntent().getStringExtra("MOBLIE");
        Log.d(TAG + "QRVALUE", strQrValue);
    }

    /**
     * Expects QRVALUE as "<Base64 card number cipher>@<Base64 members>", longer than 20 characters
     * after trimming. A value without '@' fails at getvalue1[1] and shows the rescan alert, and so
     * does a card part that is not Base64.
     */
    private void getDecrpytData() {

        // A payload of 20 trimmed characters or fewer is rejected before any split.
        if (strQrValue.trim().length() > 20) {
            try {
                // Only the first two '@'-separated parts are read, and any further parts are
                // ignored.
                String[] getvalue1 = strQrValue.split("@");
                Log.d(TAG + "INTENT VALUE", strQrValue);
                strRcNo = getvalue1[0];
                strMembers = getvalue1[1];

                Log.d(TAG + "RCNO", strRcNo);
                Log.d(TAG + "MEMBERS", strMembers);
            } catch (Exception er) {
                er.printStackTrace();
                alertDialog("", "कृपया दोबारा QR कोड का स्कैन कर प्रयास करे  ", 0);
                strRcNo = "";
                strMembers = "";
                return;
            }

        } else {
            alertDialog("", "कृपया दोबारा QR कोड का स्कैन कर प्रयास करे  ", 0);
            return;
        }

        try {
            // Decodes Base64 without line wrapping. A decode failure is only logged, and byteRcNo
            // keeps its previous value, which is null on first use.
            byteRcNo = Base64.decode(strRcNo.getBytes("UTF-8"), Base64.NO_WRAP);
            Log.d(TAG + "BYTE RCNO", String.valueOf(byteRcNo));
            byteName = Base64.decode(strMembers.getBytes("UTF-8"), Base64.NO_WRAP);
            Log.d(TAG + "BYTE MEMBERS", String.valueOf(byteName));

        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        responseRcNO = Decrypt(byteRcNo);
        // Decrypt returns null when the QR payload cannot be decrypted
        String tasksResponseGson = responseRcNO != null ? new String(responseRcNO) : "";
        Log.d(TAG + "RCNO", tasksResponseGson);


        // Accepts only a 12-character result, the same length validateRcNumber requires. For
        // example, a decrypted "123456789012" goes to GetRCdetail, while an empty or 11-character
        // result shows the rescan alert.
        if (!tasksResponseGson.equalsIgnoreCase("") && tasksResponseGson.length() == 12) {


            rcDetailsViewModel.GetRCdetail(tasksResponseGson);
        } else {

            alertDialog("", "कृपया दोबारा QR कोड का स्कैन कर प्रयास करे  ", 0);
        }


    }

    /**
     * Decrypts one RSA block with PKCS#1 v1.5 padding, using a private key rebuilt on every call
     * from two Base64 constants. Returns null if anything throws, including bad key data or cipher
     * text that fails the padding check.
     */
    public static byte[] Decrypt(byte[] cipherKey) {
        byte[] clearByte = null;
        byte[] decoded = new byte[0];
        try {
            decoded = Base64.decode(Constant.Delement.getBytes("UTF-8"), Base64.DEFAULT);
            byte[] decoded0 = Base64.decode(Constant.PrivateKey.getBytes("UTF-8"), Base64.DEFAULT);
            // Constant.PrivateKey supplies the modulus and Constant.Delement the private exponent.
            // Signum 1 reads both byte arrays as unsigned, so a leading byte with its top bit set
            // is not taken as negative.
            BigInteger modulus = new BigInteger(1, decoded0);
            BigInteger Exponent = new BigInteger(1, decoded);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            RSAPrivateKeySpec privateKeySpec = new RSAPrivateKeySpec(modulus, Exponent);
            PrivateKey privateKey = factory.generatePrivate(privateKeySpec);
            Cipher cipher;
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            clearByte = cipher.doFinal(cipherKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return clearByte;
    }
}
