/*
 * Shows a citizen's sub-menu for one of three services, chosen by the POSITION_MENU argument, as a
 * three-column grid above an auto-scrolling image slider. onCreate fills nine fixed menu lists,
 * one per service and language (Hindi, Chhattisgarhi, English). onCreateView reads the fragment
 * arguments and applies the saved language from the CommonPrefs preferences. It then gives the
 * matching list to a RecyclerChildMenuAdapter and starts that service's slider, whose helper
 * appends drawables to a shared image list and starts a Timer that posts ticks to a main-thread
 * Handler. onDestroyView cancels that Timer and empties the list so the next view starts fresh.
 */
package nic.pds.janbhagidaari.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.RecyclerChildMenuAdapter;
import nic.pds.janbhagidaari.adapter.SlidingImageAdapter;
import nic.pds.janbhagidaari.helper.Constant;
import nic.pds.janbhagidaari.helper.HelperMenu;
import nic.pds.viewpager.CirclePageIndicator;

public class CitizenServicesFragment extends Fragment {
    TextView tvTitleFrgCitizen;
    ImageView imgFrgCitizen;
    RecyclerView recyclerViewGTOC;
    RecyclerChildMenuAdapter subMenuAdapter;
    private Locale myLocale;
    /**
     * language holds the code read from CommonPrefs by loadLocale; it must be set before the
     * switch in onCreateView reads it, or that switch would fail on a null value.
     */
    private String strMenuName,language;
    /**
     * Service index from the POSITION_MENU argument: 0 selects PDS, 1 PADDY and 2 PMUY in
     * onCreateView, and any other value leaves the grid without an adapter and the slider
     * unstarted. It stays 0 when no arguments are given, so PDS is what shows by default.
     */
    int position;
    /**
     * Drawable resource id taken from the IMG argument and passed straight to the header image.
     */
    private int imgPosition;
    /**
     * Nine menu lists, one per service and language, filled once per instance in onCreate; each
     * entry carries an id, the visible label, an icon and a Constant value, and the whole list is
     * handed to the adapter.
     */
    ArrayList<HelperMenu> menuListPADDYGTC_HI = new ArrayList<>();
    ArrayList<HelperMenu> menuListPADDYGTC_CG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPADDYGTC_ENG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPMUYGTC_HI = new ArrayList<>();
    ArrayList<HelperMenu> menuListPMUYGTC_CG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPMUYGTC_ENG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPDSGTOC_HI = new ArrayList<>();
    ArrayList<HelperMenu> menuListPDSGTOC_CG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPDSGTOC_ENG = new ArrayList<>();
    ////////////////////////IMAGES SLIDER///////////////////////
    private ViewPager pagerGallery;
    /**
     * Set by whichever slider helper onCreateView runs; onDestroyView cancels it so ticks stop
     * posting page changes to a discarded pager.
     */
    private Timer swipeTimer;
    private static final Integer[] IMAGES = {R.drawable.ic_gallery_img_one,R.drawable.ic_gallery_oil,R.drawable.ic_gallery_lpg,
            R.drawable.ic_gallery_img_four,R.drawable.ic_gallery_rice};
    private static final Integer[] IMAGES_PDS = {R.drawable.ic_paddy_gallary};
    private static final Integer[] IMAGES_PADDY = {R.drawable.ic_paddy_gallery_};
    private static final Integer[] IMAGES_PMUY = {R.drawable.ic_pmuy_gallary};
    /**
     * Images handed to the SlidingImageAdapter. The helpers only append to it, so it has to be
     * empty at the start of each view, which onDestroyView ensures by replacing it.
     */
    private ArrayList<Integer> ImagesArray = new ArrayList<Integer>();
    /**
     * Static, so the slide index and the page count are shared by every instance of this fragment;
     * any instance's timer tick or page listener changes the value the others see.
     */
    private static int currentPageG = 0;
    private static int NUM_PAGESG = 0;
    CirclePageIndicator indicator;

