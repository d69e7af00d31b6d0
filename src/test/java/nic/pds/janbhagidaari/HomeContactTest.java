/*
 * Drives the app's real activities under Robolectric against the local SOAP server that
 * AppTestSupport provides. Each test builds an activity with setup() and clicks a view. It then
 * takes the intent that activity started, checks the intent's target and extras, and builds the
 * target from the same intent, so a flow is followed screen by screen. Server replies arrive on
 * background threads, so assertions on adapters, visibility and dialogs poll through waitFor.
 * Tests that change shared state (the DisplayPicture reply, WebService's URL field, the AsyncTask
 * executor) restore it in a finally block so later tests see the defaults.
 */
package nic.pds.janbhagidaari;

import static nic.pds.janbhagidaari.AppTestSupport.SERVER;
import static nic.pds.janbhagidaari.AppTestSupport.context;
import static nic.pds.janbhagidaari.AppTestSupport.nextStarted;
import static nic.pds.janbhagidaari.AppTestSupport.texts;
import static nic.pds.janbhagidaari.AppTestSupport.timers;
import static nic.pds.janbhagidaari.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import nic.pds.janbhagidaari.activity.ParentMenuSecondActivity;
import nic.pds.janbhagidaari.activity.consumer_protection.ConsumerProtectionActivity;
import nic.pds.janbhagidaari.activity.contact.ContactUsActivity;
import nic.pds.janbhagidaari.activity.contact.PDSContactUsActivity;
import nic.pds.janbhagidaari.activity.webview.WebViewActivity;
import nic.pds.janbhagidaari.circle_menu.CircleMenuLayout;
import nic.pds.janbhagidaari.circle_menu.MainCircleActivity;
import nic.pds.janbhagidaari.helper.Constant;
import nic.pds.janbhagidaari.rcrenew.ui.main.MenuActivity;
import nic.pds.janbhagidaari.webService.WebService;

/** Home screen, language switch, contact and consumer-protection menus and the web report page. */
@RunWith(RobolectricTestRunner.class)
public class HomeContactTest {

    static {
        // Touching SERVER makes AppTestSupport run its static initialisation as soon as this class
        // loads, before any activity is built; the returned port is not used here.
        AppTestSupport.SERVER.port();
    }

    /**
     * Text colour of the selected language button; the language test compares each button's
     * current colour with it to find the one shown as chosen.
     */
    private static final int GREEN = Color.parseColor("#1E9B07");
    /**
     * The ACTIVITYNAME extra that the contact-officers tile sends when the saved language is cg.
     * The server also counts this page's hits under the same name.
     */
    private static final String CG_OFFICERS = "मंत्रालय/संचालनालय साहेब मन के जानकारी";

