/*
 * Starts ScannerQR_CodeLuck from the main screen, storing the intent on the activity before
 * starting it.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.content.Intent;
import android.view.View;

import com.dorteria.fisms.R;

/**
 * Opens the QR scanner.
 */
class ScannerOpenClickListener implements View.OnClickListener {
    final Main_CodeLuck_Activity activity;

    ScannerOpenClickListener(Main_CodeLuck_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Kept in the activity's intent field instead of a local, replacing any intent stored
        // before.
        activity.intent = new Intent(activity, ScannerQR_CodeLuck.class);
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        activity.startActivity(activity.intent);
    }
}
