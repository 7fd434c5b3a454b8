/*
 * Starts or stops the crosshair service from one button. On API 23 and later, while overlay
 * drawing is not allowed, it only opens the overlay permission screen and logs a message.
 * Otherwise a running service is stopped and the button shows the start text. A stopped service is
 * started either directly or, when InterstitialAdManager holds an ad, through InterstitialCallback
 * once the ad reaches its callback; either way the button then shows the stop text.
 */
package app.crosshair.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.ui.InterstitialAdManager;
import app.util.text.StringUtils;

import com.dalrovel.crosshairheadshot.MainActivity;
import com.dalrovel.crosshairheadshot.R;
import com.dalrovel.crosshairheadshot.services.CroshairShowService;

import java.util.Objects;

public final class ToggleServiceListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override public final void onClick(View view) {
        Objects.requireNonNull(activity);
        boolean permissionRequested = false;
        // overlay permission is needed before the crosshair service can draw
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            // The package: URI opens the permission screen for this app, and the result returns to
            // the activity with request code 23.
            activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(StringUtils.newBuilder("package:").append(activity.getPackageName()).toString())), 23);
            permissionRequested = true;
        }
        if (!permissionRequested) {
            if (!activity.isServiceRunning()) {
                if (activity.prefs.preferences.getInt("interstitial", 1) % 1==0) {
                    activity.prefs.editor.putInt("interstitial", 1);
                    activity.prefs.editor.apply();

                    if (InterstitialAdManager.interstitialAd!=null) {
                        // The callback is attached before the ad is shown so the service start it
                        // performs is tied to this ad; the next ad is requested right after.
                        InterstitialAdManager.interstitialAd.b(new InterstitialCallback(activity));
                        InterstitialAdManager.interstitialAd.d(activity);
                        activity.adLoader.loadInterstitialAd();
                    } else activity.startCrosshairService();
                } else {
                    activity.prefs.editor.putInt("interstitial", activity.prefs.preferences.getInt("interstitial", 1) + 1);
                    activity.prefs.editor.apply();

                    activity.startCrosshairService();
                }
                // The label changes immediately, even while the service start is still waiting on
                // the ad callback.
                activity.binding.startButton.setText(activity.getString(R.string.stop));
            } else {
                // Stops by component class, so it needs no reference to the running service
                // instance.
                activity.stopService(new Intent(activity, CroshairShowService.class));

                activity.binding.startButton.setText(activity.getString(R.string.start));
            }
        } else activity.logMessage("izin yok");

    }

    public ToggleServiceListener(MainActivity activity) {
        this.activity=activity;
    }

}
