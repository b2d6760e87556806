/*
 * Passes the activity to ReturnToMainClickListener, and all behaviour comes from there.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

/**
 * Leaves this screen for a fresh main screen, as ReturnToMainClickListener does.
 */
class WinnersHomeClickListener extends ReturnToMainClickListener {

    WinnersHomeClickListener(Winners_CodeLuck activity) {
        super(activity);
    }
}
