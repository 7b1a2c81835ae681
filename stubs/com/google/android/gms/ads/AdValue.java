/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a
 * plain local ad service with only the members this app calls. Loads answer on the main looper;
 * a blank ad unit id fails to load.
 */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class AdValue {
    public static final int PRECISION_TYPE_ESTIMATED = 1;

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    /** The value one impression of this format earns. */
    public static AdValue of(long valueMicros) {
        return new AdValue(PRECISION_TYPE_ESTIMATED, "USD", valueMicros);
    }

    public int getPrecisionType() {
        return precisionType;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
