package nic.pds.janbhagidaari.helper;

/**
 * One MSP row: crop group, variety name and price text.
 */
public class HelperMSPPADDYCORN {
    private String crop, name, price;

    public HelperMSPPADDYCORN(String crop, String name, String price) {
        this.crop = crop;
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
