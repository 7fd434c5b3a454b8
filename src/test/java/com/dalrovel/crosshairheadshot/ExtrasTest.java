/*
 * Robolectric tests for the parts of MainActivity outside the crosshair controls: the rating
 * dialog on back, the share intent, the licences entry of the popup menu, and the banner listener
 * with the start-up push setting. Each test starts a fresh activity through TestSupport.startMain
 * and checks intents, preferences or views.
 */
package com.dalrovel.crosshairheadshot;

import static com.dalrovel.crosshairheadshot.TestSupport.idle;
import static com.dalrovel.crosshairheadshot.TestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.crosshair.listeners.AdStateListener;
import app.ui.dialog.LicenseDialog;

import c.c.b.b.a.k;
import c.d.k3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J9, J10: the rate dialog, share, the licences menu, the ads and the push start-up. */
@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {
    @Test
    public void backAsksForARatingUntilLaterIsChosen() {
        MainActivity activity = startMain();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog is shown instead of finishing, since rate_later is still false.
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        // The "later" button stores true, after which back finishes the activity normally.
        assertTrue(activity.prefs.preferences.getBoolean("rate_later", false));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateNowOpensTheStoreAndDeclineClearsLater() {
        MainActivity activity = startMain();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Rating now also sets rate_later, and the started intent's data is the market details
        // address for this package.
        assertTrue(activity.prefs.preferences.getBoolean("rate_later", false));
        assertEquals("market://details?id=com.dalrovel.crosshairheadshot", shadowOf(activity).getNextStartedActivity().getDataString());
        // The same dialog object is clicked again; reading with a default of true proves that
        // decline writes false rather than removing the key.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.prefs.preferences.getBoolean("rate_later", true));
    }

    @Test
    public void shareSendsTheStorePage() {
        MainActivity activity = startMain();
        activity.binding.shareButton.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must be the store page address with this package name appended.
        assertEquals("https://play.google.com/store/apps/details?id=com.dalrovel.crosshairheadshot", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuItemShowsTheLicencesPage() throws Exception {
        MainActivity activity = startMain();
        activity.findViewById(R.id.iconFourth).performClick();
        idle();
        // The popup appears as a ListView in the latest popup window, so its first item is clicked
        // through the adapter's view.
        ListView items = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        View first = items.getAdapter().getView(0, null, items);
        items.performItemClick(first, 0, 0);
        idle();
        LicenseDialog dialog = (LicenseDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.licenses), ((TextView) dialog.findViewById(R.id.title_source)).getText().toString());
        // The licences text comes from the bundled licenses.html asset, which must exist.
        assertEquals("file:///android_asset/licenses.html", shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());
        assertNotNull(activity.getAssets().open("licenses.html"));
    }

    @Test
    public void startUpLoadsTheBannerAndSetsUpPush() {
        MainActivity activity = startMain();
        // The test expects the banner to be GONE after the first listener call and VISIBLE after
        // the second, using fresh listeners on the same activity.
        new AdStateListener(activity).c(new k());
        assertEquals(View.GONE, activity.binding.adView.getVisibility());
        new AdStateListener(activity).e();
        assertEquals(View.VISIBLE, activity.binding.adView.getVisibility());
        // Start-up must have stored the one_signal_app_id resource string in k3.appId.
        assertEquals(activity.getString(R.string.one_signal_app_id), k3.appId);
    }
}
