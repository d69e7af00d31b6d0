package nic.pds.janbhagidaari.activity.complaint.complaintreg.model;

/**
 * One department entry for the complaint form's dropdown; the dropdown shows the name.
 */
public class ModelDepartment {
    private String id, name;

    public ModelDepartment(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getDepartmentId() {
        return id;
    }

    public String getDepartmentName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
