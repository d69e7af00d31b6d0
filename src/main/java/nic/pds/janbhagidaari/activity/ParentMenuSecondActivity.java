/*
 * Shows a three-column grid of submenu tiles for either the contact topic or the consumer-forum
 * topic, above an image gallery that slides on its own. onCreate reads the caller's position and
 * header image and fills six fixed menu lists, one Hindi, English and CG list per topic.
 * loadLocale then reads the saved language from CommonPrefs, applies it to the resources and
 * writes it back. init starts the gallery and a Timer whose task posts page changes to the main
 * thread. The position picks the topic, and the language picks which list and language code the
 * grid adapter gets.
 */
package nic.pds.janbhagidaari.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.adapter.RecyclerContactMenuAdapter;
import nic.pds.janbhagidaari.adapter.SlidingImageAdapter;
import nic.pds.janbhagidaari.helper.Constant;
import nic.pds.janbhagidaari.helper.HelperMenu;
import nic.pds.viewpager.CirclePageIndicator;

public class ParentMenuSecondActivity extends AppCompatActivity {

    private ImageView imageView;
    LinearLayout layoutActionBarBackBtn;
    private Button button;
    private TextView tvTitle;
    /**
     * Intent extra keys read in onCreate; a missing position gives 0, which matches no case of the
     * topic switch.
     */
    private static final String POSITION = "position";
    private static final String MENU ="MENU" ;
    private static final String DRAWABLE_RESOURE = "resource";
    TextView tvActionBarTitleM;

    private RecyclerView recycler_view_contact;
    private RecyclerContactMenuAdapter recyclerContactMenuAdapter ;

    /**
     * The ids CON1/CON2 and CP1 to CP5 are the same across the three language lists of a topic,
     * and only the display text differs.
     */
    ArrayList<HelperMenu> menuListContactHi=new ArrayList<HelperMenu>();
    ArrayList<HelperMenu> menuListContactEng=new ArrayList<HelperMenu>();
    ArrayList<HelperMenu> menuListContactCG=new ArrayList<HelperMenu>();

    ArrayList<HelperMenu> menuListConsumerForumHi=new ArrayList<HelperMenu>();
    ArrayList<HelperMenu> menuListConsumerForumEng=new ArrayList<HelperMenu>();
    ArrayList<HelperMenu> menuListConsumerForumCG=new ArrayList<HelperMenu>();

    /**
     * The length of this array sets the gallery page count; each entry is a drawable id that
     * SlidingImageAdapter receives through ImagesArray.
     */
    private static final Integer[] IMAGES = {R.drawable.ic_gallery_img_one, R.drawable.ic_gallery_oil, R.drawable.ic_gallery_lpg, R.drawable.ic_gallery_img_four, R.drawable.ic_gallery_rice };
    private ArrayList<Integer> ImagesArray = new ArrayList<Integer>();
    private ViewPager pagerGallery;
    /**
     * Static, so the slide index is shared by every instance and survives a relaunch of the
     * activity; it holds the index of the next page to show.
     */
    private static int currentPageG = 0;
    private static int NUM_PAGESG = 0;
    /**
     * Created in init and cancelled in onDestroy, so onDestroy depends on init having run during
     * onCreate.
     */
    private Timer swipeTimer;



