/*
 * Ends the login screen on click through finishAndRemoveTask, removing its task from the recent
 * tasks list as well.
 */
package com.dorteria.fisms.LoginCodeLuck;

import android.view.View;

class FinishAppClickListener implements View.OnClickListener {

    final Login_CodeLuck loginActivity;

    FinishAppClickListener(Login_CodeLuck loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        loginActivity.finishAndRemoveTask();
    }
}
