package com.dorteria.fisms.LoginCodeLuck;

import android.os.Build;
import android.view.View;

class FinishAppClickListener implements View.OnClickListener {

    final Login_CodeLuck loginActivity;

    FinishAppClickListener(Login_CodeLuck loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Finishes this screen and also removes its task from the recents list.
        loginActivity.finishAndRemoveTask();
    }
}
