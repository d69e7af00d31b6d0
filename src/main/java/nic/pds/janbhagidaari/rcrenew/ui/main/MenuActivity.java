/*
 * Shows a menu screen with a blinking tagline, three remote banner images and three buttons, each
 * of which opens another RC renew screen. onCreate does all the wiring: it inflates the layout
 * through data binding, starts the animation, queues the Glide loads and attaches the click
 * listeners. Images are fetched from Constant.IMG_BASE_URL plus a fixed file name. Disk and memory
 * caches are both skipped, so each visit downloads them again. The action bar's Up arrow closes
 * this screen.
 */
package nic.pds.janbhagidaari.rcrenew.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.databinding.ActivityMenuBinding;
import nic.pds.janbhagidaari.helper.Constant;
import nic.pds.janbhagidaari.rcrenew.ui.info.RCRenewlInfoActivity;
import nic.pds.janbhagidaari.rcrenew.ui.qrscan.QRScanHomeActivity;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus.RCRenewStautsActivity;

public class MenuActivity extends AppCompatActivity {

    ActivityMenuBinding menuBinding;

    Animation animRotate, animBlink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the theme supplies an action bar. The Up arrow enabled here arrives in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Inflates the layout and returns the binding that every later view lookup in this class
        // goes through.
        menuBinding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
        animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blnk);

        menuBinding.layoutTagLne.startAnimation(animBlink);


        String baseUrl = Constant.IMG_BASE_URL;
        // A request at 5% of the full size is shown first. The app colour fills the view while the
        // image loads and stays there if the load fails.
        Glide.with(this)
                .load(baseUrl + "ic_cm_image_one_red.jpg")
                .apply(new RequestOptions().fitCenter())
                .error(R.color.appColorOne)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(0.05f)
                .placeholder(R.color.appColorOne)
                .into(menuBinding.cm);


        Glide.with(this)
                .load(baseUrl + "ic_food_minister_two_red.jpg")
                .apply(new RequestOptions().fitCenter())
                .error(R.color.appColorOne)
                // either an int or Drawable
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(0.05f)
                .placeholder(R.color.appColorOne)
                .into(menuBinding.fm);


        // Unlike the two loads above, this one uses the loading drawable rather than the app
        // colour for both the placeholder and the error image.
        Glide.with(this)
                .load(baseUrl + "pmgkayone.jpg")
                .apply(new RequestOptions().fitCenter())
                .error(R.drawable.loading)
                // either an int or Drawable
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(0.05f)
                .placeholder(R.drawable.loading)
                .into(menuBinding.pmgkay);


        // Each button only starts its target activity, so this screen stays underneath on the back
        // stack.
        menuBinding.btnRCRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MenuActivity.this, QRScanHomeActivity.class);
                startActivity(i);

            }
        });


        menuBinding.btnSattusRC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MenuActivity.this, RCRenewStautsActivity.class);
                startActivity(i);

            }
        });

        menuBinding.btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MenuActivity.this, RCRenewlInfoActivity.class);
                startActivity(i);

            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish() closes the screen on Up, and the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
