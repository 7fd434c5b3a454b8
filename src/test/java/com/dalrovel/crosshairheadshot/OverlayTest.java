/*
 * Checks the start button's path to the overlay service, and the service itself. Two tests go
 * through MainActivity: without the draw-over-apps permission the button opens the system settings
 * screen, and with it the button starts and stops CroshairShowService while bar changes reach the
 * running service as IS_UPDATE intents. The other tests build the service directly with
 * Robolectric's ServiceController and check its crosshair and menu windows, the menu buttons that
 * move, resize and reset the stored model, the broadcast actions carried by its notification, an
 * IS_UPDATE start and a restart with a null intent. Broadcasts are delivered on the main looper,
 * so each send is followed by idle() before any view is checked.
 */
package com.dalrovel.crosshairheadshot;

import static com.dalrovel.crosshairheadshot.TestSupport.idle;
import static com.dalrovel.crosshairheadshot.TestSupport.saved;
import static com.dalrovel.crosshairheadshot.TestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import app.model.CrosshairModel;
import app.ui.InterstitialAdManager;

import com.dalrovel.crosshairheadshot.services.CroshairShowService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;

/** J6, J7: the start button and the overlay service with its menu and notification. */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    @Test
    public void toggleWithoutThePermissionAsksForIt() {
        // ShadowSettings answers Settings.canDrawOverlays, so each test fixes the permission state
        // before the activity starts.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = startMain();
        activity.binding.startButton.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.getAction());
        assertEquals(23, request.requestCode);
        // Until the permission is granted nothing else happens: no service is recorded and the
        // button keeps its start label.
        assertNull(shadowOf(activity).getNextStartedService());
        assertEquals(activity.getString(R.string.start), activity.binding.startButton.getText().toString());
    }

    @Test
    public void toggleStartsTheServiceOnceTheInterstitialIsDismissedAndStopsIt() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = startMain();
        assertNotNull(InterstitialAdManager.interstitialAd);
        activity.binding.startButton.performClick();
        // getNextStartedService pops the oldest recorded startService intent, so the check after
        // the size change sees only intents sent after this one.
        assertEquals(CroshairShowService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(activity.getString(R.string.stop), activity.binding.startButton.getText().toString());

        // Robolectric's ActivityManager lists only the services set through its shadow, so the
        // test registers CroshairShowService as running by hand before expecting an IS_UPDATE
        // intent from the size change.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(activity, CroshairShowService.class);
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        activity.binding.sizeSeekBar.setProgress(120);
        assertEquals("IS_UPDATE", shadowOf(activity).getNextStartedService().getAction());
        activity.binding.startButton.performClick();
        assertEquals(CroshairShowService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertEquals(activity.getString(R.string.start), activity.binding.startButton.getText().toString());
    }

    @Test
    public void serviceShowsTheSavedCrosshairAndItsMenuMovesAndCentresIt() {
        // As the assertions read them: alpha 128, size 150, rotation 30, x 4 and y 6.
        TestSupport.store().saveCursorModel(new CrosshairModel(R.drawable.c5, Color.RED, 128, 150, 30, 4, 6));
        // create() and then startCommand(0, 1) run onCreate and onStartCommand with start id 1,
        // after which the crosshair view must already be attached to a window.
        CroshairShowService service = Robolectric.buildService(CroshairShowService.class).create().startCommand(0, 1).get();
        assertTrue(service.crosshairView.isAttachedToWindow());
        // The window's layout params carry the size as width, 150 px here, and the stored y as the
        // vertical offset.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.crosshairView.getLayoutParams();
        assertEquals(150, params.width);
        assertEquals(30f, service.crosshairView.getRotation(), 0f);
        assertEquals(128, service.crosshairView.getImageAlpha());
        assertEquals(6, params.y);

        // Each menu click moves by 2: up takes y from 6 to 4 and right takes x from 4 to 6, and
        // the window's y follows the stored y.
        service.menuView.findViewById(R.id.positionUp).performClick();
        service.menuView.findViewById(R.id.positionRight).performClick();
        assertEquals(4, saved().y);
        assertEquals(6, saved().x);
        assertEquals(4, ((WindowManager.LayoutParams) service.crosshairView.getLayoutParams()).y);
        assertEquals("Y:4\nX:6", ((TextView) service.menuView.findViewById(R.id.positionText)).getText().toString());

        ((SeekBar) service.menuView.findViewById(R.id.sizeSeekbar)).setProgress(90);
        assertEquals(90, saved().size);
        // The menu's reset zeroes the position and sets size 100 and opacity 255, unlike the main
        // screen's defaults button, which sets size 255.
        service.menuView.findViewById(R.id.positionReset).performClick();
        assertEquals(100, saved().size);
        assertEquals(0, saved().x);
        assertEquals(255, ((SeekBar) service.menuView.findViewById(R.id.opacitySeekbar)).getProgress());
    }

    @Test
    public void notificationButtonsStopOpenTheMenuAndHideTheCrosshair() {
        // The controller is kept so that the service can be destroyed at the end.
        ServiceController<CroshairShowService> controller = Robolectric.buildService(CroshairShowService.class).create().startCommand(0, 1);
        CroshairShowService service = controller.get();
        // The broadcasts below are sent by hand in place of taps on this notification.
        assertEquals(R.layout.notification_bar, shadowOf(service).getLastForegroundNotification().contentView.getLayoutId());
        // Closing the menu from its own button drops the service's reference, so menuView stays
        // null until a reopen.
        service.menuView.findViewById(R.id.removeMenu).performClick();
        assertNull(service.menuView);
        // Receivers run on the main looper, so idle() must follow each send before the views are
        // checked.
        service.sendBroadcast(new Intent("com.dalrovel.crosshairheadshot.ACTION.LOCATION_VIEW_OPEN"));
        idle();
        assertTrue(service.menuView.isAttachedToWindow());

        // HOME toggles the crosshair: the first send removes it and nulls the field, and the
        // second shows it again.
        service.sendBroadcast(new Intent("com.dalrovel.crosshairheadshot.ACTION.HOME"));
        idle();
        assertNull(service.crosshairView);
        service.sendBroadcast(new Intent("com.dalrovel.crosshairheadshot.ACTION.HOME"));
        idle();
        assertTrue(service.crosshairView.isAttachedToWindow());

        // SERVICE_STOP makes the service call stopSelf, but Robolectric does not run onDestroy on
        // its own, so destroy is driven through the controller.
        service.sendBroadcast(new Intent("com.dalrovel.crosshairheadshot.ACTION.SERVICE_STOP"));
        idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The view is held before destroy so that its window state can still be checked, even if
        // destroy clears the field.
        View crosshair = service.crosshairView;
        controller.destroy();
        assertFalse(crosshair.isAttachedToWindow());
        assertNull(service.menuView);
    }

    @Test
    public void isUpdateAppliesTheChangedModel() {
        ServiceController<CroshairShowService> controller = Robolectric.buildService(CroshairShowService.class).create().startCommand(0, 1);
        TestSupport.store().saveCursorModel(new CrosshairModel(R.drawable.b3, Color.BLUE, 100, 220, 90, 0, 0));
        // The model is changed in storage after the first start, so only a reload triggered by
        // IS_UPDATE at start id 2 can give width 220, rotation 90 and alpha 100.
        controller.withIntent(new Intent("IS_UPDATE")).startCommand(0, 2);
        CroshairShowService service = controller.get();
        assertEquals(220, service.crosshairView.getLayoutParams().width);
        assertEquals(90f, service.crosshairView.getRotation(), 0f);
        assertEquals(100, service.crosshairView.getImageAlpha());
    }

    @Test
    public void stickyRestartWithNoIntentShowsTheCrosshairAgain() {
        // Only create() runs here; onStartCommand is then called by hand with a null intent, which
        // is what Android passes when it restarts a service that returned START_STICKY.
        CroshairShowService service = Robolectric.buildService(CroshairShowService.class).create().get();
        service.onStartCommand(null, 0, 1);
        idle();
        assertTrue(service.crosshairView.isAttachedToWindow());
        assertTrue(service.menuView.isAttachedToWindow());
    }
}
