package com.dorteria.fisms.CodeLuck_MainScreen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorteria.fisms.R;

/**
 * Click listener for returning to main screen.
 */
class ReturnToMainClickListener implements View.OnClickListener {
    final Activity activity;

    ReturnToMainClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(activity, Main_CodeLuck_Activity.class);
        // With NEW_TASK plus CLEAR_TASK, the scanner and everything beneath it are cleared when
        // the main screen starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        activity.finish();
        activity.startActivity(intent);
    }
}
