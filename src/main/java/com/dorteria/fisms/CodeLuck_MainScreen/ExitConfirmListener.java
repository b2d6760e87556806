/*
 * Closes the main activity and removes its whole task from recents when the dialog button this
 * listener is set on is clicked.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.content.DialogInterface;

/**
 * Dialog button listener that closes the app's task.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
    final Main_CodeLuck_Activity activity;

    ExitConfirmListener(Main_CodeLuck_Activity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.finishAndRemoveTask();
    }
}
