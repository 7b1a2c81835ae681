/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a
 * plain local ad service with only the members this app calls. Loads answer on the main looper;
 * a blank ad unit id fails to load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** A banner: once loaded it shows its ad unit, and reports one impression when first attached. */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean impressionRecorded;

    public AdView(@NonNull Context context) {
        super(context);
    }

    public AdView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(@NonNull AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(@NonNull AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(@NonNull AdRequest request) {
        AdService.answer(adUnitId, () -> {
            TextView content = new TextView(getContext());
            content.setText("Ad " + adUnitId);
            content.setBackgroundColor(Color.LTGRAY);
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, adSize == null ? LayoutParams.WRAP_CONTENT
                    : (int) (adSize.height * getResources().getDisplayMetrics().density)));
            loaded = true;
            adListener.onAdLoaded();
            recordImpression();
        }, error -> adListener.onAdFailedToLoad(error));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        recordImpression();
    }

    private void recordImpression() {
        if (loaded && !impressionRecorded && isAttachedToWindow()) {
            impressionRecorded = true;
            adListener.onAdImpression();
        }
    }
}
