/*
 * Shows the static activity_subsidy layout under the custom child action bar, whose back area
 * finishes the activity and returns to the previous screen.
 */
package nic.pds.janbhagidaari.activity.pmuy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import nic.pds.janbhagidaari.R;

public class SubsidyActivity extends AppCompatActivity {

    LinearLayout layoutActionBarBackBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidy);

        //Active Action Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        // The custom view must be set before this lookup, because the back layout exists only
        // inside custom_action_bar_child.
        layoutActionBarBackBtn = getSupportActionBar().getCustomView().findViewById(R.id.layoutActionBarBackBtn);

        //Set Listner on Back Button
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