    public CitizenServicesFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lists are built here rather than in onCreateView because onCreate runs once per
        // fragment instance while the view can be recreated several times, so the lists are never
        // filled twice.
        super.onCreate(savedInstanceState);

        //Citizen||PDS||Hindi
        menuListPDSGTOC_HI.add(new HelperMenu("CPDS1", "मेरे राशन कार्ड की जानकारी", R.drawable.ic_ic_citizen_ration_card_vg_female, Constant.PDS_MY_RATION_CARD_INFORMATION));
        menuListPDSGTOC_HI.add(new HelperMenu("CPDS2", "मेरे राशन दुकान की जानकारी", R.drawable.ic_citizen_shop, Constant.LIST_OF_FAIR_SHOP));
        menuListPDSGTOC_HI.add(new HelperMenu("CPDS3", "राशन दुकान में उपलब्ध सामग्रियों की जानकारी", R.drawable.ic_citizen_report_a,Constant.INFORMATION_ON_THE_AVAILABLE_GOODS_OF_THE_SHOP ));
        menuListPDSGTOC_HI.add(new HelperMenu("CPDS4", "दुकान द्वारा प्राप्त राशन सामग्री की जानकारी", R.drawable.ic_citizen_report_b, Constant.FINAL_REPORT_OF_RECEIPT_RELEASE_FAIR_SHOP));
        menuListPDSGTOC_HI.add(new HelperMenu("CPDS5", "दुकान द्वारा वितरित राशन सामग्री की जानकारी", R.drawable.ic_ctz_family,Constant.INFORMATION_ON_THE_GOOD_RELEASE_TO_THE_BENEFICIARIES));
        menuListPDSGTOC_HI.add(new HelperMenu("CPDS6", "आपके द्वारा उठाव  की गई राशन सामग्री ", R.drawable.ic_citizen_mini_statment, Constant.MINI_STATEMENT_BENEFICIARIES));
        menuListPDSGTOC_HI.add(new HelperMenu("CPDS7", "हितग्राही की पात्रता" , R.drawable.ic_citizen_eligibility_rate, Constant.DAL_BHAT_CENTER));


        //Citizen||PDS||English
        menuListPDSGTOC_ENG.add(new HelperMenu("CPDS1", "My Ration Card Information", R.drawable.ic_ic_citizen_ration_card_vg_female, Constant.PDS_MY_RATION_CARD_INFORMATION));
        menuListPDSGTOC_ENG.add(new HelperMenu("CPDS2", "My Fair Shop Information", R.drawable.ic_citizen_shop, Constant.LIST_OF_FAIR_SHOP));
        menuListPDSGTOC_ENG.add(new HelperMenu("CPDS3", "Information of the available commodities  at FPS", R.drawable.ic_citizen_report_a,Constant.INFORMATION_ON_THE_AVAILABLE_GOODS_OF_THE_SHOP ));
        menuListPDSGTOC_ENG.add(new HelperMenu("CPDS4", "Information about ration material received by the shop", R.drawable.ic_citizen_report_b, Constant.FINAL_REPORT_OF_RECEIPT_RELEASE_FAIR_SHOP));
        menuListPDSGTOC_ENG.add(new HelperMenu("CPDS5", "Information of commodities distributed to beneficiaries", R.drawable.ic_ctz_family,Constant.INFORMATION_ON_THE_GOOD_RELEASE_TO_THE_BENEFICIARIES));
        menuListPDSGTOC_ENG.add(new HelperMenu("CPDS6", "Mini Statement of beneficiaries", R.drawable.ic_citizen_mini_statment, Constant.MINI_STATEMENT_BENEFICIARIES));
        menuListPDSGTOC_ENG.add(new HelperMenu("CPDS7", "Entitilement of beneficiary" , R.drawable.ic_citizen_eligibility_rate, Constant.DAL_BHAT_CENTER));


