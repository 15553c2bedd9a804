/*
 * Checks the reward video's readiness and its messages to the game across a load, one play, a
 * second play, and a load while offline.
 */
package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    @Test
    public void playsOnceCachedAndReportsTheReward() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        RewardVideoActivity video = new RewardVideoActivity();
        video.Create(game);
        // Not ready until the load's posted answer has run on the main looper.
        assertFalse(video.IsReady());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs that answer, and the video is ready to play.
        assertTrue(video.IsReady());

        video.playVideo();
        shadowOf(Looper.getMainLooper()).idle();
        // A played video is used up.
        assertFalse(video.IsReady());
        // A second play has no loaded video: a playback error.
        video.playVideo();
        shadowOf(Looper.getMainLooper()).idle();
        // One result for one viewing.
        assertEquals(Arrays.asList("JSWrapper.SendRewardVideoResult(true)", "JSWrapper.SendRewardVideoFailed()"),
                GameMessages.received());
    }

    @Test
    public void offlineLoadFails() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // With no active network the load fails, so the only message is the failure.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RewardVideoActivity video = new RewardVideoActivity();
        video.Create(game);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.IsReady());
        assertEquals(Arrays.asList("JSWrapper.SendRewardVideoFailed()"), GameMessages.received());
    }
}
