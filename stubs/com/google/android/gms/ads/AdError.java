/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a
 * plain local ad service with only the members this app calls. Loads answer on the main looper;
 * a blank ad unit id fails to load.
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
