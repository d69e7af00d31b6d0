/*
 * Holds a result code, a message and the head-of-family detail. A reply built with the
 * two-argument constructor has no detail, so getMukhiya_detail returns null for it.
 */
package nic.pds.janbhagidaari.data.model;

/**
 * Reply of GetRCdetail. mukhiya_detail is null when resCode is not "200".
 */
public class RationCardDetailsResponse {
    private String resCode;
    private String resMessage;
    private MukhiyaDetail mukhiya_detail;

    public RationCardDetailsResponse() {
    }

    public RationCardDetailsResponse(String resCode, String resMessage) {
        this.resCode = resCode;
        this.resMessage = resMessage;
    }

    public String getResCode() { return resCode; }
    public String getResMessage() { return resMessage; }
    public MukhiyaDetail getMukhiya_detail() { return mukhiya_detail; }
}
