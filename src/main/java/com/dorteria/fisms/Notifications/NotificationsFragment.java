/*
 * Shows the user's notifications in a vertical RecyclerView. onCreateView reads the session hash
 * and id from "sharedinfoo", builds the ApiService with the progress loader, and enqueues
 * getNotifications. NotificationsResponseCallback then fills the list or calls showDialog. The
 * callback writes the fragment's package-private fields (adapter, notifications,
 * notificationsList, progressLoader) directly. The dialog and closeButton fields are replaced by
 * each showDialog call, and DialogDismissClickListener reads the dialog field to close it.
 */
package com.dorteria.fisms.Notifications;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LoadingDialog;
import app.adapter.NotificationAdapter;
import app.api.ApiService;
import app.model.LocalizedContent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorteria.fisms.R;

import java.util.List;
import java.util.Objects;

public class NotificationsFragment extends Fragment {
    LoadingDialog progressLoader;
    int userId, animationType=0;
    SharedPreferences userPrefs;
    String userHash;
    ApiService notificationsService;
    RecyclerView notificationsList;
    NotificationAdapter adapter;
    List<LocalizedContent> notifications;
    Dialog dialog;
    FloatingActionButton closeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications__makwajy, container, false);

        progressLoader = new LoadingDialog(getActivity());
        // Missing values default to id 0 and an empty hash, and the request is still sent with
        // them.
        userPrefs = requireActivity().getSharedPreferences("sharedinfoo", Context.MODE_PRIVATE);
        userId = userPrefs.getInt("id", 0);
        userHash = userPrefs.getString("hash", "");
        notificationsList = view.findViewById(R.id.lstnoti);
        notificationsList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // setHasFixedSize tells RecyclerView that adapter content changes do not alter the list's
        // own size, avoiding relayouts.
        notificationsList.setHasFixedSize(true);
        notificationsList.setNestedScrollingEnabled(false);
        notificationsService = ApiService.Factory.create(progressLoader, ApiService.class);
        // The call runs asynchronously; the view is returned before any result, and the callback
        // fills it in later.
        notificationsService.getNotifications(userHash, userId, 1).enqueue(new NotificationsResponseCallback(this));
        return view;
    }

    /**
     * Replaces any earlier dialog in the dialog field, so the close listener always dismisses the
     * latest one.
     */
    void showDialog(String msg) {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.home_egy_pass_dialog);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable means Back and outside taps do not close it; only the close button's
        // listener does.
        dialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the current window attributes so only width and height change, then applies them
        // after show().
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView alertTxt = dialog.findViewById(R.id.txtalert);
        alertTxt.setText(msg);
        closeButton = dialog.findViewById(R.id.fabdialog);
        closeButton.setOnClickListener(new DialogDismissClickListener(this));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

}
