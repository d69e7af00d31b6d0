/*
 * Request body whose fields are set one by one through setters. otp and member_ids can be set but
 * have no getters here. member_ids holds whole RCMembers objects, not bare ids. Each field is null
 * until its setter runs.
 */
package nic.pds.janbhagidaari.data.model;

import java.util.List;

/**
 * Body of DeleteMemberDummy: an empty otp asks for an OTP, a filled one deletes member_ids.
 */
public class RCDeletionRequest {
    private String rcNumber;
    private String otp;
    private String userID;
    private String android_id;
    private String app_version;
    private List<RCMembers> member_ids;

    public String getRcNumber() { return rcNumber; }
    public void setRcNumber(String rcNumber) { this.rcNumber = rcNumber; }
    public void setOtp(String otp) { this.otp = otp; }
    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
    public String getAndroid_id() { return android_id; }
    public void setAndroid_id(String android_id) { this.android_id = android_id; }
    public String getApp_version() { return app_version; }
    public void setApp_version(String app_version) { this.app_version = app_version; }
    public void setMember_ids(List<RCMembers> member_ids) { this.member_ids = member_ids; }
}
