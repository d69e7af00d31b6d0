/*
 * Tests the ration-card renewal flow end to end under Robolectric, moving from screen to screen
 * the way the app does. open() reads the intent the previous activity started, checks its target
 * class and builds that activity with the same intent, so every screen receives exactly the extras
 * its caller set. Asynchronous replies are awaited with waitFor; alert() finds the visible message
 * dialog, reads it and presses OK, so a dialog left open does not block the next step. QR tests
 * put a freshly generated RSA key into Constant, then encrypt a card number with its public half
 * to make the scan payload. State kept by the shared SERVER, such as the last OTP and renewal
 * dates, is read back to check results.
 */
package nic.pds.janbhagidaari;

import static nic.pds.janbhagidaari.AppTestSupport.SERVER;
import static nic.pds.janbhagidaari.AppTestSupport.context;
import static nic.pds.janbhagidaari.AppTestSupport.nextStarted;
import static nic.pds.janbhagidaari.AppTestSupport.texts;
import static nic.pds.janbhagidaari.AppTestSupport.waitFor;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.util.Base64;
import java.util.List;
import java.util.function.Supplier;

import javax.crypto.Cipher;

import nic.google.zxing.client.android.societygatepass.CaptureActivity;
import nic.pds.janbhagidaari.circle_menu.MainCircleActivity;
import nic.pds.janbhagidaari.helper.Constant;
import nic.pds.janbhagidaari.rcrenew.ui.dialog.SuccessDialogActivity;
import nic.pds.janbhagidaari.rcrenew.ui.info.RCRenewlInfoActivity;
import nic.pds.janbhagidaari.rcrenew.ui.info.UserManualActivity;
import nic.pds.janbhagidaari.rcrenew.ui.info.VideoManualActivity;
import nic.pds.janbhagidaari.rcrenew.ui.main.MenuActivity;
import nic.pds.janbhagidaari.rcrenew.ui.memberdelete.RCMemberDeleteActivity;
import nic.pds.janbhagidaari.rcrenew.ui.qrscan.QRScanHomeActivity;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.RcDeailsActivity;
import nic.pds.janbhagidaari.rcrenew.ui.rcdetails.rcstatus.RCRenewStautsActivity;

/** Ration-card online renewal: menu, verify by number or QR, renew, delete members, status, information. */
@RunWith(RobolectricTestRunner.class)
public class RcRenewalTest {

    static {
        // Calling a method on SERVER forces AppTestSupport's static initialization before any
        // activity in this class is created.
        AppTestSupport.SERVER.port();
    }

    private static final String BAD_RC = "कृपया वैध राशन कार्ड नंबर प्रविष्ट करे";
    /**
     * The message ends with two spaces, so the string must match exactly, trailing spaces
     * included.
     */
    private static final String RESCAN = "कृपया दोबारा QR कोड का स्कैन कर प्रयास करे  ";

    @Test
    public void menuOpensTheThreeRenewalScreens() {
        MenuActivity menu = menu();
        click(menu, R.id.btnRCRenew);
        // Each click is checked by the class named in the started intent, so a button wired to the
        // wrong screen fails here.
        open(menu, QRScanHomeActivity.class);
        click(menu, R.id.btnSattusRC);
        open(menu, RCRenewStautsActivity.class);
        click(menu, R.id.btnInfo);
        open(menu, RCRenewlInfoActivity.class);
    }

    @Test
    public void verifyByNumberShowsTheCardAndItsMembers() {
        // shown() waits until the card number is filled, so all the fields read below come from
        // the server reply.
        RcDeailsActivity d = shown(verify("220101001001", "9876500011"));
        assertEquals(List.of("220101001001", "Sunita Verma", "महिला", "45", "Ramesh Verma", "220101001 - Adarsh Mahila SHG", "प्राथमिकता"),
                values(d, R.id.tvRCNo, R.id.tvMukhiyaName, R.id.tvGender, R.id.tvAge, R.id.tvRelation, R.id.tvShopName, R.id.tvCardType));
        assertEquals("मैं घोषणा करता/करती हूँ कि ऊपर दी गई जानकारी सही है तथा मेरे परिवार का कोई अन्य राशन कार्ड नहीं है।",
                text(d, R.id.checkDiscalimerOne));
        RecyclerView members = d.findViewById(R.id.rcRationCardMembers);
        assertEquals(4, members.getAdapter().getItemCount());
        // Rows are 1-numbered; the last field is the eKYC state, which differs between row 0 and
        // row 3.
        assertEquals(List.of("1", "Sunita Verma", "45", "महिला", "स्वयं", "eKyc पूर्ण "), texts(row(members, 0)));
        assertEquals(List.of("4", "Kiran Verma", "17", "महिला", "पुत्री", "eKyc अपूर्ण "), texts(row(members, 3)));
    }

