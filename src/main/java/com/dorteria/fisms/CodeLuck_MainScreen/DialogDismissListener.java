/*
 * Closes the message dialog the home fragment currently holds when the dialog's button is tapped.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final HomeFragment fragment;

    DialogDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The field is read at click time, so this dismisses the most recent dialog that
        // showMessageDialog created.
        this.fragment.dialog.dismiss();
    }
}