    @Test
    public void contactTileListsTheOfficersInTheSavedLanguage() {
        // Each pass saves the language first and then builds a fresh home and second menu, so
        // every text checked in the pass is read in that language. Any language other than eng
        // expects the Hindi texts.
        for (String lang : new String[]{"hi", "eng"}) {
            boolean eng = lang.equals("eng");
            saveLanguage(lang);
            // Position 1 among the circle menu's three items leads to the contact menu; position
            // 2, used further down, leads to consumer protection.
            ParentMenuSecondActivity menu = secondMenu(1);
            // getCreatedFromResId reports which drawable resource the header image was inflated
            // from.
            assertEquals(R.drawable.ic_ctz_mnu_contact, shadowOf(((ImageView) menu.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
            assertEquals(eng ? "Contact Us" : "संपर्क सूत्र", text(menu, R.id.tvTitle));
            tile(menu, 0);
            ContactUsActivity officers = open(menu, ContactUsActivity.class);
            assertEquals(eng ? "Information of Officer's of Ministry / Directorate " : "मंत्रालय/संचालनालय अधिकारियों की जानकारी",
                    text(officers, R.id.tvContactUsHeading));
            ListView list = officers.findViewById(R.id.listViewContactUs);
            // The list is filled from a background web call, so the test waits for an adapter
            // before it counts the rows.
            waitFor(() -> list.getAdapter() != null);
            assertEquals(4, list.getAdapter().getCount());
            // containsAll ignores the order and any extra texts, such as labels, in the rendered
            // row.
            assertTrue(row(list, 0).containsAll(List.of("1", eng ? "Secretary" : "सचिव", "0771-2510001", "0771-2510002", "secretary@food.example")));
            // The back button lives in the action bar's custom view, not in the activity layout.
            menu.getSupportActionBar().getCustomView().findViewById(R.id.layoutActionBarBackBtn).performClick();
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void complaintTileShowsTheDistrictGrievanceOfficers() {
        ParentMenuSecondActivity menu = secondMenu(1);
        tile(menu, 1);
        PDSContactUsActivity pds = open(menu, PDSContactUsActivity.class);
        assertEquals("शिकायत दर्ज कराने हेतु जानकारी", text(pds, R.id.tvComplaintPdsHeading));
        assertTrue(text(pds, R.id.tvPDSComplaintPOne).contains("1800-233-3663"));
        ListView list = pds.findViewById(R.id.listViewPdsContact);
        // Waiting for exactly 3 rows, not just for an adapter, keeps row 2 from being read before
        // the list is complete.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertTrue(row(list, 2).containsAll(List.of("3.Kesarvan", "Additional Collector (District Grievance Redressal Officer)",
                "9000010301", "dgro.kesarvan@food.example")));
        // The second complaint paragraph is expected to start a view intent for the complaint
        // registration page.
        pds.findViewById(R.id.tvPDSComplaintPTwo).performClick();
        assertEquals("https://khadya.cg.nic.in/citizen/Complain_Registered_New.aspx", nextStarted(pds).getDataString());
    }

    @Test
    public void consumerProtectionTileShowsTheTopicInTheSavedLanguage() {
        // Here cg is expected to give the same Hindi texts that hi gives in the contact test.
        for (String lang : new String[]{"cg", "eng"}) {
            boolean eng = lang.equals("eng");
            saveLanguage(lang);
            ParentMenuSecondActivity menu = secondMenu(2);
            assertEquals(R.drawable.ic_ctz_mnu_consumer_prt, shadowOf(((ImageView) menu.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
            assertEquals(eng ? "Consumer Protection" : "उपभोक्ता संरक्षण", text(menu, R.id.tvTitle));
            assertEquals(5, ((ViewPager) menu.findViewById(R.id.pagerGalleryConsumer)).getAdapter().getCount());
            tile(menu, 1);
            // This intent's target class is not checked. The MENU extra "3" is what selects the
            // topic that ConsumerProtectionActivity loads.
            Intent intent = nextStarted(menu);
            assertEquals("3", intent.getStringExtra("MENU"));
            ConsumerProtectionActivity topic = Robolectric.buildActivity(ConsumerProtectionActivity.class, intent).setup().get();
            // The English heading is compared exactly, including its double space.
            assertEquals(eng ? "Who is  Consumer" : "उपभोक्ता कौन है ", text(topic, R.id.tvConsumerProtectionHeading));
            RecyclerView list = topic.findViewById(R.id.recyclerConsumerProtection);
            // Waiting for position 0 to be bound ensures the first item's view exists before its
            // text is read.
            waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
            assertEquals(3, list.getAdapter().getItemCount());
            assertEquals(eng ? "A consumer is a person who buys goods or hires services for a price paid or promised."
                            : "उपभोक्ता वह व्यक्ति है जो मूल्य चुकाकर या चुकाने का वचन देकर कोई वस्तु खरीदता है या सेवा लेता है।",
                    texts(list.findViewHolderForAdapterPosition(0).itemView).get(0));
            menu.findViewById(R.id.btnClose).performClick();
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void cgContactTileOpensTheWebPageWhichCountsTheHit() {
        // Hits accumulate on the shared server across tests, so the count is taken before the page
        // is built and only the increase by one is asserted.
        int before = SERVER.hits(CG_OFFICERS);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, cgWebPage()).setup().get();
        assertEquals(Constant.INFORMATION_OF_THE_MINISTRY_OPERATIONS_OFFICER, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        waitFor(() -> SERVER.hits(CG_OFFICERS) == before + 1);
    }

    @Test
    public void webPageWarnsOfflineShowsTheErrorPageAndGoesBackThroughHistory() {
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, cgWebPage());
        // The network must be removed before setup(), because setup() runs onCreate, which is
        // where the offline warning is expected to appear.
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WebViewActivity web = controller.setup().get();
        assertNotNull(alert(web.getString(R.string.internet_connection_msg)));

        WebView view = web.findViewById(R.id.webView);
        shadowOf(view).pushEntryToHistory(shadowOf(view).getLastLoadedUrl()); // the stand-in WebView keeps no history itself
        // Calls the page's own WebViewClient directly to simulate a failed host lookup for the
        // officers URL.
        shadowOf(view).getWebViewClient().onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "offline",
                Constant.INFORMATION_OF_THE_MINISTRY_OPERATIONS_OFFICER);
        assertEquals("file:///android_asset/error_in_page.html", shadowOf(view).getLastLoadedUrl());
        assertEquals("The Requested Page Does Not Exist", ShadowToast.getTextOfLatestToast());

        // With both the page and the error page in history, the first Back press is expected to
        // step back rather than close the activity.
        shadowOf(view).pushEntryToHistory(shadowOf(view).getLastLoadedUrl());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The down and up events together make one key press, and the assertion below allows
        // exactly one goBack for that pair.
        web.dispatchKeyEvent(back);
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // The second Back goes straight to onKeyDown after the single goBack, and this time the
        // activity is expected to finish.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(web.isFinishing());
    }

    @Test
    public void leavingTheSecondMenuStopsItsGalleryTimer() {
        // secondMenu(2) is only used to obtain a valid intent. Because that first menu's timer
        // already exists when the snapshot is taken, only the menu built next adds a new thread.
        Intent intent = secondMenu(2).getIntent();
        Set<Thread> before = timers();
        ActivityController<ParentMenuSecondActivity> menu = Robolectric.buildActivity(ParentMenuSecondActivity.class, intent).setup();
        Set<Thread> started = timers();
        started.removeAll(before);
        assertEquals(1, started.size());
        // Pausing, stopping and destroying the activity must end the gallery thread; waitFor polls
        // because the thread stops asynchronously.
        menu.pause().stop().destroy();
        waitFor(() -> started.stream().noneMatch(Thread::isAlive));
    }

    @Test
    public void displayPictureRepliesShowOrHideTheMinistersOrAskForAnUpdate() {
        // With the server's default reply "Y", the ministers layout is expected to become visible.
        ActivityController<MainCircleActivity> controller = Robolectric.buildActivity(MainCircleActivity.class).setup();
        View ministers = controller.get().findViewById(R.id.layoutMinisterImg);
        try {
            waitFor(() -> ministers.getVisibility() == View.VISIBLE);
            SERVER.setDisplayPicture("N");
            // Each pause-stop-restart-resume cycle makes the home screen query the server again,
            // so the new reply takes effect on the same activity.
            controller.pause().stop().restart().resume();
            waitFor(() -> ministers.getVisibility() == View.GONE);
            // "Y/Update" is expected to show the ministers just as "Y" does.
            SERVER.setDisplayPicture("Y/Update");
            controller.pause().stop().restart().resume();
            waitFor(() -> ministers.getVisibility() == View.VISIBLE);
            // "U" is expected to raise the update alert instead of changing the layout.
            SERVER.setDisplayPicture("U");
            controller.pause().stop().restart().resume();
            String update = controller.get().getString(R.string.citizen_app_update);
            waitFor(() -> alert(update) != null);
            // Accepting the alert is expected to open the app's store page.
            alert(update).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
            assertEquals("market://details?id=nic.pds.janbhagidaari", nextStarted(controller.get()).getDataString());
        } finally {
            // Restores the default reply so later tests again see the ministers.
            SERVER.setDisplayPicture("Y");
        }
    }

    @Test
    public void homeClosedDuringTheUpdateCheckClosesItsProgressDialog() {
        // An executor that drops every task keeps the update check from ever finishing, so its
        // progress dialog stays open.
        ShadowPausedAsyncTask.overrideExecutor(task -> { }); // the check is still running
        try {
            ActivityController<MainCircleActivity> controller = Robolectric.buildActivity(MainCircleActivity.class).setup();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ProgressDialog && progress.isShowing());
            // Destroying the activity while the check is pending must dismiss the dialog.
            controller.pause().stop().destroy();
            assertFalse(progress.isShowing());
        } finally {
            // Puts back Robolectric's normal AsyncTask executor for the tests that follow.
            ShadowPausedAsyncTask.reset();
        }
    }

    @Test
    public void languageButtonsSaveTheChoiceAndTheRelaunchedHomeFollowsIt() {
        MainCircleActivity home = Robolectric.buildActivity(MainCircleActivity.class).setup().get();
        // Robolectric gives each test fresh shared preferences, so with no saved choice the Hindi
        // button is the one highlighted.
        assertEquals(GREEN, ((TextView) home.findViewById(R.id.btnHindi)).getCurrentTextColor());
        String hindiContact = "शिकायत एवं सुझाव हेतु संपर्क करें";
        // Each row holds: the button to click, the saved language code, the toast, the third
        // circle-menu text, the contact label and the app name.
        Object[][] cases = {
                {R.id.btnEnglish, "eng", "Selected Language: English", "CONSUMER PROTECTION", "Contact for complaints and suggestions", "Food Citizen Services"},
                {R.id.btnCG, "cg", "चयनित बोली: छत्तीसग\u095dी", "उपभोक्ता संरक्षण", hindiContact, "खाद्य नागरिक सेवाएं"},
                {R.id.btnHindi, "hi", "चयनित भाषा: हिंदी", "उपभोक्ता संरक्षण", hindiContact, "खाद्य नागरिक सेवाएं"}};
        for (Object[] c : cases) {
            // A click is expected to save the code, show a toast and finish the home, which the
            // loop then replaces with the relaunched home.
            home.findViewById((Integer) c[0]).performClick();
            assertEquals(c[1], context().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE).getString("Language", null));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertTrue(home.isFinishing());
            home = open(home, MainCircleActivity.class);
            assertEquals(c[3], texts(home.findViewById(R.id.id_menulayout)).get(2));
            for (int id : new int[]{R.id.btnHindi, R.id.btnEnglish, R.id.btnCG}) {
                // Only the clicked button may carry the green colour; the other two must not.
                assertEquals(id == (Integer) c[0], ((TextView) home.findViewById(id)).getCurrentTextColor() == GREEN);
            }
            assertEquals(c[4], text(home, R.id.tvContact));
            assertEquals(c[5], text(home, R.id.tvAppName));
        }
        // Saving eng directly, without a button click, checks texts that the loop does not cover.
        context().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE).edit().putString("Language", "eng").commit();
        home = Robolectric.buildActivity(MainCircleActivity.class).setup().get();
        assertEquals(List.of("Ration Card Online Renewal", "Select language"), List.of(text(home, R.id.tvRCRenew), text(home, R.id.tvSelecteLanguage)));
    }

    @Test
    public void aFailReplyGivesTheNoRecordFoundToast() throws Exception {
        int closedPort;
        // Binding to port 0 gets a free port, and closing the socket leaves nothing listening on
        // it, so the request is expected to be refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The original URL is kept so the finally block can put it back for the other tests.
        String url = ReflectionHelpers.getStaticField(WebService.class, "URL");
        ReflectionHelpers.setStaticField(WebService.class, "URL", "http://127.0.0.1:" + closedPort + "/Service.asmx");
        try {
            ParentMenuSecondActivity menu = secondMenu(1);
            tile(menu, 0);
            ContactUsActivity officers = open(menu, ContactUsActivity.class);
            ListView list = officers.findViewById(R.id.listViewContactUs);
            waitFor(() -> list.getAdapter() != null);
            // A failed call is expected to give the "No Record Found" toast and an adapter with no
            // rows.
            assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
            assertEquals(0, list.getAdapter().getCount());
        } finally {
            ReflectionHelpers.setStaticField(WebService.class, "URL", url);
        }
    }

    @Test
    public void rcRenewalEntryOpensTheRenewalMenu() {
        MainCircleActivity home = Robolectric.buildActivity(MainCircleActivity.class).setup().get();
        home.findViewById(R.id.layoutRCRenew).performClick();
        // open asserts that the renewal entry started MenuActivity.
        open(home, MenuActivity.class);
    }

    private static void saveLanguage(String lang) {
        // commit() writes synchronously, so the next activity built reads the new language.
        context().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE).edit().putString("Language", lang).commit();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> row(ListView list, int i) {
        // Passing a null convertView makes the adapter inflate a fresh row, and texts gathers
        // every text in it.
        return texts(list.getAdapter().getView(i, null, list));
    }

    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = nextStarted(from);
        // Fails fast when the flow opened a different screen than expected.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume, so its views and any
        // loading it begins in those steps exist.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Home → the circle menu's item at pos → the second menu it starts. */
    private static ParentMenuSecondActivity secondMenu(int pos) {
        MainCircleActivity home = Robolectric.buildActivity(MainCircleActivity.class).setup().get();
        CircleMenuLayout circle = home.findViewById(R.id.id_menulayout);
        List<View> items = new ArrayList<>();
        for (int i = 0; i < circle.getChildCount(); i++) {
            // The centre logo is a child of the circle layout but not a menu item, so it is left
            // out before the item count is checked.
            if (circle.getChildAt(i).getId() != R.id.imgCenterLogo) items.add(circle.getChildAt(i));
        }
        // With exactly three items, positions 0 to 2 map to fixed menu entries.
        assertEquals(3, items.size());
        items.get(pos).performClick();
        return open(home, ParentMenuSecondActivity.class);
    }

    private static void tile(ParentMenuSecondActivity menu, int pos) {
        RecyclerView grid = menu.findViewById(R.id.recycler_view_contact);
        // Tiles are bound by the RecyclerView layout pass, so the test waits until the holder at
        // pos exists.
        waitFor(() -> grid.findViewHolderForAdapterPosition(pos) != null);
        // The click goes to the tile's text view rather than to the item's root view.
        grid.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tvSurvyQuestion).performClick();
    }

    /** The intent the cg contact-officers tile starts. */
    private static Intent cgWebPage() {
        // Only the cg language sends the officers tile to the web page; the contact test shows hi
        // and eng opening ContactUsActivity.
        saveLanguage("cg");
        ParentMenuSecondActivity menu = secondMenu(1);
        tile(menu, 0);
        Intent intent = nextStarted(menu);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(CG_OFFICERS, intent.getStringExtra("ACTIVITYNAME"));
        return intent;
    }

    /** The shown alert with this message, or null. */
    private static AlertDialog alert(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // String.valueOf turns a missing message into "null", so an alert without a message
            // never matches and the equals call cannot fail on null.
            if (d instanceof AlertDialog && d.isShowing() && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }
}
