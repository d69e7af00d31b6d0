package nic.pds.janbhagidaari.helper;

/**
 * One row of the shop details: serial number, fixed title and the server's value.
 */
public class HelperRationShop {
    private String sNo, title, data;

    public HelperRationShop(String sNo, String title, String data) {
        this.sNo = sNo;
        this.title = title;
        this.data = data;
    }

    public String getSNo() {
        return sNo;
    }

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }
}
