// Stand-in for Google Mobile Ads, which no registry here serves: ads are an outside service.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for a full-screen ad. With no ad to fetch, loadAd leaves it loaded at once and show
 * uses it up, so one load gives one showing.
 */
public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
