/*
 * Dismisses whatever dialog the sponsor details activity's dialog field holds when clicked.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.view.View;

/**
 * Closes the screen's current message dialog.
 */
class SponsorDetailsDismissListener implements View.OnClickListener {
    final SponsorDetails_CodeLuck activity;

    SponsorDetailsDismissListener(SponsorDetails_CodeLuck activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so the latest dialog is the one closed.
        this.activity.dialog.dismiss();
    }
}
