/*
 * Returns from the invite screen to the main activity as the root of a fresh task, with a slide
 * transition.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.content.Intent;
import android.view.View;

import com.dorteria.fisms.R;

class InviteHomeClickListener implements View.OnClickListener {
    final Invite_Friends_Activity activity;

    InviteHomeClickListener(Invite_Friends_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, Main_CodeLuck_Activity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task first, so the main activity
        // ends up alone and back does not return to the invite screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        activity.finish();
        this.activity.startActivity(intent);
    }
}
