/*
 * Turns the home request's reply into state on the HomeFragment passed in. Retrofit calls either
 * onResponse or onFailure once per enqueued request, and both start by dismissing the fragment's
 * progressLoader. A "Done" reply writes the gift's texts, image, shareText, sponsorId and
 * coordinates onto the fragment, where ShareClickListener and the map button read them later. The
 * code to show goes to static fields on AccountHelper instead.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.text.util.Linkify;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.api.UserResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the home response. Only "Invalid", "OUT" and "Done" lead to action; any other value, or
 * a false response.isSuccessful(), only dismisses the loader.
 */
class HomeResponseCallback implements Callback<UserResponse> {
    /**
     * Fields and views are written directly on this fragment, so they must already be bound when
     * the reply arrives.
     */
    final HomeFragment fragment;

    HomeResponseCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        // The loader is dismissed first on both success and failure.
        this.fragment.progressLoader.dismiss();
        if (response.isSuccessful()) {
            // The three literals are compared case-sensitively, so "done" or "Done " takes no
            // branch.
            if (response.body().getResponse().equals("Invalid")) {
                this.fragment.showMessageDialog(response.body().getArTextInAlert());
            } else if (response.body().getResponse().equals("OUT")) {
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached when the reply comes back.
                AccountHelper.logout(this.fragment.requireActivity());
            } else if (response.body().getResponse().equals("Done")) {
                // The root layout becomes visible only on "Done", so the share and map buttons
                // stay hidden before that.
                this.fragment.rootView.setVisibility(View.VISIBLE);
                // ShareClickListener reads shareText at click time, so it keeps its earlier value
                // until a "Done" reply replaces it.
                this.fragment.shareText = response.body().getShareGift();
                this.fragment.titleView.setText(response.body().getGift().getTitle());
                this.fragment.dateView.setText(response.body().getGift().getShowDate());
                this.fragment.detailsView.setText(response.body().getGift().getDetails());
                this.fragment.targetView.setText(response.body().getGift().getTarget());
                this.fragment.sponsorTitleView.setText(response.body().getGift().getSponsorTitle());
                this.fragment.sponsorId = response.body().getGift().getSponsorId();
                // Exactly 0,0 means "no location": the map button is hidden and the old
                // coordinates are kept.
                if (response.body().getGift().getLocationLat() == 0.0d && response.body().getGift().getLocationLong() == 0.0d) {
                    this.fragment.mapButton.setVisibility(View.GONE);
                } else {
                    this.fragment.mapButton.setVisibility(View.VISIBLE);
                    this.fragment.latitude = response.body().getGift().getLocationLat();
                    this.fragment.longitude = response.body().getGift().getLocationLong();
                }
                // Linkify scans the text already in the view, so it must run after setText; ALL
                // marks web addresses, emails and phone numbers as links.
                Linkify.addLinks(this.fragment.sponsorTitleView, Linkify.ALL);
                this.fragment.sponsorTitleView.setLinksClickable(true);
                this.fragment.sponsorTitleView.setTextIsSelectable(false);
                // Picasso loads asynchronously, and fit() waits until photoView has been measured
                // before resizing into it.
                RequestCreator requestBuilder = Picasso.with(this.fragment.requireActivity()).load(response.body().getGift().getImage());
                requestBuilder.fit();
                requestBuilder.into(this.fragment.photoView);
                // Stored on AccountHelper, not on this fragment, so other screens read the latest
                // values. showCode is kept as text.
                AccountHelper.dialogTitle = response.body().getShowQr();
                AccountHelper.dialogMessage = String.valueOf(response.body().getShowCode());
            }
        }
    }

    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {
        // On a network or parsing failure nothing else changes: the root layout keeps its
        // visibility and no message is shown.
        this.fragment.progressLoader.dismiss();
    }
}
