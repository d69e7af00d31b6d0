/*
 * Shows a confirmation screen. onCreate puts the text from the launching intent's "MSG" extra into
 * the message view, then loads four images into the binding's image views by appending file names
 * to Constant.IMG_BASE_URL. The action bar's up arrow closes the screen through
 * onOptionsItemSelected.
 */
package nic.pds.janbhagidaari.rcrenew.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.databinding.ActivitySuccessDialogBinding;
import nic.pds.janbhagidaari.helper.Constant;

public class SuccessDialogActivity extends AppCompatActivity {

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate, so view access through it is only
     * valid after that call.
     */
    private ActivitySuccessDialogBinding successDialogBinding;
    String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        successDialogBinding = DataBindingUtil.setContentView(this,R.layout.activity_success_dialog);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        // getStringExtra returns null when the caller sent no "MSG" extra, and setText then leaves
        // the message view empty.
        msg=intent.getStringExtra("MSG");
        successDialogBinding.message.setText(msg);
        // File names are appended with no separator, so the base must end in a slash: a base
        // ending "/img/" gives ".../img/onor.jpg".
        String baseUrl= Constant.IMG_BASE_URL;
        // DiskCacheStrategy.NONE together with skipMemoryCache(true) means the image is downloaded
        // again every time the activity is created. thumbnail(0.05f) first shows a copy at 5% of
        // the view size, and the loading drawable is shown while waiting and also on failure.
        Glide
                .with(this)
                .load(baseUrl+"img_cg_cm.jpg")
                .apply(new RequestOptions()
                        .fitCenter())
                .error(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(0.05f)
                .placeholder(R.drawable.loading)
                .into((successDialogBinding.cm));
        // Same uncached load as above; only the file name and the target view change.
        Glide
                .with(this)
                .load(baseUrl+"ic_food_minister.jpg")
                .apply(new RequestOptions()
                        .fitCenter())
                .error(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.loading)
                .thumbnail(0.05f)
                .into((successDialogBinding.fm));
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
                .into((successDialogBinding.onor));

        Glide
                .with(this)
                .load(baseUrl+"ic_pm_image.jpg")
                .apply(new RequestOptions()
                        .fitCenter())
                .error(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.loading)
                .thumbnail(0.05f)
                .into((successDialogBinding.pm));
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home id is what the up arrow enabled in onCreate sends. finish() returns to the
        // previous screen, and the super call still supplies the return value.
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
