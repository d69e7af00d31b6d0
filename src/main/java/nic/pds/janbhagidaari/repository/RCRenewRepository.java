package nic.pds.janbhagidaari.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import nic.pds.janbhagidaari.data.model.CommonResponse;
import nic.pds.janbhagidaari.data.model.RCDeletionRequest;
import nic.pds.janbhagidaari.data.model.RCValidationRequest;
import nic.pds.janbhagidaari.data.model.RationCardDetailsResponse;
import nic.pds.janbhagidaari.data.network.RCRenewAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Calls the renewal API. Each method returns its LiveData at once and posts exactly one reply
 * later; a transport failure or an HTTP error posts a reply whose resCode is not "200".
 */
public class RCRenewRepository {

    // Overridden with the system property "pds.renewal.url"; must end with "/".
    public static final String BASE_URL = "http://foodservice.example/rcrenew/api/";
    private static final String NO_RESPONSE = "Did not get valid response from server";
    private static final String NO_SERVER = "Could not connect to server";

    private final RCRenewAPI api;

    public RCRenewRepository() {
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("pds.renewal.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RCRenewAPI.class);
    }

    public LiveData<RationCardDetailsResponse> GetRCdetail(RCValidationRequest request) {
        return post(api.GetRCdetail(request), new Refusal<RationCardDetailsResponse>() {
            @Override
            public RationCardDetailsResponse make(String code, String message) {
                return new RationCardDetailsResponse(code, message);
            }
        });
    }

    public LiveData<CommonResponse> UpdateforRenewal(RCValidationRequest request) {
        return post(api.UpdateforRenewal(request), COMMON_REFUSAL);
    }

    public LiveData<CommonResponse> checkRCRenealStatus(RCValidationRequest request) {
        return post(api.checkRCStatus(request), COMMON_REFUSAL);
    }

    public LiveData<CommonResponse> rcRCMemberDelate(RCDeletionRequest request) {
        return post(api.DeleteMember(request), COMMON_REFUSAL);
    }

    private interface Refusal<T> {
        T make(String code, String message);
    }

    private static final Refusal<CommonResponse> COMMON_REFUSAL = new Refusal<CommonResponse>() {
        @Override
        public CommonResponse make(String code, String message) {
            return new CommonResponse(code, message);
        }
    };

    private static <T> LiveData<T> post(Call<T> call, final Refusal<T> refusal) {
        final MutableLiveData<T> data = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.postValue(response.body());
                } else {
                    data.postValue(refusal.make(String.valueOf(response.code()), NO_RESPONSE));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                data.postValue(refusal.make("0", NO_SERVER));
            }
        });
        return data;
    }
}
