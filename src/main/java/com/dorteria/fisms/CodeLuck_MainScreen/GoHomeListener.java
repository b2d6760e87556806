/*
 * Restarts the main screen when the dialog button is clicked. The current instance finishes, a
 * fresh Main_CodeLuck_Activity starts, and the slide animation plays for that change.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.content.DialogInterface;
import android.content.Intent;

import com.dorteria.fisms.R;

/**
 * Dialog button listener that restarts the main screen.
 */
class GoHomeListener implements DialogInterface.OnClickListener {
    final Main_CodeLuck_Activity activity;

    GoHomeListener(Main_CodeLuck_Activity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
        Intent intent = new Intent(activity, Main_CodeLuck_Activity.class);
        activity.startActivity(intent);
        // Called after startActivity so that the animation applies to the transition that has just
        // been started.
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
