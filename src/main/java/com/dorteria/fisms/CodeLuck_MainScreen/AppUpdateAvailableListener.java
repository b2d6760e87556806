/*
 * Checks the result of an app update lookup and, when an update exists and the flexible type is
 * allowed, starts the flexible Play update flow through the activity's shared update manager.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

class AppUpdateAvailableListener implements OnSuccessListener<AppUpdateInfo> {
    final Main_CodeLuck_Activity activity;

    AppUpdateAvailableListener(Main_CodeLuck_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Both checks must pass, so an available update that allows only the immediate type is
        // ignored.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // Request code 190 is handed back to the activity's result handling; if the intent
                // cannot be sent, the error is only printed.
                this.activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this.activity, 190);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
