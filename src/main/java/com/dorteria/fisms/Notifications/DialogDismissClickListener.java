/*
 * Dismisses the fragment's current dialog on click, reading fragment.dialog at click time rather
 * than at construction.
 */
package com.dorteria.fisms.Notifications;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    final NotificationsFragment fragment;

    DialogDismissClickListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }
}