    @Test
    public void scannedCodeIsDecryptedAndTheCardShown() throws Exception {
        // The key is generated per test, so the scanned payload can only be read if the app uses
        // the key now in Constant.
        KeyPair key = useNewKey();
        RcDeailsActivity d = shown(scan(from(R.id.btnRCRenew, QRScanHomeActivity.class), qr("220201001001", key)));
        assertEquals(List.of("220201001001", "Dev Kashyap"), values(d, R.id.tvRCNo, R.id.tvMukhiyaName));
        assertEquals(3, ((RecyclerView) d.findViewById(R.id.rcRationCardMembers)).getAdapter().getItemCount());
    }

    @Test
    public void renewalOpensTheSuccessScreenAndTheStatusThenReportsIt() {
        String rc = "220101002001";
        RcDeailsActivity d = shown(verify(rc, "9876500021"));
        click(d, R.id.checkDiscalimerOne);
        click(d, R.id.btnRCRenew);
        assertEquals("राशन कार्ड नवीनीकरण हेतु आवेदन सफलतापूर्वक दर्ज किया गया", successMessage(d));
        // The details screen closes itself once the success screen is started.
        assertTrue(d.isFinishing());
        // The date comes from SERVER.renewedOn, so the status check must report the same renewal
        // the previous step recorded.
        assertEquals("राशन कार्ड क्रमांक " + rc + " का नवीनीकरण आवेदन दिनांक " + SERVER.renewedOn(rc) + " को दर्ज है",
                successMessage(checkStatus(rc)));
    }

    @Test
    public void chosenMembersAreDeletedWithTheOtpAndTheDetailsReloadWithoutThem() {
        String rc = "220102001001";
        RcDeailsActivity d = shown(verify(rc, "9876500031"));
        RCMemberDeleteActivity m = memberScreen(d);
        RecyclerView rows = m.findViewById(R.id.rcViewMembers);
        // Row 0's box is hidden, so select-all picks only the other rows, which is why the dialog
        // counts 2.
        assertEquals(View.INVISIBLE, row(rows, 0).findViewById(R.id.checkMember).getVisibility());
        click(m, R.id.chkSelectAll);
        click(m, R.id.btnRCMembersSelected);
        View v = otpDialog(m);
        assertEquals("2", text(v, R.id.tvTotalMember));
        click(v, R.id.btnGetOTP);
        // The mobile number is masked to its last four digits in the alert.
        assertEquals("पंजीकृत मोबाइल नंबर XXXXXX0031 पर OTP भेजा गया", alert());
        ((TextView) v.findViewById(R.id.txtOTP)).setText(SERVER.lastOtp(rc));
        click(v, R.id.btnDeleteMember);
        assertEquals("चयनित सदस्य हटाए गए", alert());
        assertTrue(m.isFinishing());
        RcDeailsActivity reloaded = shown(open(m, RcDeailsActivity.class));
        RecyclerView members = reloaded.findViewById(R.id.rcRationCardMembers);
        // Two members were chosen and one remains after the reload, as the reopened details screen
        // shows.
        assertEquals(1, members.getAdapter().getItemCount());
        assertEquals("Savitri Dhruw", texts(row(members, 0)).get(1));
    }

    @Test
    public void statusShowsARecordedRenewalAndTheRefusalForACardWithoutOne() {
        RCRenewStautsActivity s = checkStatus("220201001001");
        // A card with no renewal gets an alert, and the status screen stays open for another
        // number.
        assertEquals("इस राशन कार्ड हेतु नवीनीकरण आवेदन नहीं मिला\nError code:201", alert());
        assertFalse(s.isFinishing());
        assertEquals("राशन कार्ड क्रमांक 220301001001 का नवीनीकरण आवेदन दिनांक 10/01/2024 को दर्ज है",
                successMessage(checkStatus("220301001001")));
    }

