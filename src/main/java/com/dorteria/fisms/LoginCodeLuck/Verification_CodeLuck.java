/*
 * Second step of login. It collects a six-character code in six single-character boxes and sends
 * it with the mobile number, the device token and the platform name Android. The mobile number is
 * the value the login step saved under Mobile in sharedinfoo. OtpDigitWatcher moves focus forward
 * as each box fills and back as one empties, and it shows the verify button only when the code
 * looks complete. Taps on the verify button go to OtpSubmitClickListener. sendVerification posts
 * the request and hands the answer to VerificationResponseCallback, and showAlertDialog reuses one
 * title-less Dialog for every message.
 */
package com.dorteria.fisms.LoginCodeLuck;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dorteria.fisms.R;

import java.util.Objects;

import app.ui.LoadingDialog;
import app.api.ApiService;

/**
 * Verification activity for OTP code input.
 * Users enter a 6-digit verification code to complete login.
 */
public class Verification_CodeLuck extends AppCompatActivity {
    ApiService apiService;
    String deviceToken;
    Dialog dialog;
    /**
     * Looked up again from the dialog's new content by each showAlertDialog call, so it always
     * points at the current alert's view.
     */
    FloatingActionButton fabDialog;
    /**
     * Read from sharedinfoo in onCreate; it is empty if no Mobile value was saved.
     */
    String mobile;
    /**
     * The six code boxes in order; OtpDigitWatcher moves focus between them by position.
     */
    TextInputEditText digit1;
    TextInputEditText digit2;
    TextInputEditText digit3;
    TextInputEditText digit4;
    TextInputEditText digit5;
    TextInputEditText digit6;
    SharedPreferences.Editor prefsEditor;
    Button okButton;
    Button verifyButton;
    EditText pinField;
    /**
     * Sent as the code by sendVerification, so it must hold the entered code before that method
     * runs.
     */
    String pinCode;
    /**
     * Handed to ApiService.Factory.create for each request.
     */
    LoadingDialog progressLoader;
    SharedPreferences prefs;

    /**
     * Hides the keyboard and sends the entered code to the server.
     */
    static void sendVerification(Verification_CodeLuck activity) {
        ((InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), 0);
        // A new service is built for each request. enqueue is asynchronous, so sendVerification
        // returns before any answer arrives.
        activity.apiService = ApiService.Factory.create(activity.progressLoader, ApiService.class);
        activity.apiService.login(activity.mobile, activity.deviceToken, "Android", activity.pinCode).enqueue(new VerificationResponseCallback(activity));
    }

