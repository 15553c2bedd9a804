/*
 * Checks both splash ad screens: the request values they log under "VivoAd", the ad view in their
 * container, and every way out into the game, which is a skip click, the timeout, leaving and
 * returning, and an offline start. Back is blocked and an ad click only shows a tip.
 */
package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashDetailsActivityTest {

    @Test
    public void landscapeAdShowsFullScreenAndSkipEntersTheGame() {
        Activity activity = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        // The landscape screen runs full screen.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertTrue(ShadowLog.getLogsForTag("VivoAd").get(0).msg.endsWith("orientation=2, fetchTimeout=3000"));
        ViewGroup container = activity.findViewById(R.id.container_splash_ad_view);
        // The ad view is already in place after setup.
        assertEquals(1, container.getChildCount());

        activity.onBackPressed();
        // Back does not leave the splash.
        assertFalse(activity.isFinishing());

        ArrayList<View> skip = new ArrayList<>();
        container.findViewsWithText(skip, "Skip", View.FIND_VIEWS_WITH_TEXT);
        skip.get(0).performClick();
        assertEntersTheGame(activity);
        // Entering the game also empties the ad container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void landscapeTimeOverFailureAndReturnEnterTheGame() {
        Activity timedOut = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        // With no click, five seconds of main-looper time are enough for the screen to move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEntersTheGame(timedOut);

        ActivityController<SplashDetailsLandscapeActivity> left =
                Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup();
        // Leaving the screen and coming back also enters the game.
        left.pause().resume();
        assertEntersTheGame(left.get());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Offline, the game is entered straight after setup.
        assertEntersTheGame(Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get());
    }

    @Test
    public void portraitAdShowsATipOnClickAndTimeOverEntersTheGame() {
        Activity activity = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
        // The portrait screen requests a different orientation value with the same timeout.
        assertTrue(ShadowLog.getLogsForTag("VivoAd").get(0).msg.endsWith("orientation=1, fetchTimeout=3000"));
        ViewGroup container = activity.findViewById(R.id.container_splash_ad_view);
        container.getChildAt(0).performClick();
        // The click only shows a tip carrying the event name, and no screen is opened.
        assertEquals("onAdClick", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEntersTheGame(activity);
    }

    /**
     * Every exit must start UnityPlayerActivity and finish the splash, so back never returns to
     * it.
     */
    private static void assertEntersTheGame(Activity activity) {
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
