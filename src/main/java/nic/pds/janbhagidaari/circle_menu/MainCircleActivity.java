/*
 * Shows a circular home menu whose labels follow a language code kept in shared preferences, and
 * sends menu taps to other screens. onCreate binds the views and calls loadLocale, which applies
 * the saved code to the resources and relabels the text views. It then picks the icon and text
 * arrays for the circle and the highlighted language button from that same code. The language
 * buttons save a new code and restart the activity, so onCreate runs again in the new locale. Each
 * onStart runs a background check against WebService that shows or hides the minister photos or
 * offers a store update; it shares the progress dialog field pd with onDestroy.
 */
package nic.pds.janbhagidaari.circle_menu;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Locale;

import nic.pds.janbhagidaari.R;
import nic.pds.janbhagidaari.activity.ChildMenuContainerActivity;
import nic.pds.janbhagidaari.activity.ParentMenuSecondActivity;
import nic.pds.janbhagidaari.rcrenew.ui.main.MenuActivity;
import nic.pds.janbhagidaari.webService.WebService;

public class MainCircleActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Keys for the intent extras that a menu tap sends to the next screen: position, menu name and
     * icon resource.
     */
    private static final String MENU = "MENU";
    private static final String DRAWABLE_RESOURE = "resource";
    private static final String POSITON = "position";
    int positionView;
    private TextView tvActionBarTitle, tvContact, tvContactMsg, tvSelecteLanguage, tvRCRenew;
    private String language;
    private Locale myLocale;
    private LinearLayout layoutContact;
    private Button btnHindi, btnEnglish, btnCG;
    private ImageView imgCenterLogo, imgCMPhoto, imgMinisterPhoto;
    private String lang, strUpdateResponse;
    private TextView tvCMName, tvCMTitile, tvMinisterName, tvMinisterTitle, tvAppName;
    private LinearLayout layoutMinisterImg;
    private ProgressDialog pd;
    private CircleMenuLayout mCircleMenuLayout;
    /**
     * Index order must match mItemImgs and imageArray, because the position given to itemClick
     * indexes imageArray directly; all three menus hold three entries for positions 0 to 2.
     */
    private String[] mItemTexts = new String[]{"PDS", "CONTACT US", "CONSUMER PROTECTION"};
    private int[] mItemImgs = new int[]{R.drawable.ic_ctz_mnu_pds,
            R.drawable.ic_ctz_mnu_contact,        R.drawable.ic_ctz_mnu_consumer_prt };

    private String[] mItemTextsHindi = new String[]{"सार्वजनिक वितरण प्रणाली", "संपर्क सूत्र", "उपभोक्ता संरक्षण"};
    private int[] mItemImgsHindi = new int[]{R.drawable.ic_ctz_mnu_pds,
            R.drawable.ic_ctz_mnu_contact,     R.drawable.ic_ctz_mnu_consumer_prt};
    private String[] mItemTextsCG = new String[]{"सार्वजनिक वितरण प्रणाली", "संपर्क सूत्र", "उपभोक्ता संरक्षण"};
    private int[] mItemImgsCG = new int[]{R.drawable.ic_ctz_mnu_pds,
            R.drawable.ic_ctz_mnu_contact,      R.drawable.ic_ctz_mnu_consumer_prt};
    /**
     * Icon passed as an extra for the tapped position; it keeps the same order as every label
     * array, so pos 2 sends the consumer protection icon.
     */
    private int[] imageArray = new int[]{
            R.drawable.ic_ctz_mnu_pds,
            R.drawable.ic_ctz_mnu_contact, R.drawable.ic_ctz_mnu_consumer_prt};
    ShimmerFrameLayout container;
    Context context;
    Animation animBlink, animRotate;
    LinearLayout layoutRCRenew;
    /**
     * Set only by CheckGpsStatus.
     */
    boolean GpsStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_cirlce_home);

        // The custom action bar view replaces the default title, and tvActionBarTitle is looked up
        // inside that view, so the custom view must be set before it is read.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar_home);
        View view = getSupportActionBar().getCustomView();

        layoutContact = findViewById(R.id.layoutContact);
        tvContact = findViewById(R.id.tvContact);
        layoutRCRenew = findViewById(R.id.layoutRCRenew);
        tvRCRenew = findViewById(R.id.tvRCRenew);
        tvContactMsg = findViewById(R.id.tvContactMsg);

        tvActionBarTitle = view.findViewById(R.id.tvActionBarTitle);

        tvSelecteLanguage = findViewById(R.id.tvSelecteLanguage);
        btnCG = findViewById(R.id.btnCG);
        btnEnglish = findViewById(R.id.btnEnglish);
        btnHindi = findViewById(R.id.btnHindi);

        mCircleMenuLayout = findViewById(R.id.id_menulayout); //Center menu layout
        imgCenterLogo = findViewById(R.id.imgCenterLogo);

        layoutMinisterImg = findViewById(R.id.layoutMinisterImg);
        imgCMPhoto = findViewById(R.id.imgCmPhoto);
        imgMinisterPhoto = findViewById(R.id.imgMinisterPhoto);
        tvCMName = findViewById(R.id.tvCMName);
        tvCMTitile = findViewById(R.id.tvCMTitle);
        tvMinisterName = findViewById(R.id.tvMinisterName);
        tvMinisterTitle = findViewById(R.id.tvMinisterTitle);
        tvAppName = findViewById(R.id.tvAppName);

        container = findViewById(R.id.shimmer_view_container);
        btnHindi.setOnClickListener(this);
        btnEnglish.setOnClickListener(this);
        btnCG.setOnClickListener(this);

        container.startShimmer();
        // Must run after every text view is bound, because updateTexts writes to them, and before
        // the switch below, because it fills the language field.
        loadLocale();
        //////// Blinking animation for Contact ////////
        animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blnk);
        tvContact.setVisibility(View.VISIBLE);
        tvContact.startAnimation(animBlink);

        ///////OPEN ACTIVITY FOR RC ONLINE RENEWAL /////////
        layoutRCRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainCircleActivity.this, MenuActivity.class);
                startActivity(intent);
            }
        });

        ////////////// SET COLOR OF SELECTED LANGUAGE (BUTTON) /////
        switch (language) {
            case "hi":
                btnHindi.setTextColor(Color.parseColor("#1E9B07"));
                mCircleMenuLayout.setMenuItemIconsAndTexts(mItemImgsHindi, mItemTextsHindi);
                break;
            case "eng":
                btnEnglish.setTextColor(Color.parseColor("#1E9B07"));
                mCircleMenuLayout.setMenuItemIconsAndTexts(mItemImgs, mItemTexts);
                break;
            case "cg":
                btnCG.setTextColor(Color.parseColor("#1E9B07"));
                mCircleMenuLayout.setMenuItemIconsAndTexts(mItemImgsCG, mItemTextsCG);
                break;
            default:
                btnHindi.setTextColor(Color.parseColor("#1E9B07"));
                mCircleMenuLayout.setMenuItemIconsAndTexts(mItemImgsHindi, mItemTextsHindi);
                break;
        }
        mCircleMenuLayout.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {
            @Override
            public void itemClick(View view, int pos) {
                // Position 0 opens ChildMenuContainerActivity with menu "PDS". Positions 1 and 2
                // share ParentMenuSecondActivity with menu "CONTACT" and differ only in the
                // position and icon extras. Any other position does nothing.
                switch (pos) {
                    case 0:
                        Intent intent = new Intent(MainCircleActivity.this, ChildMenuContainerActivity.class);
                        intent.putExtra(POSITON, pos);
                        intent.putExtra(MENU, "PDS");
                        intent.putExtra(DRAWABLE_RESOURE, imageArray[pos]);
                        startActivity(intent);
                        break;
                    case 1:
                    case 2:
                        intent = new Intent(MainCircleActivity.this, ParentMenuSecondActivity.class);
                        intent.putExtra(POSITON, pos);
                        intent.putExtra(MENU, "CONTACT");
                        intent.putExtra(DRAWABLE_RESOURE, imageArray[pos]);
                        startActivity(intent);
                }
            }

            @Override
            public void itemCenterClick(View view) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, including a return from another screen, so the check and its
        // progress dialog repeat each time this screen becomes visible.
        new AsyncTaskUpdate().execute();
    }

    /**
     * A check still running when the screen goes away must not keep its progress dialog on the
     * closed window.
     */
    @Override
    protected void onDestroy() {
        if (pd != null) {
            pd.dismiss();
        }
        super.onDestroy();
    }

    /**
     * On first run the stored value is "", and changeLang returns at once, so the device locale
     * and the layout's own texts stay in place.
     */
    public void loadLocale() {
        SharedPreferences prefs = getSharedPreferences("CommonPrefs",
                Context.MODE_PRIVATE);
        language = prefs.getString("Language", "");
        changeLang(language);
    }

    //    Language Change Methods
    public void changeLang(String lang) {
        // An empty code leaves the locale, the preferences and the texts untouched.
        if (lang.equalsIgnoreCase(""))
            return;
        myLocale = new Locale(lang);
        // Each applied code is written back, so a call from loadLocale simply re-saves the value
        // it just read.
        saveLocale(lang);
        // Setting the default locale and updating the base context's resources makes later lookups
        // of R.string values resolve for the chosen locale.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        if (lang.equalsIgnoreCase("hi")) {
        } else {
        }
        // Relabels views already on screen without recreating them; the circle menu items are not
        // part of this and are only set in onCreate.
        updateTexts();
    }

    public void saveLocale(String lang) {
        String langPref = "Language";
        SharedPreferences prefs = getSharedPreferences("CommonPrefs",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(langPref, lang);
        // commit writes synchronously, so the new code is stored before the restart in onClick
        // reads it back through loadLocale.
        editor.commit();
    }

    //    Text Update with Updated Language
    private void updateTexts() {
        tvContact.setText(R.string.contact);
        tvActionBarTitle.setText(R.string.title);
        tvContactMsg.setText(R.string.toll_free_number);
        tvCMName.setText(R.string.cm_name);
        tvCMTitile.setText(R.string.cm_title);
        tvMinisterName.setText(R.string.minister_name);
        tvMinisterTitle.setText(R.string.minister_title);
        tvAppName.setText(R.string.app_name);
        tvRCRenew.setText(R.string.home_rc_renewal);
        tvSelecteLanguage.setText(R.string.home_select_language);
    }

    @Override
    public void onClick(View view) {
        // Each case sets its own code. A view id that matches no case leaves lang as "hi" and does
        // nothing else.
        lang = "hi";
        switch (view.getId()) {
            case R.id.btnHindi:
                lang = "hi";
                Toast.makeText(MainCircleActivity.this, "चयनित भाषा: हिंदी", Toast.LENGTH_SHORT).show();
                changeLang(lang);
                // Finishing and restarting with the same intent runs onCreate again. That reloads
                // the saved code and chooses the matching circle arrays and button colour, which
                // changeLang alone does not change.
                finish();
                startActivity(getIntent());
                break;
            case R.id.btnEnglish:
                lang = "eng";
                Toast.makeText(MainCircleActivity.this, "Selected Language: English", Toast.LENGTH_SHORT).show();
                changeLang(lang);
                finish();
                startActivity(getIntent());
                break;
            case R.id.btnCG:
                lang = "cg";
                Toast.makeText(MainCircleActivity.this, "चयनित बोली: छत्तीसग\u095dी", Toast.LENGTH_SHORT).show();
                changeLang(lang);
                finish();
                startActivity(getIntent());
                break;
        }
    }

    public class AsyncTaskUpdate extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Kept in a field so that onPostExecute and onDestroy can dismiss it. It cannot be
            // cancelled, so the user waits for the response.
            pd = new ProgressDialog(MainCircleActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // The response is stored in the outer field instead of being returned, and
            // onPostExecute reads it on the main thread.
            strUpdateResponse = WebService.getUpdateApp("DisplayPicture");
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // Comparison ignores case. "Y" or "Y/Update" shows the photo layout, "N" hides it,
                // and "U" offers an update. Any other reply leaves the layout as the XML set it. A
                // null reply throws inside this try and is only logged.
                if (strUpdateResponse.equalsIgnoreCase("Y") || strUpdateResponse.equalsIgnoreCase("Y/Update")) {
                    //Display Minister Images
                    layoutMinisterImg.setVisibility(View.VISIBLE);
                } else if (strUpdateResponse.equalsIgnoreCase("N")) {
                    //Do not display minister image
                    layoutMinisterImg.setVisibility(View.GONE);

                } else if (strUpdateResponse.equalsIgnoreCase("U")) {
                    final AlertDialog alertDialog = new AlertDialog.Builder(MainCircleActivity.this, R.style.MyDialogTheme).create();
                    alertDialog.setTitle(R.string.app_name);
                    alertDialog.setMessage(getResources().getString(R.string.citizen_app_update));
                    alertDialog.setIcon(R.drawable.ic_citizen_app_update);
                    alertDialog.setButton("Update", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {


                            // The app's own package id fills both store links below.
                            final String appPackageName = getPackageName();
                            try {
                                // The market scheme opens an installed store app. If no activity
                                // handles it, ActivityNotFoundException leads to the web store
                                // address in a browser.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                        }
                    });
                    alertDialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }
    /**
     * Reads whether the GPS provider is enabled into GpsStatus and logs the result; it does not
     * prompt the user.
     */
    public void CheckGpsStatus() {
        LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        Log.d("GPS STATUS",String.valueOf(GpsStatus));
    }

    /**
     * Builds a dialog that cannot be dismissed by tapping outside it. Yes opens the system
     * location settings, and No only cancels the dialog.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.locaiton_services)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                dialog.cancel();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }
}
