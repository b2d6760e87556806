package com.dorteria.fisms.LoginCodeLuck;

import android.view.View;
import android.widget.Toast;

import com.dorteria.fisms.R;

class OtpSubmitClickListener implements View.OnClickListener {

    final Verification_CodeLuck verificationActivity;

    OtpSubmitClickListener(Verification_CodeLuck verificationActivity) {
        this.verificationActivity = verificationActivity;
    }

    @Override
    public void onClick(View v) {
        verificationActivity.pinCode = verificationActivity.pinField.getText().toString();
        // Only a code of exactly six characters reaches sendVerification; any other length, including
        // empty input, just shows a short toast.
        if (verificationActivity.pinCode.length() != 6)
            Toast.makeText(verificationActivity, verificationActivity.getString(R.string.InvalidOTPCode), Toast.LENGTH_SHORT).show();
        else Verification_CodeLuck.sendVerification(verificationActivity);
    }
}
