/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a
 * plain local ad service with only the members this app calls. Loads answer on the main looper;
 * a blank ad unit id fails to load.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's ad service: it answers each load on the main looper, never inside the call. */
public final class AdService {
    private AdService() {
    }

    public interface Failed {
        void onAdFailedToLoad(LoadAdError error);
    }

    /** Runs loaded, or failed with the error a blank ad unit id gets, as the real service refuses one. */
    public static void answer(String adUnitId, Runnable loaded, Failed failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                failed.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST,
                        "Invalid request: blank ad unit id"));
            } else {
                loaded.run();
            }
        });
    }
}
