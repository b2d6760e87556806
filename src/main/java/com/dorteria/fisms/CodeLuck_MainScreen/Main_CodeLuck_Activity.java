/*
 * Hosts the main screen. onCreate reads the session from "sharedinfoo", hands this activity to the
 * listener classes for the bottom bar, the notifications button and the scan button, and places
 * HomeFragment in flmain on first creation only. Those listeners reach back into the userHash,
 * userId and intent fields. It then registers for update download events and asks the store for
 * update info. Back presses become an exit question answered by ExitConfirmListener or
 * GoHomeListener.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.dorteria.fisms.R;

import java.util.Objects;

/**
 * Main screen: HomeFragment in flmain, the bottom bar, and the ways into the notifications and the
 * scanner. It also checks the store for a flexible update.
 */
public class Main_CodeLuck_Activity extends AppCompatActivity {
    /**
     * The store's update manager. One set before onCreate (a host's stand-in for the store) is
     * kept.
     */
    AppUpdateManager appUpdateManager;
    /**
     * Read once in onCreate; callers such as LocationUpdateCallback take them from here.
     */
    String userHash;
    int userId;
    /**
     * Holds the last intent ScannerOpenClickListener built; each click overwrites it.
     */
    Intent intent;

    /**
     * Shows the user's code; only its button closes it.
     */
    static void showCodeDialog(Main_CodeLuck_Activity activity, String title, String message) {
        // Static with the activity passed in, so listeners and callbacks can open it; the dialog
        // itself is handed to the button listener so that listener can close this one.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.show_code_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.txttitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.txtalert)).setText(message);
        dialog.findViewById(R.id.btnokey).setOnClickListener(new ShowCodeDialogButtonListener(activity, dialog));
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_code_luck);
        SharedPreferences prefs = getSharedPreferences("sharedinfoo", MODE_PRIVATE);
        userHash = prefs.getString("hash", "");
        userId = prefs.getInt("id", 0);
        ((BottomNavigationView) findViewById(R.id.bottomnav)).setOnNavigationItemSelectedListener(new BottomNavListener(this));
        findViewById(R.id.btnnotifications).setOnClickListener(new NotificationsClickListener(this));
        findViewById(R.id.btnscan).setOnClickListener(new ScannerOpenClickListener(this));
        // A null bundle means first creation; after a recreation the fragment manager restores the
        // fragment it already holds, and replacing it again would reset HomeFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flmain, new HomeFragment()).commit();
        }
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(this);
        }
        appUpdateManager.registerListener(new AppUpdateDownloadedListener(this));
        // getAppUpdateInfo() is asynchronous; only a successful task reaches
        // AppUpdateAvailableListener, and a failed check is ignored here.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateAvailableListener(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so back alone never closes the activity; one of
        // the dialog's buttons decides.
        new AlertDialog.Builder(this)
                .setMessage(R.string.ExitMessage)
                .setPositiveButton(R.string.Yes, new ExitConfirmListener(this))
                .setNegativeButton(R.string.No, new GoHomeListener(this))
                .show();
    }
}
