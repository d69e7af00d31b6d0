/*
 * Holds one FPS entry as an ID and display name, built from each parsed server record in
 * AsyncTaskComplaint.
 */
package nic.pds.janbhagidaari.activity.complaint.complaintreg.model;

public class ModelFPS {

    private String fpsID;
    private String fpsName;

    public ModelFPS(String fpsID, String fpsName) {
        this.fpsID = fpsID;
        this.fpsName = fpsName;
    }

    public String getFpsID() {
        return fpsID;
    }

    public void setFpsID(String fpsID) {
        this.fpsID = fpsID;
    }

    public String getFpsName() {
        return fpsName;
    }

    public void setFpsName(String fpsName) {
        this.fpsName = fpsName;
    }

    /**
     * Returns only the name, so a dropdown ArrayAdapter lists the name and never the ID.
     */
    @Override
    public String toString() {
        return fpsName;
    }
}
