/*
 * Tests the PMUY, paddy, Daal-Bhaat and map screens under Robolectric, driving each one the way a
 * user would. Each test builds the activity through start(), types into fields and clicks buttons
 * with submit(), then polls with waitFor until the screen's asynchronous reply shows before it
 * reads view texts. The row, values and farmer helpers turn views into lists or bracketed strings
 * that the tests compare in one assertion. pinch and fingers build a two-finger touch sequence for
 * the zoom test. The expected names, dates and amounts are the replies the shared AppTestSupport
 * server gives for the numbers typed.
 */
package nic.pds.janbhagidaari;

import static nic.pds.janbhagidaari.AppTestSupport.context;
import static nic.pds.janbhagidaari.AppTestSupport.texts;
import static nic.pds.janbhagidaari.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import nic.pds.janbhagidaari.activity.daalbhatkendra.DaalBhaatCenteriActivity;
import nic.pds.janbhagidaari.activity.map.MapsActivity;
import nic.pds.janbhagidaari.activity.paddy.FarmerDetailsActivity;
import nic.pds.janbhagidaari.activity.paddy.MSP_PADDY_CORNActivity;
import nic.pds.janbhagidaari.activity.pmuy.PMUYComplaintActivity;
import nic.pds.janbhagidaari.activity.pmuy.PmuyApplicationDetailsActivity;
import nic.pds.janbhagidaari.activity.pmuy.SaftyNormsActivity;
import nic.pds.janbhagidaari.activity.pmuy.SubsidyActivity;
import nic.pds.janbhagidaari.helper.HelperLatLong;
import nic.pds.janbhagidaari.helper.TouchImageView;

/** PMUY, paddy, Daal-Bhaat and nearest-warehouse screens, each started with its caller's extras. */
@RunWith(RobolectricTestRunner.class)
public class PmuyPaddyMapTest {

    static {
        // Calling a method on SERVER forces AppTestSupport's static initialization when this class
        // loads, before any test creates an activity.
        AppTestSupport.SERVER.port();
    }

    /**
     * Passed as the "URL" extra, this text comes back as the screen's title, as the first
     * assertion of the status test checks.
     */
    private static final String PMUY_STATUS = "अपने आवेदन पत्र की स्थिति देखें";
    private static final String FARMER_INFO = "पंजीकृत किसान की जानकारी";

    @Test
    public void pmuyStatusShowsBenefitInGreenAndOthersInRed() {
        Activity a = start(PmuyApplicationDetailsActivity.class, PMUY_STATUS);
        assertEquals(PMUY_STATUS, text(a, R.id.tvMyRationCardTitle));
        // Twelve digits, the length the number check accepts; the eleven-digit variant in the
        // refusal test is turned away.
        submit(a, R.id.txtRationCardNumnber, "500011112222", R.id.btnRationCardSubmit);
        waitFor(() -> text(a, R.id.tvApplicationStatus).equals("लाभान्वित"));
        assertEquals("[कनेक्शन जारी किया गया, Amanpur Gas Seva, 15/08/2019]",
                values(a, R.id.tvApplicationStatusCaption, R.id.tvDistributerName, R.id.tvIssueDatePmuy));
        // The benefit state is shown in green, and the pending state further down in red, so both
        // colour branches are covered with one activity.
        assertEquals(a.getColor(R.color.color_green), ((TextView) a.findViewById(R.id.tvApplicationStatus)).getCurrentTextColor());

        // The same activity is reused, so the second reply must overwrite every field that the
        // first reply filled.
        submit(a, R.id.txtRationCardNumnber, "500011113333", R.id.btnRationCardSubmit);
        waitFor(() -> text(a, R.id.tvApplicationStatus).equals("लंबित"));
        assertEquals("[आवेदन सत्यापन हेतु लंबित, Bansgarh Gramin Gas Vitrak, -]",
                values(a, R.id.tvApplicationStatusCaption, R.id.tvDistributerName, R.id.tvIssueDatePmuy));
        assertEquals(a.getColor(R.color.color_red), ((TextView) a.findViewById(R.id.tvApplicationStatus)).getCurrentTextColor());
    }

    private static float zoom(TouchImageView poster) {
        // The scale is held in a private field, so it is read by reflection and unboxed from the
        // generic return to float.
        return ReflectionHelpers.getField(poster, "zoom");
    }

