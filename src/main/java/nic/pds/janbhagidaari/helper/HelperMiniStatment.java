/*
 * Holds one issue record entirely as strings: rcNo, shopId, issue date, month, year, issue type,
 * and per-item quantities, plus the three extra columns unknown_row_a, unknown_row_b and
 * unkonw_row_c. There are two constructors: the twelve-argument one fills only the core columns,
 * and the fifteen-argument one fills all of them. No value is validated or converted, so dates and
 * quantities come back exactly as the text that was stored.
 */
package nic.pds.janbhagidaari.helper;

public class HelperMiniStatment {
    /**
     * All fifteen fields share one declaration. The last three are set only by the longer
     * constructor or by their own setters.
     */
    private String rcNo, shopId, issueDate, month, year, issueType, rice, weet, sugar, keroshin, chana, salt_refined,unknown_row_a,unknown_row_b,unkonw_row_c;


    /**
     * Leaves unknown_row_a, unknown_row_b and unkonw_row_c null, so their getters return null
     * until set. Code that reads every column must handle that.
     */
    public HelperMiniStatment(String rcNo, String shopId, String issueDate, String month, String year, String issueType, String rice, String weet, String sugar, String keroshin, String chana, String salt_refined) {
        this.rcNo = rcNo;
        this.shopId = shopId;
        this.issueDate = issueDate;
        this.month = month;
        this.year = year;
        this.issueType = issueType;
        this.rice = rice;
        this.weet = weet;
        this.sugar = sugar;
        this.keroshin = keroshin;
        this.chana = chana;
        this.salt_refined = salt_refined;
    }


    /**
     * Takes the same argument order as the twelve-parameter form with the three extras appended.
     * With fifteen String parameters in a row, a swapped pair such as rice and weet compiles and
     * goes unnoticed.
     */
    public HelperMiniStatment( String rcNo,  String shopId, String issueDate, String month, String year, String issueType, String rice, String weet, String sugar, String keroshin, String chana, String salt_refined, String unknown_row_a, String unknown_row_b, String unkonw_row_c) {
        this.rcNo = rcNo;
        this.shopId = shopId;
        this.issueDate = issueDate;
        this.month = month;
        this.year = year;
        this.issueType = issueType;
        this.rice = rice;
        this.weet = weet;
        this.sugar = sugar;
        this.keroshin = keroshin;
        this.chana = chana;
        this.salt_refined = salt_refined;
        this.unknown_row_a = unknown_row_a;
        this.unknown_row_b = unknown_row_b;
        this.unkonw_row_c = unkonw_row_c;
    }

    public String getRcNo() {
        return rcNo;
    }

    public void setRcNo(String rcNo) {
        this.rcNo = rcNo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getIssueType() {
        return issueType;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    /**
     * Quantities are returned as the stored text, with no unit attached and no numeric parsing, so
     * summing them requires conversion by the caller.
     */
    public String getRice() {
        return rice;
    }

    public void setRice(String rice) {
        this.rice = rice;
    }

    public String getWeet() {
        return weet;
    }

    public void setWeet(String weet) {
        this.weet = weet;
    }

    public String getSugar() {
        return sugar;
    }

    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public String getKeroshin() {
        return keroshin;
    }

    public void setKeroshin(String keroshin) {
        this.keroshin = keroshin;
    }

    public String getChana() {
        return chana;
    }

    public void setChana(String chana) {
        this.chana = chana;
    }

    public String getSalt_refined() {
        return salt_refined;
    }

    public void setSalt_refined(String salt_refined) {
        this.salt_refined = salt_refined;
    }


    public String getUnknown_row_a() {
        return unknown_row_a;
    }

    public void setUnknown_row_a(String unknown_row_a) {
        this.unknown_row_a = unknown_row_a;
    }

    public String getUnknown_row_b() {
        return unknown_row_b;
    }

    public void setUnknown_row_b(String unknown_row_b) {
        this.unknown_row_b = unknown_row_b;
    }

    /**
     * The accessor keeps the field's spelling unkonw_row_c, so any code that finds accessors by
     * name, such as reflective binding, must use that spelling as written.
     */
    public String getUnkonw_row_c() {
        return unkonw_row_c;
    }

    public void setUnkonw_row_c(String unkonw_row_c) {
        this.unkonw_row_c = unkonw_row_c;
    }
}
