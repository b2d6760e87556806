/*
 * Moves from login to verification on click: it dismisses the login dialog, passes the login's
 * mobile value under the "mobile" extra, finishes the login activity and starts
 * Verification_CodeLuck with a slide transition.
 */
package com.dorteria.fisms.LoginCodeLuck;

import android.content.Intent;
import android.view.View;

import com.dorteria.fisms.R;

class LoginToVerificationClickListener implements View.OnClickListener {

    final Login_CodeLuck loginActivity;

    LoginToVerificationClickListener(Login_CodeLuck loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        loginActivity.dialog.dismiss();
        Intent i = new Intent(loginActivity, Verification_CodeLuck.class);
        i.putExtra("mobile", loginActivity.mobile);
        // Finishing before starting the next activity keeps the login screen off the back stack,
        // so Back from verification does not return here.
        loginActivity.finish();
        loginActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        loginActivity.startActivity(i);
    }
}
