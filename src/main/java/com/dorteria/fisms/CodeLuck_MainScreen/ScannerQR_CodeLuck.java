/*
 * Runs a camera QR scanner and sends a decoded code to the server together with the stored user id
 * and hash. onCreate binds the scanner to its view and registers the decode, scanner-view and logo
 * listeners. checkLuckCode enqueues the request with luckCode and hands the reply to a callback
 * that receives this activity. The preview starts in onResume and the camera resources are
 * released in onPause.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import app.ui.LoadingDialog;
import app.api.ApiService;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorteria.fisms.R;

import java.util.Objects;

public class ScannerQR_CodeLuck extends AppCompatActivity {
    TextView responseView;
    ImageView imageView, logoView;
    /**
     * luckCode is sent exactly as it is stored; hash comes from preferences in onCreate.
     */
    String luckCode, hash;
    /**
     * Created in onCreate, which runs before onResume and onPause, so both can use it.
     */
    CodeScanner codeScanner;
    CodeScannerView scannerView;
    LoadingDialog progressLoader;
    Dialog dialog;
    int userId;
    ApiService api;
    SharedPreferences prefs;
    CardView resultCard;
    FloatingActionButton fab;

    // Called with the decoded code already in luckCode
    static void handleScannedCode(ScannerQR_CodeLuck activity) {
        activity.checkLuckCode();
    }

    // Sends the scanned code to the server
    void checkLuckCode() {
        // A new client, using this screen's loader, is built for every scan.
        api = ApiService.Factory.create(progressLoader, ApiService.class);
        // luckCode is read when the call is built, so it must already be set; the callback gets
        // this activity to act on the reply.
        api.submitScan(hash, userId, luckCode, 1).enqueue(new ScannerResponseCallback(this));
    }

    //////////// Show Dialog Fun
    void showMessageDialog(String msg) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.home_egy_pass_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the button's listener can close this dialog.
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
        fab.setOnClickListener(new ScannerCloseClickListener(this));
        dialog.show();
        // The wrap-content size is applied after show().
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_qr_code_luck);
        responseView = findViewById(R.id.response);
        imageView = findViewById(R.id.imageview);
        resultCard = findViewById(R.id.cardviewresult);
        logoView = findViewById(R.id.logo);
        scannerView = findViewById(R.id.scanner_view);
        // Uses the same preferences file as the other screens; a missing id defaults to 0 and a
        // missing hash to "".
        prefs = getSharedPreferences("sharedinfoo", MODE_PRIVATE);
        userId = prefs.getInt("id", 0);
        hash = prefs.getString("hash", "");
        progressLoader = new LoadingDialog(this);
        // The scanner is bound to the view here, but the preview only starts in onResume.
        codeScanner = new CodeScanner(this, scannerView);
        codeScanner.setDecodeCallback(new QrDecodeListener(this));
        scannerView.setOnClickListener(new ScannerStartClickListener(this));
        logoView.setOnClickListener(new ReturnToMainClickListener(this));

    }

    @Override
    public void onPause() {
        // Releasing before super.onPause frees the camera each time the screen leaves the
        // foreground.
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the preview each time the screen returns, matching the release in onPause.
        codeScanner.startPreview();
    }

}
