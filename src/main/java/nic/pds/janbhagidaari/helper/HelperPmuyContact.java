package nic.pds.janbhagidaari.helper;

/**
 * One contact row: serial, subject and contact, plus mobile and e-mail for the grievance officers.
 */
public class HelperPmuyContact {
    private String sNO, subject, contact, mob, emailId;

    public HelperPmuyContact(String sNO, String subject, String contact) {
        this(sNO, subject, contact, "", "");
    }

    public HelperPmuyContact(String sNO, String subject, String contact, String mob, String emailId) {
        this.sNO = sNO;
        this.subject = subject;
        this.contact = contact;
        this.mob = mob;
        this.emailId = emailId;
    }

    public String getsNO() {
        return sNO;
    }

    public String getSubject() {
        return subject;
    }

    public String getContact() {
        return contact;
    }

    public String getMob() {
        return mob;
    }

    public String getEmailId() {
        return emailId;
    }
}
