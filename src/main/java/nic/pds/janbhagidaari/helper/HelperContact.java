package nic.pds.janbhagidaari.helper;

/**
 * One officer row of the contact list.
 */
public class HelperContact {
    private String sno, name, designation, telephone, fax, email;

    public HelperContact(String sno, String name, String designation, String telephone, String fax, String email) {
        this.sno = sno;
        this.name = name;
        this.designation = designation;
        this.telephone = telephone;
        this.fax = fax;
        this.email = email;
    }

    public String getSno() {
        return sno;
    }

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getFax() {
        return fax;
    }

    public String getEmail() {
        return email;
    }
}
