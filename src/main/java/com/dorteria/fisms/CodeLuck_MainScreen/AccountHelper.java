package com.dorteria.fisms.CodeLuck_MainScreen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.dorteria.fisms.Welcome.Splash_CodeLuck;

/**
 * Helper class for account-related operations.
 * Handles location services, session management, and account operations.
 */
public class AccountHelper {
    /**
     * These fields are static, so every screen shares them. BottomNavListener passes them to
     * showCodeDialog when the Code item is tapped.
     */
    public static String dialogMessage;
    public static String dialogTitle;
    /**
     * Last coordinates written by LocationUpdateCallback. They stay 0.0 until the first location
     * arrives.
     */
    static double latitude;
    static double longitude;

    /**
     * Requests location updates from the device, or asks for the location permission.
     *
     * @param context The calling context; must be an Activity when the permission is missing.
     * @param hash The session hash sent along with the location.
     * @param userId The user id sent along with the location.
     */
    public static void requestLocationUpdates(Context context, String hash, int userId) {
        // Either location permission being granted is enough to start updates. Each call registers a
        // new LocationUpdateCallback on the main looper, and that callback removes itself after
        // its first result.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(10000L);
            locationRequest.setFastestInterval(3000L);
            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, new LocationUpdateCallback(context, hash, userId), Looper.getMainLooper());
            return;
        }
        // Without permission the context is cast to Activity and only fine location is requested,
        // under request code 1. No updates start from this call.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    /**
     * Checks location settings and prompts user to enable GPS if needed.
     *
     * @param context The calling activity.
     */
    public static void checkLocationSettings(Context context) {
        // A new GoogleApiClient is built and connected on every call. LocationSettingsCallback
        // receives the outcome of the settings check and disconnects the client.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
        builder.addApi(LocationServices.API);
        GoogleApiClient googleApiClient = builder.build();
        googleApiClient.connect();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
        settingsBuilder.addLocationRequest(locationRequest);
        settingsBuilder.setAlwaysShow(true);
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsBuilder.build()).setResultCallback(new LocationSettingsCallback(context, googleApiClient));
    }

    /**
     * Logs out the user, clears session data and returns to the splash screen.
     *
     * @param context The calling context.
     */
    public static void logout(Context context) {
        // clear() removes every key in "sharedinfoo", including Mobile and OTP, before the splash
        // screen starts.
        SharedPreferences sharedPreferences = context.getSharedPreferences("sharedinfoo", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.apply();
        Intent intent = new Intent(context, Splash_CodeLuck.class);
        // Earlier screens are dropped, so Back cannot return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
