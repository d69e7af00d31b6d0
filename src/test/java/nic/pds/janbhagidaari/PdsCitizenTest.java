/*
 * Robolectric tests that drive the PDS citizen screens the way a user would. Each test goes from
 * the home circle to the PDS menu, clicks a tile, and builds the screen from the Intent that tile
 * started. It then types an input, submits it, and checks the shown texts and list rows against
 * the replies of the test server in AppTestSupport. The helpers chain as open → openTile →
 * pdsMenu, and submit blocks until the call's progress dialog has closed. Tests share
 * Robolectric's list of shown dialogs, so they record its size first and only inspect dialogs
 * added later.
 */
package nic.pds.janbhagidaari;

import static nic.pds.janbhagidaari.AppTestSupport.nextStarted;
import static nic.pds.janbhagidaari.AppTestSupport.texts;
import static nic.pds.janbhagidaari.AppTestSupport.timers;
import static nic.pds.janbhagidaari.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.util.List;
import java.util.Set;

import nic.pds.janbhagidaari.activity.ChildMenuContainerActivity;
import nic.pds.janbhagidaari.activity.pds.activity.BeneficiariesIssuedGoodsActivity;
import nic.pds.janbhagidaari.activity.pds.activity.BeneficiariesMiniStatementActivity;
import nic.pds.janbhagidaari.activity.pds.activity.EligibilityRateActivity;
import nic.pds.janbhagidaari.activity.pds.activity.MyRationCardInfoActivity;
import nic.pds.janbhagidaari.activity.pds.activity.RationShopListActivity;
import nic.pds.janbhagidaari.activity.pds.activity.RationShopPraptiJariActivity;
import nic.pds.janbhagidaari.activity.pds.activity.RationShopStockActivity;
import nic.pds.janbhagidaari.circle_menu.MainCircleActivity;
import nic.pds.janbhagidaari.webService.WebService;

@RunWith(RobolectricTestRunner.class)
public class PdsCitizenTest {

    static {
        // Reading a static field of AppTestSupport forces that class to initialise when this test
        // class loads, before any test runs.
        AppTestSupport.SERVER.port();
    }

    /**
     * Expected district, block, ward, village and shop name in the bracketed, comma-joined form
     * that shopHead builds through values.
     */
    private static final String SHOP_HEAD = "[Amanpur, Amanpur Nagar Nigam, Ward 05 Gandhi Chowk, Amanpur, Adarsh Mahila SHG]";

    @Test
    public void myRationCardShowsThePlaceShopTypeAndMembers() {
        // Tile 0 must start MyRationCardInfoActivity; open fails the test otherwise and also
        // checks that the screen title equals the tile's URL extra.
        Activity a = open(0, MyRationCardInfoActivity.class, R.id.tvMyRationCardTitle);
        type(a, R.id.txtRationCardNumnber, "220101001001");
        submit(a, R.id.btnRationCardSubmit);
        // values joins the texts in the order the ids are passed, so this order must match the
        // listed view ids.
        assertEquals("[Amanpur, Amanpur Nagar Nigam, Ward 05 Gandhi Chowk, Amanpur, प्राथमिकता, SECC 2011, 01/04/2016, Adarsh Mahila SHG]",
                values(a, R.id.tvDistirct, R.id.tvBlock, R.id.tvWard, R.id.tvVillage, R.id.tvCardType, R.id.tvCardIssueBase,
                        R.id.tvCardIssueDate, R.id.tvShopName));
        ListView list = a.findViewById(R.id.listRationCardInfo);
        // Four members on the card: rows 0 and 3 are the first and last, each row being serial,
        // name, age, gender, relation and seeding status.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(List.of("1", "Sunita Verma", "45", "महिला", "स्वयं", "SEEDED"), row(list, 0));
        assertEquals(List.of("4", "Kiran Verma", "17", "महिला", "पुत्री", "NOT SEEDED"), row(list, 3));
    }

    @Test
    public void myFairPriceShopShowsTheShopDetailsShopWise() {
        Activity a = open(1, RationShopListActivity.class, R.id.tvRationShopListTitle);
        // Shop-wise mode takes a 9-digit shop id instead of a 12-digit card number, as the
        // validation test below shows.
        a.findViewById(R.id.radBtnShopWiseList).performClick();
        type(a, R.id.txtRation_Shop_Number_List, "220101001");
        submit(a, R.id.btnRationShopListSubmit);
        ListView list = a.findViewById(R.id.listViewRationShop);
        // Shop-wise details come as 11 label/value rows of serial, Hindi label and value; row 4
        // holds the shop name and row 10 a person's name.
        assertEquals(11, list.getAdapter().getCount());
        assertEquals(List.of("1", "जिला", "Amanpur"), row(list, 0));
        assertEquals("Adarsh Mahila SHG", row(list, 4).get(2));
        assertEquals("Shri Prakash Nag", row(list, 10).get(2));
    }

