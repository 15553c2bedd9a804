/*
 * Drives the launch screen's permission prompts by hand: each prompt is answered through the
 * activity result Android uses for permission requests, and the test follows which permission is
 * asked next and which screen opens. A second launch in the same application then checks that
 * nothing is asked again.
 */
package com.ads;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void asksEachPermissionOnceThenOpensTheSplashAd() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Storage is asked first, one permission per prompt.
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadow.getLastRequestedPermission().requestedPermissions);
        // An interrupted prompt answers with empty arrays: the same permission is asked again.
        shadow.getNextStartedActivity();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadow.getLastRequestedPermission().requestedPermissions);
        // A denial still moves on, to the location prompt.
        answer(activity, WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, shadow.getLastRequestedPermission().requestedPermissions);
        // Granted on the application as well, so a later permission check agrees with the answer.
        shadowOf(activity.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        answer(activity, ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
        assertEquals(SplashDetailsLandscapeActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
        // The launch screen finishes once it hands over to the splash ad.
        assertTrue(activity.isFinishing());

        // The next launch, offline so that the ad SDK's init fails: the refusal was stored and
        // nothing is asked.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The location grant from above still holds in this application.
        assertNull(shadowOf(again).getLastRequestedPermission());
        // A failed SDK init still leads on to the splash ad screen.
        assertEquals(SplashDetailsLandscapeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Answers the pending prompt as Android does, through the activity's result.
     */
    static void answer(Activity activity, String permission, int result) {
        ShadowActivity shadow = shadowOf(activity);
        // Drops the prompt from the started-activity queue, so later getNextStartedActivity calls
        // reach the screens the code itself opens.
        shadow.getNextStartedActivity();
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result});
        // RESULT_OK with the names and results extras is what Activity turns into
        // onRequestPermissionsResult for the pending request.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }
}
