/*
 * Counts the interstitial events logged under "PlatformSDK" after three Creates to check the image
 * and video mix.
 */
package com.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnifiedInterstitialActivityTest {

    /**
     * The counter is shared by the whole process, so any three Creates in a row hold one video.
     */
    @Test
    public void everyThirdInterstitialIsAVideo() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        for (int i = 0; i < 3; i++) {
            new UnifiedInterstitialActivity().Create(game);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Each of the three, image or video, closes once.
        assertEquals(3, count("UnifiedInterstitialActivity onAdClose"));
        // Only one of them plays a video to its end.
        assertEquals(1, count("UnifiedInterstitialActivity onVideoCompletion"));
    }

    private static long count(String message) {
        // Counts exact matches only, so each message text must equal the expected one.
        return ShadowLog.getLogsForTag("PlatformSDK").stream().filter(item -> item.msg.equals(message)).count();
    }
}