    @Test
    public void shopStockShowsTheCardsShopAndItsGoods() {
        Activity a = open(2, RationShopStockActivity.class, R.id.tvRationShopStockTitle);
        type(a, R.id.txtRation_Shop_Number_Stock, "220101001001");
        submit(a, R.id.btnRationShopStockSubmit);
        assertEquals(SHOP_HEAD, shopHead(a));
        ListView list = a.findViewById(R.id.listRationShopStock);
        assertEquals(6, list.getAdapter().getCount());
        // Each stock row is serial, commodity and quantity with two decimals; six commodities from
        // RICE to KEROSENE.
        assertEquals(List.of("1", "RICE", "125.50"), row(list, 0));
        assertEquals(List.of("6", "KEROSENE", "40.00"), row(list, 5));
    }

    @Test
    public void goodsReceivedShowsTheMonthsReceipt() {
        Activity a = open(3, RationShopPraptiJariActivity.class, R.id.tvRationShopPraptiTitle);
        type(a, R.id.txtRation_Shop_Number_Prapti, "220101001001");
        // Month 3 selects spinner index 2, and the year is picked by matching its text, so this
        // asks for March 2024.
        pickMonth(a, R.id.spinMonthPrapti, R.id.spinYearPrapti, 3, "2024");
        submit(a, R.id.btnRationShopPraptiSubmit);
        assertEquals(SHOP_HEAD, shopHead(a));
        assertEquals("[03-2024, 05/03/2024]", values(a, R.id.tvReceiveingMonthYear, R.id.tvReceiveingDate));
        // The heading spells the chosen month in upper-case English, e.g. month 3 and 2024 give
        // MARCH-2024.
        assertTrue(text(a, R.id.tvPraptiJariHeading).contains("MARCH-2024"));
        ListView list = a.findViewById(R.id.listRationShopStock);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(List.of("1", "RICE", "1250.50"), row(list, 0));
    }

    @Test
    public void goodsIssuedShowsTheShopsMonthShopWise() {
        Activity a = open(4, BeneficiariesIssuedGoodsActivity.class, R.id.tvRationShopPraptiTitle);
        a.findViewById(R.id.radBtnShopWisePrapti).performClick();
        type(a, R.id.txtRation_Shop_Number_Prapti, "220101001");
        pickMonth(a, R.id.spinMonthPrapti, R.id.spinYearPrapti, 2, "2024");
        submit(a, R.id.btnRationShopPraptiSubmit);
        assertEquals(SHOP_HEAD, shopHead(a));
        // Total ration cards of the shop and the count of monthly card holders, in that order.
        assertEquals("[2, 1]", values(a, R.id.tvTotalRationCard, R.id.tvMonthlyCardHolder));
        ListView list = a.findViewById(R.id.listRationShopStock);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(List.of("1", "RICE", "35.00"), row(list, 0));
        assertEquals(List.of("4", "SALT", "1.00"), row(list, 3));
    }

    @Test
    public void miniStatementShowsTheCardsLiftings() {
        Activity a = open(5, BeneficiariesMiniStatementActivity.class, R.id.tvMiniStatementTitle);
        type(a, R.id.txtMiniStatementRationCard, "220101001001");
        submit(a, R.id.btnMiniStatementSubmit);
        ListView list = a.findViewById(R.id.listMiniStatement);
        assertEquals(2, list.getAdapter().getCount());
        // containsAll is used because the row has more columns than these and their order is not
        // checked.
        assertTrue(row(list, 0).containsAll(List.of("220101001001", "220101001", "08/03/2024", "3", "2024", "ऑनलाईन",
                "35.00", "0.00", "1.00", "2.00")));
        // The second statement row is the previous month's lifting, dated 07/02/2024.
        assertTrue(row(list, 1).contains("07/02/2024"));
    }

