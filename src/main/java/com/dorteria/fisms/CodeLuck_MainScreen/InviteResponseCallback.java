package com.dorteria.fisms.CodeLuck_MainScreen;

import android.view.View;

import app.api.UserResponse;

/**
 * Fills the invite screen from the server. Only "Invalid", "OUT" and "Done" change anything.
 */
class InviteResponseCallback implements j.d_2<UserResponse> {
    final Invite_Friends_Activity activity;

    InviteResponseCallback(Invite_Friends_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<UserResponse> call, j.u<UserResponse> response) {
        // The loader is dismissed on both success and failure.
        this.activity.apiClient.dismiss();
        if (response.b()) {
            if (response.a().getResponse().equals("Invalid")) {
                this.activity.showAlert(response.a().getArTextInAlert());
            } else if (response.a().getResponse().equals("OUT")) {
                SessionHelper.logout(this.activity);
            } else if (response.a().getResponse().equals("Done")) {
                this.activity.scrollView.setVisibility(View.VISIBLE);
                this.activity.cardView.setVisibility(View.VISIBLE);
                this.activity.pendingText = response.a().getInviteText();
                // Prefixing "" turns the value into text, so a number cannot be taken for a string
                // resource id.
                this.activity.inviteCodeView.setText("" + response.a().getMyCode());
                this.activity.friendsCountView.setText("" + response.a().getFriendsCount());
                this.activity.cashView.setText(response.a().getCash() + " جنيه ");
                this.activity.levelView.setText(response.a().getLevels());
                // Once the response carries an added code, the card for entering one is hidden.
                if (response.a().getAddCode() != null) {
                    this.activity.inviteCardView.setVisibility(View.GONE);
                } else {
                    this.activity.inviteCardView.setVisibility(View.VISIBLE);
                }
                // An empty friends list hides its card. Otherwise the list text is shown as
                // received.
                if (response.a().getFriendsList().equals("")) {
                    this.activity.friendsCardView.setVisibility(View.GONE);
                } else {
                    this.activity.friendsCardView.setVisibility(View.VISIBLE);
                    this.activity.friendListView.setText(response.a().getFriendsList());
                }
            }
        }
    }

    @Override
    public void a(j.b_2<UserResponse> call, Throwable t) {
        this.activity.apiClient.dismiss();
    }
}
