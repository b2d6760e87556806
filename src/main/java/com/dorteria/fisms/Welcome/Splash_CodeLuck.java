/*
 * Chooses the first screen from the stored preferences, starts it, and finishes itself so back
 * does not return here.
 */
package com.dorteria.fisms.Welcome;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorteria.fisms.CodeLuck_MainScreen.Main_CodeLuck_Activity;
import com.dorteria.fisms.LoginCodeLuck.Login_CodeLuck;
import com.dorteria.fisms.LoginCodeLuck.Verification_CodeLuck;

/**
 * Launcher. Routes by what the sign-in screens stored in "sharedinfoo": a session ("hash" and
 * "id") opens the main screen, a code already sent ("OTP") opens verification, else login.
 */
public class Splash_CodeLuck extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("sharedinfoo", MODE_PRIVATE);
        Class<?> next;
        // Both keys must exist; a hash without an id, for example, falls through to the OTP check.
        if (prefs.contains("hash") && prefs.contains("id")) {
            next = Main_CodeLuck_Activity.class;
        } else if (prefs.contains("OTP")) {
            next = Verification_CodeLuck.class;
        } else {
            next = Login_CodeLuck.class;
        }
        startActivity(new Intent(this, next));
        // finish() right after startActivity takes the splash out of the back stack.
        finish();
    }
}
