/*
 * Checks how UnityPlayerActivity and SDKBridge route exit, channel type, lifecycle, input and the
 * launch intent. Exit depends on Platform's showExitDialog. When it is true, callExitDialog shows
 * Sdk's exit dialog, whose Exit finishes the activity and whose Cancel leaves it running. When it
 * is false, callExitDialog calls the listener's callLuaExit instead, while callExit shows the
 * dialog in either case. Lifecycle and input are checked, in order, through the lines UnityPlayer
 * and Sdk log.
 */
package com.veltenia.chsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.kutuuc.Extend;
import com.kutuuc.Platform;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

/** Exit, channel type, lifecycle, input and the Unity command line. */
public class UnityPlayerActivityTest extends GameTest {
    @Before
    public void start() {
        startGame();
    }

    @Test
    public void sdkExitDialogExitFinishesAndCancelKeepsRunning() {
        // Platform is one shared instance, so each exit test sets the flag it needs.
        Platform.getInstance().setShowExitDialog(true);
        SDKBridge.Instance().callExitDialog();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        SDKBridge.Instance().callExitDialog();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        // Neither button reaches the listener while the SDK dialog is used.
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void withoutSdkExitDialogTheGameExitsItself() {
        Platform.getInstance().setShowExitDialog(false);
        SDKBridge.Instance().callExitDialog();
        assertEquals(Collections.singletonList("callLuaExit"), calls);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void exitNowUsesSdkExitEvenWithoutItsDialog() {
        Platform.getInstance().setShowExitDialog(false);
        SDKBridge.Instance().callExit();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void channelTypeIsTheSdks() {
        assertEquals(Extend.CHANNEL_TYPE, activity.getChannelType());
    }

    @Test
    public void lifecycleReachesPlayerAndSdkInOrder() {
        Intent intent = new Intent("again");
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Each step that both the player and Sdk receive is expected with the player's line first;
        // restart and the new intent give only Sdk's line.
        controller.pause().stop().restart().resume().newIntent(intent);
        // RESULT_OK is -1, which the expected line shows as "onActivityResult 7 -1".
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        activity.onLowMemory();
        // Three memory calls but only two lowMemory lines are expected, so one call is expected to
        // log nothing.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        // ORIENTATION_LANDSCAPE is 2, hence "configurationChanged 2".
        controller.configurationChange(landscape).windowFocusChanged(true).pause().stop().destroy();
        // newIntent is expected to make the delivered intent the activity's own, checked by
        // identity.
        assertSame(intent, activity.getIntent());
        assertEquals(Arrays.asList("pause", "onPause", "stop", "onStop", "onRestart", "start", "onStart", "resume", "onResume",
                "onNewIntent again", "onActivityResult 7 -1", "lowMemory", "lowMemory", "configurationChanged 2",
                "windowFocusChanged true", "pause", "onPause", "stop", "onStop", "destroy", "onDestroy"), logs("UnityPlayer", "Sdk"));
    }

    @Test
    public void inputReachesPlayerAndItsAnswerIsReturned() {
        long now = SystemClock.uptimeMillis();
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        // This constructor makes an ACTION_MULTIPLE event carrying the characters "ab".
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, "ab", 0, 0)));
        // Each event is expected to reach UnityPlayer's injectEvent, and each dispatch to return
        // true.
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(activity.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0)));
        assertEquals(Arrays.asList("injectEvent KeyEvent", "injectEvent KeyEvent", "injectEvent KeyEvent",
                "injectEvent MotionEvent", "injectEvent MotionEvent"), logs("UnityPlayer"));
    }

    @Test
    public void unityCommandLineStaysOnTheIntent() {
        Intent withArgs = new Intent().putExtra("unity", "-force-gles");
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, withArgs).setup().get();
        assertEquals("-force-gles", game.getIntent().getStringExtra("unity"));
        // The activity from startGame, built without the extra, has none.
        assertNull(activity.getIntent().getStringExtra("unity"));
    }
}
