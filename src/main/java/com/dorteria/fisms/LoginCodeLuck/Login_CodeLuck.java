package com.dorteria.fisms.LoginCodeLuck;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
        ((InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(Objects.requireNonNull(activity.getCurrentFocus()).getWindowToken(), 0);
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
        Objects.requireNonNull(activity.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(activity.dialog.getWindow().getAttributes());
        // The other attributes are copied from the window so that only the size changes, and
        // they are applied after show().
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((TextView) activity.dialog.findViewById(R.id.txtalert)).setText(message);
        activity.floatingButton = activity.dialog.findViewById(R.id.fabdialog);
        activity.okButton = activity.dialog.findViewById(R.id.btnokey);
        // The OK button is the way onward from this alert. The floating button starts hidden.
        activity.okButton.setOnClickListener(new LoginToVerificationClickListener(activity));
        activity.floatingButton.setVisibility(View.GONE);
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
        getSharedPreferences("sharedinfoo", MODE_PRIVATE);
        // The token is read once here and sent with every login request made from this screen.
        this.deviceToken = FirebaseInstanceId.getInstance().getToken();
        this.dialog = new Dialog(this);
        // FEATURE_NO_TITLE removes the title and must come before any setContentView.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.submitButton.setOnClickListener(new SubmitClickListener(this));
    }
}
