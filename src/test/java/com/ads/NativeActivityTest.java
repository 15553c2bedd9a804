/*
 * Checks the native ad's messages to the game for two loads: one with a position id, and one with
 * an empty id.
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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NativeActivityTest {

    @Test
    public void sendsTheAdsFieldsInOrderOrTheLoadError() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        new NativeActivity().Create(game, "n7");
        // An empty position id makes the load fail with code 40002.
        new NativeActivity().Create(game, "");
        // Both answers are posted for the same moment, so they run in posting order: n7's messages
        // first, then the error.
        shadowOf(Looper.getMainLooper()).idle();
        // Title, description and URLs are made from "n7" by NativeResponse; the logo message
        // carries no value.
        assertEquals(Arrays.asList(
                "JSWrapper.OnNativeADLoadBegin(n7)",
                "JSWrapper.OnDefineNativeADBeginStr()",
                "JSWrapper.OnDefineNativeADID(n7)",
                "JSWrapper.OnDefineNativeADTitle(Title of n7)",
                "JSWrapper.OnDefineNativeADDesc(Description of n7)",
                "JSWrapper.OnDefineNativeADIcon(https://example.com/ads/n7/icon.png)",
                "JSWrapper.OnDefineNativeADImageURL(https://example.com/ads/n7/image.png)",
                "JSWrapper.OnDefineNativeADLogo()",
                "JSWrapper.OnDefineNativeADEndStr()",
                "JSWrapper.OnNativeADLoadEnd(n7)",
                "JSWrapper.OnNativeADLoadError()"), GameMessages.received());
    }
}
