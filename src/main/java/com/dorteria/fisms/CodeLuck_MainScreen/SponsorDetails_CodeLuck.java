/*
 * Shows one sponsor's details. onCreate takes the sponsor id from the "key" extra and the user id
 * and hash from preferences, hides the content card, and enqueues the details request with a
 * callback that receives this activity. initPlayer ties the embedded video player to this
 * activity's lifecycle and adds a listener built with the given video id. showMessageDialog shows
 * a non-cancelable alert that only its button closes.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.ui.LoadingDialog;
import app.api.ApiService;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dorteria.fisms.R;

import java.util.Objects;

public class SponsorDetails_CodeLuck extends AppCompatActivity {
    TextView titleView;
    TextView detailsView;
    ImageView imageView;
    ImageView logoView;
    FloatingActionButton fab;
    CardView card;
    YouTubePlayerView playerView;
    LoadingDialog progressLoader;
    SharedPreferences prefs;
    /**
     * sponsorId stays 0 unless the "key" extra sets it.
     */
    int userId,sponsorId;
    String hash;
    Dialog dialog;
    ApiService api;

    //////////// Show Dialog Fun
    void showMessageDialog(String msg) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.home_egy_pass_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the button's listener can close this dialog.
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current attributes first means only width and height change when the params
        // are applied.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView alertText = dialog.findViewById(R.id.txtalert);
        alertText.setText(msg);
        fab = dialog.findViewById(R.id.fabdialog);
        fab.setOnClickListener(new SponsorDetailsDismissListener(this));
        dialog.show();
        // The wrap-content size is applied after show().
        dialog.getWindow().setAttributes(lp);
    }

    // Ties the player to this activity's lifecycle and registers its listener
    void initPlayer(String videoId) {
        // As a lifecycle observer, the player follows this activity's lifecycle events.
        getLifecycle().addObserver(playerView);
        // Each call adds one more observer and one more listener.
        playerView.addYouTubePlayerListener(new SponsorPlayerListener(this, videoId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsor_details_code_luck);
        Bundle extras = getIntent().getExtras();
        // Without extras, sponsorId keeps its default 0, and that is the id sent in the request.
        if (extras != null) {
            // getInt returns 0 when "key" is missing from a non-null bundle.
            sponsorId = extras.getInt("key");
        }
        progressLoader = new LoadingDialog(this);
        card = findViewById(R.id.cardview);
        titleView = findViewById(R.id.Title);
        detailsView = findViewById(R.id.Details);
        imageView = findViewById(R.id.image);
        logoView = findViewById(R.id.logo);
        playerView = findViewById(R.id.youtube_player_view);
        prefs = getSharedPreferences("sharedinfoo", MODE_PRIVATE);
        userId = prefs.getInt("id", 0);
        hash = prefs.getString("hash", "");
        logoView = findViewById(R.id.logo);
        logoView.setOnClickListener(new SponsorDetailsHomeClickListener(this));
        // The card is hidden before the request is sent.
        card.setVisibility(View.GONE);
        api = ApiService.Factory.create(progressLoader, ApiService.class);
        // Sends the stored hash, the user id, the sponsor id from the intent, and a fixed 1.
        api.getSponsorDetails(hash, userId, sponsorId, 1).enqueue(new SponsorDetailsResponseCallback(this));
    }
}
