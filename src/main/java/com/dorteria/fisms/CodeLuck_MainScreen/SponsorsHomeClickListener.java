package com.dorteria.fisms.CodeLuck_MainScreen;

import android.content.Intent;
import android.view.View;

import com.dorteria.fisms.R;

/**
 * Leaves this screen for a fresh main screen.
 */
class SponsorsHomeClickListener implements View.OnClickListener {
    final Sponsors_CodeLuck activity;

    SponsorsHomeClickListener(Sponsors_CodeLuck activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Main_CodeLuck_Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        activity.finish();
        activity.startActivity(intent);
    }
}
