/*
 * Request body built through setters, with each field null until set. isQRScan and fpsid can be
 * written but have no getters here, so the other fields are the only ones callers can read back.
 */
package nic.pds.janbhagidaari.data.model;

/**
 * Body of GetRCdetail, CheckRenewStatus and UpdateforRenewal. Fields left null are not sent.
 */
public class RCValidationRequest {
    private String rcNumber;
    private String android_id;
    private String app_version;
    private String mobileNo;
    private String isQRScan;
    private String fpsid;
    private String IPAddress;
    private String userID;

    public String getRcNumber() { return rcNumber; }
    public void setRcNumber(String rcNumber) { this.rcNumber = rcNumber; }
    public String getAndroid_id() { return android_id; }
    public void setAndroid_id(String android_id) { this.android_id = android_id; }
    public String getApp_version() { return app_version; }
    public void setApp_version(String app_version) { this.app_version = app_version; }
    public String getMobileNo() { return mobileNo; }
    public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
    public void setIsQRScan(String isQRScan) { this.isQRScan = isQRScan; }
    public void setFpsid(String fpsid) { this.fpsid = fpsid; }
    public String getIPAddress() { return IPAddress; }
    public void setIPAddress(String IPAddress) { this.IPAddress = IPAddress; }
    public String getUserID() { return userID; }
    public void setUserID(String userID) { this.userID = userID; }
}
