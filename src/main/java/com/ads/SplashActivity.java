/*
 * A startup screen that initializes the game-platform SDK and the ad SDK, then gathers runtime
 * permissions before opening the landscape splash-ad screen. initView starts both SDKs, and the ad
 * SDK's init callback calls go whether init succeeded or failed. On API 22 and below, go opens the
 * splash screen directly. Otherwise checkAndRequestPermissions lists the permissions still needed
 * and requests them one at a time, and onRequestPermissionsResult asks for the next after each
 * answer. Once all are answered, hasNecessaryPMSGranted chooses between the splash-ad screen and
 * starting Unity directly.
 */
package com.ads;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.platform.SharedPreferencesUtils;
import com.platform.sdk;
import com.unity3d.player.R;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.ArrayList;
import java.util.List;

/***
 * 开屏广告
 */
public class SplashActivity extends BaseActivity {
    private final String mediaID = "YOUR_MEDIA_ID";
    private final String appID = "YOUR_VIVO_APP_ID";

    //权限的请求和管理
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    /**
     * Filled by checkAndRequestPermissions in the order phone state, storage, location, for
     * permissions still to be asked.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    /**
     * The permissions answered so far. Its size tracks progress through mNeedRequestPMSList.
     */
    private List<String> mRequestedPMSList = new ArrayList<>();

    @Override
    protected void initAdParams() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Set before either SDK starts, so it is in place before the init callback leads to the
        // permission checks that read SharedPreferencesUtils.
        SharedPreferencesUtils.context = getApplicationContext();
        VivoUnionSDK.initSdk(this, appID, false);
        // Both callbacks call go, so startup continues even if ad SDK init fails.
        VivoAdManager.getInstance().init(getApplication(), mediaID, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
                go();
            }

            @Override
            public void failed(@NonNull VivoAdError error) {
                VOpenLog.e("SDKInit", "failed: " + error.toString());
                go();
            }
        });
    }

    private void go(){
        // Runtime permission requests exist only above LOLLIPOP_MR1, that is from API 23.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkAndRequestPermissions();
        } else {
            startMe();
        }
    }

    private void startMe() {
            // finish removes this screen so the back stack does not return to it.
            Intent intent = new Intent(this,SplashDetailsLandscapeActivity.class);
            startActivity(intent);
            finish();
    }

    /**
     * 检查并请求所需权限
     */
    private void checkAndRequestPermissions() {
        // Phone state is asked for only below Android 10, which matches hasNecessaryPMSGranted
        // returning true from Q on.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Added only when the permission is not granted and the stored-preference check for it
            // passes. onRequestPermissionsResult stores a value for each refused permission.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED && SharedPreferencesUtils.getStringDate(Manifest.permission.READ_PHONE_STATE) == "") {
                Log.i("PlatformSDK", "READ_PHONE_STATE");
                mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
            }
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && SharedPreferencesUtils.getStringDate(Manifest.permission.WRITE_EXTERNAL_STORAGE) == "") {
            Log.i("PlatformSDK", "WRITE_EXTERNAL_STORAGE");
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && SharedPreferencesUtils.getStringDate(Manifest.permission.ACCESS_FINE_LOCATION) == "") {
            Log.i("PlatformSDK", "ACCESS_FINE_LOCATION");
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // With nothing to ask, the splash-ad screen opens even if phone state was refused on an
        // earlier launch.
        if (mNeedRequestPMSList.size() == 0) {
            startMe();
        } else {
            //申请权限
            RequestPermission(mNeedRequestPMSList.get(0));
        }
    }

    private void RequestPermission(String permission) {
        ActivityCompat.requestPermissions(this, new String[]{permission},
                REQUEST_PERMISSIONS_CODE);
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every answer is recorded, granted or not. A refusal is stored as "false", so later
        // launches do not ask again.
        for (int i = 0; i < permissions.length; i++) {
            Log.i("PlatformSDK", "Permission: " + permissions[i] + ", result=" + grantResults[i]);
            //保存用户拒绝权限的选择情况，避免再次弹框影响用户体验
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                SharedPreferencesUtils.setStringDate(permissions[i], "false");
            }
            mRequestedPMSList.add(permissions[i]);
        }
        Log.i("PlatformSDK", "requested size=" + mRequestedPMSList.size() + ", need size=" + mNeedRequestPMSList.size());
        // The sizes match once every needed permission has been answered.
        if (mRequestedPMSList.size() == mNeedRequestPMSList.size()) {
            //所需权限都申请完毕后 判断是否申请了必须的权限 申请了继续执行流程
            if (requestCode == REQUEST_PERMISSIONS_CODE) {
                if (hasNecessaryPMSGranted()) {
                    //已授予必要权限
                    startMe();
                } else {
                    //拒绝了必要权限，跳过开屏广告直接启动游戏
                    goMainActivity();
                }
            }
        } else {
            // Requests hold one permission each, so the next one follows the one just answered.
            // Example: need [PHONE, STORAGE, LOCATION], STORAGE answered, index 1, so LOCATION is
            // requested. An interrupted request answers nothing, so the same permission is asked again.
            int i = mRequestedPMSList.size() - 1;
            Log.i("PlatformSDK", "Requested index == " + i);
            RequestPermission(mNeedRequestPMSList.get(i + 1));
        }

    }

    /**
     * 是否已授予必要权限
     */
    private boolean hasNecessaryPMSGranted() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            return true;
        }
        // Only phone state counts as necessary. Refusing storage or location still leads to the
        // splash-ad screen.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Starts Unity and closes this screen, skipping the splash ad.
     */
    private void goMainActivity() {
        Log.i("PlatformSDK", "SplashActivity goMainActivity");
        //U3D启动
        sdk.StartUnity(this);
        finish();
    }
}
