/*
 * A full-screen landscape splash ad shown before the game. initView builds request parameters,
 * creates the splash ad and loads it. onAdReady puts the ad view into the container, while
 * failure, skip or time-over start Unity through goToMainActivity. isForceMain sends a return to
 * this screen after any pause straight to the game. The back key is ignored, and the ad is
 * destroyed with the activity.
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

public class SplashDetailsLandscapeActivity extends BaseActivity {

    private static final String TAG = "PlatformSDK";
    // 开屏广告
    private static final String PosID = "YOUR_SPLASH_POS_ID";
    //TODO:这个数字换成自己的
    private static final String AppID = "YOUR_VIVO_APP_ID";
    private AdParams adParams;
    private View adView;
    /**
     * Set by onPause and never cleared. A fresh start resumes before any pause, so the first
     * onResume sees false.
     */
    private boolean isForceMain = false;
    private ViewGroup mContainerView;
    private UnifiedVivoSplashAd splashAd;

    @Override
    protected void initAdParams() {
    }

    @Override
    protected int getLayoutRes() {
        // requestWindowFeature only works before the content view is set, so the window setup is
        // done here, before the layout is used.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash_new;
    }

    @Override
    protected void initView() {
        mContainerView = findViewById(R.id.container_splash_ad_view);
        // Null in a fresh activity; the check covers initView running again on the same instance.
        if (splashAd != null) {
            splashAd.destroy();
        }
        initLandscapeParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    /**
     * 横版：设置开屏广告请求的参数
     */
    private void initLandscapeParams() {
        AdParams.Builder builder = new AdParams.Builder(PosID);
        // 设置开屏广告请求等待的时间（毫秒）
        builder.setFetchTimeout(3000);
        // 设置开屏广告的屏幕方向（横屏）
        builder.setSplashOrientation(2);
        builder.setWxAppid(AppID);
        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the user switches apps while the ad is showing, onPause sets the flag, and on
        // return onResume starts the game instead of resuming the ad.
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

    @Override
    public void onBackPressed() {
    }

    private void goToMainActivity() {
        Log.i("PlatforSDK",  "SplashActivity goMainActivity");
        //U3D启动
        sdk.StartUnity(this);
        finish();
    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new
            UnifiedVivoSplashAdListener() {
                @Override
                public void onAdShow() {
                    Log.d(TAG, "splash onAdShow");
                }

                @Override
                public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                    Log.d(TAG, "splash onAdFailed, error=" + vivoAdError);
                    goToMainActivity();
                }

                @Override
                public void onAdReady(View view) {
                    Log.d(TAG, "splash onAdReady");
                    adView = view;
                    if (adView != null) {
                        mContainerView.setVisibility(View.VISIBLE);
                        // Clearing the container first keeps exactly one ad view in it.
                        mContainerView.removeAllViews();
                        mContainerView.addView(adView);
                    }

                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "splash onAdClick");

                }

                @Override
                public void onAdSkip() {
                    Log.d(TAG, "splash onAdSkip");
                    // If no ad view was ever shown there is nothing to remove, but the game still
                    // starts.
                    if (adView != null) {
                        adView.setVisibility(View.GONE);
                        mContainerView.removeView(adView);
                        mContainerView.setVisibility(View.GONE);
                        adView = null;
                    }
                    goToMainActivity();
                }

                @Override
                public void onAdTimeOver() {
                    Log.d(TAG, "splash onAdTimeOver");
                    // Same cleanup as onAdSkip: the view is detached and the container hidden
                    // before the game starts.
                    if (adView != null) {
                        adView.setVisibility(View.GONE);
                        mContainerView.removeView(adView);
                        mContainerView.setVisibility(View.GONE);
                        adView = null;
                    }
                    goToMainActivity();
                }
            };
}
