/*
 * Keeps a crosshair image and a draggable settings menu floating over other apps as overlay
 * windows, with a foreground notification whose three buttons send broadcasts back to this
 * service. onCreate registers the receivers and prepares the notification views and the crosshair
 * layout params; onStartCommand places the crosshair, opens the menu and starts foreground.
 * Settings live in settingsStore: applyCrosshairSettings reads them onto the view and its params,
 * while updateCrosshair applies a given model, saves it and lays the window out again. A null
 * crosshairView or menuView marks that overlay as not shown.
 */
package com.dalrovel.crosshairheadshot.services;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import app.listeners.CenterClickListener;
import app.listeners.CloseMenuListener;
import app.listeners.XDecreaseListener;
import app.listeners.XIncreaseListener;
import app.listeners.YDecreaseListener;
import app.listeners.YIncreaseListener;
import app.model.CrosshairModel;
import app.storage.AppListStore;

import com.dalrovel.crosshairheadshot.R;

import java.util.Objects;

public class CroshairShowService extends Service {

    public static final int DEFAULT_VALUE = 0;

    public WindowManager windowManager;
    /**
     * crosshairParams is built once in onCreate and reused each time the crosshair is hidden and
     * shown again; menuParams is rebuilt whenever the menu is built, and its x and y hold the
     * menu's drag offset.
     */
    public WindowManager.LayoutParams crosshairParams, menuParams;
    public ImageView crosshairView;
    /**
     * Null whenever the menu is not on screen; openMenu builds a menu only then, and
     * removeMenuView resets it to null.
     */
    public View menuView = null;
    public Context context;
    public AppListStore settingsStore;
    /**
     * Last model read from or handed to settingsStore; the seekbar handlers reload it before each
     * change instead of relying on this copy.
     */
    public CrosshairModel settings;
    /**
     * Overlay window type chosen in onCreate by API level and shared by the crosshair and menu
     * windows.
     */
    public int windowType;
    public NotificationManager notificationManager;
    public String channelId = "com.dalrovel.crosshairheadshot.crossHairSystem";
    public String channelName = "com.dalrovel.crosshairheadshot.crosstheHair";
    public RemoteViews notificationViews;