        //Citizen||PDS||Chhatisgarhi
        menuListPDSGTOC_CG.add(new HelperMenu("CPDS1", "मोर रासन कारड के जानकारी", R.drawable.ic_ic_citizen_ration_card_vg_female, Constant.PDS_MY_RATION_CARD_INFORMATION));
        menuListPDSGTOC_CG.add(new HelperMenu("CPDS2", "मोर रासन दुकान के जानकारी", R.drawable.ic_citizen_shop, Constant.LIST_OF_FAIR_SHOP));
        menuListPDSGTOC_CG.add(new HelperMenu("CPDS3", "रासन दुकान म हवय जीनिस के जानकारी", R.drawable.ic_citizen_report_a,Constant.INFORMATION_ON_THE_AVAILABLE_GOODS_OF_THE_SHOP ));
        menuListPDSGTOC_CG.add(new HelperMenu("CPDS4", "राशन दुकान म जीनिस मिले और बांटे के जानकारी", R.drawable.ic_citizen_report_b, Constant.FINAL_REPORT_OF_RECEIPT_RELEASE_FAIR_SHOP));
        menuListPDSGTOC_CG.add(new HelperMenu("CPDS5", "फायदा मिलइया मन ला जारी जीनिस के जानकारी", R.drawable.ic_ctz_family,Constant.INFORMATION_ON_THE_GOOD_RELEASE_TO_THE_BENEFICIARIES));
        menuListPDSGTOC_CG.add(new HelperMenu("CPDS6", " फायदा मिलइया के ननाकुन पर्ची", R.drawable.ic_citizen_mini_statment, Constant.MINI_STATEMENT_BENEFICIARIES));
        menuListPDSGTOC_CG.add(new HelperMenu("CPDS7", "हितग्राही की पात्रता" , R.drawable.ic_citizen_eligibility_rate, Constant.DAL_BHAT_CENTER));


        //Citizen||PMUY||Hindi
        menuListPMUYGTC_HI.add(new HelperMenu("CPMUY1", "अपने आवेदन पत्र की स्थिति देखें", R.drawable.ic_pmuy_female_, Constant.PMUY_APPLCANT_STATUS));
        menuListPMUYGTC_HI.add(new HelperMenu("CPMUY2", "सुरक्षा मापदंड", R.drawable.ic_pmuy_lpg, Constant.PMUY_APPLCANT_STATUS));
        menuListPMUYGTC_HI.add(new HelperMenu("CPMUY3", "सब्सिडी", R.drawable.ic_citizen_center_state, Constant.PMUY_APPLCANT_STATUS));
        menuListPMUYGTC_HI.add(new HelperMenu("CPMUY4", "शिकायत दर्ज करने / जानकारी प्राप्त करने हेतु", R.drawable.ic_ctz_complaint_reg, Constant.PMUY_APPLCANT_STATUS));

        //Citizen||PMUY||English
        menuListPMUYGTC_ENG.add(new HelperMenu("CPMUY1", "Status of Applicantion", R.drawable.ic_pmuy_female_, Constant.PMUY_APPLCANT_STATUS));
        menuListPMUYGTC_ENG.add(new HelperMenu("CPMUY2", "Safty Norms", R.drawable.ic_pmuy_lpg,Constant.PMUY_APPLCANT_STATUS));
        menuListPMUYGTC_ENG.add(new HelperMenu("CPMUY3", "Subsidy", R.drawable.ic_citizen_center_state,Constant.PMUY_APPLCANT_STATUS ));
        menuListPMUYGTC_ENG.add(new HelperMenu("CPMUY4", "Filing a complaint/ To get information", R.drawable.ic_ctz_complaint_reg, Constant.PMUY_APPLCANT_STATUS));

