/*
 * Toggles the activity's ad view from two callbacks: c, which receives an error object, sets it to
 * GONE so it takes no layout space, and e makes it visible again.
 */
package app.crosshair.listeners;

import android.view.View;

import com.dalrovel.crosshairheadshot.MainActivity;

public class AdStateListener extends c.c.b.b.a.c_2 {
    public final MainActivity activity;

    public AdStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(c.c.b.b.a.k error) {
        activity.binding.adView.setVisibility(View.GONE);
    }

    @Override
    public void e() {
        activity.binding.adView.setVisibility(View.VISIBLE);
    }
}
