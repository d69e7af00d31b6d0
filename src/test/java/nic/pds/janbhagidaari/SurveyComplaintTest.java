/*
 * Drives the survey and complaint-registration screens under Robolectric, starting each screen
 * with the Intent its caller started, so a test reaches a later screen along the same path a user
 * takes. The helpers answeredSurvey, filledConfirmation, detailsIntent and complaintIntent fill
 * one screen each and return the Intent it started, and each helper builds on the one before it.
 * The pick and assert helpers act on spinners, buttons, toasts and alerts. Every test shares
 * AppTestSupport.SERVER, and its feedback() list keeps growing across tests, so a test records its
 * size before acting and compares or indexes from that point. The tests that repoint the static
 * WebService.URL put it back in a finally block.
 */
package nic.pds.janbhagidaari;

import static nic.pds.janbhagidaari.AppTestSupport.nextStarted;
import static nic.pds.janbhagidaari.AppTestSupport.texts;
import static nic.pds.janbhagidaari.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nic.pds.janbhagidaari.activity.complaint.complaintreg.ComplaintActivity;
import nic.pds.janbhagidaari.activity.complaint.complaintreg.ModelUserComplaint;
import nic.pds.janbhagidaari.activity.complaint.confirm.ComplaintCnfActivity;
import nic.pds.janbhagidaari.activity.complaint.userdetails.CompUserDetailsActivity;
import nic.pds.janbhagidaari.activity.complaint.userdetails.ModelUserDetails;
import nic.pds.janbhagidaari.activity.survy.SurveyConfermationActivity;
import nic.pds.janbhagidaari.activity.survy.SurvyActivity;
import nic.pds.janbhagidaari.circle_menu.MainCircleActivity;
import nic.pds.janbhagidaari.webService.WebService;

