/*
 * Screen for checking the renewal status of an RC number. It injects the view model factory, makes
 * itself the view model's listener and hands the view model to the layout binding. The view model
 * then calls back into the listener methods here. On a sent request it passes LiveData, which this
 * activity observes: progress is hidden, then either the success screen opens or an error dialog
 * is shown. Four banner images load at creation, independent of the status flow.
 */
package nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.data.model.CommonResponse;
import nic.pds.janbhagidaari.databinding.ActivityRcrenewStautsBinding;
import nic.pds.janbhagidaari.helper.Constant;
import nic.pds.janbhagidaari.rcrenew.di.App;
import nic.pds.janbhagidaari.rcrenew.ui.dialog.SuccessDialogActivity;
import nic.pds.janbhagidaari.rcrenew.utility.BaseActivity;
import nic.pds.janbhagidaari.rcrenew.utility.ProgressBarDialog;

public class RCRenewStautsActivity extends BaseActivity implements RCRenewSatusListener {
    ActivityRcrenewStautsBinding rcrenewStautsBinding;
    RCRenewalStatusViewModel rcRenewalStatusViewModel;
    @Inject
    RcRenewalViewModelFactory rcRenewalViewModelFactory;
    ProgressBarDialog progressBarDialog;

    Animation animBlink,animRotate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the up arrow; onOptionsItemSelected turns a tap on it into finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rcrenewStautsBinding= DataBindingUtil.setContentView(this, R.layout.activity_rcrenew_stauts);
        // Injection must run before the ViewModelProvider call below, otherwise
        // rcRenewalViewModelFactory is still null there.
        App.getApp().getRcRenewComponent().injectRCRenewalStatus(this);
        rcRenewalStatusViewModel = new ViewModelProvider(this, rcRenewalViewModelFactory).get(RCRenewalStatusViewModel.class);
        // Receive view model callbacks in this activity
        rcRenewalStatusViewModel.renewStatusListener = this;
        // The view model copies these two values into every request it sends, so they must be set
        // before any check runs.
        rcRenewalStatusViewModel.androidId=getAndroidID();
        rcRenewalStatusViewModel.version=getAppVersionName();
        // Binding the view model lets the layout's expressions reach it and its public fields.
        rcrenewStautsBinding.setRcrenewstatusviewmodel(rcRenewalStatusViewModel);


        animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blnk);
        rcrenewStautsBinding.layoutTagLne.startAnimation(animBlink);

        // Each image below is fetched as this base URL plus a file name, for example IMG_BASE_URL
        // + "onor.jpg".
        String imgBaseSource = Constant.IMG_BASE_URL;
        /*ImageResources image CM:*/{
            // Disk and memory caching are both off, so every screen creation downloads the image
            // again; thumbnail(0.05f) first shows a version scaled to 5% of full size, with the
            // colour placeholder shown until then and on error.
            Glide.with(this)
                    .load(imgBaseSource + "ic_cm_image_one_red.jpg")
                    .apply(new RequestOptions().fitCenter())
                    .error(R.color.appColorOne)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .thumbnail(0.05f)
                    .placeholder(R.color.appColorOne)
                    .into(rcrenewStautsBinding.cm);
        }/*ImageResources image  FM:*/{
            Glide.with(this)
                    .load(imgBaseSource + "ic_food_minister_two_red.jpg")
                    .apply(new RequestOptions().fitCenter())
                    .error(R.color.appColorOne)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .thumbnail(0.05f)
                    .placeholder(R.color.appColorOne)
                    .into(rcrenewStautsBinding.fm);
        }/*ImageResources image  onor Logo*/{
            Glide.with(this)
                    .load(imgBaseSource+"onor.jpg")
                    .apply(new RequestOptions().fitCenter())
                    .error(R.drawable.loading)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .thumbnail(0.05f)
                    .placeholder(R.drawable.loading)
                    .into(rcrenewStautsBinding.onor);
        }/*ImageResources image  pmgkay Logo*/ {
            Glide.with(this)
                    .load(imgBaseSource+"pmgkayone.jpg")
                    .apply(new RequestOptions().fitCenter())
                    .error(R.drawable.loading)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .thumbnail(0.05f)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.loading)
                    .into(rcrenewStautsBinding.pmgkay);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // The super result is still returned after finish(), so other handlers see the item as
        // well.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAlert(String msg) {
        alertDialog(getResources().getString(R.string.app_name),msg, 0);
    }

    @Override
    public void onSuccessRenewalStatus(LiveData<CommonResponse> commonResponselive) {
        // Observing with this activity as owner stops delivery once the activity is destroyed,
        // including after the finish() below.
        commonResponselive.observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(CommonResponse commonResponse) {
                // Hidden before both outcomes, which balances the onShowProgress call the view
                // model made before sending the request.
                onHideProgress();
                // Only the exact code "200", ignoring case, counts as success; any other code goes
                // to the error branch.
                if (commonResponse.getResCode().equalsIgnoreCase("200")){
                    Intent openActivity= new Intent(RCRenewStautsActivity.this, SuccessDialogActivity.class);
                    openActivity.putExtra("MSG", commonResponse.getResMessage());
                    startActivity(openActivity);
                    // Finishing removes this screen, so going back from the success screen does
                    // not return here.
                    finish();
                }
                else {
                    // The message and code are joined on two lines, for example a code of "500"
                    // gives "<message>\nError code:500".
                    alertDialog(getResources().getString(R.string.app_name),commonResponse.getResMessage()+"\n"+"Error code:"+commonResponse.getResCode(), 0);
                }
            }
        });
    }

    @Override
    public void onNetworkCheck(String msg) {
        alertDialogNetworkCheck(msg);
    }

    @Override
    public void onShowProgress() {
        // A new dialog is created on each call and replaces the field; onHideProgress hides only
        // the most recent one and needs this method to have run first.
        progressBarDialog=new ProgressBarDialog(this);
        progressBarDialog.showProgressBar(getResources().getString(R.string.please_wait));
    }

    @Override
    public void onHideProgress() {
        progressBarDialog.hideProgressBar();
    }

}