        //Citizen||PMUY||Chhatisgarhi
        menuListPMUYGTC_CG.add(new HelperMenu("CPMUY1", " मोर आवेदन पत्र के इसथिति", R.drawable.ic_pmuy_female_, Constant.PMUY_APPLCANT_STATUS));
        menuListPMUYGTC_CG.add(new HelperMenu("CPMUY2", "सुरक्षा मापदंड", R.drawable.ic_pmuy_lpg, Constant.PMUY_APPLCANT_STATUS));
        menuListPMUYGTC_CG.add(new HelperMenu("CPMUY3", "सब्सिडी", R.drawable.ic_citizen_center_state, Constant.PMUY_APPLCANT_STATUS));
        menuListPMUYGTC_CG.add(new HelperMenu("CPMUY4", "शिकायत दर्ज करने / जानकारी प्राप्त करने हेतु", R.drawable.ic_ctz_complaint_reg, Constant.PMUY_APPLCANT_STATUS));

        //Citizen||PADDY||Hindi
        menuListPADDYGTC_HI.add(new HelperMenu("CPADDY1", "पंजीकृत किसान की जानकारी", R.drawable.ic_ctz_farmer,Constant.PADDY_FARMER_DETIALS));

        //Citizen||PADDY||English
        menuListPADDYGTC_ENG.add(new HelperMenu("CPADDY1", "Farmer's  information", R.drawable.ic_ctz_farmer,Constant.PADDY_FARMER_DETIALS));

