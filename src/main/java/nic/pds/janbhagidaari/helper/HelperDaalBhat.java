package nic.pds.janbhagidaari.helper;

/**
 * One Daal-Bhaat centre row; the serial number is added by the client.
 */
public class HelperDaalBhat {
    private String sNo, district, centerName, centerAddress, ownerName;

    public HelperDaalBhat(String sNo, String district, String centerName, String centerAddress, String ownerName) {
        this.sNo = sNo;
        this.district = district;
        this.centerName = centerName;
        this.centerAddress = centerAddress;
        this.ownerName = ownerName;
    }

    public String getsNo() {
        return sNo;
    }

    public String getDistrict() {
        return district;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getCenterAddress() {
        return centerAddress;
    }

    public String getOwnerName() {
        return ownerName;
    }
}
