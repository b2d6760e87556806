package com.dorteria.fisms.LoginCodeLuck;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorteria.fisms.R;

import java.util.Objects;

/**
 * Click listener for the submit button on the login screen.
 */
class SubmitClickListener implements View.OnClickListener {
    final Login_CodeLuck activity;

    SubmitClickListener(Login_CodeLuck loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ((InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), 0);
        // The trimmed text is saved before validation, so mobile also holds rejected input.
        activity.mobile = activity.mobileInput.getText().toString().trim();
        // Both checks ignore surrounding spaces: 11 spaces give Required, and 11 digits with a
        // space around them are sent without it.
        if (TextUtils.isEmpty(activity.mobileInput.getText().toString().trim())) {
            activity.mobileInput.setError(activity.getString(R.string.Required));
            return;
        } else if (activity.mobile.length() == 11) {
            Login_CodeLuck.sendLoginRequest(activity);
            return;
        } else {
            activity.mobileInput.setError(activity.getString(R.string.InvalidMobile));
            return;
        }
    }
}
