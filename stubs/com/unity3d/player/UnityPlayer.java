// Stand-in for the Unity engine's player, which is not rebuilt here: a plain placeholder view with
// the word "Unity", and UnitySendMessage, which logs each message the game would receive.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class UnityPlayer extends TextView {

    public UnityPlayer(Context context) {
        super(context);
        setText("Unity");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF2E3440);
    }

    /**
     * Logs the message under the tag "Unity" as gameObject.method(message).
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs, unlike Unity, which calls the method on the named GameObject.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
