/*
 * Builds one request in the constructor and reuses it for every loadInterstitialAd call. The
 * callback writes the static field, so the load that finishes last decides its value for all
 * instances.
 */
package app.ui;

import android.app.Activity;

import c.c.b.b.a.e_2;
import c.c.b.b.a.k;
import c.c.b.b.a.x.a_2;
import c.c.b.b.a.x.b_2;

import com.dalrovel.crosshairheadshot.R;

/**
 * Loads the interstitial ad and keeps the loaded instance in a static field.
 */
public class InterstitialAdManager {

    /**
     * Shared by all instances; readers must allow for null.
     */
    public static a_2 interstitialAd;

    public final Activity activity;

    public final e_2 adRequest;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
        e_2.a_2 builder = new e_2.a_2();
        adRequest = new e_2(builder);
    }

    public void loadInterstitialAd() {
        a_2.a(activity, activity.getString(R.string.app_interstitial_id), adRequest, new b_2() {

            @Override
            public void b(Object o) {
                // b keeps the delivered object, while a resets the field to null.
                interstitialAd = (a_2) o;
            }

            @Override
            public void a(k error) {
                interstitialAd = null;
            }
        });
    }
}
