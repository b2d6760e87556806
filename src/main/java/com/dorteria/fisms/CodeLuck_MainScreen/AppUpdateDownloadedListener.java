package com.dorteria.fisms.CodeLuck_MainScreen;

/**
 * Reacts to one status value only. All other values are ignored.
 */
class AppUpdateDownloadedListener implements c.e.a.d.a.b.c_2 {
    final Main_CodeLuck_Activity activity;

    AppUpdateDownloadedListener(Main_CodeLuck_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        if (((c.e.a.d.a.b.b_2) obj).a() == 11) {
            this.activity.apiClient.a();
        }
    }
}
