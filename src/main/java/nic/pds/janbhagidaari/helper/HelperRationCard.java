/*
 * Holds one member row as strings: sNo, memeberName, age, gender, relationship and aadharStatus.
 * Because age is text, comparing or sorting ages needs parsing first; compared as strings, "9"
 * sorts after "10".
 */
package nic.pds.janbhagidaari.helper;

public class HelperRationCard {
    private String aadharStatus,gender,memeberName,relationship,sNo,age;

    /**
     * The parameter order (sNo, memeberName, age, gender, relationship, aadharStatus) differs from
     * the field declaration order. Assignments go by name, so only the argument order at call
     * sites matters, and swapping two arguments still compiles.
     */
    public HelperRationCard(String sNo,String memeberName, String age,String gender, String relationship, String aadharStatus ) {
        this.aadharStatus = aadharStatus;
        this.gender = gender;
        this.memeberName = memeberName;
        this.relationship = relationship;
        this.sNo = sNo;
        this.age = age;
    }

    public String getsNo() {
        return sNo;
    }

    public void setsNo(String sNo) {
        this.sNo = sNo;
    }

    public String getMemeberName() {
        return memeberName;
    }

    public void setMemeberName(String memeberName) {
        this.memeberName = memeberName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getAadharStatus() {
        return aadharStatus;
    }

    public void setAadharStatus(String aadharStatus) {
        this.aadharStatus = aadharStatus;
    }
}
