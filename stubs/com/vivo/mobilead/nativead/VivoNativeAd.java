// Stand-in for the vivo ads SDK: a native ad load answers with one response for its position id.
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.AdRequest;

import java.util.Collections;

public class VivoNativeAd {
    private final Activity activity;
    private final NativeAdParams params;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdRequest.load(this, activity, params.posId,
                () -> listener.onADLoaded(Collections.singletonList(new NativeResponse(params.posId))),
                (code, message) -> listener.onNoAD(new AdError(code, message)));
    }
}
