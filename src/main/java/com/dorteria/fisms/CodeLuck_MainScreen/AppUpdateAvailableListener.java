package com.dorteria.fisms.CodeLuck_MainScreen;

import android.content.IntentSender;

/**
 * Starts an update flow only when both update checks pass.
 */
class AppUpdateAvailableListener implements c.e.a.d.a.f.b_2 {
    final Main_CodeLuck_Activity activity;

    AppUpdateAvailableListener(Main_CodeLuck_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        c.e.a.d.a.a.a_2 appUpdateInfo = (c.e.a.d.a.a.a_2) obj;
        if (appUpdateInfo.a() == 2 && appUpdateInfo.a(0)) {
            try {
                this.activity.apiClient.a(appUpdateInfo, 0, this.activity, 190);
            } catch (IntentSender.SendIntentException e) {
                // A failed start is only printed, and the app carries on without updating.
                e.printStackTrace();
            }
        }
    }
}
