/*
 * Dismisses whatever dialog the winners activity's dialog field holds when clicked.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.view.View;

/**
 * Closes the screen's current message dialog.
 */
class WinnersDismissListener implements View.OnClickListener {
    final Winners_CodeLuck activity;

    WinnersDismissListener(Winners_CodeLuck activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so the latest dialog is the one closed.
        this.activity.dialog.dismiss();
    }
}