    /**
     * Shows the alert dialog with the given message.
     */
    static void showAlertDialog(Verification_CodeLuck activity, String message) {
        // The Dialog is the one created in onCreate, where its title was removed; each alert
        // replaces its content.
        activity.dialog.setContentView(R.layout.login_codeluck_dialog);
        // Clears the window's default background so that only the inflated layout is drawn.
        Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and taps outside do not close the alert.
        activity.dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(activity.dialog.getWindow().getAttributes());
        // The other attributes are copied so that only the size changes, and they are applied
        // after show().
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((TextView) activity.dialog.findViewById(R.id.txtalert)).setText(message);
        activity.fabDialog = activity.dialog.findViewById(R.id.fabdialog);
        activity.okButton = activity.dialog.findViewById(R.id.btnokey);
        activity.fabDialog.setOnClickListener(new CloseVerificationClickListener(activity));
        activity.dialog.show();
        activity.dialog.getWindow().setAttributes(layoutParams);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
        finishAndRemoveTask();
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_verification_codeluck);
        this.progressLoader = new LoadingDialog(this);
        // One Dialog is created here and shared by every showAlertDialog call.
        this.dialog = new Dialog(this);
        // FEATURE_NO_TITLE removes the title and must come before any setContentView.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.prefs = getSharedPreferences("sharedinfoo", MODE_PRIVATE);
        this.mobile = this.prefs.getString("Mobile", "");
        // The token is read once here and sent with each verification; getToken can return null
        // while no token has been generated yet.
        this.deviceToken = FirebaseInstanceId.getInstance().getToken();
        this.verifyButton = findViewById(R.id.btnverify);
        this.pinField = findViewById(R.id.txtpincode);
        this.digit1 = findViewById(R.id.et1);
        this.digit2 = findViewById(R.id.et2);
        this.digit3 = findViewById(R.id.et3);
        this.digit4 = findViewById(R.id.et4);
        this.digit5 = findViewById(R.id.et5);
        this.digit6 = findViewById(R.id.et6);
        this.verifyButton.setOnClickListener(new OtpSubmitClickListener(this));
        // Each box gets its own watcher that holds that box, so afterTextChanged can tell by id
        // which box changed.
        this.digit1.addTextChangedListener(new OtpDigitWatcher(this.digit1));
        this.digit2.addTextChangedListener(new OtpDigitWatcher(this.digit2));
        this.digit3.addTextChangedListener(new OtpDigitWatcher(this.digit3));
        this.digit4.addTextChangedListener(new OtpDigitWatcher(this.digit4));
        this.digit5.addTextChangedListener(new OtpDigitWatcher(this.digit5));
        this.digit6.addTextChangedListener(new OtpDigitWatcher(this.digit6));
    }

    /**
     * Text watcher for OTP digit input fields.
     * Handles auto-focus navigation between fields.
     */
    public class OtpDigitWatcher implements TextWatcher {
        /**
         * The box this watcher is attached to; its id picks the case in afterTextChanged.
         */
        private View digitField;

        OtpDigitWatcher(View view) {
            this.digitField = view;
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (digitField.getId()) {
                case R.id.et1:
                    // A change in boxes 1 to 5 shows the verify button only while all six boxes
                    // hold one character each.
                    verifyButton.setVisibility(allDigitsFilled() ? View.VISIBLE : View.GONE);
                    // Box 1 only moves forward: typing 7 sends focus to box 2, and emptying box 1
                    // leaves focus where it is, since no box comes before it.
                    if (text.length() == 1) {
                        digit2.requestFocus();
                        return;
                    }
                    return;
                case R.id.et2:
                    verifyButton.setVisibility(allDigitsFilled() ? View.VISIBLE : View.GONE);
                    // Text of two or more characters, such as a pasted 12, moves focus nowhere and
                    // keeps the button hidden, because allDigitsFilled needs exactly one character
                    // per box.
                    if (text.length() == 1) {
                        digit3.requestFocus();
                        return;
                    } else {
                        // An empty box sends focus back one box. Pressing backspace in box 3, for
                        // example, hides the button and moves to box 2, so deletion walks from
                        // right to left.
                        if (text.length() == 0) {
                            digit1.requestFocus();
                            return;
                        }
                        return;
                    }
                case R.id.et3:
                    verifyButton.setVisibility(allDigitsFilled() ? View.VISIBLE : View.GONE);
                    if (text.length() == 1) {
                        digit4.requestFocus();
                        return;
                    } else {
                        if (text.length() == 0) {
                            digit2.requestFocus();
                            return;
                        }
                        return;
                    }
                case R.id.et4:
                    verifyButton.setVisibility(allDigitsFilled() ? View.VISIBLE : View.GONE);
                    if (text.length() == 1) {
                        digit5.requestFocus();
                        return;
                    } else {
                        if (text.length() == 0) {
                            digit3.requestFocus();
                            return;
                        }
                        return;
                    }
                case R.id.et5:
                    verifyButton.setVisibility(allDigitsFilled() ? View.VISIBLE : View.GONE);
                    if (text.length() == 1) {
                        digit6.requestFocus();
                        return;
                    } else {
                        if (text.length() == 0) {
                            digit4.requestFocus();
                            return;
                        }
                        return;
                    }
                case R.id.et6:
                    // A change in box 6 goes by box 6 alone. One character shows it and hides the
                    // keyboard; clearing the box hides it and moves focus back to box 5.
                    if (text.length() == 1) {
                        // For example, with box 2 still empty, typing in box 6 shows the button
                        // anyway.
                        verifyButton.setVisibility(View.VISIBLE);
                        ((InputMethodManager) Verification_CodeLuck.this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Objects.requireNonNull(Verification_CodeLuck.this.getCurrentFocus()).getWindowToken(), 0);
                        return;
                    } else {
                        if (text.length() == 0) {
                            Verification_CodeLuck.this.verifyButton.setVisibility(View.GONE);
                            digit5.requestFocus();
                            return;
                        }
                        return;
                    }
                // Watchers are created only for the six boxes in onCreate, so this case changes
                // nothing for them.
                default:
                    return;
            }
        }

        /**
         * True only when each box holds exactly one character; an empty box or one holding two
         * characters gives false.
         */
        private boolean allDigitsFilled() {
            return digit1.length() == 1 && digit2.length() == 1 && digit3.length() == 1
                    && digit4.length() == 1 && digit5.length() == 1 && digit6.length() == 1;
        }

        /**
         * Only afterTextChanged acts; this hook and onTextChanged do nothing.
         */
        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
