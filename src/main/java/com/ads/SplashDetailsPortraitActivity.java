/*
 * Shows a full-screen portrait splash ad at launch, then hands off to the Unity main screen.
 * initView builds the ad parameters, creates the ad with the shared listener and starts loading.
 * When the ad is ready, the listener places its view in the container. Failure, skip and countdown
 * end each lead to goToMainActivity, which starts Unity and finishes this screen. The isForceMain
 * flag is set on pause and checked on resume, so leaving the screen (for example after an ad
 * click) and coming back sends the user onward.
 */
package com.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.platform.sdk;
import com.unity3d.player.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashDetailsPortraitActivity extends BaseActivity {
    private static final String TAG = "PlatformSDK";
    private static final String AppID = "YOUR_APP_ID";
    // 竖版开屏广告位置id
    private static final String PosID = "YOUR_SPLASH_POS_ID";

    // 是否强制去主页面
    private boolean isForceMain = false;

    // 开屏广告的最外层容器
    private ViewGroup mContainerView;
    // 开屏广告view
    private View adView;
    // 开屏广告对象
    private UnifiedVivoSplashAd splashAd;
    // 开屏广告参数
    private AdParams adParams;

    /**
     * Only onAdReady changes what is on screen; failure, skip and time-over each leave for the
     * main screen, while show and click only log or show a tip.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed, error=" + vivoAdError);
            // 开屏广告失败了，直接去首页
            goToMainActivity();
        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            // 拉取开屏广告成功并渲染成功，在回调onAdReady中获取开屏View并展示。
            adView = view;
            // A null view leaves the container as it is; removing old children first keeps a
            // single ad view inside it.
            if (adView != null) {
                mContainerView.setVisibility(View.VISIBLE);
                mContainerView.removeAllViews();
                mContainerView.addView(adView);
            }
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // 开屏广告点击跳过后回调该方法，访问首页
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            // 开屏广告播放结束后回调该方法，访问首页
            goToMainActivity();
        }
    };

    @Override
    protected int getLayoutRes() {
        // Android requires window features to be requested before content is set, so this runs
        // here, before the layout is used.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash_new;
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        mContainerView = this.findViewById(R.id.container_splash_ad_view);
        // Destroys any ad left from an earlier call before a new one is created.
        if (splashAd != null) {
            splashAd.destroy();
        }
        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    /**
     * 竖版开屏参数初始化
     */
    private void initPortraitParams() {
        AdParams.Builder builder = new AdParams.Builder(PosID);
        // Limits how long the ad fetch may take before it fails.
        builder.setFetchTimeout(3000);
        builder.setSplashOrientation(1);
        builder.setWxAppid(AppID);
        this.adParams = builder.build();
    }

    /**
     * Left empty so the back key cannot close the splash before the ad flow moves on.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only after a pause, so the first resume does nothing, while a return after leaving
        // goes straight to the main screen.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    /**
     * 跳转到UnityMain
     */
    private void goToMainActivity() {
        Log.i("PlatforSDK", "SplashActivity goMainActivity");
        // Finishing after starting Unity removes the splash from the back stack.
        sdk.StartUnity(this);
        finish();
    }
}
