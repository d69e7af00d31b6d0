package nic.pds.janbhagidaari.helper;

/**
 * One menu tile: its id, the name shown, the icon's drawable resource and the address it opens.
 */
public class HelperMenu {

    private String menuId, menuName, url;
    private int img;

    public HelperMenu(String menuId, String menuName, int img, String url) {
        this.menuId = menuId;
        this.menuName = menuName;
        this.img = img;
        this.url = url;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
