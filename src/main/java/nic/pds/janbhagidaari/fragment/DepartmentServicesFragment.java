/*
 * Shows one department section, chosen by an index in the fragment arguments, as a header title
 * and image, a four-column grid of sub-menu items and an auto-advancing image slider. onCreate
 * fills the department menu lists once per instance. onCreateView reads the arguments, loads and
 * applies the saved language, then picks the list for that section and language, hands it to a
 * RecyclerChildMenuAdapter and calls the matching slider setup. The three slider setups share
 * ImagesArray, the pagerGallery field and two static page counters, and start a Timer whose ticks
 * are posted back to the main thread. onDestroyView cancels that Timer and replaces the image
 * list, so each new view starts its slider from an empty list.
 */
package nic.pds.janbhagidaari.fragment;

import android.content.Context;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class DepartmentServicesFragment extends Fragment {
    private static final Integer[] IMAGES = {R.drawable.ic_gallery_img_one, R.drawable.ic_gallery_oil, R.drawable.ic_gallery_lpg, R.drawable.ic_gallery_img_four, R.drawable.ic_gallery_rice,};
    /**
     * Each of these three slider sources holds a single drawable, so the slider built from any of
     * them has one page.
     */
    private static final Integer[] IMAGES_PDS = {R.drawable.ic_paddy_gallary,};
    private static final Integer[] IMAGES_PADDY = {R.drawable.ic_paddy_gallery_,};
    private static final Integer[] IMAGES_PMUY = {R.drawable.ic_pmuy_gallary,};
    /**
     * Static, so every instance of this fragment shares one slider position and it survives view
     * recreation; both the Update runnable and the page listener write it.
     */
    private static int currentPageG = 0;
    /**
     * Page count at which Update wraps back to 0; whichever slider setup ran last sets it, and it
     * is static like the position.
     */
    private static int NUM_PAGESG = 0;
    /**
     * Backing list for the slider adapter; each setup appends its section's images, and
     * onDestroyView swaps in a new empty list.
     */
    private ArrayList<Integer> ImagesArray = new ArrayList<Integer>();
    /**
     * Section index from the POSITION_MENU argument; it stays 0 when the fragment has no
     * arguments.
     */
    int positon;
    RecyclerChildMenuAdapter subMenuAdapter;
    RecyclerView recyclerViewGTOG;
    TextView tvMenuNameGTG, tvTitleFrgDepartment;
    ImageView imgFrgDepartment;
    CirclePageIndicator indicator;
    /**
     * Drawable resource id from the IMG argument, shown in the header image.
     */
    private int imgPosition;
    private ViewPager pagerGallery;
    /**
     * Created by the slider setup for the current view and cancelled in onDestroyView.
     */
    private Timer swipeTimer;
    private int[] imageArray = {R.drawable.ic_pds_n, R.drawable.ic_paddy_slider, R.drawable.ic_pmuy_wh_bg, R.drawable.ic_fps_locaiton, R.drawable.ic_dal_bhat_center, R.drawable.ic_citizen_contact_us};

    /**
     * One list per section, audience suffix and language code; onCreateView passes one of them to
     * the adapter, chosen by section index and language.
     */
    ArrayList<HelperMenu> menuListPADDYGTC_HI = new ArrayList<>();
    ArrayList<HelperMenu> menuListPADDYGTG_HI = new ArrayList<>();
    ArrayList<HelperMenu> menuListPADDYGTC_CG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPADDYGTG_CG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPADDYGTC_ENG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPADDYGTG_ENG = new ArrayList<>();

    ArrayList<HelperMenu> menuListPMUYGTC_HI = new ArrayList<>();
    ArrayList<HelperMenu> menuListPMUYGTG_HI = new ArrayList<>();
    ArrayList<HelperMenu> menuListPMUYGTC_CG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPMUYGTG_CG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPMUYGTC_ENG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPMUYGTG_ENG = new ArrayList<>();

    ArrayList<HelperMenu> menuListPDSGTOC_HI = new ArrayList<>();
    ArrayList<HelperMenu> menuListPDSGTOG_HI = new ArrayList<>();
    ArrayList<HelperMenu> menuListPDSGTOC_CG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPDSGTOG_CG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPDSGTOC_ENG = new ArrayList<>();
    ArrayList<HelperMenu> menuListPDSGTOG_ENG = new ArrayList<>();
    private Locale myLocale;
    /**
     * Language code read from preferences by loadLocale; onCreateView must not read it before that
     * call, or it is still null.
     */
    private String language;
    private String strMenuName;

    public DepartmentServicesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate runs once per fragment instance, while onCreateView can run again after the
        // view is destroyed, so the lists are built here and do not gain duplicate entries with
        // each new view.
        super.onCreate(savedInstanceState);

        //PDS GTOG
        menuListPDSGTOG_HI.add(new HelperMenu("DPDS1", "गावों/वार्ड में राशन कार्डो की जानकारी", R.drawable.ic_citizen_report_village, Constant.RATION_CARD_DETAILS_ACCRODING_VILLAGE_CARD_WISE));
        menuListPDSGTOG_HI.add(new HelperMenu("DPDS2", "राशन कार्डो की दुकानवार जानकारी", R.drawable.ic_ic_citizen_ration_card_vg_female, Constant.RATION_CARD_DETAILS_ACCORDING_FAIR_SHOP));
        menuListPDSGTOG_HI.add(new HelperMenu("DPDS3", "जिलेवार राशनकार्ड की जानकारी" , R.drawable.ic_ic_citizen_ration_card_vg_female, Constant.RATION_CARD_DETAILS_ACCORDING_DISTRICT_WISE));
        menuListPDSGTOG_HI.add(new HelperMenu("DPDS4", "निगरानी समिति संबंधित जानकारी", R.drawable.ic_citizen_survelliance, Constant.SURVEILLANCE_COMMITTEE_RELATED_INFORMATION));
        menuListPDSGTOG_HI.add(new HelperMenu("DPDS5", "जिलेवार आबंटन की जानकारी ", R.drawable.ic_citizen_report_b, Constant.ALLOTMENT_BY_DISTRICT));
        menuListPDSGTOG_HI.add(new HelperMenu("DPDS6", "पी.डी.एस. गोदाम का विवरण" , R.drawable.ic_citizen_report_warehouse, Constant.P_D_S_WAREHOUS_INFORMATION));
        menuListPDSGTOG_HI.add(new HelperMenu("DPDS7", "निकटम पी.डी.एस. गोदाम", R.drawable.ic_citizen_shop_map, Constant.P_D_S_WAREHOUS_INFORMATION));
        menuListPDSGTOG_HI.add(new HelperMenu("DPDS8", "घोषणा पत्र की पुष्टि की जानकारी", R.drawable.ic_citizen_report_a, Constant.P_D_S_GHOSANA_PATRA));

        // The HI, ENG and CG lists keep the same ids in the same order, so a given grid slot shows
        // the same item whatever language is active; keep them parallel when adding or moving an
        // entry.
        menuListPDSGTOG_ENG.add(new HelperMenu("DPDS1", "Ration Card Details accroding village/Card Wuse", R.drawable.ic_citizen_report_village, Constant.RATION_CARD_DETAILS_ACCRODING_VILLAGE_CARD_WISE));
        menuListPDSGTOG_ENG.add(new HelperMenu("DPDS2", "Ration card Details according Fair Shop", R.drawable.ic_ic_citizen_ration_card_vg_female, Constant.RATION_CARD_DETAILS_ACCORDING_FAIR_SHOP));
        menuListPDSGTOG_ENG.add(new HelperMenu("DPDS3", "Ration Card Details according District Wise" , R.drawable.ic_ic_citizen_ration_card_vg_female, Constant.RATION_CARD_DETAILS_ACCORDING_DISTRICT_WISE));
        menuListPDSGTOG_ENG.add(new HelperMenu("DPDS4", "Surveillance committee Related Information", R.drawable.ic_citizen_survelliance, Constant.SURVEILLANCE_COMMITTEE_RELATED_INFORMATION));
        menuListPDSGTOG_ENG.add(new HelperMenu("DPDS5", "Allotment by district" ,R.drawable.ic_citizen_report_b, Constant.ALLOTMENT_BY_DISTRICT));
        menuListPDSGTOG_ENG.add(new HelperMenu("DPDS6", "P.D.S Warehouse Information" , R.drawable.ic_citizen_report_warehouse, Constant.P_D_S_WAREHOUS_INFORMATION));
        menuListPDSGTOG_ENG.add(new HelperMenu("DPDS7", "Nearest P.D.S Warehouse", R.drawable.ic_citizen_shop_map, Constant.P_D_S_WAREHOUS_INFORMATION));
        menuListPDSGTOG_ENG.add(new HelperMenu("DPDS8", "FPS Declaration Confirmation Information", R.drawable.ic_citizen_report_a, Constant.P_D_S_GHOSANA_PATRA));


        menuListPDSGTOG_CG.add(new HelperMenu("DPDS1", "गावों/वार्ड म रासन कारड के जानकारी", R.drawable.ic_citizen_report_village, Constant.RATION_CARD_DETAILS_ACCRODING_VILLAGE_CARD_WISE));
        menuListPDSGTOG_CG.add(new HelperMenu("DPDS2", "रासन कारड के दुकानबार जानकारी" , R.drawable.ic_ic_citizen_ration_card_vg_female, Constant.RATION_CARD_DETAILS_ACCORDING_FAIR_SHOP));
        menuListPDSGTOG_CG.add(new HelperMenu("DPDS3", "जिलावार रासन कारड के जानकारी", R.drawable.ic_ic_citizen_ration_card_vg_female, Constant.RATION_CARD_DETAILS_ACCORDING_DISTRICT_WISE));
        menuListPDSGTOG_CG.add(new HelperMenu("DPDS4", "निगरानी कमेटी के समंबंध म जानकारी", R.drawable.ic_citizen_survelliance, Constant.SURVEILLANCE_COMMITTEE_RELATED_INFORMATION));
        menuListPDSGTOG_CG.add(new HelperMenu("DPDS5", "जिलावार बटई के जानकारी", R.drawable.ic_citizen_report_b, Constant.ALLOTMENT_BY_DISTRICT));
        menuListPDSGTOG_CG.add(new HelperMenu("DPDS6", "पी0डी0एस0 गुदाम के बिबरन  ", R.drawable.ic_citizen_report_warehouse, Constant.P_D_S_WAREHOUS_INFORMATION));
        menuListPDSGTOG_CG.add(new HelperMenu("DPDS7", "तीर म पी0डी0एस0 गुदाम के ठउर देखव", R.drawable.ic_citizen_shop_map, Constant.P_D_S_WAREHOUS_INFORMATION));
        menuListPDSGTOG_CG.add(new HelperMenu("DPDS8", "घोषणा पत्र के पुष्टि के जानकारी", R.drawable.ic_citizen_report_a, Constant.P_D_S_GHOSANA_PATRA));

        //Paddy GTOG
        menuListPADDYGTG_HI.add(new HelperMenu("DPADDY1", "जिलेवार किसान की जानकारी" , R.drawable.ic_ctz_farmer, Constant.PADDY_DISTRICT_WISE_FARMER_INFORAMATION));
        // The paddy lists follow the same pattern as the PDS ones: id, label, icon and a Constant,
        // in the same order for each language.
        menuListPADDYGTG_HI.add(new HelperMenu("DPADDY2", "धान उठाव एवं चावल जमा की जिलेवार जानकारी", R.drawable.ic_citizen_paddy, Constant.INFORMATION_ABOUT_PADDY_LIFTING_AND_RICE_DEPOSITS));
        menuListPADDYGTG_HI.add(new HelperMenu("DPADDY3", "जिलेवार मिल की जानकारी", R.drawable.ic_citizen_mill, Constant.PADDY_DISTRICT_WISE_MILL_DETAILS));

        menuListPADDYGTG_ENG.add(new HelperMenu("DPADDY1", "District wise information of farmers" , R.drawable.ic_ctz_farmer, Constant.PADDY_DISTRICT_WISE_FARMER_INFORAMATION));
        menuListPADDYGTG_ENG.add(new HelperMenu("DPADDY2", "Information about paddy lifting and rice deposits according to District", R.drawable.ic_citizen_paddy, Constant.INFORMATION_ABOUT_PADDY_LIFTING_AND_RICE_DEPOSITS));
        menuListPADDYGTG_ENG.add(new HelperMenu("DPADDY3", "Information of district wise mill", R.drawable.ic_citizen_mill, Constant.PADDY_DISTRICT_WISE_MILL_DETAILS));

        menuListPADDYGTG_CG.add(new HelperMenu("DPADDY1", "जिलावार किसान मन के जानकारी ", R.drawable.ic_ctz_farmer, Constant.PADDY_DISTRICT_WISE_FARMER_INFORAMATION));
        menuListPADDYGTG_CG.add(new HelperMenu("DPADDY2", "धान उठाव अउ चाउर जमा के जानकारी", R.drawable.ic_citizen_paddy, Constant.INFORMATION_ABOUT_PADDY_LIFTING_AND_RICE_DEPOSITS));
        menuListPADDYGTG_CG.add(new HelperMenu("DPADDY3", "जिलावार मिल के जानकारी ", R.drawable.ic_citizen_mill, Constant.PADDY_DISTRICT_WISE_MILL_DETAILS));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (getArguments() != null) {
            // POSITION_MENU selects the branch of the switch below; without arguments the default
            // 0 selects the PDS branch.
            positon = getArguments().getInt("POSITION_MENU");
            strMenuName = getArguments().getString("MENU_NAME");
            // IMG is passed straight to setImageResource, so the caller must send a drawable
            // resource id, not an index.
            imgPosition = getArguments().getInt("IMG");
            Log.d("Position", String.valueOf(positon));

        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_department_services, container, false);
        tvTitleFrgDepartment = view.findViewById(R.id.tvTitleFrgDepartment);
        imgFrgDepartment = view.findViewById(R.id.imgFrgDepartment);
        recyclerViewGTOG = view.findViewById(R.id.recycler_view_gtg);
        imgFrgDepartment.setImageResource(imgPosition);
        // Four columns; the decoration below is given the same span count, since its column math
        // depends on it.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerViewGTOG.setLayoutManager(mLayoutManager);
        // dpToPx(0) yields 0 pixels, so with this call every offset the decoration computes is 0.
        recyclerViewGTOG.addItemDecoration(new GridSpacingItemDecoration(4, dpToPx(0), true));
        recyclerViewGTOG.setItemAnimator(new DefaultItemAnimator());


        // Must run before the switch: it sets language, which picks the list below, and pushes the
        // saved locale into the base context configuration.
        loadLocale();

        // Only 0, 1 and 2 are handled; any other value leaves the grid without an adapter, starts
        // no slider and leaves the title as the layout sets it.
        switch (positon) {
            case 0://PDS GTG
                // "hi" and "cg" get their own list and tag; every other value, including an empty
                // string, falls through to the ENG list.
                if (language.equalsIgnoreCase("hi")) {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPDSGTOG_HI, "DEPARTMENT", "PDS", "HI");
                    recyclerViewGTOG.setAdapter(subMenuAdapter);
                    tvTitleFrgDepartment.setText(R.string.pds);
                    init(view);
                } else if (language.equalsIgnoreCase("cg")) {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPDSGTOG_CG, "DEPARTMENT", "PDS", "CG");
                    recyclerViewGTOG.setAdapter(subMenuAdapter);
                    tvTitleFrgDepartment.setText(R.string.pds);
                    init(view);
                } else {
                    // The fourth argument names the section and the fifth the language tag,
                    // matching the list passed as the second argument.
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPDSGTOG_ENG, "DEPARTMENT", "PDS", "ENG");
                    recyclerViewGTOG.setAdapter(subMenuAdapter);
                    tvTitleFrgDepartment.setText(R.string.pds);
                    init(view);
                }


                break;
            // Same language choice as the PDS branch, using the paddy lists and the paddy slider
            // images.
            case 1://PADDY GTG
                if (language.equalsIgnoreCase("hi")) {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPADDYGTG_HI, "DEPARTMENT", "PADDY", "HI");
                    recyclerViewGTOG.setAdapter(subMenuAdapter);
                    tvTitleFrgDepartment.setText(R.string.paddy);
                    initPaddy(view);
                } else if (language.equalsIgnoreCase("cg")) {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPADDYGTG_CG, "DEPARTMENT", "PADDY", "CG");
                    recyclerViewGTOG.setAdapter(subMenuAdapter);
                    tvTitleFrgDepartment.setText(R.string.paddy);
                    initPaddy(view);
                } else {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPADDYGTG_ENG, "DEPARTMENT", "PADDY", "ENG");
                    recyclerViewGTOG.setAdapter(subMenuAdapter);
                    tvTitleFrgDepartment.setText(R.string.paddy);
                    initPaddy(view);
                }


                break;
            // Same language choice again, using the PMUY lists and the PMUY slider images.
            case 2://PMUY GTG
                if (language.equalsIgnoreCase("hi")) {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPMUYGTG_HI, "DEPARTMENT", "PMUY", "HI");
                    recyclerViewGTOG.setAdapter(subMenuAdapter);
                    tvTitleFrgDepartment.setText(R.string.pmuy);
                    initPmuy(view);
                } else if (language.equalsIgnoreCase("cg")) {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPMUYGTG_CG, "DEPARTMENT", "PMUY", "CG");
                    recyclerViewGTOG.setAdapter(subMenuAdapter);
                    tvTitleFrgDepartment.setText(R.string.pmuy);
                    initPmuy(view);
                } else {
                    subMenuAdapter = new RecyclerChildMenuAdapter(getActivity(), menuListPMUYGTG_ENG, "DEPARTMENT", "PMUY", "ENG");
                    recyclerViewGTOG.setAdapter(subMenuAdapter);
                    tvTitleFrgDepartment.setText(R.string.pmuy);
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
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        ImagesArray = new ArrayList<Integer>();
    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        // Uses the fragment's resources, so this must be called while the fragment is attached.
        Resources r = getResources();
        // applyDimension multiplies dp by the screen density and Math.round rounds to whole
        // pixels; for example 4 dp at density 2.75 gives 11.0, so 11 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Loading Language data
     */
    public void loadLocale() {
        // Reads the same preferences file and key that saveLocale writes, so the last applied
        // language comes back on the next view.
        SharedPreferences prefs = getActivity().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        // When nothing is stored yet, "hi" is used, so a first launch takes the hi branches.
        language = prefs.getString("Language", "hi");
        changeLang(language);
    }

    /**
     * Change Language
     *
     * @param lang return languege eng/hin/chh
     */
    public void changeLang(String lang) {
        // An empty code returns before the locale, the stored value or the configuration is
        // touched; language then keeps the empty string and onCreateView takes the ENG branch.
        if (lang.equalsIgnoreCase(""))
            return;
        myLocale = new Locale(lang);
        // Stores the code back under the same key, so what loadLocale reads next time matches what
        // is applied here.
        saveLocale(lang);
        // Locale.setDefault changes the default for the whole process, so later locale-sensitive
        // formatting anywhere in the app uses this locale.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // updateConfiguration pushes the new locale into the base context's Resources, so string
        // lookups through that object resolve for the chosen language.
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
        String strLang;
        if (lang.equalsIgnoreCase("hi"))
            strLang = "HI";
        else
            strLang = "ENG";
        updateTexts();
    }

    /**
     * Saving Language
     *
     * @param lang return languege eng/hin/chh
     */
    public void saveLocale(String lang) {
        // The caller must have an attached activity, since getActivity supplies the preferences.
        SharedPreferences prefs = getActivity().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Language", lang);
        // commit writes synchronously on the calling thread and returns only after the value is
        // stored.
        editor.commit();
    }

    private void updateTexts() {




    }

    private void init(View view) {
        // Appends rather than replaces; the list holds only this section's images because
        // onDestroyView supplies a new empty list for each view and onCreateView calls one setup
        // per view.
        for (int i = 0; i < IMAGES_PDS.length; i++) {
            ImagesArray.add(IMAGES_PDS[i]);
        }
        CirclePageIndicator indicator = view.findViewById(R.id.indicatorGTG);
        indicator.setViewPager(pagerGallery);
        // The pager is looked up in this view, and the adapter below is built over ImagesArray as
        // it stands after the loop.
        pagerGallery = view.findViewById(R.id.pagerGalleryGTG);
        pagerGallery.setAdapter(new SlidingImageAdapter(getActivity(), ImagesArray));
        indicator.setViewPager(pagerGallery);
        final float density = getResources().getDisplayMetrics().density;
        // Dot radius of one dp: multiplying by the density converts it to pixels, for example 1.0
        // × 3.0 = 3 on a density-3 screen.
        indicator.setRadius(1.0f * density);
        // NUM_PAGESG is 1 here, since IMAGES_PDS holds one drawable.
        NUM_PAGESG = IMAGES_PDS.length;

        // Handler with no looper argument binds to the calling thread's looper; onCreateView runs
        // on the main thread, so Update runs there too, where the ViewPager may be changed.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // When the counter equals the page count it wraps to 0 before it is used, so a
                // counter that has reached NUM_PAGESG is not passed to setCurrentItem.
                if (currentPageG == NUM_PAGESG) {
                    currentPageG = 0;
                }
                // Post-increment shows the current value, then moves it on; with NUM_PAGESG 1 the
                // first tick shows page 0 and leaves 1, the next sees 1 == 1, resets to 0 and
                // shows page 0 again, so a one-image slider stays put.
                pagerGallery.setCurrentItem(currentPageG++, true);
            }
        };

        // Replaces the field, so onDestroyView cancels the timer this setup starts.
        swipeTimer = new Timer();
        // java.util.Timer runs the task on its own background thread, first after 2000 ms and then
        // every 3000 ms; the task only posts Update to the handler and does not touch the pager
        // from that thread.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 2000, 3000);

        // Pager listener over indicator
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Moves the shared counter to the page now shown, so after a swipe by hand the
                // next tick continues from the chosen page.
                currentPageG = position;

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });
    }

    /**
     * Same slider setup as init, fed from IMAGES_PADDY; any change to slider behaviour needs the
     * same edit in all three setups.
     */
    private void initPaddy(View view) {
        for (int i = 0; i < IMAGES_PADDY.length; i++) {
            ImagesArray.add(IMAGES_PADDY[i]);
        }
        CirclePageIndicator indicator = view.findViewById(R.id.indicatorGTG);
        indicator.setViewPager(pagerGallery);
        pagerGallery = view.findViewById(R.id.pagerGalleryGTG);
        pagerGallery.setAdapter(new SlidingImageAdapter(getActivity(), ImagesArray));
        indicator.setViewPager(pagerGallery);
        final float density = getResources().getDisplayMetrics().density;
        indicator.setRadius(1.0f * density);
        NUM_PAGESG = IMAGES_PADDY.length;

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
            public void onPageSelected(int position) {
                currentPageG = position;

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });
    }

    /**
     * Same slider setup as init, fed from IMAGES_PMUY; NUM_PAGESG becomes 1 since that array holds
     * one drawable.
     */
    private void initPmuy(View view) {
        for (int i = 0; i < IMAGES_PMUY.length; i++) {
            ImagesArray.add(IMAGES_PMUY[i]);
        }
        CirclePageIndicator indicator = view.findViewById(R.id.indicatorGTG);
        indicator.setViewPager(pagerGallery);
        pagerGallery = view.findViewById(R.id.pagerGalleryGTG);
        pagerGallery.setAdapter(new SlidingImageAdapter(getActivity(), ImagesArray));
        indicator.setViewPager(pagerGallery);
        final float density = getResources().getDisplayMetrics().density;
        indicator.setRadius(1.0f * density);
        NUM_PAGESG = IMAGES_PMUY.length;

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
            public void onPageSelected(int position) {
                currentPageG = position;

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });
    }

    /**
     * Sets per-item offsets in a grid of spanCount columns so that a spacing gap sits between
     * columns; with includeEdge set, the gap also appears on the outer left and right edges and
     * above the first row.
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
            // Adapter position of the item being measured, used for both its column and whether it
            // is in the first row.
            int position = parent.getChildAdapterPosition(view); // item position
            // Position modulo the span gives the column, which holds when every item takes one
            // span, as with GridLayoutManager's default span sizes.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With 4 columns and spacing 8, left and right come out as 8/2, 6/4, 4/6 and 2/8
                // for columns 0 to 3; each inner gap is 2+6, 4+4 or 6+2 = 8, and both outer edges
                // get 8.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top offset; later rows get their gap from the bottom
                // offset of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges and with 4 columns and spacing 8, left and right are 0/6, 2/4, 4/2
                // and 6/0, so inner gaps are 8 and the outer edges 0.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Every row after the first gets a top gap, and the first row none, so no space
                // appears above the grid.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

}
