/*
 * Runs a banner through its life against the game activity: hidden until the posted ad answer
 * runs, shown with one ad view, closed and destroyed, then created again offline, checking the
 * game messages of all three stages.
 */
package com.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {

    /**
     * One test: the banner container is static and kept for the game window it was added to.
     */
    @Test
    public void bannerShowsClosesFailsOfflineAndIsDestroyed() {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        BannerActivity banner = new BannerActivity();
        banner.Create(game);
        ViewGroup container = game.findViewById(R.id.banner_container);
        // The ad load answers through the main looper, so right after Create the container is
        // still hidden.
        assertEquals(View.GONE, container.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());

        ArrayList<View> close = new ArrayList<>();
        // The close button is found by its label.
        container.findViewsWithText(close, "×", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        banner.Destroy();
        assertEquals(0, container.getChildCount());

        ConnectivityManager connectivity =
                (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the ad load fails instead of showing the bar.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        new BannerActivity().Create(game);
        shadowOf(Looper.getMainLooper()).idle();
        // Expected in order: loaded, hidden, then the offline failure.
        assertEquals(Arrays.asList("JSWrapper.OnBannerCreated(true)", "JSWrapper.OnBannerHide()",
                "JSWrapper.OnBannerCreated(false)"), GameMessages.received());
    }
}
