/*
 * Gathers app-wide string values in one holder: role labels, short keys, service operation names,
 * a service description address, an image base address, and report page addresses grouped by menu.
 * Every member is public static but not final, so any class can reassign one, and every later
 * reader then sees the new value. Because none of them are compile-time constants, none can serve
 * as a switch case label.
 */
package nic.pds.janbhagidaari.helper;

public class Constant {

    /**
     * Role labels whose values are identical to their names, so comparing against either the
     * literal text or the constant gives the same result.
     */
    public static String CITIZEN = "CITIZEN";
    public static String DEPARTMENT = "DEPARTMENT";
    /**
     * The value is the short text rs, not the constant's name, so anything keyed by this constant
     * must be read back with that same text.
     */
    public static String RATION_CARD_NUMBER = "rs";


    /**
     * Service description address. Unlike most of the report pages further down, which use http,
     * it uses https.
     */
    public static String WSDLURL_JANBHAGIDARI = "https://khadya.cg.nic.in//cpdscg/cpdsprev/Service.asmx?WSDL";



    /**
     * These key values drop the IN_ prefix that their names carry.
     */
    public static String IN_USER_DETAILS = "USER_DETAILS";
    public static String IN_COMPLAINT_DETAILS = "COMPLAINT_DETAILS";

    /**
     * Each operation name is matched exactly, casing included, wherever it is used as an XML
     * operation name. The casing is mixed, as in GetDistricts beside getPanchayat, so it must be
     * kept as written.
     */
    public static String METHOD_FOR_DISTRICT = "GetDistricts";
    public static String METHOD_FOR_BLOCK = "GetBlock_NNN";
    public static String METHOD_FOR_PANCHYAT = "getPanchayat";
    public static String METHOD_FOR_FPS = "GetFPSList";

   public static String RELEASE_DATE ="26.07.2024";

    /**
     * Another short key, like RATION_CARD_NUMBER. Its value is fps rather than the constant's
     * name.
     */
    public static String SHOP_FPS_ID = "fps";

    public static String PrivateKey= "u7L96PoZdx1Cc9BXk0+Odmnmq5pedF/fF/bI/98L26qUcXyB3PpSElTYttGTytEplpWOKssuhHQIpnxOPmSrCLnoD03Sdj63oKoY+7wV5E8ytVbXMMw1lERx7QEbtvgAtxK/XCmI3DAEOtspc/6ay1+A2OmKnIPT6QiPxy2Vcx8=";
                        public static String Delement = "osMeBu8JUWJv7Z7tYpBbZzuaPHtt6sW+VLuRK8IvwstFX4X3Q5E5whZ8h/8GAEzool4PFSNmHgmMc9VUEtYkrjmYYpoxFmv1i4tHydqJx+0gY1c7u7rAr1w7QZf5LADc+wLJ77ZJSplDqzgZIxYM6n2YB+YblZKcv+jo6cPsKpE=";
     /**
      * Ends with a slash, so an image file name can be appended directly without adding a
      * separator.
      */
     public static String IMG_BASE_URL="https://fcs.cg.gov.in/rcnavinfps/rcnavincitizen/images/";



    // Menu Option Items Web Url

    // PDS Scheme Starts Here
    public static String LIST_OF_FAIR_SHOP = "http://khadya.cg.nic.in/kerosene/tapp/PDS/Rc_Fps.aspx";
    public static String P_D_S_WAREHOUS_INFORMATION = "http://khadya.cg.nic.in/kerosene/tapp/PDS/RptGodownList.aspx";
    public static String PDS_MY_RATION_CARD_INFORMATION = "http://khadya.cg.nic.in/kerosene/tapp/PDS/FrmSearchRC.aspx";
    public static String RATION_CARD_DETAILS_ACCORDING_DISTRICT_WISE = "http://khadya.cg.nic.in/kerosene/tapp/PDS/DistrictWise_RCDetail.aspx";
    public static String RATION_CARD_DETAILS_ACCRODING_VILLAGE_CARD_WISE = "http://khadya.cg.nic.in/kerosene/tapp/PDS/RationcardDetail.aspx";
    public static String RATION_CARD_DETAILS_ACCORDING_FAIR_SHOP = "http://khadya.cg.nic.in/kerosene/tapp/PDS/RationcardDetail_Shop.aspx";
    public static String ALLOTMENT_BY_DISTRICT = "http://khadya.cg.nic.in/kerosene/tapp/PDS/DistrictwisesummReport.aspx";
    /**
     * Five menu entries here point to the same bundled Android asset page, so they cannot be told
     * apart by value.
     */
    public static String ALLOTMENT_BY_OTHER_SCHEME = "file:///android_asset/wok_in_prg.html";
    /**
     * Holds MAP instead of a page address, the same value as NEAREST_DAL_BHAT_CENTER, so these two
     * entries are equal by value.
     */
    public static String FPS_LOCATION = "MAP";
    public static String SUPPLY_CENTER_ALLOTMENT = "file:///android_asset/wok_in_prg.html";
    public static String DETAILS_OF_THE_RELEASED_GOODS_TO_THE_SHOPS = "file:///android_asset/wok_in_prg.html";
    public static String DISTRICT_WISE_URBAN_AND_RURAL_SHOP_NUMBER = "file:///android_asset/wok_in_prg.html";
    public static String ALLOTMENT_BY_SHOPKEEPER = "file:///android_asset/wok_in_prg.html";
    public static String SURVEILLANCE_COMMITTEE_RELATED_INFORMATION = "http://khadya.cg.nic.in/kerosene/tapp/PDS/RptNigraniSamitiCount.aspx";
    public static String COMPLAINT_SUGGESTIONS = "http://khadya.cg.nic.in/kerosene/tapp/PDS/Complain.aspx";
    public static String PDS_NOTIFICATION_ORDER = "http://khadya.cg.nic.in/kerosene/tapp/NOTICE/PDSNotice.aspx";
    // PDS Scheme Ends here

