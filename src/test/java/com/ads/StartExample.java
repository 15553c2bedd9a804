/*
 * Works as a runnable demo rather than a test with assertions: each step hands the next activity's
 * intent on by hand, because Robolectric records started activities without launching them.
 */
package com.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Runs the app as Android and the game would: launches SplashActivity, grants each permission it
 * asks, lets the splash ad run out into the game, then calls the ad classes as the game's scripts
 * do. Run: mvn -q test -Dtest=StartExample [-DnativeId=ID]
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() {
        // Sends all log output, including every game message, to the console.
        ShadowLog.stream = System.out;
        SplashActivity launch = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(launch);
        // Each pending prompt is a started-for-result entry; answering consumes it, so the loop
        // ends when no prompt is left.
        while (shadow.peekNextStartedActivityForResult() != null) {
            String permission = shadow.getLastRequestedPermission().requestedPermissions[0];
            shadowOf(launch.getApplication()).grantPermissions(permission);
            SplashActivityTest.answer(launch, permission, PackageManager.PERMISSION_GRANTED);
        }
        // The splash screen is built from the intent SplashActivity started.
        Activity splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class,
                shadow.getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent game = shadowOf(splash).getNextStartedActivity();
        // Setting up the game activity fills UnityPlayerActivity.inst, which the ad calls below
        // use.
        Robolectric.buildActivity(UnityPlayerActivity.class, game).setup();

        Activity activity = UnityPlayerActivity.inst;
        new BannerActivity().Create(activity);
        new NativeActivity().Create(activity, System.getProperty("nativeId", "YOUR_NATIVE_POS_ID"));
        RewardVideoActivity video = new RewardVideoActivity();
        video.Create(activity);
        // Runs the posted ad answers, so the video can be ready before the check.
        shadowOf(Looper.getMainLooper()).idle();
        if (video.IsReady()) {
            video.playVideo();
        }
        // Three in a row give one video interstitial among them.
        for (int i = 0; i < 3; i++) {
            new UnifiedInterstitialActivity().Create(activity);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
