/*
 * Carries one row of string values: a serial number, a scheme name, and five item columns (foods,
 * sugar, salt, keroshin, chana). Every value stays a String, so quantities are kept as text and
 * any arithmetic needs parsing first. The constructor's parameter order differs from the field
 * declaration order, and assignment is by name, so only the argument order at call sites matters.
 */
package nic.pds.janbhagidaari.helper;

public class HelperEligibilityRate {
    private  String chana;
    private  String foods;
    private  String keroshin;
    private String salt;
    private  String sno;
    private  String schemeName;
    private  String sugar;

    /**
     * Seven String parameters in a row means a swapped pair, such as sugar and salt, still
     * compiles and silently puts values into the wrong fields.
     */
    public HelperEligibilityRate(String sno,String schemeName, String foods, String sugar, String salt, String keroshin, String chana) {
        this.sno=sno;
        this.schemeName=schemeName;
        this.foods = foods;
        this.sugar = sugar;
        this.salt = salt;
        this.keroshin = keroshin;
        this.chana = chana;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getFoods() {
        return foods;
    }

    public void setFoods(String foods) {
        this.foods = foods;
    }

    public String getSugar() {
        return sugar;
    }

    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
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
}