    @Test
    public void informationOpensTheUserManualAndTheVideoManual() throws Exception {
        RCRenewlInfoActivity info = from(R.id.btnInfo, RCRenewlInfoActivity.class);
        click(info, R.id.btnUserManual);
        UserManualActivity manual = open(info, UserManualActivity.class);
        assertEquals("file:///android_asset/user_manual.html", shadowOf((WebView) manual.findViewById(R.id.webView)).getLastLoadedUrl());
        // open() throws if the asset is absent, so this shows that the URL loaded above points to
        // a real file.
        context().getAssets().open("user_manual.html").close();
        assertEquals(View.GONE, info.findViewById(R.id.btnVideo).getVisibility());
        // performClick runs the listener even on a GONE view, so the video screen can still be
        // opened and checked.
        click(info, R.id.btnVideo);
        assertFalse(open(info, VideoManualActivity.class).isFinishing());
        click(info, R.id.btnCallCenter);
        // The call-centre button starts a dial intent rather than a call, so no call permission is
        // needed.
        Intent dial = nextStarted(info);
        assertEquals(List.of(Intent.ACTION_DIAL, "tel:1800-233-3663"), List.of(dial.getAction(), dial.getDataString()));
    }

    @Test
    public void verifyChecksTheCardNumberThenTheMobileNumber() {
        QRScanHomeActivity q = from(R.id.btnRCRenew, QRScanHomeActivity.class);
        // Each case has one bad field: first an eleven-digit card number, then a mobile number
        // beginning with 5; the third entry is the expected alert text.
        String[][] refused = {{"22010100100", "9876500011", BAD_RC + " "},
                {"220101001001", "5876500011", "कृपया वैध मोबाइल नंबर प्रविष्ट  नंबर प्रविष्ट करे "}};
        for (String[] c : refused) {
            type(q, R.id.txtRcNo, c[0]);
            type(q, R.id.txtMobileNO, c[1]);
            click(q, R.id.btnVarifyRc);
            assertEquals(c[2], alert());
            // A refused input starts no activity, which nextStarted reports as null.
            assertNull(nextStarted(q));
        }
        // Twelve characters ending in a letter pass the checks on the first screen and open the
        // details screen, where the card number is refused.
        RcDeailsActivity d = verify("22010100100A", "9876500011");
        assertEquals(BAD_RC, alert());
        assertEquals("", text(d, R.id.tvRCNo));
    }

    @Test
    public void scanGivesTheRescanAlertForACodeItCannotRead() throws Exception {
        KeyPair key = useNewKey();
        QRScanHomeActivity q = from(R.id.btnRCRenew, QRScanHomeActivity.class);
        // Five unreadable payloads: a bare card number, the encrypted form with its "@" removed,
        // one encrypted under a different key, an eleven-digit number encrypted correctly, and a
        // valid payload with "=" put in front.
        for (String payload : new String[]{"220101001001", qr("220101001001", key).replace("@", ""),
                qr("220101001001", KeyPairGenerator.getInstance("RSA").generateKeyPair()), qr("22010100100", key),
                "=" + qr("220101001001", key)}) {
            scan(q, payload);
            assertEquals(RESCAN, alert());
        }
    }

    @Test
    public void statusChecksTheCardNumberAndTheConnection() {
        RCRenewStautsActivity s = from(R.id.btnSattusRC, RCRenewStautsActivity.class);
        click(s, R.id.btnCheckStatus);
        assertEquals("कृपया राशन कार्ड  नंबर प्रविष्ट करे", alert());
        // Ten digits, after the empty-field case, so each check is reached in turn.
        type(s, R.id.txtRcNo, "2203010010");
        click(s, R.id.btnCheckStatus);
        assertEquals(BAD_RC, alert());
        // With no active network, the next check stops with the connection message before any
        // request, so nothing is started.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        type(s, R.id.txtRcNo, "220301001001");
        click(s, R.id.btnCheckStatus);
        assertEquals("You don't have internet connection", alert());
        assertNull(nextStarted(s));
    }

    @Test
    public void renewalNeedsTheDisclaimerAndDeletionTheBoxAChosenMemberAndTheRightOtp() {
        String rc = "220101001002";
        RcDeailsActivity d = shown(verify(rc, "9876500012"));
        click(d, R.id.btnRCRenew);
        assertEquals("कृपया Disclaimer चेक बॉक्स को चेक करे ", alert());
        // A null date shows the refused renewal left nothing recorded on the server.
        assertNull(SERVER.renewedOn(rc));
        click(d, R.id.btnMembersDelete);
        // Deletion also needs its own check box ticked before the member screen opens.
        assertEquals("कृपया चेक बॉक्स को क्लीक करे ", alert());
        assertNull(nextStarted(d));
        RCMemberDeleteActivity m = memberScreen(d);
        click(m, R.id.btnRCMembersSelected);
        assertEquals("कृपया सदस्य को चेक करे या वापस जाये  ", alert());
        // Row 1 is ticked directly, since row 0 cannot be chosen.
        click(row(m.findViewById(R.id.rcViewMembers), 1), R.id.checkMember);
        click(m, R.id.btnRCMembersSelected);
        View v = otpDialog(m);
        click(v, R.id.btnGetOTP);
        // The OTP-sent alert is only dismissed here, because this test checks the steps after it.
        alert();
        click(v, R.id.btnDeleteMember);
        assertEquals("कृपया OTP प्रविष्ट करे ", alert());
        String otp = SERVER.lastOtp(rc);
        ((TextView) v.findViewById(R.id.txtOTP)).setText(otp.equals("000000") ? "000001" : "000000");
        click(v, R.id.btnDeleteMember);
        assertEquals("अमान्य OTP\nError Code:401", alert());
    }