    /**
     * Inflates the menu, seeds its controls from settings, adds it as a non-focusable overlay,
     * then wires the buttons, seekbars and drag handling. It reads settings and windowType, so
     * onCreate and an earlier applyCrosshairSettings must have run.
     */
    public final void buildMenuView() {
        menuView = LayoutInflater.from(this).inflate(R.layout.crosshair_bubble_settings, null);

        Button centerButton = menuView.findViewById(R.id.positionReset);
        View exitButton = menuView.findViewById(R.id.removeMenu);

        Button upButton = menuView.findViewById(R.id.positionUp);
        Button leftButton = menuView.findViewById(R.id.positionLeft);
        Button rightButton = menuView.findViewById(R.id.positionRight);
        Button downButton = menuView.findViewById(R.id.positionDown);

        TextView positionText = menuView.findViewById(R.id.positionText);
        SeekBar opacitySeekbar = menuView.findViewById(R.id.opacitySeekbar);
        SeekBar sizeSeekbar = menuView.findViewById(R.id.sizeSeekbar);
        View bubbleMenu = menuView.findViewById(R.id.largeLayout);

        opacitySeekbar.setProgress(settings.alpha);
        sizeSeekbar.setProgress(settings.size);
        positionText.setText("Y:" + settings.y + "\n" + "X:" + settings.x);

        menuParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // Anchored to the bottom-right corner, so menuParams.x and y count leftward and upward
        // from that corner rather than from the top-left.
        menuParams.gravity = Gravity.END | Gravity.BOTTOM;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(menuView, menuParams);

        upButton.setOnClickListener(new YDecreaseListener(this, positionText));
        downButton.setOnClickListener(new YIncreaseListener(this,positionText));
        leftButton.setOnClickListener(new XDecreaseListener(this,positionText));
        rightButton.setOnClickListener(new XIncreaseListener(this,positionText));

        // Listen for seekbar changes
        opacitySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Update the crosshair opacity
                settings = settingsStore.loadCursorModel();
                // The model is reloaded from the store first so only alpha changes on top of the
                // latest saved values. setImageAlpha reads it on a 0 to 255 scale. While the
                // crosshair is hidden, updateCrosshair does nothing, so the new value is neither
                // shown nor saved.
                settings.alpha = progress;
                updateCrosshair(settings);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        sizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Update the crosshair size
                settings = settingsStore.loadCursorModel();
                // Progress becomes both the width and the height of the crosshair window in
                // pixels, so a progress of 0 gives a zero-sized window; the same reload, apply and
                // save path as the opacity bar is used.
                settings.size = progress;
                updateCrosshair(settings);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        centerButton.setOnClickListener(new CenterClickListener(this, opacitySeekbar, sizeSeekbar, positionText));
        exitButton.setOnClickListener(new CloseMenuListener(this));

        // Drags the whole menu: ACTION_DOWN records the window offset and the finger's screen
        // position, and each ACTION_MOVE sets the offset to that start value plus how far the
        // finger has moved toward the top-left.
        bubbleMenu.setOnTouchListener(new View.OnTouchListener() {
            public int initialX;
            public int initialY;
            public float touchX;
            public float touchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = menuParams.x;
                        initialY = menuParams.y;
                        touchX = event.getRawX();
                        touchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Handle touch up event
                        event.getRawX();
                        event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Subtracting the current position matches the END|BOTTOM anchor. Example:
                        // down at rawX 500 with x 20, then move to rawX 450: x = 20 + (500 - 450)
                        // = 70, so the menu sits 70 px from the right edge and moves left with the
                        // finger.
                        menuParams.x = initialX + (int) (touchX - event.getRawX());
                        menuParams.y = initialY + (int) (touchY - event.getRawY());
                        windowManager.updateViewLayout(menuView, menuParams);
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Loads the saved model into settings and copies it onto crosshairView and crosshairParams
     * without calling the window manager, so callers must follow with addView or updateViewLayout
     * for the layout to change. crosshairView must be non-null.
     */
    public final void applyCrosshairSettings() {
        settings = settingsStore.loadCursorModel();
        crosshairView.setImageDrawable(getDrawable(settings.resId));
        crosshairView.setColorFilter(settings.color);
        crosshairView.setRotation(settings.rotation);

        //set size
        crosshairParams.gravity = Gravity.CENTER;
        // Centre gravity makes x and y offsets from the screen centre, so a saved position of 0,0
        // puts the crosshair in the middle.
        crosshairParams.height = settings.size;
        crosshairParams.width = settings.size;

        //set alpha
        crosshairView.setImageAlpha(settings.alpha);

        //set location
        crosshairParams.x = settings.x;
        crosshairParams.y = settings.y;
    }

    /**
     * Applies a model to the visible crosshair, saves it and lays the window out again in one
     * step. With crosshairView null the whole call, including the save, is skipped.
     */
    public final void updateCrosshair(CrosshairModel newSettings) {
        if (crosshairView != null) {
            crosshairView.setImageDrawable(getDrawable(newSettings.resId));
            crosshairView.setColorFilter(newSettings.color);
            crosshairView.setRotation(newSettings.rotation);
            crosshairParams.gravity = Gravity.CENTER;
            crosshairParams.height = newSettings.size;
            crosshairParams.width = newSettings.size;
            //set alpha
            crosshairView.setImageAlpha(newSettings.alpha);
            crosshairParams.x = newSettings.x;
            crosshairParams.y = newSettings.y;
            // Saved before the layout update, so the store already holds the new model even if
            // updateViewLayout throws.
            settingsStore.saveCursorModel(newSettings);
            windowManager.updateViewLayout(crosshairView, crosshairParams);
        }
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onCreate() {
        super.onCreate();
        // This base context later backs the store, the toast in openMenu and the ImageView that
        // homeReceiver recreates.
        this.context = getBaseContext();
        crosshairView = new ImageView(this);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        settingsStore = new AppListStore(context);

        final int REQUEST_CODE_1 = 4;
        String ACTION_STOP = "com.dalrovel.crosshairheadshot.ACTION.SERVICE_STOP";
        PendingIntent pendingIntent = null;
        IntentFilter intentFilterStop = new IntentFilter();
        intentFilterStop.addAction(ACTION_STOP);
        // Each notification button is a broadcast PendingIntent whose action matches a receiver
        // registered right after it; FLAG_UPDATE_CURRENT updates the extras of an existing
        // matching PendingIntent instead of creating another.
        pendingIntent = PendingIntent.getBroadcast(this, REQUEST_CODE_1, new Intent(ACTION_STOP), PendingIntent.FLAG_UPDATE_CURRENT);
        registerReceiver(stopReceiver, intentFilterStop);

        final int REQUEST_CODE_2 = 5;
        String ACTION_OPEN_LOCATION_VIEW = "com.dalrovel.crosshairheadshot.ACTION.LOCATION_VIEW_OPEN";
        PendingIntent locationButton = null;
        IntentFilter intentLocationButton = new IntentFilter();
        intentLocationButton.addAction(ACTION_OPEN_LOCATION_VIEW);
        locationButton = PendingIntent.getBroadcast(this, REQUEST_CODE_2, new Intent(ACTION_OPEN_LOCATION_VIEW), PendingIntent.FLAG_UPDATE_CURRENT);
        registerReceiver(locationReceiver, intentLocationButton);
        final int REQUEST_CODE_3 = 5;
        String ACTION_OPEN_CROSSHAIR_VIEW = "com.dalrovel.crosshairheadshot.ACTION.HOME";
        PendingIntent crossHairButton = null;
        IntentFilter intentcrosshairButton = new IntentFilter();
        intentcrosshairButton.addAction(ACTION_OPEN_CROSSHAIR_VIEW);
        crossHairButton = PendingIntent.getBroadcast(this, REQUEST_CODE_3, new Intent(ACTION_OPEN_CROSSHAIR_VIEW), PendingIntent.FLAG_UPDATE_CURRENT);
        registerReceiver(homeReceiver, intentcrosshairButton);
        notificationManager = (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The custom layout carries the three buttons: serviceFinish stops the service,
        // bubbleViewOpen opens the menu and crosshairOpen toggles the crosshair.
        notificationViews = new RemoteViews(getPackageName(), R.layout.notification_bar);
        notificationViews.setOnClickPendingIntent(R.id.serviceFinish, pendingIntent);
        notificationViews.setOnClickPendingIntent(R.id.bubbleViewOpen, locationButton);
        notificationViews.setOnClickPendingIntent(R.id.crosshairOpen, crossHairButton);

        // From API 26 overlays must use TYPE_APPLICATION_OVERLAY; older releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // The crosshair window can neither take focus nor receive touches, so taps reach the app
        // underneath. Size, gravity and position are filled in later by applyCrosshairSettings.
        crosshairParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

    }

    /**
     * Stopping the service leads to onDestroy, which removes the windows and unregisters the
     * receivers.
     */
    public final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                stopSelf();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Toggles the crosshair: removes the window and nulls the view, or builds a fresh ImageView,
     * applies the saved settings and adds it. The null view is what makes updateCrosshair and the
     * IS_UPDATE path skip work while it is hidden.
     */
    public final BroadcastReceiver homeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (crosshairView != null) {
                windowManager.removeView(crosshairView);
                crosshairView = null;
            } else {
                crosshairView = new ImageView(CroshairShowService.this.context);
                applyCrosshairSettings();
                windowManager.addView(crosshairView, crosshairParams);
            }

        }
    };

    /**
     * Opens the menu, or only shows a toast when it is already on screen.
     */
    public final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            openMenu();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // "IS_UPDATE" only refreshes a crosshair already on screen. Any other start, and the
        // system's restart with a null intent, adds the crosshair window and opens the menu.
        if (intent != null && Objects.equals(intent.getAction(), "IS_UPDATE")) {
            if (crosshairView != null) {
                applyCrosshairSettings();
                windowManager.updateViewLayout(crosshairView, crosshairParams);
            }
        } else {
            applyCrosshairSettings();
            windowManager.addView(crosshairView, crosshairParams);
            openMenu();
        }
        // Runs on every start, IS_UPDATE included; posting again under the same id 4444 replaces
        // the existing notification.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(this.channelId, this.channelName, NotificationManager.IMPORTANCE_LOW);
                // Low importance and a null sound on both the channel and the builder keep the
                // notification silent.
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder notbui = new NotificationCompat.Builder(this.getBaseContext(), channelId);
            notbui.setContentTitle(this.getResources().getString(R.string.app_name));
            notbui.setSound(null);
            notbui.setSmallIcon(R.drawable.b2);
            notbui.setContent(notificationViews);
            startForeground(4444, notbui.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The base Service implementation returns START_STICKY.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Catches and prints any failure while building, so it never propagates to the receiver or to
     * onStartCommand.
     */
    public final void openMenu() {
        try {
            if (menuView == null) {
                buildMenuView();
            } else {
                Toast.makeText(context, "The locator is on the screen.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    /**
     * Removes the menu window and clears menuView so the next openMenu builds a new one; with no
     * window manager or no menu it does nothing.
     */
    public final void removeMenuView() {
        try {
            if (windowManager != null && menuView != null) {
                windowManager.removeView(menuView);

                menuView = null;
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound: binding throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removed only while showing; when hidden, homeReceiver has already removed it.
        if (crosshairView != null)
            windowManager.removeView(crosshairView);

        try {
            unregisterReceiver(stopReceiver);
            unregisterReceiver(locationReceiver);
            unregisterReceiver(homeReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Goes last through removeMenuView, which catches its own errors.
        removeMenuView();

    }
}
