/*
 * Shows a zoomable LPG safety image under the custom child action bar, whose back area closes the
 * screen. The activity first loads its layout and wires the action bar. It then replaces the whole
 * content with a TouchImageView showing pmuy_lpg_safty.
 */
package nic.pds.janbhagidaari.activity.pmuy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.helper.TouchImageView;

public class SaftyNormsActivity extends AppCompatActivity {

    //Declare Local Variables
    private LinearLayout layoutActionBarBackBtn;
    private ImageView imgSaftyImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safty_norms);

        //Active Action Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        layoutActionBarBackBtn= getSupportActionBar().getCustomView().findViewById(R.id.layoutActionBarBackBtn);

        //Initialize Variables
        imgSaftyImg= findViewById(R.id.imgSaftyImg);

        // Set the View layer
        TouchImageView touchImage = new TouchImageView(this);
        touchImage.setImageResource(R.drawable.pmuy_lpg_safty);
        // Zoom is capped at four times the image's starting scale.
        touchImage.setMaxZoom(4f);
        // The whole content is replaced, but the action bar custom view stays, so the back
        // listener below still works.
        setContentView(touchImage);

        //Set Listner on Back Button
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
