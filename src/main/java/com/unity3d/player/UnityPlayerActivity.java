/*
 * Hosts the game: each creation records itself in inst for the ad classes and shows a UnityPlayer
 * view as its whole content.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's activity: shows the Unity player. The ad classes reach it through inst.
 */
public class UnityPlayerActivity extends Activity {
    public static UnityPlayerActivity inst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inst = this;
        setContentView(new UnityPlayer(this));
    }
}