        //Citizen||PADDY||Chhatisgarhi
        menuListPADDYGTC_CG.add(new HelperMenu("CPADDY1", "किसान के जानकारी", R.drawable.ic_ctz_farmer,Constant.PADDY_FARMER_DETIALS));
    }
 @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
     if (getArguments() != null) {
         // Arguments are optional; without them position and imgPosition keep their default of 0
         // and strMenuName stays null.
         position = getArguments().getInt("POSITION_MENU");
         strMenuName= getArguments().getString("MENU_NAME");
         imgPosition = getArguments().getInt("IMG");
         Log.d("Position",String.valueOf(position));
     }
        View view = inflater.inflate(R.layout.fragment_citizen_services, container, false);
        tvTitleFrgCitizen = view.findViewById(R.id.tvTitleFrgCitizen);
        imgFrgCitizen = view.findViewById(R.id.imgFrgCitizen);
        recyclerViewGTOC = view.findViewById(R.id.recycler_view_gtc);
        imgFrgCitizen.setImageResource(imgPosition);
        ////////// setting the layout manager ///////////////////////
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerViewGTOC.setLayoutManager(mLayoutManager);
        // dpToPx(0) yields 0, so with these arguments the decoration adds no offsets at all;
        // spacing only appears if this value is raised.
        recyclerViewGTOC.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(0), true));
        recyclerViewGTOC.setItemAnimator(new DefaultItemAnimator());
        ////////////////prepare data/////////////////////////////////////////
        loadLocale();
        // Each case picks the list for the stored language: "hi" and "cg" match ignoring case, and
        // anything else, including an empty stored value, falls through to English. Example:
        // stored "CG" with position 2 shows menuListPMUYGTC_CG, titles the screen with
        // R.string.pmuy and starts the PMUY slider.
        switch (position){
            case 0:

                if(language.equalsIgnoreCase("hi")) {
                    // Besides the list, the adapter receives the section, service and language
                    // codes as plain strings, matching the list chosen in this branch.
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPDSGTOC_HI,"CITIZEN","PDS","HI");
                    recyclerViewGTOC.setAdapter(subMenuAdapter);
                    tvTitleFrgCitizen.setText(R.string.pds);
                    init(view);
                } else if(language.equalsIgnoreCase("cg")) {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPDSGTOC_CG,"CITIZEN","PDS","CG");
                    recyclerViewGTOC.setAdapter(subMenuAdapter);
                    tvTitleFrgCitizen.setText(R.string.pds);
                    init(view);
                } else{
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPDSGTOC_ENG,"CITIZEN","PDS","ENG");
                    recyclerViewGTOC.setAdapter(subMenuAdapter);
                    tvTitleFrgCitizen.setText(R.string.pds);
                    init(view);
                }
                break;
            case 1:
                if(language.equalsIgnoreCase("hi")) {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPADDYGTC_HI,"CITIZEN","PADDY","HI");
                    recyclerViewGTOC.setAdapter(subMenuAdapter);
                    tvTitleFrgCitizen.setText(R.string.paddy);
                    initPaddy(view);
                } else if(language.equalsIgnoreCase("cg")) {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPADDYGTC_CG,"CITIZEN","PADDY","CG");
                    recyclerViewGTOC.setAdapter(subMenuAdapter);
                    tvTitleFrgCitizen.setText(R.string.paddy);
                    initPaddy(view);
                } else{
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPADDYGTC_ENG,"CITIZEN","PADDY","ENG");
                    recyclerViewGTOC.setAdapter(subMenuAdapter);
                    tvTitleFrgCitizen.setText(R.string.paddy);
                    initPaddy(view);
                }
                break;
            case 2:

                if(language.equalsIgnoreCase("hi")) {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPMUYGTC_HI,"CITIZEN","PMUY","HI");
                    recyclerViewGTOC.setAdapter(subMenuAdapter);
                    tvTitleFrgCitizen.setText(R.string.pmuy);
                    initPmuy(view);
                } else if(language.equalsIgnoreCase("cg")) {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPMUYGTC_CG,"CITIZEN","PMUY","CG");
                    recyclerViewGTOC.setAdapter(subMenuAdapter);
                    tvTitleFrgCitizen.setText(R.string.pmuy);
                    initPmuy(view);
                } else{
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPMUYGTC_ENG,"CITIZEN","PMUY","ENG");
                    recyclerViewGTOC.setAdapter(subMenuAdapter);
                    tvTitleFrgCitizen.setText(R.string.pmuy);
                    initPmuy(view);
                }
                break;
        }

        return view;
    }

    /**
     * The slider's timer and image list belong to this view; the next onCreateView starts them
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // swipeTimer is still null when no slider was started, for example when position was
        // outside 0 to 2, hence the check.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        // Replacing the list keeps the next onCreateView from appending to the old images; without
        // it a recreated PDS view would slide two copies of the same drawable.
        ImagesArray = new ArrayList<Integer>();
    }
    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
    public void loadLocale() {
        // Reads the language under the key "Language" with "hi" as the fallback, so a device with
        // nothing stored shows the Hindi menus.
        SharedPreferences prefs = getActivity().getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        language = prefs.getString("Language", "hi");
        // changeLang also writes the same value back through saveLocale and updates the resource
        // configuration.
        changeLang(language);
    }
    /**
     * Switches the process default locale and the activity's resource configuration to the given
     * code, then stores that code.
     */
    public void changeLang(String lang) {

        // An empty code skips all locale work and leaves the configuration as it was; onCreateView
        // then treats language as English.
        if (lang.equalsIgnoreCase("")) {
            return;
        }
        myLocale = new Locale(lang);
        saveLocale(lang);
        // Locale.setDefault changes the default for the whole process, and updateConfiguration on
        // the activity's base context resources makes resource lookups after this point use the
        // new locale.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
        if (lang.equalsIgnoreCase("hi")) {

        }
        updateTexts();
    }

    /**
     * Stores the code under the same key loadLocale reads, so whatever is written here is what
     * later views load.
     */
    public void saveLocale(String lang) {
        SharedPreferences prefs = getActivity().getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Language", lang);
        // commit writes synchronously on the calling thread, which here is the main thread.
        editor.commit();
    }

    private void updateTexts() {

    }

    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // getChildAdapterPosition gives the item's adapter index, and the column is that index
            // modulo spanCount.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With edges included, each column's left and right offsets are arranged so that
                // every gap, outer edges too, equals spacing. Example with spacing 30 and
                // spanCount 3: column 0 gets left 30 right 10, column 1 left 20 right 20, column 2
                // left 10 right 30. Integer division rounds down when spacing is not a multiple of
                // spanCount.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only items in the first row get top spacing, while every item gets bottom
                // spacing, so each row boundary is spaced once.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer sides get nothing: with spacing 30 and 3 columns, column
                // 0 gets left 0 right 20, column 1 left 10 right 10, column 2 left 20 right 0,
                // leaving 30 between columns.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Top spacing goes on every row after the first, so there is none above the grid.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Fills the slider with the PDS drawables and starts its auto-scroll. It must run from
     * onCreateView after the layout is inflated, and at most once per view, because it appends to
     * ImagesArray and overwrites swipeTimer.
     */
    private void init(View view) {
        for(int i=0;i<IMAGES_PDS.length;i++)
            ImagesArray.add(IMAGES_PDS[i]);
        CirclePageIndicator indicator = view.findViewById(R.id.indicator);
        indicator.setViewPager(pagerGallery);
        pagerGallery = view.findViewById(R.id.pagerGallery);
        pagerGallery.setAdapter(new SlidingImageAdapter(getActivity(),ImagesArray));
        // This call binds the indicator to the pager that was just looked up and given its
        // adapter.
        indicator.setViewPager(pagerGallery);
        final float density = getResources().getDisplayMetrics().density;
        // A radius of 1 times the density is 1 dp expressed in pixels.
        indicator.setRadius(1 * density);
        // Page count the tick uses to wrap back to the first slide.
        NUM_PAGESG = IMAGES_PDS.length;
        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // The tick shows currentPageG and then advances it, wrapping at NUM_PAGESG. With
                // the single PDS image, the first tick shows page 0 and sets the counter to 1; the
                // next finds 1 equal to 1, resets it to 0 and shows page 0 again.
                if (currentPageG == NUM_PAGESG) {
                    currentPageG = 0;
                }
                pagerGallery.setCurrentItem(currentPageG++, true);
            }
        };
        swipeTimer = new Timer();
        // The first tick fires after 2000 ms and then every 3000 ms, until onDestroyView cancels
        // the timer.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 2000, 3000);
        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // A page the user swipes to becomes the counter's value, so the automatic ticks
                // carry on from that page.
                currentPageG = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Same slider setup as init but with the PADDY images and page count; a change to the tick
     * logic or timing has to be made in all three helpers to keep them alike.
     */
    private void initPaddy(View view) {
        for(int i=0;i<IMAGES_PADDY.length;i++)
            ImagesArray.add(IMAGES_PADDY[i]);
        CirclePageIndicator indicator = view.findViewById(R.id.indicator);
        indicator.setViewPager(pagerGallery);
        pagerGallery = view.findViewById(R.id.pagerGallery);
        pagerGallery.setAdapter(new SlidingImageAdapter(getActivity(),ImagesArray));
        indicator.setViewPager(pagerGallery);
        final float density = getResources().getDisplayMetrics().density;
        indicator.setRadius(1 * density);
        // With one PADDY image this is 1, so every tick lands on page 0.
        NUM_PAGESG = IMAGES_PADDY.length;
        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPageG == NUM_PAGESG) {
                    currentPageG = 0;
                }
                pagerGallery.setCurrentItem(currentPageG++, true);
            }
        };
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 2000, 3000);
        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                currentPageG = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * Same slider setup as init but with the PMUY images; the Timer it stores in swipeTimer is the
     * one onDestroyView cancels.
     */
    private void initPmuy(View view) {
        for(int i=0;i<IMAGES_PMUY.length;i++)
            ImagesArray.add(IMAGES_PMUY[i]);
        CirclePageIndicator indicator = view.findViewById(R.id.indicator);
        indicator.setViewPager(pagerGallery);
        pagerGallery = view.findViewById(R.id.pagerGallery);
        pagerGallery.setAdapter(new SlidingImageAdapter(getActivity(),ImagesArray));
        indicator.setViewPager(pagerGallery);
        final float density = getResources().getDisplayMetrics().density;
        indicator.setRadius(1 * density);
        NUM_PAGESG = IMAGES_PMUY.length;
        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPageG == NUM_PAGESG) {
                    currentPageG = 0;
                }
                // Post-increment: the page shown is the value before the increment, and the stored
                // value points at the next page.
                pagerGallery.setCurrentItem(currentPageG++, true);
            }
        };
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 2000, 3000);
        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                currentPageG = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

}
