package nic.pds.janbhagidaari.activity.complaint.complaintreg.model;

/**
 * One block or urban body entry for the complaint form's dropdown; the dropdown shows the name.
 */
public class ModelBlock {
    private String id, name;

    public ModelBlock(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getBlockId() {
        return id;
    }

    public String getBlockName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
