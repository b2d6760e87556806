/*
 * Handles the server reply to an OTP check for Verification_CodeLuck. Every path first dismisses
 * the activity's progressLoader. A successful HTTP reply whose response text is "Verified" stores
 * the session in the "sharedinfoo" preferences and opens the main screen in a fresh task. "Later"
 * or "Invaild" shows the server's alert text instead. An HTTP error status or a transport failure
 * shows the ConnectionError toast.
 */
package com.dorteria.fisms.LoginCodeLuck;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.api.UserResponse;

import com.dorteria.fisms.CodeLuck_MainScreen.Main_CodeLuck_Activity;
import com.dorteria.fisms.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VerificationResponseCallback implements Callback<UserResponse> {

    final Verification_CodeLuck verificationActivity;

    VerificationResponseCallback(Verification_CodeLuck verificationActivity) {
        this.verificationActivity = verificationActivity;
    }

    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        verificationActivity.progressLoader.dismiss();
        // isSuccessful covers HTTP 2xx only; other statuses fall to the toast in the else branch.
        if (response.isSuccessful()) {
            if (response.body().getResponse().equals("Verified")) {
                verificationActivity.progressLoader.dismiss();
                // These keys ("hash", "id", "balance", "cashback") in "sharedinfoo" are the ones
                // NotificationsFragment later reads back for its request.
                verificationActivity.prefsEditor = verificationActivity.getApplication().getSharedPreferences("sharedinfoo", Context.MODE_PRIVATE).edit();
                verificationActivity.prefsEditor.putString("hash", response.body().getHash());
                verificationActivity.prefsEditor.putInt("id", response.body().getUserId());
                verificationActivity.prefsEditor.putString("balance", response.body().getMoney());
                verificationActivity.prefsEditor.putString("cashback", response.body().getCashBack());
                // apply writes asynchronously, and the in-memory preferences already hold the
                // values for the next screen.
                verificationActivity.prefsEditor.apply();
                Intent i = new Intent(verificationActivity, Main_CodeLuck_Activity.class);
                // NEW_TASK with CLEAR_TASK empties the existing task, so Back from the main screen
                // cannot return to login or verification.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                verificationActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                verificationActivity.finish();
                verificationActivity.startActivity(i);
            }
            else if (response.body().getResponse().equals("Later")
                    || response.body().getResponse().equals("Invaild"))
            {
                // Only "Later" and "Invaild" show an alert; any other response string leaves the
                // screen unchanged.
                Verification_CodeLuck.showAlertDialog(verificationActivity, response.body().getArTextInAlert());
                // Hides the activity's okButton after the alert is shown.
                verificationActivity.okButton.setVisibility(View.GONE);

            }
        } else {
            Toast.makeText(verificationActivity, verificationActivity.getString(R.string.ConnectionError), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {
        // Transport errors, such as no connection or a timeout, arrive here instead of onResponse.
        verificationActivity.progressLoader.dismiss();
        Toast.makeText(verificationActivity, verificationActivity.getString(R.string.ConnectionError), Toast.LENGTH_SHORT).show();
    }
}
