// Stand-in for com.google.android.gms.ads.AdValue (play-services-ads, not served).
package com.google.android.gms.ads;

public final class AdValue {
    public static final int PRECISION_UNKNOWN = 0, PRECISION_ESTIMATED = 1, PRECISION_PUBLISHER_PROVIDED = 2, PRECISION_PRECISE = 3;
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public static AdValue zza(int precisionType, String currencyCode, long valueMicros) {
        return new AdValue(precisionType, currencyCode, valueMicros);
    }

    public int getPrecisionType() { return precisionType; }
    public String getCurrencyCode() { return currencyCode; }
    public long getValueMicros() { return valueMicros; }

    // The shrunk build's names: a the precision, b the currency code, c the value in micros.
    public int getA() { return precisionType; }
    public String getB() { return currencyCode; }
    public long getC() { return valueMicros; }
}
