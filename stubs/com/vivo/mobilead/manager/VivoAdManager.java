// Stand-in for the vivo ads SDK: init answers later, and fails with no network or no media id.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.unified.base.AdRequest;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId, VInitCallback callback) {
        AdRequest.load(this, application, mediaId, callback::suceess,
                (code, message) -> callback.failed(new VivoAdError(code, message)));
    }
}
