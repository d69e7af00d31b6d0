/*
 * Pairs a latitude and longitude, both kept as text, with a shop id and an optional shop name.
 */
package nic.pds.janbhagidaari.helper;

public class HelperLatLong {
/**
 * The field named Long hides java.lang.Long inside this class, so the wrapper type must be written
 * fully qualified here.
 */
private  String Lat,Long,shop_id,Shop_name;

    public HelperLatLong(String lat, String aLong, String shop_id, String shop_name) {
        Lat = lat;
        Long = aLong;
        this.shop_id = shop_id;
        Shop_name = shop_name;
    }

    /**
     * This three-argument form leaves Shop_name null, so getShop_name returns null until
     * setShop_name is called.
     */
    public HelperLatLong(String lat, String aLong, String shop_id) {
        Lat = lat;
        Long = aLong;
        this.shop_id = shop_id;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLong() {
        return Long;
    }

    public void setLong(String aLong) {
        Long = aLong;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return Shop_name;
    }

    public void setShop_name(String shop_name) {
        Shop_name = shop_name;
    }
}
