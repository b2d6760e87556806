package com.dorteria.fisms.CodeLuck_MainScreen;

import android.text.util.Linkify;
import android.view.View;

import app.api.UserResponse;

/**
 * Handles the home response. Only "Invalid", "OUT" and "Done" lead to action; any other value, or
 * a false response.b(), only dismisses the loader.
 */
class SponsorDetailsCallback implements j.d_2<UserResponse> {
    final HomeFragment fragment;

    SponsorDetailsCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j.b_2<UserResponse> call, j.u<UserResponse> response) {
        // The loader is dismissed first on both success and failure.
        this.fragment.apiClient.dismiss();
        if (response.b()) {
            if (response.a().getResponse().equals("Invalid")) {
                this.fragment.showMessageDialog(response.a().getArTextInAlert());
            } else if (response.a().getResponse().equals("OUT")) {
                SessionHelper.logout(this.fragment.O());
            } else if (response.a().getResponse().equals("Done")) {
                // The root layout becomes visible only on "Done", so the share and map buttons
                // stay hidden before that.
                this.fragment.rootView.setVisibility(View.VISIBLE);
                this.fragment.winnerName = response.a().getShareGift();
                this.fragment.titleView.setText(response.a().getGift().getTitle());
                this.fragment.dateView.setText(response.a().getGift().getDate());
                this.fragment.detailsView.setText(response.a().getGift().getDetails());
                this.fragment.targetView.setText(response.a().getGift().getTarget());
                this.fragment.sponsorTitleView.setText(response.a().getGift().getSponsorTitle());
                this.fragment.sponsorId = response.a().getGift().getSponsorId();
                // Exactly 0,0 means "no location": the map button is hidden and the old
                // coordinates are kept.
                if (response.a().getGift().getLatitude() == 0.0d && response.a().getGift().getLongitude() == 0.0d) {
                    this.fragment.mapButton.setVisibility(View.GONE);
                } else {
                    this.fragment.mapButton.setVisibility(View.VISIBLE);
                    this.fragment.latitude = response.a().getGift().getLatitude();
                    this.fragment.longitude = response.a().getGift().getLongitude();
                }
                Linkify.addLinks(this.fragment.sponsorTitleView, 15);
                this.fragment.sponsorTitleView.setLinksClickable(true);
                this.fragment.sponsorTitleView.setTextIsSelectable(false);
                c.b.a.d_2 requestBuilder = c.b.a.i_2.a(this.fragment.O()).a(response.a().getGift().getImage());
                requestBuilder.c();
                requestBuilder.a(this.fragment.photoView);
                // Stored on SessionHelper, not on this fragment, so other screens read the latest
                // values. showCode is kept as text.
                SessionHelper.showQr = response.a().getShowQr();
                SessionHelper.showCode = String.valueOf(response.a().getShowCode());
            }
        }
    }

    @Override
    public void a(j.b_2<UserResponse> call, Throwable t) {
        this.fragment.apiClient.dismiss();
    }
}