/** Survey and complaint registration, each started as its caller starts it (nothing in the menus does). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class SurveyComplaintTest {

    static {
        // Touching SERVER here makes AppTestSupport and its SERVER initialize when this class
        // loads, before any test runs; the returned port is not used.
        AppTestSupport.SERVER.port();
    }

    /**
     * The answer text the confirmation shows for a question left unanswered; answeredSurvey leaves
     * question 2 unanswered.
     */
    private static final String NO_ANSWER = "आपके द्वारा कोई जवाब नहीं दिया गया है |";
    /**
     * Typed into the complaint field and expected back, unchanged, on the complaint confirmation.
     */
    private static final String COMPLAINT = "दुकान तय दिनों पर नहीं खुलती";

    @Test
    public void surveyAnswersGoOnToTheConfirmation() {
        SurveyConfermationActivity cnf = start(SurveyConfermationActivity.class, answeredSurvey());
        RecyclerView list = cnf.findViewById(R.id.recycler_confirm_survy);
        // The three rows come from the answers carried in the intent, so the test waits until all
        // three are laid out.
        waitFor(() -> list.getChildCount() == 3);
        // texts(list) flattens each row into its question followed by its answer: question 1
        // answered A gives हाँ, question 2 gives NO_ANSWER, question 3 answered B gives नहीं.
        assertEquals(List.of("क्या आपको इस माह पूरा राशन मिला?", "हाँ", "क्या दुकान निर्धारित दिनों पर खुली थी?", NO_ANSWER,
                "क्या आपको राशन की पर्ची मिली?", "नहीं"), texts(list));
        // Only the unanswered row (child 1) is checked for colour: its answer is drawn in #FF3306.
        assertEquals(Color.parseColor("#FF3306"), ((TextView) list.getChildAt(1).findViewById(R.id.tvSueryAnswer)).getCurrentTextColor());
    }

    @Test
    public void surveySubmitThanksAndReturnsHome() {
        // Taking the size first makes get(before) pick out the entry this submit adds, whatever
        // earlier tests have already sent.
        int before = AppTestSupport.SERVER.feedback().size();
        SurveyConfermationActivity cnf = filledConfirmation();
        cnf.findViewById(R.id.btnSurveySubmit).performClick();
        // ProgressDialog extends AlertDialog, so a progress dialog shown during the call would
        // satisfy the wait too early without the instanceof check.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        Map<String, String> sent = AppTestSupport.SERVER.feedback().get(before);
        // These values follow from filledConfirmation's picks: district position 1 gives 01,
        // urban/rural position 2 gives r, block 0102, and shop 220102001, along with the feedback
        // and passCode values the app sends.
        assertEquals(List.of("01", "r", "0102", "220102001", "1/101-3/302", "appuser"), List.of(sent.get("districtId"),
                sent.get("urbanRural"), sent.get("nnnBlockId"), sent.get("shopId"), sent.get("feedback"), sent.get("passCode")));
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(cnf.getString(R.string.success_msg), shadowOf(thanks).getMessage().toString());
        // The test clicks the dialog's positive button and expects it to finish the confirmation
        // and start the home screen.
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(cnf::isFinishing);
        assertEquals(MainCircleActivity.class.getName(), nextStarted(cnf).getComponent().getClassName());
    }

    @Test
    public void complainantDetailsGoOnToTheComplaintForm() {
        Intent intent = detailsIntent();
        assertEquals(ComplaintActivity.class.getName(), intent.getComponent().getClassName());
        // USER_DETAILS carries a one-item list, and item 0 holds the form's values.
        ModelUserDetails d = ((ArrayList<ModelUserDetails>) intent.getSerializableExtra("USER_DETAILS")).get(0);
        // Sex position 2 arrives as "2", and district position 2 arrives as id 02 with the name
        // Bansgarh.
        assertEquals(List.of("Sunita", "Verma", "2", "9876543210", "02", "Bansgarh", "a@b.in"),
                List.of(d.getName(), d.getSurname(), d.getSex(), d.getMobileNo(), d.getDistrict(), d.getDistrictName(), d.getEmailId()));
    }

    @Test
    public void complaintGoesOnToTheConfirmation() {
        Intent intent = complaintIntent(4);
        assertEquals(ComplaintCnfActivity.class.getName(), intent.getComponent().getClassName());
        ModelUserComplaint c = ((ArrayList<ModelUserComplaint>) intent.getSerializableExtra("COMPLAINT_DETAILS")).get(0);
        // With type 4 the ids chain down the levels: district 01, rural r, block 0102, panchayat
        // 010201, shop 220102001; department position 1 gives 1.
        assertEquals(List.of("4", "01", "r", "0102", "010201", "220102001", "1"), List.of(c.getStrComplaintType(), c.getStrDistritId(),
                c.getStrUrbanRural(), c.getStrBlockId(), c.getStrPid(), c.getStrFpsID(), c.getStrDepartmentID()));
    }

    @Test
    public void complaintConfirmationShowsWhatWasEnteredByType() {
        ComplaintCnfActivity shop = start(ComplaintCnfActivity.class, complaintIntent(4));
        // A type 4 (shop) complaint fills every row; sex 2 is shown as महिला and the rural choice
        // as ग्रामीण.
        assertEquals(List.of("Sunita Verma", "महिला", "9876543210", "Bansgarh", "2201", "Ward 3", "Bansgarh", "a@b.in", "0771", COMPLAINT, "एक उ.मू.की दुकान का", "Amanpur", "ग्रामीण", "Dhamni", "Kharora",
                        "Gram Panchayat Kharora", "Department of Food"),
                shown(shop, R.id.tvCnfUserName, R.id.tvCnfSex, R.id.tvCnfMobile, R.id.tvCnfDistritName, R.id.tvCnfRationCardNo,
                        R.id.tvCnfPostalAddress, R.id.tvCnfCityVillageName, R.id.tvCnfEmailID, R.id.tvCnfLndLineNo, R.id.tvCnfComplaint,
                        R.id.tvCnfRelated, R.id.tvCnfByDistrict, R.id.tvCnfUrbanRural, R.id.tvCnfBlock, R.id.tvCnfPanchayat,
                        R.id.tvCnfFPS, R.id.tvCnfDepartment));

        // A type 1 complaint picks only the department, so the confirmation hides all five
        // location rows.
        ComplaintCnfActivity state = start(ComplaintCnfActivity.class, complaintIntent(1));
        assertEquals(List.of("राज्य का", "Department of Food"), shown(state, R.id.tvCnfRelated, R.id.tvCnfDepartment));
        for (int id : new int[]{R.id.layoutDistrict, R.id.layoutUrbanRural, R.id.layoutBlock, R.id.layoutWardP, R.id.layoutFps}) {
            assertEquals(View.GONE, state.findViewById(id).getVisibility());
        }
    }

    @Test
    public void surveyChecksComeInOrderAndSkipGoesHome() {
        SurvyActivity survey = start(SurvyActivity.class, null);
        RecyclerView questions = survey.findViewById(R.id.recycler_survy);
        // The survey's three questions must be laid out before any radio button can be clicked.
        waitFor(() -> questions.getChildCount() == 3);
        survey.findViewById(R.id.btnSurveyNext).performClick();
        // Pressing Next with nothing answered gives the survey_answer_one toast and starts
        // nothing.
        assertEquals(survey.getString(R.string.survey_answer_one), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(survey));
        // Answering question 1 alone is enough for Next to go on, as the start at the next step
        // shows.
        questions.getChildAt(0).findViewById(R.id.radBtnOptionB).performClick();
        survey.findViewById(R.id.btnSurveyNext).performClick();

        // Counted so the test can show that none of the failed checks below sent any feedback.
        int before = AppTestSupport.SERVER.feedback().size();
        SurveyConfermationActivity cnf = start(SurveyConfermationActivity.class, nextStarted(survey));
        Spinner district = cnf.findViewById(R.id.spnSurveyDistrict), ur = cnf.findViewById(R.id.spnSurveyBlock_Village);
        // Four entries: position 0 counts as no choice, as the first check below shows, and the
        // later picks use positions 1 and up.
        waitFor(() -> district.getCount() == 4);
        // The checks come in a fixed order (district, area type, block, shop), and each pick moves
        // the message on by one step.
        assertSubmitSays(cnf, "कृपया जिला चुने");
        pick(district, 1);
        assertSubmitSays(cnf, "कृपया  विकासखंड चुने");
        pick(ur, 1);
        assertSubmitSays(cnf, "कृपया नगरी निकाय चुने");
        pick(cnf.findViewById(R.id.spnSurveyBlock), 1);
        assertSubmitSays(cnf, "कृपया दुकान चुने");
        // Setting the area type back to position 0 after a block was picked gives the combined
        // message, not the earlier one.
        pick(ur, 0);
        assertSubmitSays(cnf, "कृपया नगरी निकाय/विकासखंड चुने");
        assertEquals(before, AppTestSupport.SERVER.feedback().size());

        // Skip starts the home screen without submitting anything.
        cnf.findViewById(R.id.btnSkipSurvyFinal).performClick();
        assertEquals(MainCircleActivity.class.getName(), nextStarted(cnf).getComponent().getClassName());
    }

    @Test
    public void complainantDetailsChecksComeInOrder() {
        CompUserDetailsActivity a = start(CompUserDetailsActivity.class, null);
        // The district list must be loaded first, or the last check here could not be reached.
        waitFor(() -> ((Spinner) a.findViewById(R.id.spnDistrict)).getCount() == 4);
        assertNextSays(a, R.string.comp_error_please_enter_name);
        ((EditText) a.findViewById(R.id.edtUserName)).setText("Sunita");
        assertNextSays(a, R.string.comp_error_please_enter_last_name);
        ((EditText) a.findViewById(R.id.edtUserLastName)).setText("Verma");
        assertNextSays(a, R.string.comp_error_please_enter_sex);
        // Sex position 2 clears the sex check.
        pick(a.findViewById(R.id.spnSex), 2);
        assertNextSays(a, R.string.comp_error_please_enter_mobile);
        ((EditText) a.findViewById(R.id.edtMobileNo)).setText("98765");
        // A five-digit number passes the presence check but fails the validity check; the
        // ten-digit number passes both.
        assertNextSays(a, R.string.comp_error_please_enter_valid_mobile_No);
        ((EditText) a.findViewById(R.id.edtMobileNo)).setText("9876543210");
        assertNextSays(a, R.string.comp_error_please_enter_district);
    }

    @Test
    public void complaintChecksComeInOrderForAShopComplaint() {
        ComplaintActivity c = start(ComplaintActivity.class, detailsIntent());
        waitFor(() -> ((Spinner) c.findViewById(R.id.spnDistrict)).getCount() == 4);
        // The type and department are set first so that only the text and location checks remain,
        // and they are asserted in order.
        pick(c.findViewById(R.id.spnComplaintType), 4);
        pick(c.findViewById(R.id.spnDepartment), 1);
        assertViewSays(c, "कृपया शिकायत लिखे ");
        ((EditText) c.findViewById(R.id.edtCompllaint)).setText(COMPLAINT);
        // Once the complaint text is filled, the checks walk down the location levels, one pick
        // per step.
        assertViewSays(c, "कृपया जिले  का चयन करे ");
        pick(c.findViewById(R.id.spnDistrict), 1);
        assertViewSays(c, "कृपया शहरी/ग्रामीण  का चयन करे ");
        pick(c.findViewById(R.id.spnUrbanRural), 1);
        assertViewSays(c, "कृपया शहर/विकासखंड का चयन करे ");
        pick(c.findViewById(R.id.spnBlock), 1);
        assertViewSays(c, "कृपया पंचायत/वार्ड का चयन करे ");
        pick(c.findViewById(R.id.spnPanchayat), 1);
        assertViewSays(c, "कृपया उ.मु.दुकान का चयन करे ");
    }

    @Test
    public void aChangedChoiceClearsTheLevelsItResets() {
        ComplaintActivity c = start(ComplaintActivity.class, detailsIntent());
        ((EditText) c.findViewById(R.id.edtCompllaint)).setText(COMPLAINT);
        // Type 4 makes every location level required.
        pick(c.findViewById(R.id.spnComplaintType), 4);
        for (int id : new int[]{R.id.spnDistrict, R.id.spnUrbanRural, R.id.spnBlock, R.id.spnPanchayat, R.id.spnFps, R.id.spnDepartment}) {
            // The urban/rural spinner takes position 2 (rural), and every other spinner takes
            // position 1.
            pick(c.findViewById(id), id == R.id.spnUrbanRural ? 2 : 1);
        }
        // Changing the district after every level is filled disables the view button.
        pick(c.findViewById(R.id.spnDistrict), 2);
        assertFalse(c.findViewById(R.id.buttonViewComplaint).isEnabled());
        pick(c.findViewById(R.id.spnDepartment), 1);
        // After the department is picked again, the check stops at urban/rural, so the district
        // change cleared the levels below it.
        assertViewSays(c, "कृपया शहरी/ग्रामीण  का चयन करे ");

        // Switching to type 1 and picking the department once more is enough to go on.
        pick(c.findViewById(R.id.spnComplaintType), 1);
        pick(c.findViewById(R.id.spnDepartment), 1);
        c.findViewById(R.id.buttonViewComplaint).performClick();
        ModelUserComplaint sent = ((ArrayList<ModelUserComplaint>) nextStarted(c).getSerializableExtra("COMPLAINT_DETAILS")).get(0);
        // A type 1 complaint sends NA for every location id, even though locations were chosen
        // earlier.
        assertEquals(List.of("1", "NA", "NA", "NA", "NA", "NA"), List.of(sent.getStrComplaintType(), sent.getStrDistritId(),
                sent.getStrUrbanRural(), sent.getStrBlockId(), sent.getStrPid(), sent.getStrFpsID()));
    }

    @Test
    public void aFailedSubmitAsksToTryAgain() throws Exception {
        int before = AppTestSupport.SERVER.feedback().size();
        SurveyConfermationActivity cnf = filledConfirmation();
        String url = ReflectionHelpers.getStaticField(WebService.class, "URL");
        // Binding port 0 gets a free port from the system, and closing the socket leaves that port
        // with nothing listening.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        // a server that is down: WebService's calls give "FAIL"
        ReflectionHelpers.setStaticField(WebService.class, "URL", "http://127.0.0.1:" + socket.getLocalPort() + "/Service.asmx");
        try {
            cnf.findViewById(R.id.btnSurveySubmit).performClick();
            // A failed submit shows the "Try Again" toast.
            waitFor(() -> "Try Again".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // URL is a static field shared with every later test, so it is put back even if the
            // wait fails.
            ReflectionHelpers.setStaticField(WebService.class, "URL", url);
        }
        // The failed submit added nothing to the server's feedback.
        assertEquals(before, AppTestSupport.SERVER.feedback().size());
    }

    @Test
    public void offlineScreensShowTheInternetAlert() {
        // The survey intent is built first, while a network is still present.
        Intent toConfirmation = answeredSurvey();
        // A null active network makes the app see no connection.
        shadowOf(AppTestSupport.context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        String offline = AppTestSupport.context().getString(R.string.internet_connection_msg);

        SurveyConfermationActivity cnf = start(SurveyConfermationActivity.class, toConfirmation);
        assertEquals(offline, latestAlert());
        // While offline, submit still runs the field checks, starting with the district toast.
        assertSubmitSays(cnf, "कृपया जिला चुने");

        start(SurvyActivity.class, null);
        assertEquals(offline, latestAlert());
        start(CompUserDetailsActivity.class, null);
        assertEquals(offline, latestAlert());
    }

    /** SurvyActivity with question 1 answered A, question 3 answered B, then Next: the started intent. */
    private static Intent answeredSurvey() {
        SurvyActivity survey = start(SurvyActivity.class, null);
        RecyclerView questions = survey.findViewById(R.id.recycler_survy);
        waitFor(() -> questions.getChildCount() == 3);
        // Row 0 starts with its question and then options A (हाँ) and B (नहीं), the order the
        // later answers depend on.
        assertEquals(List.of("क्या आपको इस माह पूरा राशन मिला?", "हाँ", "नहीं"), texts(questions.getChildAt(0)).subList(0, 3));
        questions.getChildAt(0).findViewById(R.id.radBtnOptionA).performClick();
        // Question 2 is left unanswered on purpose; the confirmation tests expect NO_ANSWER for
        // it.
        questions.getChildAt(2).findViewById(R.id.radBtnOptionB).performClick();
        survey.findViewById(R.id.btnSurveyNext).performClick();
        Intent next = nextStarted(survey);
        assertEquals(SurveyConfermationActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The confirmation with Amanpur, rural, Dhamni and shop 220102001 chosen. */
    private static SurveyConfermationActivity filledConfirmation() {
        SurveyConfermationActivity cnf = start(SurveyConfermationActivity.class, answeredSurvey());
        // Amanpur, then rural (position 2), then Dhamni, then the first shop; each list loads only
        // after the level above it is picked.
        pick(cnf.findViewById(R.id.spnSurveyDistrict), 1);
        pick(cnf.findViewById(R.id.spnSurveyBlock_Village), 2);
        pick(cnf.findViewById(R.id.spnSurveyBlock), 1);
        Spinner shop = cnf.findViewById(R.id.spnSurveyShop);
        pick(shop, 1);
        // A shop item reads as its id and name joined by a hyphen.
        assertEquals("220102001-Gram Panchayat Kharora", shop.getSelectedItem().toString());
        return cnf;
    }

    private static Intent detailsIntent() {
        CompUserDetailsActivity a = start(CompUserDetailsActivity.class, null);
        waitFor(() -> ((Spinner) a.findViewById(R.id.spnDistrict)).getCount() == 4);
        // ids and values are matched by index, so the two arrays must keep the same order and
        // length.
        int[] ids = {R.id.edtUserName, R.id.edtUserLastName, R.id.edtMobileNo, R.id.edtRationCardNo, R.id.edtPostaladdress,
                R.id.edtCityVillageName, R.id.edtEmailID, R.id.edtLandLineNumber};
        String[] values = {"Sunita", "Verma", "9876543210", "2201", "Ward 3", "Bansgarh", "a@b.in", "0771"};
        for (int i = 0; i < ids.length; i++) ((EditText) a.findViewById(ids[i])).setText(values[i]);
        pick(a.findViewById(R.id.spnSex), 2);
        pick(a.findViewById(R.id.spnDistrict), 2);
        // The district is the last field picked, and the button then starts ComplaintActivity with
        // USER_DETAILS.
        a.findViewById(R.id.btnComplaint).performClick();
        return nextStarted(a);
    }

    /** The complaint form filled for type 1 (state) or 4 (one shop: Amanpur, rural, Dhamni, Kharora, Kharora shop). */
    private static Intent complaintIntent(int type) {
        ComplaintActivity c = start(ComplaintActivity.class, detailsIntent());
        waitFor(() -> ((Spinner) c.findViewById(R.id.spnDistrict)).getCount() == 4);
        ((EditText) c.findViewById(R.id.edtCompllaint)).setText(COMPLAINT);
        pick(c.findViewById(R.id.spnComplaintType), type);
        // Only a shop complaint needs the location chain, and it is picked top down because each
        // level's list loads after the one above it.
        if (type == 4) {
            for (int id : new int[]{R.id.spnDistrict, R.id.spnUrbanRural, R.id.spnBlock, R.id.spnPanchayat, R.id.spnFps}) {
                pick(c.findViewById(id), id == R.id.spnUrbanRural ? 2 : 1);
            }
        }
        // The department is picked last, after the type's own fields.
        pick(c.findViewById(R.id.spnDepartment), 1);
        c.findViewById(R.id.buttonViewComplaint).performClick();
        return nextStarted(c);
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the spinner holds the item (lists arrive from the server), then picks it (the two-argument
     * form: Robolectric's setSelection(int) calls the listener itself and again on layout). */
    private static void pick(Spinner spinner, int position) {
        // Spinner lists arrive from the server, so this waits until the position exists before
        // selecting it.
        waitFor(() -> spinner.getCount() > position);
        spinner.setSelection(position, false);
        waitFor(() -> true);
    }

    private static void assertSubmitSays(SurveyConfermationActivity cnf, String toast) {
        cnf.findViewById(R.id.btnSurveySubmit).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The complaint form reports failed checks in an alert, and a failed check must not start the
     * next screen.
     */
    private static void assertViewSays(ComplaintActivity c, String alert) {
        c.findViewById(R.id.buttonViewComplaint).performClick();
        assertEquals(alert, latestAlert());
        assertNull(nextStarted(c));
    }

    private static String latestAlert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Reads each view's text in the order the ids are given, for comparison with a single list.
     */
    private static List<String> shown(Activity a, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(((TextView) a.findViewById(id)).getText().toString());
        return out;
    }

    /**
     * The details form also reports in an alert and must start nothing on a failed check.
     */
    private static void assertNextSays(CompUserDetailsActivity a, int message) {
        a.findViewById(R.id.btnComplaint).performClick();
        assertEquals(a.getString(message), latestAlert());
        assertNull(nextStarted(a));
    }
}
