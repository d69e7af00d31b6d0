package nic.pds.janbhagidaari.activity.complaint.userdetails;

import java.io.Serializable;

/**
 * One district entry for the complaint spinners; the spinner shows the name.
 */
public class ModelDistrict implements Serializable {
    private String districtId, districtName;

    public ModelDistrict(String districtId, String districtName) {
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
