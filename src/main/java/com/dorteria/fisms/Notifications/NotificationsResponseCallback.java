/*
 * Handles the notifications request's reply for NotificationsFragment. It dismisses the loader,
 * then branches on the response text: "Invalid" shows the server alert, "OUT" logs the user out
 * through AccountHelper, and "Done" builds the list adapter. Other texts, HTTP errors and
 * transport failures only dismiss the loader.
 */
package com.dorteria.fisms.Notifications;

import android.view.View;

import app.adapter.NotificationAdapter;
import app.api.UserResponse;

import com.dorteria.fisms.CodeLuck_MainScreen.AccountHelper;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NotificationsResponseCallback implements Callback<UserResponse> {

    final NotificationsFragment fragment;

    NotificationsResponseCallback(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        fragment.progressLoader.dismiss();
        if (response.isSuccessful()) {
            if (response.body().getResponse().equals("Invalid")) {
                fragment.showDialog(response.body().getArTextInAlert());
            } else if (response.body().getResponse().equals("OUT")) {
                // requireNonNull throws here if fragment.getActivity() returns null.
                AccountHelper.logout(Objects.requireNonNull(fragment.getActivity()));
            } else if (response.body().getResponse().equals("Done")) {
                fragment.notifications = response.body().getNotifications();
                // The adapter receives the fragment's animationType, which is 0 unless changed
                // elsewhere.
                fragment.adapter = new NotificationAdapter(fragment.getActivity(), fragment.notifications, fragment.animationType);
                // An empty result hides the RecyclerView entirely instead of attaching an empty
                // adapter.
                if (fragment.adapter.getItemCount() != 0) {
                    fragment.notificationsList.setAdapter(fragment.adapter);
                } else {
                    fragment.notificationsList.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Failures show nothing to the user; the list simply stays empty.
     */
    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {
        fragment.progressLoader.dismiss();
    }
}
