/*
 * Applies the scan reply to ScannerQR_CodeLuck. The progress loader is dismissed on every outcome,
 * then the reply's Response string picks one of three actions.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.view.View;

import app.api.UserResponse;
import com.squareup.picasso.Picasso;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the scan reply: "Done" fills the result card, "Invalid" shows the message, "OUT" logs
 * out.
 */
class ScannerResponseCallback implements Callback<UserResponse> {
    final ScannerQR_CodeLuck activity;

    ScannerResponseCallback(ScannerQR_CodeLuck activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        this.activity.progressLoader.dismiss();
        // An unsuccessful HTTP status only removes the loader; no message appears and the card
        // does not change.
        if (response.isSuccessful()) {
            if (response.body().getResponse().equals("Invalid")) {
                this.activity.showMessageDialog(response.body().getArTextInAlert());
            } else if (response.body().getResponse().equals("OUT")) {
                AccountHelper.logout(this.activity);
            } else if (response.body().getResponse().equals("Done")) {
                // The card becomes visible before its text and image are set, so it shows while
                // Picasso is still loading.
                this.activity.resultCard.setVisibility(View.VISIBLE);
                this.activity.responseView.setText(response.body().getScanResponse());
                // fit() makes Picasso wait until imageView is laid out; the image arrives
                // asynchronously.
                Picasso.with(this.activity).load(response.body().getScanImage()).fit().into(this.activity.imageView);
            }
        }
    }

    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {
        // A failed request leaves resultCard as it was.
        this.activity.progressLoader.dismiss();
    }
}
