/*
 * Carries a result code, a message and a card number. The two-argument constructor fills the first
 * two; no constructor or setter here assigns rcnumber.
 */
package nic.pds.janbhagidaari.data.model;

/**
 * Reply of CheckRenewStatus, UpdateforRenewal and DeleteMemberDummy.
 */
public class CommonResponse {
    private String resCode;
    private String resMessage;
    private String rcnumber;

    public CommonResponse() {
    }

    public CommonResponse(String resCode, String resMessage) {
        this.resCode = resCode;
        this.resMessage = resMessage;
    }

    public String getResCode() { return resCode; }
    public String getResMessage() { return resMessage; }
    public String getRcnumber() { return rcnumber; }
}
