/*
 * Loads a rewarded video, tracks whether it is cached and whether a reward was granted, and
 * reports the outcome to sdk. Create resets both flags and starts a load. The listeners set
 * mIsReady when the video is ready or cached and clear it after playback completes or the ad
 * closes, while onRewardVerify sets mIsRewarded. Callers check IsReady before playVideo, which
 * shows the ad on the parent activity. On close the reward flag is reported; load and playback
 * errors report failure.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;

import com.platform.sdk;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardVideoActivity {

    private static final String TAG = "PlatformSDK";
    //视频id
    private static final String REWARD_VIDEO_POS_ID
            = "YOUR_REWARD_VIDEO_POS_ID";
    //TODO:这个数字换成自己的
    private static final String APP_ID
            = "YOUR_VIVO_APP_ID";

    /**
     * Used for the application context at load time, for showAd, and for posting results to the UI
     * thread.
     */
    private Activity mParent;
    /**
     * Set by onAdReady or onVideoCached, and cleared by onVideoCompletion or onAdClose. Nothing
     * here reloads after a close, so IsReady stays false until Create runs again.
     */
    private boolean mIsReady;
    /**
     * Reset only by Create, so it starts false for each newly loaded ad.
     */
    private boolean mIsRewarded;
    private UnifiedVivoRewardVideoAd mRewardVideoAd;
    private AdParams.Builder builder;

    /**
     * Must run before playVideo. The load starts on the calling thread; it is not posted to the UI
     * thread.
     */
    public void Create(Activity pActivity) {
        mParent = pActivity;
        this.mIsReady = false;
        this.mIsRewarded = false;
        loadVideo();
    }

    public void Destroy() {
        destroyVideo();
    }

    public boolean IsReady() {
        // Destroy nulls the ad but does not clear mIsReady, so the null test is what makes this
        // false after Destroy.
        return (mRewardVideoAd != null && mIsReady);
    }



    //加载视频
    private void loadVideo() {
        //设置视频广告请求的参数
        builder = new AdParams.Builder(REWARD_VIDEO_POS_ID);
        builder.setWxAppid(APP_ID);
        //初始化激励视频广告对象
        mRewardVideoAd = new UnifiedVivoRewardVideoAd(mParent.getApplicationContext(),
                builder.build(), rewardVideoAdListener);
        //设置监听广告播放状态的回调
        mRewardVideoAd.setMediaListener(mediaListener);
        //开始加载广告
        mRewardVideoAd.loadAd();
    }

    /**
     * 展示视频
     */
    public void playVideo() {
        // Does not check mIsReady, so callers check IsReady first.
        if (mRewardVideoAd != null) {
            mRewardVideoAd.showAd(mParent);
        }
    }

    /**
     * 释放广告对象
     */
    private void destroyVideo() {
        if (mRewardVideoAd != null) {
            mRewardVideoAd = null;
        }
    }

    //视频广告回调
    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onRewardVerify() {
            Log.d(TAG, "RewardVideoActivity onRewardVerify");
            mIsRewarded = true;
        }

        /**
         * 广告点击事件
         */
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        /**
         * 广告关闭事件
         */
        @Override
        public void onAdClose() {

            Log.d(TAG, "RewardVideoActivity onVideoClose");

            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reports whether onRewardVerify fired; the only result of one viewing.
                    sdk.SendRewardVideoResult(mIsRewarded);
                }
            });

            // Cleared right away, while the posted result runs later on the UI thread.
            mIsReady = false;
        }

        /**
         * 广告失败回调
         */
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "RewardVideoActivity onAdFailed: " + vivoAdError);

            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The same failure report that onVideoError sends for playback errors.
                    sdk.SendRewardVideoFailed();
                }
            });
        }

        /**
         * 广告显示时调用的方法
         */
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        // 广告素材缓存成功回调
        @Override
        public void onAdReady() {
            Log.d(TAG, "RewardVideoActivity onAdReady");
            //视频缓存成功
            mIsReady = true;
        }
    };

    //视频播放回调
    private MediaListener mediaListener = new MediaListener() {
        //视频错误回调
        @Override
        public void onVideoError(VivoAdError adError) {
            Log.d(TAG, "RewardVideoActivity onAdFailed: " + adError);
            mParent.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdk.SendRewardVideoFailed();
                }
            });
        }

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        //广告播放结束，激励视频回调
        @Override
        public void onVideoCompletion() {

            Log.d(TAG, "RewardVideoActivity onVideoClose");

            // The result is reported once, by onAdClose.
            mIsReady = false;
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "RewardVideoActivity onAdReady");

            //视频缓存成功
            mIsReady = true;
        }
    };
}
