/*
 * Shows the invitation screen. onCreate binds the views, reads the session id and hash from the
 * "sharedinfoo" preferences and enqueues the profile request, whose reply goes to an
 * InviteResponseCallback holding this activity. The callbacks and click listeners reach the views
 * and fields through that instance, which is why they are package-private. sendInvitationCode
 * submits a friend's code with the same session, and showAlert puts each reply message into a
 * dialog that InviteCloseClickListener handles.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.api.ApiService;
import app.ui.LoadingDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorteria.fisms.R;

import java.util.Objects;

/**
 * The user's invite code, friends, cash and level, and the card for adding a friend's code.
 * Hidden until the profile response answers "Done".
 */
public class Invite_Friends_Activity extends AppCompatActivity {
    ScrollView scrollView;
    CardView cardView;
    CardView inviteCardView;
    CardView friendsCardView;
    TextView inviteCodeView;
    TextView friendsCountView;
    TextView cashView;
    TextView levelView;
    TextView friendListView;
    EditText codeInput;
    ImageView logoView;
    String inviteText;
    LoadingDialog progressLoader;
    /**
     * Replaced on each showAlert call and null until the first; the close listener and the tests
     * read the latest one.
     */
    Dialog dialog;
    FloatingActionButton fab;
    SharedPreferences prefs;
    /**
     * Both fall back to 0 and an empty hash when no session is stored, and are sent to the API as
     * they are.
     */
    int userId;
    String hash;
    ApiService api;

    /**
     * A new ApiService is built for each submit with progressLoader passed to the factory, and the
     * reply goes to InviteResultCallback with this activity.
     */
    void sendInvitationCode(String code) {
        api = ApiService.Factory.create(progressLoader, ApiService.class);
        api.submitFriendCode(hash, userId, code).enqueue(new InviteResultCallback(this));
    }

    void showAlert(String msg) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.home_egy_pass_dialog);
        // requireNonNull fails at once if the dialog has no window; the transparent background
        // lets the layout's own shape show through.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps cannot close it, so the fab's listener is the only way out.
        dialog.setCancelable(false);
        TextView alertText = dialog.findViewById(R.id.txtalert);
        alertText.setText(msg);
        fab = dialog.findViewById(R.id.fabdialog);
        fab.setOnClickListener(new InviteCloseClickListener(this));
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        scrollView = findViewById(R.id.scrollview);
        cardView = findViewById(R.id.cardview);
        inviteCardView = findViewById(R.id.cardinvite);
        friendsCardView = findViewById(R.id.cardfriends);
        inviteCodeView = findViewById(R.id.txtmycode);
        friendsCountView = findViewById(R.id.txtfriendscount);
        cashView = findViewById(R.id.txtcash);
        levelView = findViewById(R.id.txtlevel);
        friendListView = findViewById(R.id.txtfriends);
        codeInput = findViewById(R.id.txtcode);
        logoView = findViewById(R.id.logo);
        // Same file and keys that Splash_CodeLuck checks and that the sign-in stores.
        prefs = getSharedPreferences("sharedinfoo", MODE_PRIVATE);
        userId = prefs.getInt("id", 0);
        hash = prefs.getString("hash", "");
        progressLoader = new LoadingDialog(this);
        logoView.setOnClickListener(new InviteHomeClickListener(this));
        findViewById(R.id.btnsubmit).setOnClickListener(new InviteSubmitClickListener(this));
        api = ApiService.Factory.create(progressLoader, ApiService.class);
        // Enqueued last, after every view and listener is set, so the reply finds the fields
        // bound.
        api.getProfile(hash, userId, 1).enqueue(new InviteResponseCallback(this));
    }
}
