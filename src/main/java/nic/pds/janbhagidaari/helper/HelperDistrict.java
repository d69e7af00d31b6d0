package nic.pds.janbhagidaari.helper;

/**
 * A district for the spinners; toString gives the name the spinner shows.
 */
public class HelperDistrict {
    private String districtId, districtName;

    public HelperDistrict(String districtId, String districtName) {
        this.districtId = districtId;
        this.districtName = districtName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    @Override
    public String toString() {
        return districtName;
    }
}
