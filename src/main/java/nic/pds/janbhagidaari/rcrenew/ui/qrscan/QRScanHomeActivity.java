/*
 * Hosts the ration card check screen: it loads two remote header images, blinks a tag-line layout,
 * and offers two ways in. Typed card and mobile numbers are checked here and passed as extras to
 * RcDeailsActivity, and the scan image opens CaptureActivity. The activity also implements
 * QRScanHomeListener, so its view model can ask it for alerts, network warnings and a progress
 * dialog. The injected factory must be set before the view model is built in onCreate.
 */
package nic.pds.janbhagidaari.rcrenew.ui.qrscan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import javax.inject.Inject;

import nic.google.zxing.client.android.societygatepass.CaptureActivity;
import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.data.model.RCValidationResponse;
import nic.pds.janbhagidaari.databinding.ActivityQrscanHomeBinding;
import nic.pds.janbhagidaari.helper.Constant;
import nic.pds.janbhagidaari.rcrenew.di.App;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.RcDeailsActivity;
import nic.pds.janbhagidaari.rcrenew.utility.BaseActivity;
import nic.pds.janbhagidaari.rcrenew.utility.ProgressBarDialog;

public class QRScanHomeActivity extends BaseActivity implements QRScanHomeListener
{
    Animation animBlink;
    Animation animRotate;
    ActivityQrscanHomeBinding qrscanHomeBinding;
    /**
     * Filled by the component call in onCreate; it must be non-null before ViewModelProvider uses
     * it.
     */
    @Inject
    public QrScanHomeViewModelFactory viewModelFactory;
    private QRScanHomeViewModel viewModel;
    /**
     * onShowProgress replaces this with a new dialog on each call, and onHideProgress hides the
     * one it last created.
     */
    private ProgressBarDialog progressBarDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The Up arrow shown here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        qrscanHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_qrscan_home);
        // Injection must come before the view model is requested, because the provider is given
        // viewModelFactory.
        App.getApp().getRcRenewComponent().injectScanQrHome(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(QRScanHomeViewModel.class);
        // Makes this activity the callback target, so view model outcomes appear as dialogs on
        // this screen.
        viewModel.qrScanHomeListener=this;
        animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blnk);
        qrscanHomeBinding.layoutTagLne.startAnimation(animBlink);
        String imagePath = Constant.IMG_BASE_URL;
        // Both images skip the disk and memory caches, so they are fetched again each time; a 5%
        // thumbnail loads first, and the app colour fills the view while loading or on error.
        Glide.with(this).load(imagePath + "ic_cm_image_one_red.jpg").apply(new RequestOptions().fitCenter()).error(R.color.appColorOne).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).thumbnail(0.05f).placeholder(R.color.appColorOne).into(qrscanHomeBinding.cm);
        Glide.with(this).load(imagePath + "ic_food_minister_two_red.jpg").apply(new RequestOptions().fitCenter()).error(R.color.appColorOne).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).thumbnail(0.05f).placeholder(R.color.appColorOne).into(qrscanHomeBinding.fm);
        qrscanHomeBinding.btnVarifyRc.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String rcNo = qrscanHomeBinding.txtRcNo.getText().toString();
                String mobileNo = qrscanHomeBinding.txtMobileNO.getText().toString();
                // Only the length is checked, so any 12 characters pass; the isEmpty test is
                // already implied by the length test.
                if (!rcNo.isEmpty() && rcNo.length() == 12)
                {
                    // Needs exactly 10 characters not starting with 1 to 5; for example 9876543210
                    // passes and 5876543210 fails, while a leading 0, 6 to 9 or a non-digit is not
                    // rejected.
                    if (!mobileNo.isEmpty() && mobileNo.length() == 10 && !mobileNo.startsWith("1") && !mobileNo.startsWith("2") && !mobileNo.startsWith("3") && !mobileNo.startsWith("4") && !mobileNo.startsWith("5"))
                    {
                        // The typed values go under the keys QRVALUE and MOBLIE, with METHOD set
                        // to "2"; the receiving activity must read these exact keys.
                        QRScanHomeActivity.this.startActivity(new Intent(QRScanHomeActivity.this, RcDeailsActivity.class).putExtra("QRVALUE", rcNo).putExtra("MOBLIE", mobileNo).putExtra("METHOD", "2"));
                    }
                    else
                    {
                        alertDialog(getResources().getString(R.string.app_name), "कृपया वैध मोबाइल नंबर प्रविष्ट  नंबर प्रविष्ट करे ", R.drawable.ic_warning);
                    }
                }else
                    {
                        alertDialog(getResources().getString(R.string.app_name), "कृपया वैध राशन कार्ड नंबर प्रविष्ट करे ", R.drawable.ic_warning);
                    }
            }
        });
        qrscanHomeBinding.imgScanQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is requested, so nothing scanned comes back to this activity.
                Intent i=new Intent(QRScanHomeActivity.this, CaptureActivity.class);
                startActivity(i);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Closes this screen on Up, then still passes the item to the superclass.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAlert(String message)
    {
        // An empty title and icon id 0 are passed to the BaseActivity dialog.
        alertDialog("", message, 0);
    }

    @Override
    public void onSuccessRCValidation(LiveData<RCValidationResponse> rcValidationResponseLiveData)
    {
        // The observer is bound to this activity's lifecycle, so it is removed when the activity
        // is destroyed.
        rcValidationResponseLiveData.observe(this, new Observer<RCValidationResponse>() {
            @Override
            public void onChanged(RCValidationResponse rcValidationResponse)
            {
            }
        });
    }

    @Override
    public void onNetworkCheck(String message)
    {
        alertDialogNetworkCheck(message);
    }

    @Override
    public void onShowProgress()
    {
        // The message comes from the please_wait string resource.
        progressBarDialog = new ProgressBarDialog(this);
        progressBarDialog.showProgressBar(getResources().getString(R.string.please_wait));
    }

    @Override
    public void onHideProgress()
    {
        progressBarDialog.hideProgressBar();
    }
}
