package com.dorteria.fisms.LoginCodeLuck;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.api.UserResponse;
import com.dorteria.fisms.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the login request.
 * Shows the server's message and stores the mobile number when an OTP was sent.
 */
class OtpResponseCallback implements Callback<UserResponse> {
    final Login_CodeLuck activity;

    OtpResponseCallback(Login_CodeLuck activity) {
        this.activity = activity;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<UserResponse> call, Throwable throwable) {
        // A failed call dismisses the loader and says that no answer came.
        activity.progressLoader.dismiss();
        Toast.makeText(activity, activity.getString(R.string.ConnectionError), Toast.LENGTH_SHORT).show();
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        activity.progressLoader.dismiss();
        // Answers other than "OTP", "Later" or "Invaild" close the loader and show nothing;
        // a non-2xx response says that no answer came.
        if (response.isSuccessful()) {
            if (response.body().getResponse().equals("OTP")) {
                Login_CodeLuck.showAlertDialog(activity, response.body().getArTextInAlert());
                // The alert is shown before the number is saved. Verification_CodeLuck reads
                // "Mobile" back in its onCreate.
                activity.prefsEditor = activity.getApplication().getSharedPreferences("sharedinfoo", Context.MODE_PRIVATE).edit();
                activity.prefsEditor.putString("Mobile", activity.mobile);
                activity.prefsEditor.putString("OTP", "truee");
                activity.prefsEditor.apply();
                return;
            }
            if (response.body().getResponse().equals("Later") || response.body().getResponse().equals("Invaild")) {
                Login_CodeLuck.showAlertDialog(activity, response.body().getArTextInAlert());
                activity.floatingButton.show();
                // For "Later" and "Invaild" the OK button is hidden, so its listener cannot be
                // reached.
                activity.okButton.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.ConnectionError), Toast.LENGTH_SHORT).show();
        }
    }
}
