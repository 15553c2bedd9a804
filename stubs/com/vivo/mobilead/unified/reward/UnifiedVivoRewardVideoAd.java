// Stand-in for the vivo ads SDK: a rewarded video that plays through at once; an ad shows once.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdRequest;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Showing a loaded ad fires show, video start, completion, reward and close in one go with no
 * video played, unlike the vivo SDK, which plays a video before it grants the reward.
 */
public class UnifiedVivoRewardVideoAd {
    private final Context context;
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean loaded;

    public UnifiedVivoRewardVideoAd(Context context, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        AdRequest.load(this, context, params.posId, () -> {
            loaded = true;
            listener.onAdReady();
            mediaListener.onVideoCached();
        }, (code, message) -> listener.onAdFailed(new VivoAdError(code, message)));
    }

    public void showAd(Activity activity) {
        boolean playable = loaded;
        loaded = false;
        AdRequest.later(this, 0, () -> {
            if (!playable) {
                mediaListener.onVideoError(new VivoAdError(40003, "no loaded video to show"));
                return;
            }
            listener.onAdShow();
            mediaListener.onVideoStart();
            mediaListener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
