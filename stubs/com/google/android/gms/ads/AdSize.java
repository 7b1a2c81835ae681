/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a
 * plain local ad service with only the members this app calls. Loads answer on the main looper;
 * a blank ad unit id fails to load.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    /** In dp. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
