/*
 * Handles the server's answer after an invitation code is sent. It closes the loader, shows the
 * server's alert text for both "Invalid" and "Done", and logs out on "OUT".
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import app.api.UserResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class InviteResultCallback implements Callback<UserResponse> {
    final Invite_Friends_Activity activity;

    InviteResultCallback(Invite_Friends_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        this.activity.progressLoader.dismiss();
        if (response.isSuccessful()) {
            // Success and rejection are reported the same way, through the server-supplied alert
            // text.
            if (response.body().getResponse().equals("Invalid") || response.body().getResponse().equals("Done")) {
                this.activity.showAlert(response.body().getArTextInAlert());
            } else if (response.body().getResponse().equals("OUT")) {
                AccountHelper.logout(this.activity);
            }
        }
    }

    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {
        // A failed call only closes the loader.
        this.activity.progressLoader.dismiss();
    }
}
