/*
 * Holds one submitted complaint as thirteen string fields, in the same order as the constructor
 * parameters and as checkComplaintRegister passes its arguments. Every parameter is a String, so
 * swapping two arguments still compiles; keep the order in step with callers. No field is
 * validated here, so values that a complaint type does not require arrive as the caller supplied
 * them, including "NA" or empty. It implements Serializable without a serialVersionUID, so the
 * runtime derives one from the class shape, and adding or renaming fields changes it.
 */
package nic.pds.janbhagidaari.activity.complaint.complaintreg;

import java.io.Serializable;

public class ModelUserComplaint implements Serializable {
    /**
     * The fields are package-private, so classes in this package can read and write them directly
     * as well as through the accessors.
     */
    String complaint;
    String strComplaintType;
    String strDistritId;
    String strDistrictNam;
    String strDepartmentID;
    String strDepartementName;
    String strBlockId;
    String strBlockName;
    /**
     * Required by the presenter only for types "3" and "4"; for other types it holds whatever the
     * caller passed.
     */
    String strUrbanRural;
    /**
     * strPid and strPname receive panchayat_id and panchayat_name from the presenter.
     */
    String strPid;
    String strPname;
    String strFpsID;
    String strFpsName;

    /**
     * Stores each argument as given, with no checks and no defaults, so null arguments stay null.
     */
    public ModelUserComplaint(String complaint, String strComplaintType, String strDistritId, String strDistrictNam, String strDepartmentID, String strDepartementName, String strBlockId, String strBlockName, String strUrbanRural, String strPid, String strPname, String strFpsID, String strFpsName) {
        this.complaint = complaint;
        this.strComplaintType = strComplaintType;
        this.strDistritId = strDistritId;
        this.strDistrictNam = strDistrictNam;
        this.strDepartmentID = strDepartmentID;
        this.strDepartementName = strDepartementName;
        this.strBlockId = strBlockId;
        this.strBlockName = strBlockName;
        this.strUrbanRural = strUrbanRural;
        this.strPid = strPid;
        this.strPname = strPname;
        this.strFpsID = strFpsID;
        this.strFpsName = strFpsName;
    }

    public String getComplaint() {
        return complaint;
    }

    /**
     * Setters change a field after construction without repeating the presenter's checks.
     */
    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getStrComplaintType() {
        return strComplaintType;
    }

    public void setStrComplaintType(String strComplaintType) {
        this.strComplaintType = strComplaintType;
    }

    public String getStrDistritId() {
        return strDistritId;
    }

    public void setStrDistritId(String strDistritId) {
        this.strDistritId = strDistritId;
    }

    public String getStrDistrictNam() {
        return strDistrictNam;
    }

    public void setStrDistrictNam(String strDistrictNam) {
        this.strDistrictNam = strDistrictNam;
    }

    public String getStrDepartmentID() {
        return strDepartmentID;
    }

    public void setStrDepartmentID(String strDepartmentID) {
        this.strDepartmentID = strDepartmentID;
    }

    public String getStrDepartementName() {
        return strDepartementName;
    }

    public void setStrDepartementName(String strDepartementName) {
        this.strDepartementName = strDepartementName;
    }

    public String getStrBlockId() {
        return strBlockId;
    }

    public void setStrBlockId(String strBlockId) {
        this.strBlockId = strBlockId;
    }

    public String getStrBlockName() {
        return strBlockName;
    }

    public void setStrBlockName(String strBlockName) {
        this.strBlockName = strBlockName;
    }

    public String getStrUrbanRural() {
        return strUrbanRural;
    }

    public void setStrUrbanRural(String strUrbanRural) {
        this.strUrbanRural = strUrbanRural;
    }

    public String getStrPid() {
        return strPid;
    }

    public void setStrPid(String strPid) {
        this.strPid = strPid;
    }

    public String getStrPname() {
        return strPname;
    }

    public void setStrPname(String strPname) {
        this.strPname = strPname;
    }

    public String getStrFpsID() {
        return strFpsID;
    }

    public void setStrFpsID(String strFpsID) {
        this.strFpsID = strFpsID;
    }

    public String getStrFpsName() {
        return strFpsName;
    }

    public void setStrFpsName(String strFpsName) {
        this.strFpsName = strFpsName;
    }
}
