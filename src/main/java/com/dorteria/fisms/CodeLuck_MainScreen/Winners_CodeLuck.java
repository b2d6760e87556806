/*
 * Lists winners the same way the sponsors screen lists sponsors. onCreate reads the stored user id
 * and hash, sets up a vertical list, and enqueues the winners request with a callback that
 * receives this activity, which has the adapter and winners fields. showMessageDialog shows a
 * non-cancelable alert that only its button closes.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;
import app.adapter.WinnersAdapter;
import app.api.ApiService;
import app.model.CampaignItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorteria.fisms.R;

import java.util.List;
import java.util.Objects;

public class Winners_CodeLuck extends AppCompatActivity {
    ImageView logoView;
    RecyclerView listView;
    LoadingDialog progressLoader;
    int animationType = 0;
    WinnersAdapter adapter;
    /**
     * Not assigned in this class; it starts as null.
     */
    List<CampaignItem> winners;
    SharedPreferences prefs;
    int userId;
    String hash;
    ApiService api;
    Dialog dialog;
    FloatingActionButton fab;

    //////////// Show Dialog Fun
    void showMessageDialog(String msg) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.home_egy_pass_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not close it; only the floating button's listener
        // does.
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
        fab.setOnClickListener(new WinnersDismissListener(this));
        dialog.show();
        // The wrap-content size is applied after show().
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winners_code_luck);
        progressLoader = new LoadingDialog(this);
        prefs = getSharedPreferences("sharedinfoo", MODE_PRIVATE);
        userId = prefs.getInt("id", 0);
        // A missing id defaults to 0 and a missing hash to "", and those defaults are sent as they
        // are.
        hash = prefs.getString("hash", "");
        listView = findViewById(R.id.lstwinners);
        logoView = findViewById(R.id.logo);
        logoView.setOnClickListener(new WinnersHomeClickListener(this));
        // Vertical orientation, and false keeps the first item at the top.
        listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip some
        // layout passes.
        listView.setHasFixedSize(true);
        // Disabling nested scrolling lets an enclosing scroll parent handle scrolling instead of
        // the list.
        listView.setNestedScrollingEnabled(false);
        api = ApiService.Factory.create(progressLoader, ApiService.class);
        // Sends the hash, the user id and a fixed 1; the list stays empty until the callback acts
        // on the reply.
        api.getWinnersList(hash, userId, 1).enqueue(new WinnersResponseCallback(this));
    }
}
