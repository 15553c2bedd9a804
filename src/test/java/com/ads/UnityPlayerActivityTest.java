/*
 * Checks that StartUnity opens the game activity, and that the opened activity registers itself in
 * inst and shows the Unity player as its content.
 */
package com.ads;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.platform.sdk;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    @Test
    public void startUnityOpensThePlayer() {
        Activity splash = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup().get();
        sdk.StartUnity(splash);
        Intent intent = shadowOf(splash).getNextStartedActivity();

        // Built from the recorded intent, since Robolectric does not launch it.
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
        assertSame(game, UnityPlayerActivity.inst);
        // android.R.id.content is the frame that holds the view given to setContentView.
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }
}
