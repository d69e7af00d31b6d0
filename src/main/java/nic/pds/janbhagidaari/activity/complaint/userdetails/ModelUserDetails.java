/*
 * Immutable holder of a complainant's details. The constructor sets all eleven String fields once,
 * and only getters read them. Being Serializable lets the whole object travel as a single Intent
 * extra.
 */
package nic.pds.janbhagidaari.activity.complaint.userdetails;

import java.io.Serializable;

/**
 * The complainant's details; Serializable because it travels in an Intent.
 */
public class ModelUserDetails implements Serializable {
    /**
     * district holds the id and districtName the display name. No field is checked, so null or
     * empty values pass through unchanged to whoever reads them.
     */
    private String name, surname, sex, mobileNo, rationCardNo, district, districtName, postalAddress, villageCity, emailId, landlineNo;

    /**
     * district is the district id; districtName its name.
     */
    public ModelUserDetails(String name, String surname, String sex, String mobileNo, String rationCardNo, String district, String districtName, String postalAddress, String villageCity, String emailId, String landlineNo) {
        // Every parameter is a String, so two swapped arguments still compile. Callers must keep
        // the constructor's order exactly: name, surname, sex, mobile, ration card, district id,
        // district name, address, village/city, email, landline.
        this.name = name;
        this.surname = surname;
        this.sex = sex;
        this.mobileNo = mobileNo;
        this.rationCardNo = rationCardNo;
        this.district = district;
        this.districtName = districtName;
        this.postalAddress = postalAddress;
        this.villageCity = villageCity;
        this.emailId = emailId;
        this.landlineNo = landlineNo;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getSex() {
        return sex;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRationCardNo() {
        return rationCardNo;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public String getVillageCity() {
        return villageCity;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getLandlineNo() {
        return landlineNo;
    }
}
