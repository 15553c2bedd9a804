/*
 * Loads one interstitial ad per Create call for a host Activity and shows it as soon as it is
 * ready. A static counter shared by all instances picks the kind: every third load uses the video
 * slot and attaches the media listener, and the rest use the image slot. The ad listener then
 * shows whichever kind was loaded, passing the parent Activity only for video. Media events and
 * the other ad events are only logged.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class UnifiedInterstitialActivity
{
    private static final String TAG = "PlatformSDK";
    private static final String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
    private static final String INTERSTITIAL_VIDEO_POS_ID = "YOUR_INTERSTITIAL_VIDEO_POS_ID";

    private Activity         mParent;
    private AdParams         imageAdParams;
    private AdParams         videoAdParams;
    private UnifiedVivoInterstitialAd mInterstitialAd;

    /**
     * Counts loads across all instances of this class and is never reset.
     */
    private static int       COUNTER  = 0;
    /**
     * Set by init and read by onAdReady to pick the show call that matches the loaded ad.
     */
    private        boolean   mIsVideo = false;

    /**
     * Shows the ad right after it loads; the show call must match the load call made in init,
     * video or image.
     */
    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "UnifiedInterstitialActivity onAdReady");
            //广告拉取成功并渲染成功，在回调onAdReady中展示广告
            if (mIsVideo)
                mInterstitialAd.showVideoAd(mParent);
            else
                mInterstitialAd.showAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            //如果插屏广告拉取失败或显示失败，则失败原因会在该回调中会返回
            Log.d(TAG, "UnifiedInterstitialActivity onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "UnifiedInterstitialActivity onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "UnifiedInterstitialActivity onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "UnifiedInterstitialActivity onAdClose");
        }
    };

    /**
     * Attached only to video ads.
     */
    private MediaListener mediaListener = new MediaListener() {

        /**
         * 视频开始播放
         */
        @Override
        public void onVideoStart() {
            Log.d(TAG, "UnifiedInterstitialActivity onVideoStart");
        }

        /**
         * 视频暂停播放
         */
        @Override
        public void onVideoPause() {
            Log.d(TAG, "UnifiedInterstitialActivity onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "UnifiedInterstitialActivity onVideoPlay");
        }

        /**
         * 视频播放出错
         */
        @Override
        public void onVideoError(VivoAdError error) {
            Log.d(TAG, "UnifiedInterstitialActivity onVideoError: " + error.toString());
        }

        /**
         * 视频正常播放结束
         */
        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "UnifiedInterstitialActivity onVideoCompletion");
        }

        /**
         * 视频下载完成回调
         */
        @Override
        public void onVideoCached() {
            Log.d(TAG, "UnifiedInterstitialActivity onVideoCached");
        }
    };

    /**
     * Must be called before anything else, since init uses mParent to build the ad; each call
     * starts a new load and replaces the previous ad object.
     */
    public void Create(Activity activity)
    {
        mParent = activity;
        init();
    }

    public void Destroy()
    {
    }

    private void init() {
        // The increment comes first, so the first call sees 1: calls 1 and 2 load image ads, call
        // 3 a video ad, then 4 and 5 image and 6 video.
        COUNTER++;

        // 每第三次加载视频插屏，其余加载图文插屏
        mIsVideo = COUNTER % 3 == 0;

        if (mIsVideo)
        {
            AdParams.Builder builder = new AdParams.Builder(INTERSTITIAL_VIDEO_POS_ID);
            mInterstitialAd = new UnifiedVivoInterstitialAd(mParent, builder.build(), interstitialAdListener);
            mInterstitialAd.setMediaListener(mediaListener);
            mInterstitialAd.loadVideoAd();
        }
        else
        {
            AdParams.Builder builder = new AdParams.Builder(INTERSTITIAL_POS_ID);
            mInterstitialAd = new UnifiedVivoInterstitialAd(mParent, builder.build(), interstitialAdListener);
            mInterstitialAd.loadAd();
        }
    }
}
