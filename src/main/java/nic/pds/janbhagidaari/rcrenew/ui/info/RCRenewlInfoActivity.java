/*
 * Info screen for RC renewal. It blinks a tag line, loads four header images with uncached Glide
 * requests built from Constant.IMG_BASE_URL, and wires three buttons. The user manual button opens
 * UserManualActivity and the call centre button opens the dialer. The video button is hidden,
 * although it is still wired to VideoManualActivity.
 */
package nic.pds.janbhagidaari.rcrenew.ui.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.databinding.ActivityRenealInfoBinding;
import nic.pds.janbhagidaari.helper.Constant;

public class RCRenewlInfoActivity extends AppCompatActivity {

    ActivityRenealInfoBinding binding;
    Animation animRotate,animBlink;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_reneal_info);



        // Loads the R.anim.blnk resource and starts it on layoutTagLne. The resource itself
        // decides how often the blink repeats.
        animBlink = AnimationUtils.loadAnimation(
                getApplicationContext(),
                R.anim.blnk);
        binding.layoutTagLne.startAnimation(animBlink);


        String baseUrl= Constant.IMG_BASE_URL;
        // Here a color resource is the placeholder and the error image, so a failed or slow load
        // shows a plain appColorOne block instead of the loading drawable.
        Glide
                .with(this)
                .load(baseUrl+"ic_cm_image_one_red.jpg")
                .apply(new RequestOptions()
                        .fitCenter())
                .error(R.color.appColorOne)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(0.05f)
                .placeholder(R.color.appColorOne)
                .into((binding.cm));
        Glide
                .with(this)
                .load(baseUrl+"ic_food_minister_two_red.jpg")
                .apply(new RequestOptions()
                        .fitCenter())
                .error(R.color.appColorOne)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.color.appColorOne)
                .thumbnail(0.05f)
                .into((binding.fm));


        // Opens the manual screen, which renders a bundled HTML page in a WebView.
        binding.btnUserManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(RCRenewlInfoActivity.this,UserManualActivity.class);
                startActivity(intent);

            }
        });

        // The button is set GONE before its listener is attached, so the listener can only fire if
        // something later makes the button visible again.
        binding.btnVideo.setVisibility(View.GONE);
        binding.btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(RCRenewlInfoActivity.this,VideoManualActivity.class);
                startActivity(intent);

            }
        });
        binding.btnCallCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL only fills the number into the system dialer, and the user still
                // places the call, so no call permission is required.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:1800-233-3663")));

            }
        });


        // This load and the next use the loading drawable for placeholder and error, unlike the
        // color used for the two images above.
        Glide
                .with(this)
                .load(baseUrl+"onor.jpg")
                .apply(new RequestOptions()
                        .fitCenter())
                .error(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(0.05f)
                .placeholder(R.drawable.loading)
                .into((binding.onor));


        Glide
                .with(this)
                .load(baseUrl+"pmgkayone.jpg")
                .apply(new RequestOptions()
                        .fitCenter())
                .error(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.loading)
                .thumbnail(0.05f)
                .into((binding.pmgkay));



    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow closes this screen and returns to whichever activity started it.
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

}
