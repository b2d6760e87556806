/*
 * Closes the verification screen on click by calling finishAndRemoveTask, which finishes the
 * activity and removes its task from recents.
 */
package com.dorteria.fisms.LoginCodeLuck;

import android.view.View;

class CloseVerificationClickListener implements View.OnClickListener {

    final Verification_CodeLuck verificationActivity;

    CloseVerificationClickListener(Verification_CodeLuck verificationActivity) {
        this.verificationActivity = verificationActivity;
    }

    @Override
    public void onClick(View v) {
        verificationActivity.finishAndRemoveTask();
    }
}
