/*
 * Dismisses the invite screen's dialog and then finishes that activity, so closing the alert also
 * leaves the screen.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.view.View;

class InviteCloseClickListener implements View.OnClickListener {
    final Invite_Friends_Activity activity;

    InviteCloseClickListener(Invite_Friends_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
        this.activity.finish();
    }
}
