package app.crosshair.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.util.text.StringUtils;

import com.dalrovel.crosshairheadshot.MainActivity;

public final class RateNowListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public RateNowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Saved before any launch is attempted, so the flag is written even if both intents fail.
        this.activity.prefs.editor.putBoolean("rate_later", true);
        this.activity.prefs.editor.apply();
        try {
            // getPackageName() points the link at this app; ActivityNotFoundException from here is
            // what selects the web fallback.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // no store app installed, fall back to the web page
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(StringUtils.newBuilder("https://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString())));
        }
    }
}