    @Test
    public void memberScreenWithoutItsListAsksForAMemberAndSelectAllChangesNothing() {
        RcDeailsActivity d = deletionPressed("220101001002", "9876500012");
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The member screen opens while offline, so its list never gets its rows.
        RCMemberDeleteActivity m = open(d, RCMemberDeleteActivity.class);
        assertEquals("You don't have internet connection", alert());
        // With no rows, select-all has nothing to tick and the next press still asks for a member.
        click(m, R.id.chkSelectAll);
        click(m, R.id.btnRCMembersSelected);
        assertEquals("कृपया सदस्य को चेक करे या वापस जाये  ", alert());
    }

    @Test
    public void otpDialogComesBackWithItsMembersAfterARotation() {
        RcDeailsActivity d = deletionPressed("220101001002", "9876500012");
        // An ActivityController is kept rather than the activity alone, so the activity can be
        // recreated later in the test.
        ActivityController<RCMemberDeleteActivity> c = Robolectric.buildActivity(RCMemberDeleteActivity.class, nextStarted(d)).setup();
        RecyclerView rows = c.get().findViewById(R.id.rcViewMembers);
        waitFor(() -> rows.getAdapter() != null);
        click(row(rows, 1), R.id.checkMember);
        click(c.get(), R.id.btnRCMembersSelected);
        otpDialog(c.get());
        // Recreation stands in for a configuration change; the dialog fragment must come back
        // under its tag with the chosen member count.
        c.recreate();
        View v = otpDialog(c.get());
        assertEquals("1", text(v, R.id.tvTotalMember));
        click(v, R.id.btnGetOTP);
        assertEquals("पंजीकृत मोबाइल नंबर XXXXXX0012 पर OTP भेजा गया", alert());
    }

    @Test
    public void serverRefusalsShowTheMessageAndCloseTheDetails() {
        RcDeailsActivity d = verify("220101001001", "9876500099");
        assertEquals("मोबाइल नंबर इस राशन कार्ड में दर्ज नहीं है\nError code401", alert());
        assertTrue(d.isFinishing());
        RcDeailsActivity renewed = shown(verify("220301001001", "9876500061"));
        click(renewed, R.id.checkDiscalimerOne);
        click(renewed, R.id.btnRCRenew);
        assertEquals("इस राशन कार्ड का नवीनीकरण पहले ही किया जा चुका है\nError code: 409", alert());
        assertTrue(renewed.isFinishing());
    }

    /** Home → the RC-renewal entry → the renewal menu. */
    private static MenuActivity menu() {
        // The home screen is built without an intent, since it is the app's entry point.
        MainCircleActivity home = Robolectric.buildActivity(MainCircleActivity.class).setup().get();
        click(home, R.id.layoutRCRenew);
        return open(home, MenuActivity.class);
    }

