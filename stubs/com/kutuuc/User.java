// Stand-in for the channel SDK's sign-in service, which is not rebuilt here: the login dialog takes
// any account name, and the role upload is logged.
package com.kutuuc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import com.kutuuc.entity.GameRoleInfo;
import com.kutuuc.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final String TAG = "User";
    private static final User instance = new User();

    private UserInfo signedIn;

    public static User getInstance() { return instance; }

    public void login(Activity activity) {
        Log.i(TAG, "login");
        final EditText account = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle("Account")
                .setView(account)
                .setCancelable(false)
                .setPositiveButton("Login", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { signIn(account.getText().toString()); }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { Platform.getInstance().loginNotifier.onCancel(); }
                })
                .show();
    }

    private void signIn(String account) {
        Platform platform = Platform.getInstance();
        if (account.isEmpty()) {
            platform.loginNotifier.onFailed("empty account", "");
            return;
        }
        boolean switching = signedIn != null && !signedIn.getUID().equals(account);
        signedIn = new UserInfo(account, UUID.randomUUID().toString());
        Log.i(TAG, "signed in " + account);
        if (switching) {
            platform.switchAccountNotifier.onSuccess(signedIn);
        } else {
            platform.loginNotifier.onSuccess(signedIn);
        }
    }

    public void logout(Activity activity) {
        if (signedIn == null) {
            Platform.getInstance().logoutNotifier.onFailed("nobody signed in", "");
            return;
        }
        Log.i(TAG, "signed out " + signedIn.getUID());
        signedIn = null;
        Platform.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        Log.i(TAG, "setGameRoleInfo " + roleInfo + " isCreate=" + isCreate);
    }
}
