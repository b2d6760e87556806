/*
 * Checks the invitation code field and, if it holds non-blank text, passes that text to the
 * activity for sending.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.text.TextUtils;
import android.view.View;

import com.dorteria.fisms.R;

class InviteSubmitClickListener implements View.OnClickListener {
    final Invite_Friends_Activity activity;

    InviteSubmitClickListener(Invite_Friends_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String invitationCode = this.activity.codeInput.getText().toString();
        // Whitespace-only input counts as empty: "  " trims to "", the field gets the Required
        // error, and no request is made.
        if (TextUtils.isEmpty(this.activity.codeInput.getText().toString().trim())) {
            this.activity.codeInput.setError(this.activity.getString(R.string.Required));
            return;
        }
        // Passes the untrimmed text read above, so surrounding spaces reach sendInvitationCode.
        this.activity.sendInvitationCode(invitationCode);
    }
}
