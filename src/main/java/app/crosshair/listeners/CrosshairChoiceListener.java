/*
 * Runs when the shape icon is tapped. It counts taps in MainActivity.adClickCounter, goes through
 * InterstitialAdManager.interstitialAd on every fourth tap, and then always opens
 * CrosshairChoiceFragment. It stores that fragment in MainActivity.crosshairDialog, which
 * onCrosshairSelected later dismisses.
 */
package app.crosshair.listeners;

import android.view.View;

import app.ui.dialog.CrosshairChoiceFragment;
import app.ui.InterstitialAdManager;

import com.dalrovel.crosshairheadshot.MainActivity;

public final class CrosshairChoiceListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override public final void onClick(View view) {
        int i = activity.adClickCounter;
        // After a reset to 1 the counter goes 2, 3, 4, so an ad is attempted on every fourth
        // click.
        if (i % 4==0) {
            // The counter resets here even when no ad is loaded, so a missing ad still uses up
            // that turn.
            activity.adClickCounter=1;

            if (InterstitialAdManager.interstitialAd!=null) {
                InterstitialAdManager.interstitialAd.b(new EmptyInterstitialCallback(activity));
                InterstitialAdManager.interstitialAd.d(activity);
                // A new ad is requested only after one was shown.
                activity.adLoader.loadInterstitialAd();
            }

        } else  activity.adClickCounter=i+1;

        // The dialog opens on every click, whether or not an ad was shown.
        CrosshairChoiceFragment fragment = new CrosshairChoiceFragment(activity,activity);
        // This field must be set before the dialog can report a choice, because
        // MainActivity.onCrosshairSelected calls dismiss on it.
        activity.crosshairDialog = fragment;
        // adds the dialog fragment with tag "TAG" and commits the transaction
        fragment.show(activity.getSupportFragmentManager(), "TAG");

    }

    public CrosshairChoiceListener(MainActivity activity) {
        this.activity=activity;
    }

}
