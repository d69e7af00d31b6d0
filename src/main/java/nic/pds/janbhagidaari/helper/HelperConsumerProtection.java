/*
 * Holds a pair of strings, conut and content, which the constructor sets together and the
 * accessors read or replace one at a time. Neither value is checked, so null passes through
 * unchanged.
 */
package nic.pds.janbhagidaari.helper;

public class HelperConsumerProtection {
   private String conut;
    private String content;

    public HelperConsumerProtection(String conut, String content) {
        this.conut = conut;
        this.content = content;
    }

    public String getConut() {
        return conut;
    }

    public void setConut(String conut) {
        this.conut = conut;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
