package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest (no ads here): Builder().build() gives an empty
 * request; ERROR_CODE_NO_FILL is the code every load fails with.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
