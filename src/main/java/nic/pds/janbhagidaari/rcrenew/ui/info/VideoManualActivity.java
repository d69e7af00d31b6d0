/*
 * Video manual screen. onCreate sets a path on the VideoView and starts playback, then loads two
 * header images with the same uncached Glide options used on the info screens. The up arrow closes
 * the screen.
 */
package nic.pds.janbhagidaari.rcrenew.ui.info;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.databinding.ActivityVideoManualBinding;
import nic.pds.janbhagidaari.helper.Constant;

public class VideoManualActivity extends AppCompatActivity {

    ActivityVideoManualBinding videoManualBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        videoManualBinding = DataBindingUtil.setContentView(this,R.layout.activity_video_manual);
        videoManualBinding.videoManual.setVideoPath("");
        // start() is called right after setVideoPath with no prepared listener; VideoView records
        // the request and begins playback once the source is prepared.
        videoManualBinding.videoManual.start();


        String baseUrl= Constant.IMG_BASE_URL;
        // A color resource serves as both placeholder and error image, so a failed download leaves
        // a plain appColorOne block.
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
                .into((videoManualBinding.cm));
        Glide
                .with(this)
                .load(baseUrl+"ic_food_minister_two_red.jpg")
                .apply(new RequestOptions()
                        .fitCenter())
                .error(R.color.appColorOne)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(0.05f)
                .placeholder(R.color.appColorOne)
                .into((videoManualBinding.fm));
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow ends this screen and returns to the info screen that launched it.
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
