/*
 * Passes the activity to ReturnToMainClickListener, and all behaviour comes from there.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

/**
 * Leaves this screen for a fresh main screen, as ReturnToMainClickListener does.
 */
class SponsorDetailsHomeClickListener extends ReturnToMainClickListener {

    SponsorDetailsHomeClickListener(SponsorDetails_CodeLuck activity) {
        super(activity);
    }
}
