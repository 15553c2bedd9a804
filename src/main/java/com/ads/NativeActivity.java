/*
 * Loads one native ad for a given ID and forwards its text and image fields to the Unity object
 * "JSWrapper" as a series of messages. Create stores the ID and builds the request parameters,
 * then creates the ad object and starts the load on the UI thread. The listener either sends
 * begin, field and end messages or an error message, each tagged with the stored ID. ReportShow
 * and ReportClick only log. Create and the listener share the fields, so a result that arrives
 * after a later Create is tagged with the newer ID.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;

import java.util.List;

public class NativeActivity {
    private static final String TAG = "PlatformSDK";
    //原生广告对象
    private VivoNativeAd mNativeAd;
    private Activity mParent;
    private NativeAdParams adParams;
    /**
     * Read by the listener when the callback fires, not captured when the load starts.
     */
    private String mNativeID;
    /**
     * The first ad from the latest successful load. It stays set after its fields have been sent.
     */
    private NativeResponse nativeResponse;


    /**
     * parent is final so that the Runnable can use it.
     */
    public void Create(final Activity parent, String nativeID) {
        mParent = parent;
        mNativeID = nativeID;
        adParams = new NativeAdParams.Builder(nativeID).build();
        mParent.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                mNativeAd = new VivoNativeAd(parent, adParams, nativeAdListener);
                mNativeAd.loadAd();
            }
        });

    }

    public void Destroy() {
        mParent.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (mNativeAd != null) {
                    mNativeAd = null;
                }
            }
        });
    }

    public void ReportShow(String nativeID) {
        Log.d(TAG, "NativeAD ReportShow, " + nativeID);
    }

    public void ReportClick(String nativeID) {
        Log.d(TAG, "NativeAD ReportClick, " + nativeID);
    }

    private NativeAdListener nativeAdListener = new NativeAdListener() {
        @Override
        public void onADLoaded(List<NativeResponse> nativeResponseList) {
            // Only the first list entry is used. A null or empty list, or a null first entry,
            // sends no message at all, not even the error message.
            if (nativeResponseList != null && nativeResponseList.size() > 0 && nativeResponseList.get(0) != null) {
                nativeResponse = nativeResponseList.get(0);
                Log.i(TAG, "onADLoaded");
            }
            if (nativeResponseList != null && nativeResponseList.size() > 0
                    && nativeResponseList.get(0) != null) {
                nativeResponse = nativeResponseList.get(0);

                // The receiver gets the fields between the begin and end markers in this fixed
                // order, so reordering these calls changes what it sees between them.
                UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadBegin", mNativeID);
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADBeginStr", "");
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADID", mNativeID);

                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADTitle", nativeResponse.getTitle());
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADDesc", nativeResponse.getDesc());
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADIcon", nativeResponse.getIconUrl());
                // Only the first image URL is sent. With no images the message is still sent, so
                // the count of messages stays the same.
                if (nativeResponse.getImgUrl().size() > 0) {
                    UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADImageURL", nativeResponse.getImgUrl().get(0));
                } else {
                    UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADImageURL", "");
                }

                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADLogo", "");
                UnityPlayer.UnitySendMessage("JSWrapper", "OnDefineNativeADEndStr", "");
                UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadEnd", mNativeID);
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.i(TAG, "onNoAD:" + adError);
            // The error message carries only the ID; the error details are only logged.
            UnityPlayer.UnitySendMessage("JSWrapper", "OnNativeADLoadError", mNativeID);
        }

        @Override
        public void onClick(NativeResponse nativeResponse) {
            Log.i(TAG, "onClick");
        }

        @Override
        public void onAdShow(NativeResponse nativeResponse) {
            Log.i(TAG, "onAdShow");
        }

    };

}
