// Stand-in for the vivo ads SDK: an image or video interstitial that shows and closes at once.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdRequest;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        AdRequest.load(this, activity, params.posId, listener::onAdReady, this::fail);
    }

    public void loadVideoAd() {
        AdRequest.load(this, activity, params.posId, () -> {
            listener.onAdReady();
            mediaListener.onVideoCached();
        }, this::fail);
    }

    public void showAd() {
        listener.onAdShow();
        // Closes right after showing, unlike the vivo SDK, where the close follows the user
        // dismissing the ad.
        listener.onAdClose();
    }

    public void showVideoAd(Activity activity) {
        listener.onAdShow();
        mediaListener.onVideoStart();
        mediaListener.onVideoCompletion();
        listener.onAdClose();
    }

    private void fail(int code, String message) {
        listener.onAdFailed(new VivoAdError(code, message));
    }
}