    @Test
    public void safetyPosterZoomsByPinchUpToItsMaximum() {
        Activity a = start(SaftyNormsActivity.class, null);
        TouchImageView poster = (TouchImageView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.pmuy_lpg_safty, shadowOf(poster.getDrawable()).getCreatedFromResId());
        // The scale starts at 1 before any gesture, so the later ratios are measured from an
        // unscaled poster.
        assertEquals(1f, zoom(poster), 0f);
        // Spreading the fingers from 200 to 300 is a 1.5 ratio, so a scale between 1.2 and 2 is
        // accepted without pinning its exact value.
        pinch(poster, 200, 300);
        float zoom = zoom(poster);
        assertTrue(String.valueOf(zoom), zoom > 1.2f && zoom < 2f);
        // A ratio of 1200/200 = 6 would pass 4, so an exact 4 shows the scale stops at that limit.
        pinch(poster, 200, 1200);
        assertEquals(4f, zoom(poster), 0f);
    }

    @Test
    public void subsidyTextAndComplaintNumbers() {
        Activity subsidy = start(SubsidyActivity.class, null);
        List<String> shown = texts(subsidy.findViewById(android.R.id.content));
        assertTrue(shown.contains(subsidy.getString(R.string.pmuy_subsidy_title)));
        assertTrue(shown.contains(subsidy.getString(R.string.pmuy_subsidy_p3)));

        Activity complaint = start(PMUYComplaintActivity.class, null);
        ListView list = complaint.findViewById(R.id.listViewPmuyContact);
        // The list has five contact rows; only the first and the last are checked in full.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(List.of("1", "उज्ज्वला योजना ( जानकारी, शिकायत के लिए)", "1800-266-6696"), row(list, 0));
        assertEquals(List.of("5", "राज्य स्तरीय खाद्य विभाग ", "1800-233-3663/1967"), row(list, 4));
        // Row 1 is built fresh with no recycled view, so its background comes only from the
        // adapter's choice for odd positions.
        View odd = list.getAdapter().getView(1, null, list).findViewById(R.id.layoutPmuyContact);
        assertEquals(Color.parseColor("#D6EAF8"), ((ColorDrawable) odd.getBackground()).getColor());
    }

    @Test
    public void farmerDetailsByFarmerCodeOrAadhaar() {
        Activity a = start(FarmerDetailsActivity.class, FARMER_INFO);
        assertEquals(FARMER_INFO, text(a, R.id.tvFarmerDetailsTitle));
        submit(a, R.id.txtFarmerCode, "700101000001", R.id.btnFarmerSubmit);
        waitFor(() -> text(a, R.id.tvFarmerName).equals("Ramlal Sahu"));
        assertEquals("[Amanpur, Kharora Uparjan Kendra, Ramlal Sahu, Shyamlal Sahu, 2.50, 2.00, 45.60]", farmer(a));

        // Switching the radio button changes what the same field is searched by, so the Aadhaar
        // number goes into txtFarmerCode.
        a.findViewById(R.id.rbSearchAadhaar).performClick();
        submit(a, R.id.txtFarmerCode, "600011113333", R.id.btnFarmerSubmit);
        waitFor(() -> text(a, R.id.tvFarmerName).equals("Gendlal Verma"));
        assertEquals("[Amanpur, Semra Uparjan Kendra, Gendlal Verma, Tijuram Verma, 4.10, 3.75, 88.20]", farmer(a));
    }

