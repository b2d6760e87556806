/*
 * Opens the system chooser with a plain-text ACTION_SEND intent that carries the home fragment's
 * shareText.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.content.Intent;
import android.view.View;

/**
 * Shares the ShareGift text of the last home response.
 */
class ShareClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    ShareClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Read at click time, so before any "Done" reply it still holds the fragment's earlier
        // value.
        intent.putExtra(Intent.EXTRA_TEXT, fragment.shareText);
        // A null title lets the system use its default chooser heading.
        fragment.startActivity(Intent.createChooser(intent, null));
    }
}
