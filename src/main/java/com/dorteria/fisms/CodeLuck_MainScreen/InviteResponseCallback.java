/*
 * Handles the invite screen's profile reply. The loader is dismissed first, then the body's status
 * string picks the branch: "Invalid" shows the server's alert text, "OUT" logs the user out, and
 * "Done" reveals the screen and fills the code, friends count, cash, level and friend list views.
 * Any other status, and any unsuccessful HTTP response, changes nothing beyond closing the loader.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.view.View;

import app.api.UserResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class InviteResponseCallback implements Callback<UserResponse> {
    final Invite_Friends_Activity activity;

    InviteResponseCallback(Invite_Friends_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        // Dismissed before any branch, and again in onFailure, so the loader closes on each
        // outcome.
        this.activity.progressLoader.dismiss();
        if (response.isSuccessful()) {
            if (response.body().getResponse().equals("Invalid")) {
                this.activity.showAlert(response.body().getArTextInAlert());
            } else if (response.body().getResponse().equals("OUT")) {
                AccountHelper.logout(this.activity);
            } else if (response.body().getResponse().equals("Done")) {
                this.activity.scrollView.setVisibility(View.VISIBLE);
                this.activity.cardView.setVisibility(View.VISIBLE);
                // Stored on the activity for later use instead of being shown here.
                this.activity.inviteText = response.body().getInviteText();
                // Concatenating with "" turns the value into text, so a numeric code is displayed
                // rather than taken as a string resource id.
                this.activity.inviteCodeView.setText("" + response.body().getMyCode());
                this.activity.friendsCountView.setText("" + response.body().getFriendsCount());
                // Appends a fixed suffix to the cash amount.
                this.activity.cashView.setText(response.body().getCash() + " جنيه ");
                this.activity.levelView.setText(response.body().getLevels());
                // A non-null add code hides the invite card; null shows it.
                if (response.body().getAddCode() != null) {
                    this.activity.inviteCardView.setVisibility(View.GONE);
                } else {
                    this.activity.inviteCardView.setVisibility(View.VISIBLE);
                }
                // An empty friends list hides the friends card; otherwise the card is shown with
                // the list text as returned.
                if (response.body().getFriendsList().equals("")) {
                    this.activity.friendsCardView.setVisibility(View.GONE);
                } else {
                    this.activity.friendsCardView.setVisibility(View.VISIBLE);
                    this.activity.friendListView.setText(response.body().getFriendsList());
                }
            }
        }
    }

    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {
        // Network or conversion failures only close the loader; no message is shown.
        this.activity.progressLoader.dismiss();
    }
}
