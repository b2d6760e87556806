/*
 * Applies the sponsor details reply to SponsorDetails_CodeLuck. The loader is dismissed first; on
 * "Done" the card, title and details are filled and then exactly one media view, or none, is
 * chosen. A video is handed to the activity's initPlayer.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.view.View;

import app.api.UserResponse;
import app.model.SponsorDetails;
import com.squareup.picasso.Picasso;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the sponsor details reply: "Done" fills the card with an image, a video or neither,
 * "Invalid" shows the message, "OUT" logs out.
 */
class SponsorDetailsResponseCallback implements Callback<UserResponse> {
    final SponsorDetails_CodeLuck activity;

    SponsorDetailsResponseCallback(SponsorDetails_CodeLuck activity) {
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
                // Read once into a local; it must be non-null, because its fields are read
                // straight away.
                SponsorDetails details = response.body().getSponsorDetails();
                this.activity.card.setVisibility(View.VISIBLE);
                this.activity.titleView.setText(details.getTitle());
                this.activity.detailsView.setText(details.getDetails());
                // As in the lists, an image wins over a video.
                if (details.getImage() != null) {
                    this.activity.playerView.setVisibility(View.GONE);
                    Picasso.with(this.activity).load(details.getImage()).fit().into(this.activity.imageView);
                } else if (details.getVideo() == null) {
                    this.activity.imageView.setVisibility(View.GONE);
                    this.activity.playerView.setVisibility(View.GONE);
                } else {
                    this.activity.imageView.setVisibility(View.GONE);
                    this.activity.playerView.setVisibility(View.VISIBLE);
                    // Called only after the player view is visible and the image is hidden.
                    this.activity.initPlayer(details.getVideo());
                }
            }
        }
    }

    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {
        // A failed request leaves the card as it was.
        this.activity.progressLoader.dismiss();
    }
}
