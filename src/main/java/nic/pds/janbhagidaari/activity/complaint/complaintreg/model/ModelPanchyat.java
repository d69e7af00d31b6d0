package nic.pds.janbhagidaari.activity.complaint.complaintreg.model;

/**
 * One panchayat or ward entry for the complaint form's dropdown; the dropdown shows the name.
 */
public class ModelPanchyat {
    private String id, name;

    public ModelPanchyat(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getpId() {
        return id;
    }

    public String getpName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
