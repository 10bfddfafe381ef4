// Stand-in for Google Mobile Ads, which no registry here serves: ads are an outside service.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in: there is no ad service to start, so initialising does nothing.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
