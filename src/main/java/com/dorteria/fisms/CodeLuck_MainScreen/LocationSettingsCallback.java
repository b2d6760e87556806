/*
 * Handles the outcome of the location settings check started by
 * AccountHelper.checkLocationSettings, which passes in the GoogleApiClient it connected for that
 * check. The client is disconnected first. The status code then decides: success only logs, a
 * required resolution opens the system dialog to change the settings, and any other code returns
 * with at most a log line.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Callback for location settings result.
 * Shows the resolution dialog when location settings are not satisfied.
 */
final class LocationSettingsCallback implements ResultCallback {
    final Context context;
    final GoogleApiClient googleApiClient;

    LocationSettingsCallback(Context context, GoogleApiClient googleApiClient) {
        this.context = context;
        this.googleApiClient = googleApiClient;
    }

    @Override // com.google.android.gms.common.api.ResultCallback
    public void onResult(Result result) {
        // The check is done: the client that ran it is no longer needed.
        googleApiClient.disconnect();
        // The result comes from SettingsApi.checkLocationSettings, so it is a
        // LocationSettingsResult and the cast holds.
        Status status = ((LocationSettingsResult) result).getStatus();
        int statusCode = status.getStatusCode();
        if (statusCode != LocationSettingsStatusCodes.SUCCESS) {
            if (statusCode != LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                if (statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                    Log.i("Constraints", "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                    return;
                }
                return;
            }
            Log.i("Constraints", "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
            try {
                // context must be an Activity here. The user's choice in the dialog comes back to
                // that activity's onActivityResult under request code 1.
                status.startResolutionForResult((Activity) context, 1);
                return;
            } catch (IntentSender.SendIntentException e) {
                // If the pending intent cannot be sent, the failure is only logged and the user
                // sees nothing.
                Log.i("Constraints", "PendingIntent unable to execute request.");
                return;
            }
        }
        Log.i("Constraints", "All location settings are satisfied.");
    }
}