    private String language;
    private Locale myLocale;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_second_menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_child);

        View view = getSupportActionBar().getCustomView();

        layoutActionBarBackBtn = view.findViewById(R.id.layoutActionBarBackBtn);
        imageView= findViewById(R.id.img);
        button = findViewById(R.id.btnClose);
        recycler_view_contact = findViewById(R.id.recycler_view_contact);
        tvTitle = findViewById(R.id.tvTitle);
        tvActionBarTitleM = view.findViewById(R.id.tvActionBarTitleM);

        // Three columns, which matches the spanCount given to the spacing decoration on the next
        // line.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycler_view_contact.setLayoutManager(layoutManager);
        // dpToPx(0) returns 0, so every offset the decoration computes is 0 and tiles sit edge to
        // edge.
        recycler_view_contact.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(0), true));
        recycler_view_contact.setItemAnimator(new DefaultItemAnimator());

        int position = getIntent().getIntExtra(POSITION, 0);
        int drawbleResource = getIntent().getIntExtra(DRAWABLE_RESOURE, 0);
        // If the caller passed no drawable extra, 0 is set as the image resource.
        imageView.setImageResource(drawbleResource);

        getIntent().getStringExtra(MENU);

        menuListContactHi.add(new HelperMenu("CON1", "मंत्रालय/संचालनालय अधिकारियों की जानकारी", R.drawable.ic_citizen_report_building, Constant.INFORMATION_OF_THE_MINISTRY_OPERATIONS_OFFICER));
        menuListContactHi.add(new HelperMenu("CON2", "शिकायत दर्ज कराने हेतु जानकारी", R.drawable.ic_ctz_wh_to_complaint, Constant.COMPLAINT_SUGGESTIONS));

        menuListContactEng.add(new HelperMenu("CON1", "Information of Officer's of Ministry / Directorate ", R.drawable.ic_citizen_report_building,Constant.INFORMATION_OF_THE_MINISTRY_OPERATIONS_OFFICER));
        menuListContactEng.add(new HelperMenu("CON2", "Information for Complaint Registration", R.drawable.ic_ctz_wh_to_complaint, Constant.COMPLAINT_SUGGESTIONS));

        menuListContactCG.add(new HelperMenu("CON1", "मंत्रालय/संचालनालय साहेब मन के जानकारी", R.drawable.ic_citizen_report_building,Constant.INFORMATION_OF_THE_MINISTRY_OPERATIONS_OFFICER));
        menuListContactCG.add(new HelperMenu("CON2", "सिकायत दर्ज कराने हेतु जानकारी", R.drawable.ic_ctz_wh_to_complaint, Constant.COMPLAINT_SUGGESTIONS));

        menuListConsumerForumHi.add(new HelperMenu("CP1",  "उपभोक्ता के अधिकार", R.drawable.ic_citizen_consumer_rights,""));
        menuListConsumerForumHi.add(new HelperMenu("CP2",  "उपभोक्ता कौन है ", R.drawable.ic_citizen_how_is_consumer,""));
        menuListConsumerForumHi.add(new HelperMenu("CP3",  "शिकायत  कौन दर्ज  करा सकता है", R.drawable.ic_citizen_complaint_reg,""));
        menuListConsumerForumHi.add(new HelperMenu("CP4",  "शिकायत दर्ज करने की प्रक्रिया   ", R.drawable.ic_ctz_complaint_reg,""));
        menuListConsumerForumHi.add(new HelperMenu("CP5", "शिकायत कहां  दर्ज करें ", R.drawable.ic_citizen_where_to_complaint,""));

        menuListConsumerForumEng.add(new HelperMenu("CP1",  "Consumer Rights", R.drawable.ic_citizen_consumer_rights,""));
        menuListConsumerForumEng.add(new HelperMenu("CP2",  "Who is  Consumer", R.drawable.ic_citizen_how_is_consumer,""));
        menuListConsumerForumEng.add(new HelperMenu("CP3",  "Who can register a complaint", R.drawable.ic_citizen_complaint_reg,""));
        menuListConsumerForumEng.add(new HelperMenu("CP4",  "Procedure to file a complaint", R.drawable.ic_ctz_complaint_reg,""));
        menuListConsumerForumEng.add(new HelperMenu("CP5", "Where to file a complaint", R.drawable.ic_citizen_where_to_complaint,""));

        menuListConsumerForumCG.add(new HelperMenu("CP1",  "उपभोक्ता के अधिकार", R.drawable.ic_citizen_consumer_rights,""));
        menuListConsumerForumCG.add(new HelperMenu("CP2",  "उपभोक्ता कौन है ", R.drawable.ic_citizen_how_is_consumer,""));
        menuListConsumerForumCG.add(new HelperMenu("CP3",  "शिकायत  कौन दर्ज  कर सकता है", R.drawable.ic_citizen_complaint_reg,""));
        menuListConsumerForumCG.add(new HelperMenu("CP4", "शिकायत दर्ज करने की प्रक्रिया", R.drawable.ic_ctz_complaint_reg,""));
        menuListConsumerForumCG.add(new HelperMenu("CP5", "शिकायत कहां  दर्ज करें ", R.drawable.ic_citizen_where_to_complaint,""));

        // Must run after tvActionBarTitleM is found, since updateTexts writes to it, and before
        // the switch, which reads the language field it sets.
        loadLocale();

        init();



        // Position 1 selects the contact lists and position 2 the consumer-forum lists; any other
        // value leaves the grid without an adapter and tvTitle unchanged.
        switch (position) {
            case 1:
                // Compared ignoring case; any language other than hi or cg falls to the English
                // list with code ENG.
                if (language.equalsIgnoreCase("hi")) {
                    recyclerContactMenuAdapter = new RecyclerContactMenuAdapter(this, menuListContactHi,"CONTACT","HI");
                    recycler_view_contact.setAdapter(recyclerContactMenuAdapter);
                    tvTitle.setText(R.string.contact_us);
                }else if (language.equalsIgnoreCase("cg")) {
                    recyclerContactMenuAdapter = new RecyclerContactMenuAdapter(this, menuListContactCG,"CONTACT","CG");
                    recycler_view_contact.setAdapter(recyclerContactMenuAdapter);
                    tvTitle.setText(R.string.contact_us);
                }
                else {
                    recyclerContactMenuAdapter = new RecyclerContactMenuAdapter(this, menuListContactEng,"CONTACT","ENG");
                    recycler_view_contact.setAdapter(recyclerContactMenuAdapter);
                    tvTitle.setText(R.string.contact_us);
                }
                break;
           case 2:
               if (language.equalsIgnoreCase("hi")) {
                   recyclerContactMenuAdapter = new RecyclerContactMenuAdapter(this, menuListConsumerForumHi,"CONSUMER","HI");
                   recycler_view_contact.setAdapter(recyclerContactMenuAdapter);
                   tvTitle.setText(R.string.consumner_forum);
               }else if (language.equalsIgnoreCase("cg")) {
                   recyclerContactMenuAdapter = new RecyclerContactMenuAdapter(this, menuListConsumerForumCG,"CONSUMER","CG");
                   recycler_view_contact.setAdapter(recyclerContactMenuAdapter);
                   tvTitle.setText(R.string.consumner_forum);
               }else {
                   recyclerContactMenuAdapter = new RecyclerContactMenuAdapter(this, menuListConsumerForumEng,"CONSUMER","ENG");
                   recycler_view_contact.setAdapter(recyclerContactMenuAdapter);
                   tvTitle.setText(R.string.consumner_forum);
               }

               break;
           }

        // The close button, the action-bar back control and the system back key all just finish
        // this activity.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        layoutActionBarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });




    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops future slide ticks; a Runnable already posted to the Handler can still run once.
        swipeTimer.cancel();
        super.onDestroy();
    }

    /**
     * Reads the Language preference with a default of hi, so a first run shows Hindi; changeLang
     * then saves the same value back.
     */
    public void loadLocale() {
        SharedPreferences prefs = getSharedPreferences("CommonPrefs",
                Activity.MODE_PRIVATE);
        language = prefs.getString("Language", "hi");
        changeLang(language);

    }

    /**
     * An empty code returns before any change, leaving the locale as it was. Otherwise the code is
     * saved, set as the JVM default and pushed into the base context's resource configuration, so
     * later R.string lookups such as the title use that language.
     */
    public void changeLang(String lang) {
        if (lang.equalsIgnoreCase(""))
            return;
        myLocale = new Locale(lang);
        saveLocale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        if (lang.equalsIgnoreCase("hi")) {
            updateTexts();
        } else {
            updateTexts();
        }
    }
    /**
     * commit writes synchronously on the calling thread; its boolean result is not checked.
     */
    public void saveLocale(String lang) {
        String langPref = "Language";
        SharedPreferences prefs = getSharedPreferences("CommonPrefs",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(langPref, lang);
        editor.commit();
    }

    private void updateTexts() {
        tvActionBarTitleM.setText(R.string.title);
    }


    /**
     * Splits horizontal spacing so every column gets the same total inset. Example with spanCount
     * 3 and spacing 30 with includeEdge: column 0 gets left 30 and right 10, column 1 gets 20 and
     * 20, and column 2 gets 10 and 30, so each item takes 40 and the gaps between items are 30.
     * Without edges: left/right are 0/20, 10/10 and 20/0.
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
            int position = parent.getChildAdapterPosition(view); // item position
            // Positions fill rows left to right, so position 4 with 3 columns lands in column 1.
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first row gets top spacing; every row gets bottom spacing, so the gap
                // between rows equals spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                // Without edge spacing, each row but the first gets top spacing, which puts the
                // gap between rows and none above the first.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Converts density-independent pixels to pixels with the screen density and rounds; for
     * example 8dp at density 2.0 gives 16.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }


    private void init() {
        // Boxes the resource ids into the list the slide adapter takes.
        for (int i = 0; i < IMAGES.length; i++)
            ImagesArray.add(IMAGES[i]);

        CirclePageIndicator indicator = findViewById(R.id.indicatorConsumer);
        indicator.setViewPager(pagerGallery);

        pagerGallery = findViewById(R.id.pagerGalleryConsumer);
        pagerGallery.setAdapter(new SlidingImageAdapter(ParentMenuSecondActivity.this, ImagesArray));
        // Binds the indicator again once the pager has its adapter, so the dots match the five
        // image pages.
        indicator.setViewPager(pagerGallery);

// Set circle indicator radius
        final float density = getResources().getDisplayMetrics().density;
        // A 5dp radius in pixels, for example 10 at density 2.0.
        indicator.setRadius(5 * density);

        NUM_PAGESG = IMAGES.length;

// Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps after the last page. With five images the ticks show pages 0, 1, 2, 3 and
                // 4, leave the index at 5, and the next tick resets it to 0.
                if (currentPageG == NUM_PAGESG) {
                    currentPageG = 0;
                }
                pagerGallery.setCurrentItem(currentPageG++, true);
            }
        };
        swipeTimer = new Timer();
        // First tick after 2000 ms, then one every 3000 ms.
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
                // Keeps currentPageG one past the page shown, including pages reached by a manual
                // swipe.
                currentPageG = position + 1;

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });

    }

}
