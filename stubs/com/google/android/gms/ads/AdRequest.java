// Stand-in for Google Mobile Ads' AdRequest (ad services are not rebuilt).
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
