/*
 * Opens the sponsor details screen for the home fragment's sponsor id.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.content.Intent;
import android.view.View;

class SponsorClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    SponsorClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.requireActivity(), SponsorDetails_CodeLuck.class);
        // The id, read at click time, is put under "key", which SponsorDetails_CodeLuck reads in
        // onCreate.
        intent.putExtra("key", fragment.sponsorId);
        this.fragment.requireActivity().startActivity(intent);
    }
}