    // PaddY Information Menu
    public static String MILL_INFORMATION = "http://khadya.cg.nic.in/kerosene/tapp/Paddy/frm_GetMillDetails.aspx";
    public static String PADDY_DISTRICT_WISE_MILL_DETAILS = "http://khadya.cg.nic.in/kerosene/tapp/paddy/millapplicationrpt.aspx";
    public static String PADDY_FARMER_DETIALS = "http://khadya.cg.nic.in/kerosene/tapp/PADDY/frm_GetFarmerDetails.aspx";
    public static String PADDY_DISTRICT_WISE_FARMER_INFORAMATION = "http://khadya.cg.nic.in/kerosene/tapp/PADDY/RptDistwisefarmerDetail.aspx";
    public static String INFORMATION_ABOUT_PADDY_LIFTING_AND_RICE_DEPOSITS = "http://khadya.cg.nic.in/kerosene/tapp/Paddy/RptLiftingAndDepositDetails.aspx";
    public static String PADDY_NOTIFICATION_ORDER = "http://khadya.cg.nic.in/kerosene/tapp/NOTICE/PaddyNotice.aspx";
    // Paddy Information Menu Ends here

    // Focus on department Menu
    public static String FOOD_OFFICERS_CONTROLLER_INFORMATION = "http://khadya.cg.nic.in/citizen/DFSO.aspx";
    public static String DEPARTMENT_RELATED_NOTIFICATIONS_AN_ORDERS = "http://khadya.cg.nic.in/kerosene/tapp/NOTICE/DeptNotice.aspx";
    public static String INFORMATION_OF_THE_MINISTRY_OPERATIONS_OFFICER = "http://khadya.cg.nic.in/citizen/documents/Contact.aspx";
    // Focus On Department Ends here


    // e- POS Menu Starts Here
    public static String INFORMATION_ON_THE_GOOD_RELEASE_TO_THE_BENEFICIARIES = "http://khadya.cg.nic.in/kerosene/tapp/COREPDS/RptMyFPSIssuedStock.aspx";
    public static String INFORMATION_ON_THE_AVAILABLE_GOODS_OF_THE_SHOP = "http://khadya.cg.nic.in/kerosene/tapp/COREPDS/Rptmyfpsstock.aspx";
    public static String FINAL_REPORT_OF_RECEIPT_RELEASE_FAIR_SHOP = "http://khadya.cg.nic.in/kerosene/tapp/COREPDS/RptMyFPSRecevingStock.aspx";
    public static String MINI_STATEMENT_BENEFICIARIES = "http://khadya.cg.nic.in/kerosene/tapp/COREPDS/RptIssueStatementComRC.aspx";
    public static String  NEAREST_DAL_BHAT_CENTER="MAP";
    public static String  DAL_BHAT_CENTER = "http://khadya.cg.nic.in/kerosene/tapp/PDS/Rpt_DB.aspx";
    // e-POS Ends here


    // PMUY (Pradhan Mantri Ujjawala Yojna)
    public static String PMUY_NOTIFICATION_ORDER = "http://khadya.cg.nic.in/kerosene/tapp/NOTICE/PMUYNotice.aspx";
    public static String PMUY_APPLCANT_STATUS ="http://khadya.cg.nic.in/kerosene/tapp/pmuy/search.aspx";

    public static String P_D_S_GHOSANA_PATRA = "https://khadya.cg.nic.in/corepdsmm/Report_DBT/RptFpsDeclarationSummary.aspx   ";

}
