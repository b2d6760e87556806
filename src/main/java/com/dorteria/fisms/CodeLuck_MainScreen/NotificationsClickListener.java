/*
 * Replaces whatever is in the main screen's flmain container with a new NotificationsFragment on
 * each click.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.view.View;

import com.dorteria.fisms.Notifications.NotificationsFragment;
import com.dorteria.fisms.R;

/**
 * Puts the notifications list into the main frame.
 */
class NotificationsClickListener implements View.OnClickListener {
    final Main_CodeLuck_Activity activity;

    NotificationsClickListener(Main_CodeLuck_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The transaction is not added to the back stack, so back goes to the activity's exit
        // dialog instead of the previous fragment.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.flmain, new NotificationsFragment()).commit();
    }
}
