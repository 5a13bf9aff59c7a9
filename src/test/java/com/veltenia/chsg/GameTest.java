package com.veltenia.chsg;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Runs the game as the Unity scripts join it: SDKBridge.Init, then setListener. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    /** What reached the game's listener, a line a call. */
    protected final List<String> calls = new ArrayList<>();
    protected ActivityController<UnityPlayerActivity> controller;
    protected UnityPlayerActivity activity;

    protected static SharedPreferences playerPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PlayerPrefs", Context.MODE_PRIVATE);
    }

    /** A later launch: privacy was accepted before, so the game view shows at once. The log starts empty after it. */
    protected void startGame() {
        playerPrefs().edit().putBoolean("PrivacyAccepted", true).commit();
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
        SDKBridge.Instance().Init(activity);
        SDKBridge.Instance().setListener(new SDKListener() {
            @Override
            public void loginSuccess(String uid, String token) { calls.add("loginSuccess " + uid + " " + token); }

            @Override
            public void logoutSuccess() { calls.add("logoutSuccess"); }

            @Override
            public void switchAccountSuccess(String uid, String token) { calls.add("switchAccountSuccess " + uid + " " + token); }

            @Override
            public void callLuaExit() { calls.add("callLuaExit"); }
        });
        ShadowLog.clear();
    }

    protected static View content(android.app.Activity shown) {
        return ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Clicks a button of the dialog shown last and runs what it posts. */
    protected static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages logged under these tags, in order. */
    protected static List<String> logs(String... tags) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (Arrays.asList(tags).contains(item.tag)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }
}
