/*
 * Declares the Retrofit endpoints for ration card renewal. Each method POSTs its request object as
 * the body to a path relative to the client's base URL. It returns a Call that sends nothing until
 * the caller executes or enqueues it.
 */
package nic.pds.janbhagidaari.data.network;

import nic.pds.janbhagidaari.data.model.CommonResponse;
import nic.pds.janbhagidaari.data.model.RCDeletionRequest;
import nic.pds.janbhagidaari.data.model.RCValidationRequest;
import nic.pds.janbhagidaari.data.model.RationCardDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RCRenewAPI {

    @POST("GetRCdetail")
    Call<RationCardDetailsResponse> GetRCdetail(@Body RCValidationRequest validationRequest);

    @POST("CheckRenewStatus")
    Call<CommonResponse> checkRCStatus(@Body RCValidationRequest validationRequest);

    @POST("UpdateforRenewal")
    Call<CommonResponse> UpdateforRenewal(@Body RCValidationRequest validationRequest);

    /**
     * The path string must match the server route exactly, including case, because Retrofit
     * appends it to the base URL unchanged.
     */
    @POST("DeleteMemberDummy")
    Call<CommonResponse> DeleteMember(@Body RCDeletionRequest deletionRequest);

}
