// Stand-in for the vivo ads SDK: a banner ad is a placeholder bar with the word "Ad" and a close
// button.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdRequest;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Once the load succeeds, builds its own yellow bar with the word "Ad" and a close button, unlike
 * the vivo SDK, whose banner shows ad content fetched from its servers; the refresh interval in
 * the params is never read.
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdRequest.load(this, activity, params.posId, this::show,
                (code, message) -> listener.onAdFailed(new VivoAdError(code, message)));
    }

    private void show() {
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.rgb(0xF2, 0xB7, 0x05));
        bar.setOnClickListener(v -> listener.onAdClick());
        TextView word = new TextView(activity);
        word.setText("Ad");
        word.setTextColor(Color.BLACK);
        bar.addView(word, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button close = new Button(activity);
        close.setText("×");
        close.setOnClickListener(v -> listener.onAdClose());
        bar.addView(close);
        listener.onAdReady(bar);
        listener.onAdShow();
    }

    public void destroy() {
        AdRequest.cancel(this);
    }
}
