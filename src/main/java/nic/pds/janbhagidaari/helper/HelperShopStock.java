/*
 * Holds one row of a shop's stock listing: a serial number, an item name and its available stock.
 * All three are Strings set by the constructor and read or replaced through plain getters and
 * setters.
 */
package nic.pds.janbhagidaari.helper;

public class HelperShopStock
{
    private String sNo,itemName,itemAvlStock;

    public HelperShopStock(String sNo, String itemName, String itemAvlStock)
    {
        this.sNo=sNo;
        this.itemName=itemName;
        this.itemAvlStock=itemAvlStock;
    }

    public String getsNo() {
        return sNo;
    }

    public void setsNo(String sNo) {
        this.sNo = sNo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemAvlStock() {
        return itemAvlStock;
    }

    public void setItemAvlStock(String itemAvlStock) {
        this.itemAvlStock = itemAvlStock;
    }
}
