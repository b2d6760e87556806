/*
 * Routes each bottom-navigation selection of the main activity. Home swaps a new HomeFragment into
 * the flmain container. The code item opens the code dialog with the title and message held in
 * AccountHelper's static fields. Winners and info start their screens with a slide animation. The
 * friends item first checks location permission, then whether GPS is on, and only then opens the
 * invite screen. Each branch that starts a screen stores its Intent in the activity's shared
 * intent field before starting it. Returning true shows the item as selected; false leaves the
 * selection unchanged.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorteria.fisms.R;

import java.util.Objects;

/**
 * Listener for bottom navigation item selections.
 * Handles all navigation between Home, Friends, Code, Winners, and Info sections.
 */
class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * The main activity whose fragment manager and fields (intent, userHash, userId) the handler
     * reads and writes.
     */
    final Main_CodeLuck_Activity activity;

    BottomNavListener(Main_CodeLuck_Activity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_home) {
            // Put the home fragment into the main frame
            FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
            // replace drops whatever fragment flmain held, so each home tap builds a fresh
            // HomeFragment.
            transaction.replace(R.id.flmain, new HomeFragment());
            transaction.commit();
            return true;
        }
        if (id == R.id.action_friends) {
            // Permissions are requested only when neither location permission is granted;
            // either one alone lets the flow continue. The answer comes back to the activity under
            // request code 880.
            if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 880);
            } else if (!((LocationManager) Objects.requireNonNull(this.activity.getSystemService(Context.LOCATION_SERVICE))).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Permission is held but the GPS provider is off, so only the settings check runs.
                // The invite screen is not opened on this tap, and the user must tap friends again
                // after turning location on.
                AccountHelper.checkLocationSettings(this.activity);
            } else {
                // Both conditions hold: one location update is requested and reported to the
                // server with the user's hash and id. The invite screen opens at once, without
                // waiting for that fix.
                AccountHelper.requestLocationUpdates(this.activity, this.activity.userHash, this.activity.userId);
                this.activity.intent = new Intent(this.activity, Invite_Friends_Activity.class);
                this.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                this.activity.startActivity(this.activity.intent);
            }
            return true;
        }
        if (id == R.id.action_mycode) {
            // The text comes from AccountHelper's static fields, which hold whatever was last
            // assigned to them, or null before any assignment.
            Main_CodeLuck_Activity.showCodeDialog(this.activity, AccountHelper.dialogTitle, AccountHelper.dialogMessage);
            return true;
        }
        if (id == R.id.action_winners) {
            this.activity.intent = new Intent(this.activity, Winners_CodeLuck.class);
            this.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            this.activity.startActivity(this.activity.intent);
            return true;
        }
        // Any id other than the five handled ones returns false; the info item falls through to
        // the sponsors screen below.
        if (id != R.id.action_info) {
            return false;
        }
        this.activity.intent = new Intent(this.activity, Sponsors_CodeLuck.class);
        this.activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        this.activity.startActivity(this.activity.intent);
        return true;
    }
}
