/*
 * Checks that SDKBridge turns User's dialog results into listener calls. A first login gives
 * loginSuccess with the account as uid, another account gives switchAccountSuccess, and a logout
 * gives logoutSuccess. Cancel, an empty account, or a logout with nobody signed in give only log
 * lines.
 */
package com.veltenia.chsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;

import com.kutuuc.User;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

/** Login, logout and switch account through SDKBridge. */
public class SignInTest extends GameTest {
    @Before
    public void signedOut() {
        startGame();
        User.getInstance().logout(activity); // whoever an earlier test left signed in
        calls.clear();
        ShadowLog.clear();
    }

    private void login(String account) {
        // getView gives the EditText the dialog was built with; typing into it and then clicking
        // Login passes the text to signIn.
        SDKBridge.Instance().Login();
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(account);
        click(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void loginReachesListenerWithAccountAsUid() {
        login("alice");
        assertEquals(1, calls.size());
        // The token is a random UUID, so only its shape is matched.
        assertTrue(calls.get(0), calls.get(0).matches("loginSuccess alice \\S+"));
    }

    @Test
    public void logoutWhileSignedInReachesListener() {
        login("alice");
        calls.clear();
        SDKBridge.Instance().Logout();
        assertEquals(Collections.singletonList("logoutSuccess"), calls);
    }

    @Test
    public void loginAsAnotherAccountSwitches() {
        login("alice");
        // signIn switches only when the new account differs from the signed-in one; logging in as
        // alice again would give loginSuccess.
        login("bob");
        assertEquals(2, calls.size());
        assertTrue(calls.get(1), calls.get(1).matches("switchAccountSuccess bob \\S+"));
    }

    @Test
    public void cancelEmptyAccountAndSignedOutLogoutOnlyLog() {
        SDKBridge.Instance().Login();
        click(DialogInterface.BUTTON_NEGATIVE);
        login("");
        SDKBridge.Instance().Logout();
        assertEquals(Collections.emptyList(), calls);
        assertEquals(Arrays.asList("logincancel--------", "loginfail--------empty account",
                "logoutFail--------nobody signed in"), logs("QuickSDK----"));
    }
}
