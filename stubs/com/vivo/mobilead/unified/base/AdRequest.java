// Stand-in for the vivo ads SDK's network side: every answer comes later on the main thread, as a
// network SDK's does, and a load fails when the device is offline or no position id is given.
package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class AdRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Failure {
        void failed(int code, String message);
    }

    /**
     * Posts the answer to a load of posId: loaded, or failure when offline or without an id.
     */
    public static void load(Object owner, Context context, String posId, Runnable loaded, Failure failure) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            later(owner, 0, () -> failure.failed(40001, "no network"));
        } else if (posId == null || posId.isEmpty()) {
            later(owner, 0, () -> failure.failed(40002, "empty position id"));
        } else {
            // Answers without any request, unlike the vivo SDK, which fetches ads over the
            // network.
            later(owner, 0, loaded);
        }
    }

    /**
     * Runs the answer on the main thread after the delay, unless the owner cancels it first.
     */
    public static void later(Object owner, long delayMillis, Runnable answer) {
        MAIN.postAtTime(answer, owner, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void cancel(Object owner) {
        MAIN.removeCallbacksAndMessages(owner);
    }
}
