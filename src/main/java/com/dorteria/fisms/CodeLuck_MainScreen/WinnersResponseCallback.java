/*
 * Applies the winner list reply to Winners_CodeLuck. The loader is always dismissed; on "Done" the
 * list is stored on the activity and a new WinnersAdapter is set on listView.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import app.adapter.WinnersAdapter;
import app.api.UserResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the winner list reply: "Done" fills the list from SponsList, "Invalid" shows the message,
 * "OUT" logs out.
 */
class WinnersResponseCallback implements Callback<UserResponse> {
    final Winners_CodeLuck activity;

    WinnersResponseCallback(Winners_CodeLuck activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        this.activity.progressLoader.dismiss();
        if (response.isSuccessful()) {
            if (response.body().getResponse().equals("Invalid")) {
                this.activity.showMessageDialog(response.body().getArTextInAlert());
            } else if (response.body().getResponse().equals("OUT")) {
                AccountHelper.logout(this.activity);
            } else if (response.body().getResponse().equals("Done")) {
                // Taken from getSponsorsList, the same getter the sponsor list screen uses.
                this.activity.winners = response.body().getSponsorsList();
                // Each "Done" reply sets a new adapter, replacing any earlier one; animationType
                // is read from the activity at that moment.
                this.activity.adapter = new WinnersAdapter(this.activity, this.activity.winners, this.activity.animationType);
                this.activity.listView.setAdapter(this.activity.adapter);
            }
        }
    }

    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {
        // A failed request keeps whatever list is already shown.
        this.activity.progressLoader.dismiss();
    }
}
