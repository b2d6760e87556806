/*
 * Builds the home screen. It inflates the layout, reads the stored user id and hash, wires the
 * share, map and sponsor views to listeners, and enqueues the home request with a callback that
 * receives this fragment. The map and sponsor listeners read this fragment's fields when clicked,
 * so they see whatever values those fields hold at that moment. showMessageDialog shows a
 * non-cancelable alert whose only way to close is its button.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.LoadingDialog;
import app.api.ApiService;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorteria.fisms.R;

import java.util.Objects;

public class HomeFragment extends androidx.fragment.app.Fragment {
    TextView titleView;
    TextView dateView;
    TextView targetView;
    TextView detailsView;
    ImageView photoView;
    TextView sponsorTitleView;
    ImageView shareButton;
    ImageView mapButton;
    /**
     * Replaced on each showMessageDialog call; DialogDismissListener dismisses whatever this holds
     * when its button is clicked.
     */
    Dialog dialog;
    FloatingActionButton fab;
    LoadingDialog progressLoader;
    SharedPreferences prefs;
    ApiService api;
    int userId;
    String hash;
    /**
     * Read by MapClickListener at click time to build the map query.
     */
    Double latitude,longitude;
    /**
     * Passed as the "key" extra to the sponsor details screen by SponsorClickListener.
     */
    int sponsorId;
    String shareText="";
    CoordinatorLayout rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home__code_luck, container, false);
        progressLoader = new LoadingDialog(requireActivity());
        // Uses the same preferences file and keys as the other screens; a missing id reads as 0
        // and a missing hash as "".
        prefs = requireActivity().getSharedPreferences("sharedinfoo", Context.MODE_PRIVATE);
        userId = prefs.getInt("id", 0);
        hash = prefs.getString("hash", "");
        photoView = view.findViewById(R.id.imageview);
        dateView = view.findViewById(R.id.showdate);
        titleView = view.findViewById(R.id.title);
        detailsView = view.findViewById(R.id.details);
        targetView = view.findViewById(R.id.target);
        sponsorTitleView = view.findViewById(R.id.sponstitle);
        shareButton = view.findViewById(R.id.btnshare);
        mapButton = view.findViewById(R.id.btnmap);
        rootView = view.findViewById(R.id.parent_view);
        // Hidden here. HomeResponseCallback shows it only on a "Done" response.
        rootView.setVisibility(View.GONE);

        shareButton.setOnClickListener(new ShareClickListener(this));
        mapButton.setOnClickListener(new MapClickListener(this));
        // Only ids above 1 make the sponsor title clickable; the default 0 and an id of 1 leave it
        // without a listener.
        if (userId > 1) {
            sponsorTitleView.setOnClickListener(new SponsorClickListener(this));
        }
        // A new client is built from the loader and the service interface, the same pattern every
        // screen here uses before a request.
        api = ApiService.Factory.create(progressLoader, ApiService.class);
        // The call runs asynchronously, so onCreateView returns the view while the root is still
        // hidden.
        api.getHome(hash, userId).enqueue(new HomeResponseCallback(this));
        return view;
    }

    //////////// Show Dialog Fun
    void showMessageDialog(String msg) {
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.home_egy_pass_dialog);
        // Throws at once if the dialog has no window, before the later getWindow calls use it.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not close it; only the floating button's listener
        // does.
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current attributes first means only width and height change when the params
        // are applied.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView alertText = dialog.findViewById(R.id.txtalert);
        alertText.setText(msg);
        fab = dialog.findViewById(R.id.fabdialog);
        fab.setOnClickListener(new DialogDismissListener(this));
        dialog.show();
        // The wrap-content size is applied after show().
        dialog.getWindow().setAttributes(lp);
    }
}