    @Test
    public void entitlementListsEachScheme() {
        Activity a = open(6, EligibilityRateActivity.class, R.id.tvEligibilityRateTitle);
        ListView list = a.findViewById(R.id.listEligibilityRate);
        // This screen asks for no input and fetches on its own, so the test waits for the adapter
        // instead of calling submit.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(List.of("1", "अंत्योदय", "35 किलो चावल प्रति कार्ड, 1 रु. प्रति किलो", "1 किलो, 17 रु. प्रति किलो",
                "2 किलो निःशुल्क", "2 लीटर, बाजार दर पर", "2 किलो, 5 रु. प्रति किलो"), row(list, 0));
    }

    @Test
    public void cardNumberAndShopIdAreCheckedBeforeAnyCall() {
        Activity a = open(2, RationShopStockActivity.class, R.id.tvRationShopStockTitle);
        // Dialogs already shown by earlier steps are counted so that assertNoCallSince only looks
        // at ones added from here on.
        int shown = ShadowDialog.getShownDialogs().size();
        // refused uses the stock screen's field and button ids, so these checks only work on
        // RationShopStockActivity; card numbers must be 12 digits, and 11 or 13 are rejected.
        refused(a, "", R.string.please_enter_aadhar_number);
        refused(a, "22010100100", R.string.please_enter_valid_aadhar_number);
        refused(a, "2201010010011", R.string.please_enter_valid_aadhar_number);
        // In shop-wise mode the id must be 9 digits; 8 and 10 are rejected with the shop-id
        // messages.
        a.findViewById(R.id.radBtnShopWiseStock).performClick();
        refused(a, "", R.string.please_enter_shop_id);
        refused(a, "22010100", R.string.please_enter_valide_shop_id);
        refused(a, "2201010011", R.string.please_enter_valide_shop_id);
        // A progress dialog would mean a server call started, so none may appear for the rejected
        // inputs.
        assertNoCallSince(shown);

        a.findViewById(R.id.radBtnRationCardWiseStock).performClick();
        // A 14-digit card number passes the check and reaches the server, which answers with the
        // same shop as the 12-digit card.
        type(a, R.id.txtRation_Shop_Number_Stock, "22010100100101");
        submit(a, R.id.btnRationShopStockSubmit);
        assertEquals(SHOP_HEAD, shopHead(a));
    }

    @Test
    public void notFoundAndFailRepliesShowNoInformation() {
        Activity card = open(0, MyRationCardInfoActivity.class, R.id.tvMyRationCardTitle);
        // Each screen is sent an input the server has no record for, and must show the
        // no-information toast with no list.
        assertNoRecord(card, R.id.txtRationCardNumnber, "220101009999", R.id.btnRationCardSubmit, R.id.listRationCardInfo);
        Activity stock = open(2, RationShopStockActivity.class, R.id.tvRationShopStockTitle);
        stock.findViewById(R.id.radBtnShopWiseStock).performClick();
        assertNoRecord(stock, R.id.txtRation_Shop_Number_Stock, "220909999", R.id.btnRationShopStockSubmit, R.id.listRationShopStock);
        Activity mini = open(5, BeneficiariesMiniStatementActivity.class, R.id.tvMiniStatementTitle);
        assertNoRecord(mini, R.id.txtMiniStatementRationCard, "220202001001", R.id.btnMiniStatementSubmit, R.id.listMiniStatement);
    }

    @Test
    public void offlineShowsTheInternetAlertAndFetchesNothing() {
        // Both Intents are taken while the network is still up, so only the screens themselves run
        // with no connection.
        Intent cardIntent = openTile(0);
        Intent rateIntent = openTile(6);
        // A null active network makes the device look offline to the connectivity check.
        shadowOf((ConnectivityManager) AppTestSupport.context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String msg = AppTestSupport.context().getString(R.string.internet_connection_msg);
        int shown = ShadowDialog.getShownDialogs().size();

        Activity card = Robolectric.buildActivity(MyRationCardInfoActivity.class, cardIntent).setup().get();
        type(card, R.id.txtRationCardNumnber, "220101001001");
        // The current alert is held so the wait below ends only when the click has shown a new
        // one.
        Dialog before = ShadowAlertDialog.getLatestAlertDialog();
        card.findViewById(R.id.btnRationCardSubmit).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(msg, shadowOf(first).getMessage().toString());

        // The entitlement screen checks the network during setup, so no click is needed for its
        // alert to appear.
        Robolectric.buildActivity(EligibilityRateActivity.class, rateIntent).setup();
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(msg, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Neither screen may have shown a progress dialog, which means no fetch was started
        // offline.
        assertNoCallSince(shown);
    }

    @Test
    public void aMonthWithoutReceiptsGivesNoRecord() {
        Activity a = open(3, RationShopPraptiJariActivity.class, R.id.tvRationShopPraptiTitle);
        pickMonth(a, R.id.spinMonthPrapti, R.id.spinYearPrapti, 1, "2024");
        assertNoRecord(a, R.id.txtRation_Shop_Number_Prapti, "220101001001", R.id.btnRationShopPraptiSubmit, R.id.listRationShopStock);
        assertTrue(text(a, R.id.tvPraptiJariHeading).contains("JANUARY-2024"));
    }

    @Test
    public void pdsMenuViewMadeAgainShowsOneBannerAndStopsTheOldSlider() {
        // Threads from timers() before and after building the menu are compared; exactly one new
        // thread must be the banner slider.
        Set<Thread> before = timers();
        FragmentManager fm = pdsMenu().getSupportFragmentManager();
        Set<Thread> started = timers();
        started.removeAll(before);
        assertEquals(1, started.size());
        Fragment page = fm.getFragments().get(0);
        // Detaching and reattaching the fragment destroys and recreates its view, which is the
        // case under test.
        fm.beginTransaction().detach(page).commitNow();
        fm.beginTransaction().attach(page).commitNow();
        // The recreated pager must hold one banner, not one per view creation.
        assertEquals(1, ((ViewPager) page.getView().findViewById(R.id.pagerGallery)).getAdapter().getCount());
        // Every slider thread started above must finish, including the one that belonged to the
        // destroyed view.
        waitFor(() -> started.stream().noneMatch(Thread::isAlive));
    }

    @Test
    public void leavingWhileTheCallRunsClosesItsProgressDialog() throws Exception {
        Intent cardIntent = openTile(0), issuedIntent = openTile(4);
        // The service URL is saved and put back in finally, so later tests reach the normal test
        // server again.
        String url = ReflectionHelpers.getStaticField(WebService.class, "URL");
        // a server that takes the call and has not answered when the screen goes
        try (ServerSocket silent = new ServerSocket(0)) {
            // The socket is bound but never accepts or answers, so the call stays open while the
            // activity is destroyed.
            ReflectionHelpers.setStaticField(WebService.class, "URL", "http://127.0.0.1:" + silent.getLocalPort() + "/Service.asmx");
            leaveDuringTheCall(Robolectric.buildActivity(MyRationCardInfoActivity.class, cardIntent).setup(), R.id.txtRationCardNumnber, R.id.btnRationCardSubmit);
            leaveDuringTheCall(Robolectric.buildActivity(BeneficiariesIssuedGoodsActivity.class, issuedIntent).setup(),
                    R.id.txtRation_Shop_Number_Prapti, R.id.btnRationShopPraptiSubmit);
        } finally {
            ReflectionHelpers.setStaticField(WebService.class, "URL", url);
        }
    }

    /** Home screen → PDS circle item → the PDS menu. */
    private static ChildMenuContainerActivity pdsMenu() {
        // Full setup is needed so the circle menu has laid out its children before they are
        // searched.
        MainCircleActivity home = Robolectric.buildActivity(MainCircleActivity.class).setup().get();
        ViewGroup circle = home.findViewById(R.id.id_menulayout);
        for (int i = 0; i < circle.getChildCount(); i++) {
            // The PDS item is found by its Hindi label among the circle's children; every matching
            // child is clicked.
            if (texts(circle.getChildAt(i)).contains("सार्वजनिक वितरण प्रणाली")) circle.getChildAt(i).performClick();
        }
        // The menu is built from the Intent the home screen started, as a real navigation would
        // do.
        return Robolectric.buildActivity(ChildMenuContainerActivity.class, nextStarted(home)).setup().get();
    }

    /** Home screen → PDS circle item → menu tile pos; returns the Intent the tile starts. */
    private static Intent openTile(int pos) {
        Activity menu = pdsMenu();
        RecyclerView tiles = menu.findViewById(R.id.recycler_view_gtc);
        waitFor(() -> tiles.getAdapter() != null);
        // A holder only exists for positions that are laid out, so the list is scrolled there and
        // the test waits until it is bound.
        tiles.scrollToPosition(pos);
        waitFor(() -> tiles.findViewHolderForAdapterPosition(pos) != null);
        View tile = tiles.findViewHolderForAdapterPosition(pos).itemView;
        // The click goes to the tile's tvSurvyQuestion view, which starts the screen's Intent.
        tile.findViewById(R.id.tvSurvyQuestion).performClick();
        Intent next = nextStarted(menu);
        // The tile's title is passed on as the URL extra, which open later compares with the
        // screen's title text.
        assertEquals(((TextView) tile.findViewById(R.id.title)).getText().toString(), next.getStringExtra("URL"));
        return next;
    }

    private static Activity open(int pos, Class<? extends Activity> screen, int titleId) {
        Intent intent = openTile(pos);
        // Confirms the tile at pos leads to the expected screen class before building it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(intent.getStringExtra("URL"), text(a, titleId));
        return a;
    }

    private static void leaveDuringTheCall(ActivityController<? extends FragmentActivity> c, int fieldId, int buttonId) {
        type(c.get(), fieldId, "220101001001");
        c.get().findViewById(buttonId).performClick();
        // Pending fragment transactions are run before the latest dialog is read.
        c.get().getSupportFragmentManager().executePendingTransactions();
        Dialog pd = ShadowDialog.getLatestDialog();
        // The call must still be running, shown by an open progress dialog, when the screen is
        // left.
        assertTrue(pd instanceof ProgressDialog && pd.isShowing());
        // Pausing, stopping and destroying the screen while the call hangs must close that dialog.
        c.pause().stop().destroy();
        assertFalse(pd.isShowing());
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Clicks the button and waits until the call's progress dialog has closed. */
    private static void submit(Activity a, int buttonId) {
        // The previous latest dialog is compared by identity, so an older progress dialog that has
        // already closed cannot end the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(buttonId).performClick();
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The wait ends only when a new progress dialog exists and is no longer showing, i.e.
            // the call has come back.
            return d != before && d instanceof ProgressDialog && !d.isShowing();
        });
    }

    private static void refused(Activity a, String input, int message) {
        type(a, R.id.txtRation_Shop_Number_Stock, input);
        a.findViewById(R.id.btnRationShopStockSubmit).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The input is the assertion message, so a failure names the case; the alert text must
        // equal the given string resource.
        assertEquals(input, a.getString(message), shadowOf(d).getMessage().toString());
        // The alert is dismissed so the next refused call starts with no open dialog.
        d.dismiss();
    }

    /** Input the server holds no record for: the no-information toast, no list. */
    private static void assertNoRecord(Activity a, int fieldId, String input, int buttonId, int listId) {
        type(a, fieldId, input);
        // Old toasts are cleared so the latest toast can only come from this submit.
        ShadowToast.reset();
        submit(a, buttonId);
        assertEquals(a.getString(R.string.no_information_available), ShadowToast.getTextOfLatestToast());
        // A null adapter means the screen never filled the list.
        assertNull(((ListView) a.findViewById(listId)).getAdapter());
    }

    /** No progress dialog (no call) among the dialogs shown after the first n. */
    private static void assertNoCallSince(int n) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Only dialogs after index n are checked, e.g. n=3 with 5 shown checks the last two.
        assertTrue(shown.subList(n, shown.size()).stream().noneMatch(d -> d instanceof ProgressDialog));
    }

    private static void pickMonth(Activity a, int monthId, int yearId, int month, String year) {
        ((Spinner) a.findViewById(monthId)).setSelection(month - 1);
        Spinner years = a.findViewById(yearId);
        // The loop does not stop at a match, so the last item equal to year is selected; with no
        // match the selection stays as it was.
        for (int i = 0; i < years.getCount(); i++) if (year.equals(years.getItemAtPosition(i))) years.setSelection(i);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String values(Activity a, int... ids) {
        StringBuilder sb = new StringBuilder("[");
        // A separator is added only once the builder holds more than the opening bracket, so ids a
        // and b give [a, b].
        for (int id : ids) sb.append(sb.length() > 1 ? ", " : "").append(text(a, id));
        return sb.append(']').toString();
    }

    private static String shopHead(Activity a) {
        // The stock, receipt and issue screens share these header ids, so one helper serves all
        // three.
        return values(a, R.id.tvDistirctStock, R.id.tvBlockStock, R.id.tvWardStock, R.id.tvVillageStock, R.id.tvShopNameStock);
    }

    private static List<String> row(ListView list, int i) {
        // Passing a null convertView makes the adapter build a fresh row view, whose texts are
        // collected in view order.
        return texts(list.getAdapter().getView(i, null, list));
    }
}
