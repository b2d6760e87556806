/*
 * Declares the endpoints of a remote service as Retrofit GET requests whose arguments all travel
 * as query parameters, plus a factory that shows a loading dialog and returns an implementation.
 * Every endpoint returns a Call<UserResponse>, which sends nothing until the caller executes or
 * enqueues it. Most calls carry Key and ID; checkUser and login send Mobile, Token and Device
 * instead, and login adds Pin.
 */
package app.api;

import app.ui.LoadingDialog;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    // Home
    @GET("CLHome?")
    Call<UserResponse> getHome(@Query("Key") String key,
                                    @Query("ID") int userId);

    // User Location
    @GET("UserGPS?")
    Call<UserResponse> getUserLocation(@Query("Key") String key,
                                           @Query("ID") int userId,
                                           @Query("userlat") double userLat,
                                           @Query("userlong") double userLong);

    // Sponsor List
    @GET("CLSponsList?")
    Call<UserResponse> getSponsorList(@Query("Key") String key,
                                           @Query("ID") int userId,
                                           @Query("oAuth") int oAuth);

    // Sponsor Details
    @GET("CLSponsDetails?")
    Call<UserResponse> getSponsorDetails(@Query("Key") String key,
                                              @Query("ID") int userId,
                                              @Query("SPID") int spId,
                                              @Query("oAuth") int oAuth);

    // Submit Friend Code
    @GET("CLFrindCode?")
    Call<UserResponse> submitFriendCode(@Query("Key") String key,
                                             @Query("ID") int userId,
                                             @Query("FrindCode") String friendCode);

    // Submit Scan
    @GET("ClScan?")
    Call<UserResponse> submitScan(@Query("Key") String key,
                                       @Query("ID") int userId,
                                       @Query("Scan") String scan,
                                       @Query("oAuth") int oAuth);

    // Check User
    @GET("Usergate?")
    Call<UserResponse> checkUser(@Query("Mobile") String mobile,
                                          @Query("Token") String token,
                                          @Query("Device") String device);

    // Login
    @GET("UserLogin?")
    Call<UserResponse> login(@Query("Mobile") String mobile,
                                  @Query("Token") String token,
                                  @Query("Device") String device,
                                  @Query("Pin") String pin);

    // Winners List
    @GET("CLWinnersList?")
    Call<UserResponse> getWinnersList(@Query("Key") String key,
                                           @Query("ID") int userId,
                                           @Query("oAuth") int oAuth);

    // Notifications
    @GET("ClNoti?")
    Call<UserResponse> getNotifications(@Query("Key") String key,
                                             @Query("ID") int userId,
                                             @Query("oAuth") int oAuth);

    // Get Profile
    @GET("CLProfile?")
    Call<UserResponse> getProfile(@Query("Key") String key,
                                       @Query("ID") int userId,
                                       @Query("oAuth") int oAuth);

    /**
     * Shows the loader the caller hands in (every callback dismisses it) and builds the service.
     */
    class Factory {
        /**
         * Generic, so any Retrofit interface can be built here, not only this one.
         */
        public static <T> T create(LoadingDialog loader, Class<T> service) {
            // The dialog comes up before the client is touched, so it shows on every create call,
            // even if no request is ever made. If getClient or create throws, it stays visible.
            loader.show();
            // Retrofit's create returns a proxy that implements the interface; no request runs
            // until a returned Call is used.
            return ApiClient.getClient().create(service);
        }
    }

}
