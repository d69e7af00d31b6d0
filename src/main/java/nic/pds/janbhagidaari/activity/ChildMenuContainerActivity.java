/*
 * Hosts a tabbed pager of service fragments for the menu entry chosen by the caller. onCreate
 * reads a position, a drawable resource and a menu name from the launching Intent. It packs them
 * into one Bundle that the citizen and department fragments both get as arguments, then builds the
 * pager adapter. The TabLayout is bound to the ViewPager before any adapter exists, so the tabs
 * appear once setupViewPager sets the adapter, one tab per page, each titled by getPageTitle.
 */
package nic.pds.janbhagidaari.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.fragment.CitizenServicesFragment;
import nic.pds.janbhagidaari.fragment.DepartmentServicesFragment;

public class ChildMenuContainerActivity extends AppCompatActivity{

    /**
     * One Bundle instance is set as the arguments of both fragments, so they read the same three
     * values under the keys POSITION_MENU, IMG and MENU_NAME.
     */
    Bundle b;
    CitizenServicesFragment myGTC;
    DepartmentServicesFragment myGTG;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    int position_menu;
    int drawbleResource;
    private LinearLayout layoutActionBarBackBtn;
    String strMenu;

    /**
     * Intent extra keys the caller must use; a missing int extra falls back to 0, and a missing
     * menu extra gives null.
     */
    private static final String POSITION = "position";
    private static final String MENU ="MENU" ;
    private static final String DRAWABLE_RESOURE = "resource";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_menu_container);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);
        // The back control lives inside the custom action bar view, so it is looked up there
        // rather than through findViewById on the activity.
        layoutActionBarBackBtn = getSupportActionBar().getCustomView().findViewById(R.id.layoutActionBarBackBtn);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        position_menu = getIntent().getIntExtra(POSITION, 0);
        drawbleResource = getIntent().getIntExtra(DRAWABLE_RESOURE, 0);
        strMenu = getIntent().getStringExtra(MENU);

        // The keys in this Bundle differ from the Intent keys above; the fragments must read these
        // names.
        b = new Bundle();
        b.putInt("POSITION_MENU", position_menu);
        b.putInt("IMG", drawbleResource);
        b.putString("MENU_NAME", strMenu);

        myGTC = new CitizenServicesFragment();
        myGTC.setArguments(b);

        myGTG = new DepartmentServicesFragment();
        myGTG.setArguments(b);

        setupViewPager(viewPager);

        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Pages appear in the order addFragment is called, and only the citizen fragment is added
     * here, so the pager and tab strip show a single page.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(myGTC, "Citizen Services (G2C)");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists, so index i in one list matches index i in
     * the other; getItem and getPageTitle rely on this.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together so they stay the same length; call it before setAdapter,
         * because getCount is read from the list size.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

}
