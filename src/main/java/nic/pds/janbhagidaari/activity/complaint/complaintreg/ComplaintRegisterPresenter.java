/*
 * Contract for a complaint-registration presenter: one validation call that receives every form
 * field, with each location level passed as an id and a display name, plus calls that fill the
 * dropdowns.
 */
package nic.pds.janbhagidaari.activity.complaint.complaintreg;

/**
 * Contract for the complaint form: validation and the spinner loads.
 */
public interface ComplaintRegisterPresenter {

    void checkComplaintRegister(String complaint, String complaint_type, String district_id, String distric_name, String department_id, String department_name, String block_id, String block_name, String urban_rural, String panchyat_id, String panchyat_name, String fps_id, String fps_name);

    void fetchComplaintType();

    void fetchDistrit();

    void fetchVillageCity();

    /**
     * The location calls cascade. A block needs the district id, a panchayat also needs the block
     * id, and an FPS needs the district, block and panchayat ids.
     */
    void fetchBlock(String districtID, String s);

    void fetchPanchyat(String districtID, String s, String blockID);

    void fetchFps(String districtID, String s, String blockID, String panchayatID);

    void fetchDepartment();

    void loadEmptySpinner();
}
