/*
 * Shows a fixed list of gas helpline numbers with a custom action bar whose back area closes the
 * screen. onCreate fills listPmuyContact with five entries, each a serial, a Hindi label and a
 * phone string, and hands that list to AdapterPmuyContact, which draws each row with the
 * custom_pmuy_contact layout.
 */
package nic.pds.janbhagidaari.activity.pmuy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.AdapterPmuyContact;
import nic.pds.janbhagidaari.helper.HelperPmuyContact;

public class PMUYComplaintActivity extends AppCompatActivity {

    private ListView listViewPmuyContact;

    /**
     * Each new activity instance starts with an empty list, so a recreated screen adds the five
     * entries again without duplicating them.
     */
    ArrayList<HelperPmuyContact> listPmuyContact= new ArrayList<HelperPmuyContact>(); //creating arraylist

    //Declare Local Variables
    private LinearLayout layoutActionBarBackBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pmuycomplaint);

        //Active Action Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        // The custom view must be set first; getCustomView() is what holds the back layout looked
        // up here.
        layoutActionBarBackBtn= getSupportActionBar().getCustomView().findViewById(R.id.layoutActionBarBackBtn);

        //Initialize Variables
        listViewPmuyContact= findViewById(R.id.listViewPmuyContact);

        //Add Data into arralist
        listPmuyContact.add(new HelperPmuyContact("1", "उज्ज्वला योजना ( जानकारी, शिकायत के लिए)", "1800-266-6696"));
        listPmuyContact.add(new HelperPmuyContact("2", "उज्ज्वला योजना गैस कनेक्शन पूछताछ नंबर ", "1800-266-6666"));
        listPmuyContact.add(new HelperPmuyContact("3", "एल. पी. जी. उपभोक्ता ( जानकारी, शिकायत, गैस बुकिंग के लिए)", "1800-233-3555"));
        listPmuyContact.add(new HelperPmuyContact("4", "एल. पी. जी. ( लीकेज, एवं सुरक्षा संबंधी ) इमरजेंसी  ", "1906"));
        // Two numbers share one string joined by a slash, so this row shows them together as one
        // value.
        listPmuyContact.add(new HelperPmuyContact("5", "राज्य स्तरीय खाद्य विभाग ", "1800-233-3663/1967"));

        //Set Listner on Back Button
        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is built from the finished list, so the first drawing already shows all five
        // rows in insertion order.
        AdapterPmuyContact pmuyContactAdapter = new AdapterPmuyContact(this, R.layout.custom_pmuy_contact, listPmuyContact);
        listViewPmuyContact.setAdapter(pmuyContactAdapter);
        // This takes effect only for changes made through the adapter after this point; nothing is
        // added to the list later in this screen.
        pmuyContactAdapter.setNotifyOnChange(true);
    }

}
