// Stand-in for Google Mobile Ads, which no registry here serves: ads are an outside service.
package com.google.android.gms.ads;

/**
 * Stand-in: a request for an ad, built with {@link Builder}; it carries no options.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
