/*
 * Starts the crosshair service from callback a, so when ToggleServiceListener routes the start
 * through an interstitial, the service begins only on that callback; c clears
 * InterstitialAdManager.interstitialAd.
 */
package app.crosshair.listeners;

import app.ui.InterstitialAdManager;

import com.dalrovel.crosshairheadshot.MainActivity;

public class InterstitialCallback extends c.c.b.b.a.j {
    public final MainActivity activity;

    public InterstitialCallback(MainActivity activity) {
        this.activity=activity;
    }

    @Override public void b(c.c.b.b.a.a_2 error) {

    }

    @Override public void a() {
        this.activity.startCrosshairService();

    }

    @Override public void c() {
        InterstitialAdManager.interstitialAd = null;
    }

}
