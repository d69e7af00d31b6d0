package nic.pds.janbhagidaari.helper;

/**
 * An id/name spinner entry; ArrayAdapter shows the name.
 */
public class HelperSpinner {
    private String id, name;

    public HelperSpinner(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
