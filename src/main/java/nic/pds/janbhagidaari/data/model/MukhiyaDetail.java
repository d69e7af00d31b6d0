/*
 * Read-only holder for one card's head-of-family fields and its member list. No constructor or
 * setter here assigns any field, so every getter returns null until the fields are filled from
 * outside. getMembers_detail returns the list object itself, not a copy.
 */
package nic.pds.janbhagidaari.data.model;

import java.util.List;

/**
 * The head of family and the card's members, as GetRCdetail returns them under mukhiya_detail.
 */
public class MukhiyaDetail {
    private String rcnumber;
    private String mukhiyaName;
    private String gender;
    private String age;
    private String fatHusName;
    private String shopDetail;
    private String RCType;
    private String consent;
    private List<RCMembers> members_detail;

    public String getRcnumber() { return rcnumber; }
    public String getMukhiyaName() { return mukhiyaName; }
    public String getGender() { return gender; }
    public String getAge() { return age; }
    public String getFatHusName() { return fatHusName; }
    public String getShopDetail() { return shopDetail; }
    public String getRCType() { return RCType; }
    public String getConsent() { return consent; }
    public List<RCMembers> getMembers_detail() { return members_detail; }
}
