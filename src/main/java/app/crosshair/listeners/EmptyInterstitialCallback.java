/*
 * Ignores the activity it is given and leaves a and b, which receives an error object, empty; c
 * clears the shared InterstitialAdManager.interstitialAd, so ToggleServiceListener finds no ad
 * afterwards.
 */
package app.crosshair.listeners;

import app.ui.InterstitialAdManager;

import com.dalrovel.crosshairheadshot.MainActivity;

public class EmptyInterstitialCallback extends c.c.b.b.a.j {
    public EmptyInterstitialCallback(MainActivity activity) {
    }

    @Override public void b(c.c.b.b.a.a_2 error) {

    }

    @Override public void a() {
    }

    @Override public void c() {
        InterstitialAdManager.interstitialAd = null;
    }

}
