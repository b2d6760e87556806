/*
 * Opens the home fragment's stored coordinates in the Maps app.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MapClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    MapClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String uri = ("http://maps.google.com/maps?q=loc:" + this.fragment.latitude + "," + this.fragment.longitude + " ()");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // The explicit class name sends the intent straight to that Maps activity instead of
        // offering a chooser.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        this.fragment.startActivity(intent);
    }
}
