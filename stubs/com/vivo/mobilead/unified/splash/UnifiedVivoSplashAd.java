// Stand-in for the vivo ads SDK: a splash ad is a full-screen placeholder with a Skip button, which
// times over after a 5-second countdown.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdRequest;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Once the load succeeds, shows a plain blue screen with a Skip button, unlike the vivo SDK, whose
 * splash shows fetched ad content; fetch timeout and orientation are only logged here.
 */
public class UnifiedVivoSplashAd {
    private static final long COUNTDOWN_MILLIS = 5000;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Log.d("VivoAd", "splash " + params.posId + ", orientation=" + params.splashOrientation
                + ", fetchTimeout=" + params.fetchTimeout);
        AdRequest.load(this, activity, params.posId, this::show,
                (code, message) -> listener.onAdFailed(new VivoAdError(code, message)));
    }

    private void show() {
        FrameLayout view = new FrameLayout(activity);
        view.setBackgroundColor(Color.rgb(0x3B, 0x6E, 0xA5));
        view.setOnClickListener(v -> listener.onAdClick());
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            AdRequest.cancel(this);
            listener.onAdSkip();
        });
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        listener.onAdReady(view);
        listener.onAdShow();
        AdRequest.later(this, COUNTDOWN_MILLIS, listener::onAdTimeOver);
    }

    public void destroy() {
        AdRequest.cancel(this);
    }
}
