package com.dorteria.fisms.LoginCodeLuck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.dorteria.fisms.AppTest;
import com.dorteria.fisms.CodeLuck_MainScreen.Main_CodeLuck_Activity;
import com.dorteria.fisms.R;
import com.dorteria.fisms.Welcome.Splash_CodeLuck;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

public class SignInTest extends AppTest {

    /**
     * With no stored session, the splash forwards to Login_CodeLuck, which Host.follow returns.
     * The mobile field is given focus before the text is typed and submitted.
     */
    private Login_CodeLuck typeMobile(String mobile) throws Exception {
        Login_CodeLuck login = Host.follow(Robolectric.buildActivity(Splash_CodeLuck.class).setup().get());
        shadowOf(login).setCurrentFocus(login.mobileInput);
        login.mobileInput.setText(mobile);
        login.submitButton.performClick();
        return login;
    }

    private static String alertText(Login_CodeLuck login) throws Exception {
        Host.idleUntil(() -> login.dialog.isShowing());
        return ((TextView) login.dialog.findViewById(R.id.txtalert)).getText().toString();
    }

    @Test
    public void launcherRoutesByStoredSession() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("sharedinfoo", 0);
        // Routing order: nothing stored opens login. An "OTP" value of "truee", exactly as
        // spelled, opens verification. A hash with an id opens the main screen.
        assertTrue(Host.follow(Robolectric.buildActivity(Splash_CodeLuck.class).setup().get()) instanceof Login_CodeLuck);
        prefs.edit().putString("OTP", "truee").commit();
        assertTrue(Host.follow(Robolectric.buildActivity(Splash_CodeLuck.class).setup().get()) instanceof Verification_CodeLuck);
        prefs.edit().putString("hash", "h").putInt("id", 7).commit();
        assertTrue(Host.follow(Robolectric.buildActivity(Splash_CodeLuck.class).setup().get()) instanceof Main_CodeLuck_Activity);
    }

    @Test
    public void mobileNumberGetsCodeThenCodeSignsIn() throws Exception {
        Login_CodeLuck login = typeMobile("01012345678");
        assertEquals(server.seed.getAsJsonObject("texts").get("OTP").getAsString(), alertText(login));
        // The number is stored only after the server accepts it. After a BadMobile reply, as
        // below, "Mobile" stays absent.
        assertEquals("01012345678", context.getSharedPreferences("sharedinfoo", 0).getString("Mobile", null));
        login.okButton.performClick();

        Verification_CodeLuck verification = Host.follow(login);
        shadowOf(verification).setCurrentFocus(verification.pinField);
        verification.pinField.setText(server.codeFor("01012345678"));
        verification.verifyButton.performClick();
        Host.idleUntil(verification::isFinishing);
        SharedPreferences prefs = context.getSharedPreferences("sharedinfoo", 0);
        assertFalse(prefs.getString("hash", "").isEmpty());
        assertTrue(prefs.getInt("id", 0) > 1);
        Intent main = shadowOf(verification).getNextStartedActivity();
        assertEquals(Main_CodeLuck_Activity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }

    @Test
    public void badMobileInputIsRefusedBeforeOrBySending() throws Exception {
        // A blank entry fails the Required check and a seven-digit one fails the length check,
        // both locally. No dialog appears, so no request was sent.
        Login_CodeLuck login = typeMobile("   ");
        assertEquals(login.getString(R.string.Required), login.mobileInput.getError().toString());
        login.mobileInput.setText("0101234");
        login.submitButton.performClick();
        assertEquals(login.getString(R.string.InvalidMobile), login.mobileInput.getError().toString());
        assertFalse(login.dialog.isShowing());

        login.mobileInput.setText("12345678901");
        login.submitButton.performClick();
        assertEquals(server.seed.getAsJsonObject("texts").get("BadMobile").getAsString(), alertText(login));
        assertEquals(View.GONE, login.okButton.getVisibility());
        assertEquals(View.VISIBLE, login.floatingButton.getVisibility());
        assertNull(context.getSharedPreferences("sharedinfoo", 0).getString("Mobile", null));
        login.floatingButton.performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongCodesAreRefused() throws Exception {
        // The first request creates a code for this number. Verification is then built directly
        // instead of followed from login.
        alertText(typeMobile("01099999999"));
        Verification_CodeLuck verification = Robolectric.buildActivity(Verification_CodeLuck.class).setup().get();
        shadowOf(verification).setCurrentFocus(verification.pinField);
        // A three-digit pin is refused with a toast before any request.
        verification.pinField.setText("123");
        verification.verifyButton.performClick();
        assertEquals(verification.getString(R.string.InvalidOTPCode), ShadowToast.getTextOfLatestToast());

        // Picks a six-digit code that differs from the real one: "000000", or "111111" if the real
        // code happens to be "000000".
        String wrong = server.codeFor("01099999999").equals("000000") ? "111111" : "000000";
        verification.pinField.setText(wrong);
        verification.verifyButton.performClick();
        Host.idleUntil(() -> verification.dialog.isShowing());
        assertEquals(server.seed.getAsJsonObject("texts").get("BadCode").getAsString(),
                ((TextView) verification.dialog.findViewById(R.id.txtalert)).getText().toString());
        assertEquals(View.GONE, verification.okButton.getVisibility());
        verification.verifyButton.performClick();
        awaitReplies();
        assertTrue(verification.dialog.isShowing());
        assertTrue(context.getSharedPreferences("sharedinfoo", 0).getString("hash", "").isEmpty());
        verification.onBackPressed();
        assertTrue(verification.isFinishing());
    }
}
