/*
 * Receives location fixes requested by AccountHelper.requestLocationUpdates and turns the first
 * result into one report to the server. It unregisters itself, stores the newest fix in
 * AccountHelper's static latitude and longitude, and sends them with the session hash and user id.
 * The server's reply goes to NoOpResponseCallback.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.content.Context;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import app.api.ApiClient;
import app.api.ApiService;

/**
 * Location callback for receiving location updates.
 */
final class LocationUpdateCallback extends LocationCallback {
    final Context context;
    final String hash;
    final int userId;

    /**
     * hash is the session hash and userId the user id; both go to getUserLocation unchanged.
     */
    LocationUpdateCallback(Context context, String hash, int userId) {
        this.context = context;
        this.hash = hash;
        this.userId = userId;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public void onLocationResult(LocationResult locationResult) {
        // Stop further updates for this callback
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(this);
        // Updates have already been removed above, so a null or empty result still ends updates,
        // and nothing is sent.
        if (locationResult != null && locationResult.getLocations().size() > 0) {
            // Locations are ordered oldest to newest, so the last entry is the freshest; with
            // three locations, index 2 is used.
            int lastIndex = locationResult.getLocations().size() - 1;
            AccountHelper.latitude = locationResult.getLocations().get(lastIndex).getLatitude();
            AccountHelper.longitude = locationResult.getLocations().get(lastIndex).getLongitude();
            ApiClient.getClient().create(ApiService.class).getUserLocation(hash, userId, AccountHelper.latitude, AccountHelper.longitude).enqueue(new NoOpResponseCallback(this));
        }
    }
}
