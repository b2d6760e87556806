/*
 * Watches install state changes and, once a flexible update has finished downloading, asks the
 * activity's update manager to complete the install.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

class AppUpdateDownloadedListener implements InstallStateUpdatedListener {
    final Main_CodeLuck_Activity activity;

    AppUpdateDownloadedListener(Main_CodeLuck_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Every other status, such as pending or downloading, is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // completeUpdate installs the downloaded update and restarts the app.
            this.activity.appUpdateManager.completeUpdate();
        }
    }
}
