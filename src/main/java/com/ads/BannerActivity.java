/*
 * Loads a banner ad through the ad SDK and shows it in a container that is inflated from a layout
 * into the activity's decor view. Create stores the activity and runs init on the UI thread. init
 * rebuilds the container when it is missing or belongs to another window, empties and hides it,
 * then starts a new load that refreshes every 30 seconds. Listener callbacks are posted to the UI
 * thread: a ready ad is added and shown and the result goes to sdk.OnBannerCreated, while a close
 * goes to sdk.OnBannerHide.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.platform.sdk;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.annotation.NonNull;

/***
 * 横幅广告
 */
public class BannerActivity {

    /**
     * Set by Create. Every runOnUiThread call goes through it, so calling Destroy before Create
     * throws a NullPointerException.
     */
    private Activity mParent;
    private static final String TAG = "PlatformSDK";
    private static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    //TODO:这个数字换成自己的
    private static final String AppID = "YOUR_VIVO_APP_ID";
    /**
     * Static, so the banner layout is inflated and attached to the window once per game window and
     * reused by every later Create. Destroy uses it directly, so Create must have run first.
     */
    private static RelativeLayout mBannerContainer;
    /**
     * The current banner. init destroys the previous one before replacing it, and Destroy destroys
     * it and nulls it.
     */
    private UnifiedVivoBannerAd vivoBannerAd;
    private AdParams adParams;

    /**
     * Can be called again to reload the banner. The load happens later on the UI thread, after
     * Create has returned.
     */
    public void Create(Activity pActivity) {
        mParent = pActivity;
        mParent.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                init();
            }
        });
    }

    public void Destroy() {
        mParent.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The null check lets Destroy run twice, or run before any ad object exists.
                if (vivoBannerAd != null) {
                    vivoBannerAd.destroy();
                    vivoBannerAd = null;
                }
                mBannerContainer.removeAllViews();
            }
        });
    }

    //Banner广告回调
    private UnifiedVivoBannerAdListener bannerAdListener = new
            UnifiedVivoBannerAdListener() {
                @Override
                public void onAdShow() {
                    Log.d(TAG, "BannerActivity onAdShow");
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    Log.d(TAG, "BannerActivity onAdFailed：" + vivoAdError.toString());
                    // Posted through runOnUiThread so that sdk.OnBannerCreated runs on the UI
                    // thread, whatever thread the SDK reports on.
                    mParent.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sdk.OnBannerCreated(false);
                        }
                    });
                }

                @Override
                public void onAdReady(@NonNull final View adView) {
                    Log.d(TAG, "BannerActivity onAdReady");
                    mParent.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // init emptied the container and set it GONE before loading, so the ad
                            // is added to an empty container that becomes visible only here.
                            mBannerContainer.addView(adView);
                            mBannerContainer.setVisibility(View.VISIBLE);
                            sdk.OnBannerCreated(true);
                        }
                    });
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "BannerActivity onAdClick");
                }

                @Override
                public void onAdClose() {
                    Log.d(TAG, "BannerActivity onAdClosed");
                    mParent.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sdk.OnBannerHide();
                        }
                    });
                }
            };

    /**
     * Touches views, so it must run on the UI thread; Create ensures this.
     */
    private void init() {

        // 首次调用时创建banner广告位布局，activity重建后在新窗口中重建
        if (mBannerContainer == null || mBannerContainer.getRootView() != mParent.getWindow().getDecorView())
        {
            // Assumes the decor view is a FrameLayout, so the inflated layout can be added to it
            // directly.
            FrameLayout rootFrame = (FrameLayout) mParent.getWindow().getDecorView();
            // Passing rootFrame with attachToRoot false gives the layout its parent's layout
            // params; addView then attaches it explicitly.
            RelativeLayout bannerLayout = (RelativeLayout) LayoutInflater.from(UnityPlayerActivity.inst)
                    .inflate(R.layout.activity_banner, rootFrame, false);
            rootFrame.addView(bannerLayout);
            mBannerContainer = bannerLayout.findViewById(R.id.banner_container);
        }
        // A failed load leaves the container empty and GONE, because only onAdReady makes it
        // visible.
        mBannerContainer.removeAllViews();
        mBannerContainer.setVisibility(View.GONE);

        AdParams.Builder builder = new AdParams.Builder(BANNER_POS_ID);
        builder.setWxAppid(AppID);
        //Banner广告轮播间隔（秒）
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();

        // 在加载广告前，先销毁旧的广告实例
        if (vivoBannerAd != null) {
            // The field is overwritten on the next statement, so it is destroyed here but not
            // nulled.
            vivoBannerAd.destroy();
        }
        // 初始化 Banner 广告对象
        vivoBannerAd = new UnifiedVivoBannerAd(mParent, adParams, bannerAdListener);
        // 加载广告
        vivoBannerAd.loadAd();
    }

}
