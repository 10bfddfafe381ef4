/*
 * Menu screen that starts the three other screens and shows a full-screen interstitial ad. The ad
 * is requested once in onCreate and shown from onResume whenever it has finished loading, so it
 * may appear on a later return from one of the started screens.
 */
package sk.cyvoza.dofcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ActivityMenu extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Each start method ignores its View argument and opens a new screen on top of this one.
     */
    public void startActivityDof(View v) {
        startActivity(new Intent(this, ActivityDof.class));
    }

    public void startActivityHyperfocal(View view) {
        startActivity(new Intent(this, ActivityHyperfocal.class));
    }

    public void startActivityInfo(View view) {
        startActivity(new Intent(this, ActivityInfo.class));
    }
}
