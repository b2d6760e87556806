/*
 * Runs the QR scanner screen without a camera: it opens ScannerQR_CodeLuck from the main screen
 * and feeds a decoded result straight into the callback the screen registered. Then it checks the
 * prize card for a code in the seed's scanCodes and the alert for any other code.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.dorteria.fisms.AppTest;
import com.dorteria.fisms.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import standin.Host;

public class ScanTest extends AppTest {

    /** Opens the scanner from the main screen and hands it a code, as the camera would. */
    private ScannerQR_CodeLuck scan(String code) throws Exception {
        signIn("01044444444");
        Main_CodeLuck_Activity main = Robolectric.buildActivity(Main_CodeLuck_Activity.class).setup().get();
        awaitReplies();
        main.findViewById(R.id.btnscan).performClick();
        ScannerQR_CodeLuck scanner = Host.follow(main);
        Field callback = CodeScanner.class.getDeclaredField("decodeCallback");
        callback.setAccessible(true);
        ((DecodeCallback) callback.get(scanner.codeScanner)).onDecoded(new Result(code, null, null, BarcodeFormat.QR_CODE));
        // The preview is hidden as soon as a code is decoded, before the server has replied.
        assertEquals(View.GONE, scanner.scannerView.getVisibility());
        awaitReplies();
        return scanner;
    }

    @Test
    public void knownCodeShowsThePrize() throws Exception {
        // This code has an entry in the seed's scanCodes, so ClScan returns its ScanResponse text
        // and ScanImage picture.
        ScannerQR_CodeLuck scanner = scan("LUCK-2026-0001");
        assertEquals(View.VISIBLE, scanner.resultCard.getVisibility());
        assertEquals("You won a voucher!", scanner.responseView.getText().toString());
        Host.idleUntil(() -> scanner.imageView.getDrawable() != null);
        scanner.logoView.performClick();
        assertTrue(scanner.isFinishing());
        assertEquals(Main_CodeLuck_Activity.class.getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownCodeShowsTheReply() throws Exception {
        ScannerQR_CodeLuck scanner = scan("NOT-A-CODE");
        assertEquals(View.GONE, scanner.resultCard.getVisibility());
        assertEquals(server.seed.getAsJsonObject("texts").get("BadScan").getAsString(),
                ((TextView) scanner.dialog.findViewById(R.id.txtalert)).getText().toString());
        scanner.fab.performClick();
        assertFalse(scanner.dialog.isShowing());
    }
}
