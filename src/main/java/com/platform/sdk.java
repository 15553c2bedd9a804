/*
 * Lets the Java ad code talk to the game: StartUnity opens the game activity from any screen, and
 * the other methods forward ad events to the game object as UnitySendMessage calls.
 */
package com.platform;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The bridge to the game: enters it, and passes ad events to its object "JSWrapper".
 */
public class sdk {
    private static final String GAME_OBJECT = "JSWrapper";

    public static void StartUnity(Activity activity) {
        activity.startActivity(new Intent(activity, UnityPlayerActivity.class));
    }

    public static void OnBannerCreated(boolean created) {
        // UnitySendMessage carries only strings, so the flag arrives as "true" or "false".
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnBannerCreated", String.valueOf(created));
    }

    public static void OnBannerHide() {
        // Events without a value send an empty message.
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnBannerHide", "");
    }

    public static void SendRewardVideoResult(boolean rewarded) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "SendRewardVideoResult", String.valueOf(rewarded));
    }

    public static void SendRewardVideoFailed() {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "SendRewardVideoFailed", "");
    }
}
