package com.dorteria.fisms.CodeLuck_MainScreen;

import app.api.UserResponse;

/**
 * Shows the server's alert text for "Invalid" and for "Done" alike. "OUT" logs the user out.
 */
class InviteResultCallback implements j.d_2<UserResponse> {
    final Invite_Friends_Activity activity;

    InviteResultCallback(Invite_Friends_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<UserResponse> call, j.u<UserResponse> response) {
        // The loader is dismissed whatever the result.
        this.activity.apiClient.dismiss();
        if (response.b()) {
            if (response.a().getResponse().equals("Invalid") || response.a().getResponse().equals("Done")) {
                this.activity.showAlert(response.a().getArTextInAlert());
            } else if (response.a().getResponse().equals("OUT")) {
                SessionHelper.logout(this.activity);
            }
        }
    }

    @Override
    public void a(j.b_2<UserResponse> call, Throwable t) {
        this.activity.apiClient.dismiss();
    }
}
