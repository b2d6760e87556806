package com.dorteria.fisms.LoginCodeLuck;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dorteria.fisms.R;

import java.util.Objects;

import app.ui.LoadingDialog;
import app.api.ApiService;

/**
 * Login activity for CodeLuck application.
 * Allows users to enter their mobile number to receive OTP.
 */
public class Login_CodeLuck extends AppCompatActivity {
    ApiService apiService;
    String deviceToken;
    Dialog dialog;
    FloatingActionButton floatingButton;
    Button okButton;
    EditText mobileInput;
    Button submitButton;
    SharedPreferences.Editor prefsEditor;
    String mobile;
    LoadingDialog progressLoader;

    /**
     * Hides the keyboard and sends the entered mobile number to the server.
     */
    static void sendLoginRequest(Login_CodeLuck activity) {
        ((InputMethodManager) activity.getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), 0);
        // The service is rebuilt with the loading dialog on every submit. OtpResponseCallback
        // dismisses that dialog on both success and failure.
        activity.apiService = ApiService.Factory.create(activity.progressLoader, ApiService.class);
        activity.apiService.checkUser(activity.mobile, activity.deviceToken, "Android").enqueue(new OtpResponseCallback(activity));
    }

    /**
     * Shows the alert dialog with the given message.
     */
    static void showAlertDialog(Login_CodeLuck activity, String message) {
        // The same Dialog from onCreate, where its title was removed, is reused for every alert.
        activity.dialog.setContentView(R.layout.login_codeluck_dialog);
        Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        activity.dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(activity.dialog.getWindow().getAttributes());
        // -2 is WRAP_CONTENT. The other attributes are copied from the window so that only the
        // size changes, and they are applied after show().
        layoutParams.width = -2;
        layoutParams.height = -2;
        ((TextView) activity.dialog.findViewById(R.id.txtalert)).setText(message);
        activity.floatingButton = activity.dialog.findViewById(R.id.fabdialog);
        activity.okButton = activity.dialog.findViewById(R.id.btnokey);
        // The OK button is the way onward from this alert. The floating button starts hidden (8 is
        // GONE).
        activity.okButton.setOnClickListener(new LoginToVerificationClickListener(activity));
        activity.floatingButton.setVisibility(8);
        activity.floatingButton.setOnClickListener(new FinishAppClickListener(activity));
        activity.dialog.show();
        activity.dialog.getWindow().setAttributes(layoutParams);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity, and finishAndRemoveTask then removes the task
        // as well, so Back leaves the app.
        finishAndRemoveTask();
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login_codeluck);
        this.progressLoader = new LoadingDialog(this);
        this.mobileInput = findViewById(R.id.txtmobile);
        this.submitButton = findViewById(R.id.btnsubmit);
        getSharedPreferences("sharedinfoo", 0);
        // The token is read once here and sent with every login request made from this screen.
        this.deviceToken = FirebaseInstanceId.getInstance().getToken();
        this.dialog = new Dialog(this);
        // requestWindowFeature(1) removes the title and must come before any setContentView.
        this.dialog.requestWindowFeature(1);
        this.submitButton.setOnClickListener(new SubmitClickListener(this));
    }
}
