package nic.pds.janbhagidaari.helper;

/**
 * One title of the shop details list.
 */
public class HelperTitle {
    private String title;

    public HelperTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
