package app.api;

import j.b.k;
import j.b.p;
import j.b_2;

/**
 * Every call returns the same UserResponse type, so callers tell results apart by which method
 * they called, not by the type. Every call except checkUser and login identifies the user with a
 * Key string plus an integer ID. Those two send Mobile, Token and Device instead, and login adds
 * Pin. The quoted labels, including FrindCode and the mixed CL and Cl prefixes, are kept exactly
 * as written, so copy them character for character when adding or editing a call.
 */
public interface ApiService {

    // Home
    @k("CLHome?")
    b_2<UserResponse> getHome(@p("Key") String key,
                                    @p("ID") int userId);

    // User Location
    @k("UserGPS?")
    b_2<UserResponse> getUserLocation(@p("Key") String key,
                                           @p("ID") int userId,
                                           @p("userlat") double userLat,
                                           @p("userlong") double userLong);

    // Sponsor List
    @k("CLSponsList?")
    b_2<UserResponse> getSponsorList(@p("Key") String key,
                                           @p("ID") int userId,
                                           @p("oAuth") int oAuth);

    // Sponsor Details
    @k("CLSponsDetails?")
    b_2<UserResponse> getSponsorDetails(@p("Key") String key,
                                              @p("ID") int userId,
                                              @p("SPID") int spId,
                                              @p("oAuth") int oAuth);

    // Submit Friend Code
    @k("CLFrindCode?")
    b_2<UserResponse> submitFriendCode(@p("Key") String key,
                                             @p("ID") int userId,
                                             @p("FrindCode") String friendCode);

    // Submit Scan
    @k("ClScan?")
    b_2<UserResponse> submitScan(@p("Key") String key,
                                       @p("ID") int userId,
                                       @p("Scan") String scan,
                                       @p("oAuth") int oAuth);

    // Check User
    @k("Usergate?")
    b_2<UserResponse> checkUser(@p("Mobile") String mobile,
                                          @p("Token") String token,
                                          @p("Device") String device);

    // Login
    @k("UserLogin?")
    b_2<UserResponse> login(@p("Mobile") String mobile,
                                  @p("Token") String token,
                                  @p("Device") String device,
                                  @p("Pin") String pin);

    // Winners List
    @k("CLWinnersList?")
    b_2<UserResponse> getWinnersList(@p("Key") String key,
                                           @p("ID") int userId,
                                           @p("oAuth") int oAuth);

    // Notifications
    @k("ClNoti?")
    b_2<UserResponse> getNotifications(@p("Key") String key,
                                             @p("ID") int userId,
                                             @p("oAuth") int oAuth);

    // Get Profile
    @k("CLProfile?")
    b_2<UserResponse> getProfile(@p("Key") String key,
                                       @p("ID") int userId,
                                       @p("oAuth") int oAuth);

}