    @Test
    public void supportPricesFollowTheSavedLanguage() {
        for (String lang : new String[]{"eng", "hi"}) {
            // commit() writes synchronously, so the language is stored before the activity below
            // reads it during creation.
            context().getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE).edit().putString("Language", lang).commit();
            Activity a = start(MSP_PADDY_CORNActivity.class, null);
            ListView list = a.findViewById(R.id.listViewMSP);
            assertEquals(3, list.getAdapter().getCount());
            if (lang.equals("eng")) {
                // The English and Hindi lists each have three rows, but they are checked at
                // different positions.
                assertEquals("Minimum Support Price of Paddy and Maize KMS 20-2021", text(a, R.id.btnHeadingMSP));
                assertEquals(List.of("Common Paddy", "₹ 1868 per quintal"), row(list, 0));
                assertEquals(List.of("Maize", "₹ 1850 per quintal"), row(list, 2));
            } else {
                assertEquals("धान एवं मक्का का न्यूनतम समर्थन मूल्य खरीफ विपणन वर्ष 20-2021", text(a, R.id.btnHeadingMSP));
                assertEquals(List.of("पतला धान", "₹ 1888 प्रति क्विंटल"), row(list, 1));
            }
        }
    }

    @Test
    public void daalBhaatDistrictsFillTheSpinnerAndTheChoiceFiltersTheCentres() {
        Activity a = start(DaalBhaatCenteriActivity.class, null);
        Spinner districts = a.findViewById(R.id.spnDistrict);
        // Both conditions must hold: four spinner entries, the first being the prompt, and the
        // full list of four centres before any district is chosen.
        waitFor(() -> districts.getCount() == 4 && centres(a) != null && centres(a).getCount() == 4);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < districts.getCount(); i++) names.add(districts.getItemAtPosition(i).toString());
        assertEquals(List.of("कृपया जिला चुने", "Amanpur", "Bansgarh", "Kesarvan"), names);

        // Position 1 is the first real district after the prompt; choosing it narrows the list
        // from four centres to two.
        districts.setSelection(1);
        waitFor(() -> centres(a) != null && centres(a).getCount() == 2);
        assertEquals(List.of("1", "Daal Bhaat Kendra Station Road", "Amanpur", "Near Bus Stand, Station Road, Amanpur", "Jai Maa Durga Mahila SHG"),
                row(centres(a), 0));
        // Only the first three texts of the second row are compared; the address and group name
        // are left out.
        assertEquals(List.of("2", "Daal Bhaat Kendra Mandi Gate", "Amanpur"), row(centres(a), 1).subList(0, 3));
    }

    @Test
    public void nearestWarehousesAreAskedForTheDevicePosition() {
        Application app = (Application) context();
        // Granting the permission and enabling GPS before setup() lets the activity ask for
        // updates as soon as it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // MENUPDS and MENUCODE pick which kind of place the map screen asks for.
        Intent intent = new Intent(app, MapsActivity.class).putExtra("MENUPDS", "WAREHOUSE").putExtra("MENUCODE", "2");
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.25);
        here.setLongitude(81.63);
        // The fake GPS fix is delivered to whatever listener the activity registered with the
        // shadowed LocationManager.
        shadowOf(lm).simulateLocation(here);
        // The list object is read once; the wait below only sees entries if the activity fills
        // this same instance rather than assigning a new list to the field.
        List<HelperLatLong> places = ReflectionHelpers.getField(maps, "places");
        waitFor(() -> !places.isEmpty());
        List<String> ids = new ArrayList<>();
        for (HelperLatLong p : places) ids.add(p.getShop_id());
        // The order is part of the result, so the assertion compares the full ordered list of ids.
        assertEquals(List.of("WH0101", "WH0102", "WH0301", "WH0201"), ids);
        HelperLatLong first = places.get(0);
        assertEquals(List.of("21.2650", "81.6101", "Amanpur Central Warehouse"), List.of(first.getLat(), first.getLong(), first.getShop_name()));
    }

    @Test
    public void numberChecksRefuseEmptyAndShortInputBeforeAnyCall() {
        Activity pmuy = start(PmuyApplicationDetailsActivity.class, PMUY_STATUS);
        refused(pmuy, R.id.txtRationCardNumnber, "", R.id.btnRationCardSubmit, R.string.please_enter_valid_aadhar_number_empty);
        // Eleven digits, one short of the twelve accepted in the status test, so the length
        // message is expected instead of the empty-field one.
        refused(pmuy, R.id.txtRationCardNumnber, "50001111222", R.id.btnRationCardSubmit, R.string.please_enter_valid_aadhar_number_);
        Activity farmer = start(FarmerDetailsActivity.class, FARMER_INFO);
        refused(farmer, R.id.txtFarmerCode, "", R.id.btnFarmerSubmit, R.string.please_enter_farmer_code_empty);
        refused(farmer, R.id.txtFarmerCode, "70010100000", R.id.btnFarmerSubmit, R.string.please_enter_valid_farmer_code);
    }

    @Test
    public void failRepliesShowNoRecordAndLeaveTheDetailsEmpty() {
        Activity pmuy = start(PmuyApplicationDetailsActivity.class, PMUY_STATUS);
        submit(pmuy, R.id.txtRationCardNumnber, "599999999999", R.id.btnRationCardSubmit);
        // A reply with no record is reported only as a toast, so the test waits on the latest
        // toast text.
        waitFor(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(pmuy, R.id.tvApplicationStatus));

        // Clears the first toast so the next wait cannot be satisfied by the message left over
        // from the PMUY screen.
        ShadowToast.reset();
        Activity farmer = start(FarmerDetailsActivity.class, FARMER_INFO);
        submit(farmer, R.id.txtFarmerCode, "799999999999", R.id.btnFarmerSubmit);
        waitFor(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
        // Seven empty fields in List.toString form show that none of the farmer details was
        // filled.
        assertEquals("[, , , , , , ]", farmer(farmer));
    }

    // ---------------------------------------------------------------- helpers

    private static <T extends AppCompatActivity> T start(Class<T> cls, String url) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when this returns.
        Intent intent = new Intent(context(), cls);
        // A null url leaves the extra out entirely, for screens that take no title.
        if (url != null) intent.putExtra("URL", url);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void submit(Activity a, int field, String input, int button) {
        ((EditText) a.findViewById(field)).setText(input);
        // The text is set before the click, so the button's handler reads the new input.
        a.findViewById(button).performClick();
    }

    /**
     * Any input the checks turn away must raise an alert with the expected message and nothing
     * else on screen.
     */
    private static void refused(Activity a, int field, String input, int button, int message) {
        // Clears earlier dialogs so getLatestAlertDialog returns the one raised by this submit.
        ShadowAlertDialog.reset();
        submit(a, field, input, button);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The input is the failure message, so a failed assertion names which value was not
        // refused.
        assertEquals(input, a.getString(message), shadowOf(d).getMessage().toString());
        assertTrue(d.isShowing());
        d.dismiss();
        // Running the main looper lets the dismissal and any posted work finish before the
        // fragment check.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty fragment list after the dialog closes shows that the refused input started no
        // further UI.
        assertTrue(((AppCompatActivity) a).getSupportFragmentManager().getFragments().isEmpty());
    }

    private static ListView centres(Activity a) {
        ListView list = a.findViewById(R.id.listViewDaalBhatCenter);
        // Returns null until the list has an adapter, so waitFor lambdas can poll getCount()
        // without a NullPointerException.
        return list == null || list.getAdapter() == null ? null : list;
    }

    private static List<String> row(ListView list, int i) {
        // A fresh row is built with no recycled view, so the strings that texts() gathers reflect
        // only row i.
        return texts(list.getAdapter().getView(i, null, list));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String values(Activity a, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(text(a, id));
        // List.toString yields "[a, b, c]", which is why the tests compare against bracketed
        // strings.
        return out.toString();
    }

    private static String farmer(Activity a) {
        // Seven fields in display order: district, centre, farmer, father, then the three area and
        // quantity figures.
        return values(a, R.id.tvDistirctF, R.id.tvUparzenCenter, R.id.tvFarmerName, R.id.tvFatherName,
                R.id.tvTotalRakba, R.id.tvTotalPaddyRakba, R.id.tvTotalSellingPaddy);
    }

    /** Two fingers on a line, moving from one distance apart to another. */
    private static void pinch(View v, float fromSpan, float toSpan) {
        // All events share this down time; each event's own time is down plus an offset in
        // milliseconds.
        long down = SystemClock.uptimeMillis();
        // Encodes pointer index 1 into the action bits so POINTER_DOWN and POINTER_UP refer to the
        // second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The first finger goes down alone, so count is 1 here; the second joins 5 ms later.
        v.dispatchTouchEvent(fingers(down, 0, MotionEvent.ACTION_DOWN, 1, fromSpan));
        v.dispatchTouchEvent(fingers(down, 5, MotionEvent.ACTION_POINTER_DOWN | second, 2, fromSpan));
        for (int i = 1; i <= 10; i++) {
            // Ten evenly spaced moves; for 200 to 300, step i=1 gives a span of 210 at offset 15
            // ms, and step 10 gives 300 at 105 ms.
            v.dispatchTouchEvent(fingers(down, 5 + 10 * i, MotionEvent.ACTION_MOVE, 2, fromSpan + (toSpan - fromSpan) * i / 10));
        }
        // The second finger lifts at the final span, then the first finger lifts 5 ms later with
        // only one pointer left.
        v.dispatchTouchEvent(fingers(down, 120, MotionEvent.ACTION_POINTER_UP | second, 2, toSpan));
        v.dispatchTouchEvent(fingers(down, 125, MotionEvent.ACTION_UP, 1, toSpan));
    }

    private static MotionEvent fingers(long down, long at, int action, int count, float span) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // The fingers sit symmetrically about x=160 on a line at y=240; a span of 200 puts
            // them at x=60 and x=260.
            coords[i].x = 160 + (i == 0 ? -span / 2 : span / 2);
            coords[i].y = 240;
        }
        // Meta state, button state, device id, edge flags and flags are all 0, precision is 1, and
        // the source is marked as a touchscreen.
        return MotionEvent.obtain(down, down + at, action, count, props, coords, 0, 0, 1f, 1f, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
