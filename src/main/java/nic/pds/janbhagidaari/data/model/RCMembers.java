/*
 * Holds one ration card member's details as strings. Implementing Serializable lets a member
 * travel whole, for example in a Bundle. Because selected is transient, it is false on a new
 * object and again false after deserialization, so a selection never survives that round trip.
 */
package nic.pds.janbhagidaari.data.model;

import java.io.Serializable;

/**
 * One member of a ration card. selected is screen state only and is never serialized.
 */
public class RCMembers implements Serializable {
    private String rcnumber;
    private String member_Name;
    private String member_ID;
    private String age;
    private String relationWithHOF;
    private String dob;
    private String gender;
    private String ISeKYC;
    private transient boolean selected;

    public RCMembers() {
    }

    /**
     * The eight strings are stored as given, with iSeKYC kept in ISeKYC. selected starts false.
     */
    public RCMembers(String rcnumber, String member_Name, String member_ID, String age,
                     String relationWithHOF, String dob, String gender, String iSeKYC) {
        this.rcnumber = rcnumber;
        this.member_Name = member_Name;
        this.member_ID = member_ID;
        this.age = age;
        this.relationWithHOF = relationWithHOF;
        this.dob = dob;
        this.gender = gender;
        this.ISeKYC = iSeKYC;
    }

    public String getRcnumber() { return rcnumber; }
    public String getMember_Name() { return member_Name; }
    public String getMember_ID() { return member_ID; }
    public String getAge() { return age; }
    public String getRelationWithHOF() { return relationWithHOF; }
    public String getDob() { return dob; }
    public String getGender() { return gender; }
    public String getISeKYC() { return ISeKYC; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
