/*
 * Checks the app's first steps in Robolectric. The launcher named by the manifest shows a white
 * splash, and once the main looper idles it starts UnityPlayerActivity and finishes. Without a
 * stored PrivacyAccepted flag, the game first shows the privacy dialog from Sdk.showPrivace. Agree
 * stores the flag, runs Sdk.init and sets a focused UnityPlayer as content, while Disagree
 * finishes with neither. With the flag set beforehand, startGame shows no dialog.
 */
package com.veltenia.chsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Launch and privacy consent. The first test is also the README's start. */
public class LaunchTest extends GameTest {
    @Test
    public void launcherShowsSplashThenGame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Takes the launcher from the package manager, so the test follows whichever activity the
        // manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(app instanceof GameApplication);
        assertEquals(Color.WHITE, ((ColorDrawable) content(splash).getBackground()).getColor());
        // Runs the Runnable the splash posted in onCreate, which calls onSplashStop; the next
        // started activity is read only after this.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Builds the game from the intent the splash sent, not from a fresh one.
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(content(game) instanceof UnityPlayer);
    }

    @Test
    public void agreeStoresConsentThenInitShowsFocusedGame() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // getChildAt(0) gives null while the content frame is empty, so no game view exists before
        // consent.
        assertNull(content(game));
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(playerPrefs().getBoolean("PrivacyAccepted", false));
        assertTrue(logs("Sdk").contains("init"));
        assertTrue(content(game) instanceof UnityPlayer);
        assertTrue(content(game).isFocused());
    }

    @Test
    public void disagreeFinishesWithoutInitOrGame() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(game.isFinishing());
        assertFalse(logs("Sdk").contains("init"));
        assertNull(content(game));
    }

    @Test
    public void laterLaunchSkipsDialogAndShowsGame() {
        startGame();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(content(activity) instanceof UnityPlayer);
    }
}