    private static <T extends Activity> T from(int menuButton, Class<T> cls) {
        MenuActivity menu = menu();
        click(menu, menuButton);
        return open(menu, cls);
    }

    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = nextStarted(from);
        // Comparing class names makes a test fail at the step where navigation went to the wrong
        // screen.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the started intent passes on the caller's extras, such as the card and
        // mobile numbers.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static RcDeailsActivity verify(String rc, String mobile) {
        QRScanHomeActivity q = from(R.id.btnRCRenew, QRScanHomeActivity.class);
        type(q, R.id.txtRcNo, rc);
        type(q, R.id.txtMobileNO, mobile);
        click(q, R.id.btnVarifyRc);
        return open(q, RcDeailsActivity.class);
    }

    private static RcDeailsActivity scan(QRScanHomeActivity q, String payload) {
        click(q, R.id.imgScanQr);
        CaptureActivity scanner = open(q, CaptureActivity.class);
        type(scanner, R.id.txtScanText, payload);
        click(scanner, R.id.btnScanDone);
        return open(scanner, RcDeailsActivity.class);
    }

    private static RcDeailsActivity shown(RcDeailsActivity d) {
        // The card number stays empty until the reply arrives, and it stays empty when the number
        // is refused.
        waitFor(() -> !text(d, R.id.tvRCNo).isEmpty());
        return d;
    }

    /** The card's details with member deletion ticked and pressed. */
    private static RcDeailsActivity deletionPressed(String rc, String mobile) {
        RcDeailsActivity d = shown(verify(rc, mobile));
        click(d, R.id.checkMemberDelete);
        click(d, R.id.btnMembersDelete);
        return d;
    }

    private static RCMemberDeleteActivity memberScreen(RcDeailsActivity d) {
        // Ticks the deletion box first, which the delete button requires, then waits for the
        // member list's adapter so rows can be read.
        click(d, R.id.checkMemberDelete);
        click(d, R.id.btnMembersDelete);
        RCMemberDeleteActivity m = open(d, RCMemberDeleteActivity.class);
        RecyclerView rows = m.findViewById(R.id.rcViewMembers);
        waitFor(() -> rows.getAdapter() != null);
        return m;
    }

    /** The view of the OTP dialog the member list shows. */
    private static View otpDialog(RCMemberDeleteActivity m) {
        // The dialog is found by its tag; its view exists only after the fragment has been
        // created, so both are waited for.
        Supplier<Fragment> f = () -> m.getSupportFragmentManager().findFragmentByTag("RC Member Selected");
        waitFor(() -> f.get() != null && f.get().getView() != null);
        return f.get().getView();
    }

    private static RCRenewStautsActivity checkStatus(String rc) {
        RCRenewStautsActivity s = from(R.id.btnSattusRC, RCRenewStautsActivity.class);
        type(s, R.id.txtRcNo, rc);
        click(s, R.id.btnCheckStatus);
        return s;
    }

    /** The message on the success screen the activity starts after the server's reply. */
    private static String successMessage(Activity from) {
        // The success screen is started only after the server reply, so the wait polls for a
        // started activity before open() reads its intent.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return text(open(from, SuccessDialogActivity.class), R.id.message);
    }

    /** Waits for the alert (not the progress dialog), returns its message and presses its OK. */
    private static String alert() {
        waitFor(() -> showing() != null);
        Dialog d = showing();
        String message = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        // button1 is the dialog's positive button, pressed to close the alert as a user would.
        d.findViewById(android.R.id.button1).performClick();
        // Waiting for the dismissal keeps a later showing() from returning this same dialog again.
        waitFor(() -> !d.isShowing());
        return message;
    }

    private static Dialog showing() {
        Dialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Progress dialogs are skipped because they show a message view too; the last matching
            // dialog in shown order is the newest alert.
            if (d.isShowing() && !(d instanceof ProgressDialog) && d.findViewById(android.R.id.message) != null) last = d;
        }
        return last;
    }

    private static View row(RecyclerView rows, int i) {
        // A view holder exists only after the RecyclerView has laid out that position, so the
        // lookup is polled until it does.
        waitFor(() -> rows.findViewHolderForAdapterPosition(i) != null);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private static List<String> values(Activity a, int... ids) {
        List<String> out = new java.util.ArrayList<>();
        for (int id : ids) out.add(text(a, id));
        return out;
    }

    private static String text(Activity a, int id) {
        // Searching from the content root lets the same lookup serve both activities and dialog
        // fragment views.
        return text(a.findViewById(android.R.id.content), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A new RSA key in Constant (modulus, private exponent). */
    private static KeyPair useNewKey() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        RSAPrivateKey key = (RSAPrivateKey) pair.getPrivate();
        // BigInteger.toByteArray gives two's-complement bytes, which may start with an extra zero
        // byte to keep the value positive.
        Constant.PrivateKey = Base64.getEncoder().encodeToString(key.getModulus().toByteArray());
        Constant.Delement = Base64.getEncoder().encodeToString(key.getPrivateExponent().toByteArray());
        // The pair is returned so qr() can encrypt with the public half of the key placed in
        // Constant.
        return pair;
    }

    /** The card's QR text: Base64(RSA/PKCS1(card number)) "@" Base64(members). */
    private static String qr(String rc, KeyPair pair) throws Exception {
        // PKCS#1 v1.5 encryption padding is random, so each call gives a different ciphertext for
        // the same card number.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        return Base64.getEncoder().encodeToString(cipher.doFinal(rc.getBytes(UTF_8)))
                + "@" + Base64.getEncoder().encodeToString("members".getBytes(UTF_8));
    }
}
