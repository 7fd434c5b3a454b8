/*
 * Main settings screen that keeps the crosshair's values in its own int fields. Whenever a
 * listener calls updateCrosshair, it copies them into a CrosshairModel and saves that through
 * AppListStore. onCreate loads the saved model, shows it, then wires one listener object per
 * control; each holds this activity and changes its fields directly. The games grid is rebuilt on
 * every resume, and a running CroshairShowService is told to refresh through an "IS_UPDATE" start
 * intent.
 */
package com.dalrovel.crosshairheadshot;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;

import app.crosshair.core.adapter.AppListAdapter;
import app.crosshair.listeners.AdStateListener;
import app.crosshair.listeners.ColorDialogListener;
import app.crosshair.listeners.CrosshairChoiceListener;
import app.crosshair.listeners.MainActivityHolder;
import app.crosshair.listeners.OpacitySeekListener;
import app.crosshair.listeners.PopupMenuListener;
import app.crosshair.listeners.RateDeclineListener;
import app.crosshair.listeners.RateLaterListener;
import app.crosshair.listeners.RateNowListener;
import app.crosshair.listeners.ResetDefaultsListener;
import app.crosshair.listeners.ResetPositionListener;
import app.crosshair.listeners.RotationSeekListener;
import app.crosshair.listeners.SizeSeekListener;
import app.crosshair.listeners.StepDecrementListener;
import app.crosshair.listeners.StepIncrementListener;
import app.crosshair.listeners.ToggleServiceListener;
import app.crosshair.listeners.XMinusListener;
import app.crosshair.listeners.XPlusListener;
import app.crosshair.listeners.YMinusListener;
import app.crosshair.listeners.YPlusListener;
import app.marker.CrosshairCallback;
import app.model.CrosshairModel;
import app.storage.AppListStore;
import app.storage.PrefsHolder;
import app.ui.InterstitialAdManager;
import app.ui.SpacingDecoration;
import app.ui.binding.MainLayoutBinding;
import app.ui.dialog.ColorPickerState;
import app.ui.dialog.CrosshairChoiceFragment;
import app.util.text.StringUtils;

import c.c.b.b.a.e_2;

import com.dalrovel.crosshairheadshot.services.CroshairShowService;

import java.util.ArrayList;

/**
 * The main screen: the crosshair's shape, colour, size, opacity, rotation and position, the
 * overlay's start button and the games list.
 */
public class MainActivity extends AppCompatActivity implements CrosshairCallback {
    public MainLayoutBinding binding;
    public AppListStore appListStore;
    public CrosshairModel crosshairModel;
    public int crosshairSize;
    /** In %, while the model's alpha is 0-255. */
    public int crosshairOpacity;
    public int crosshairRotation;
    public int offsetX;
    public int offsetY;
    public int selectedColor;
    /**
     * Distance the X and Y buttons move the crosshair per tap; it starts at 1 and is never written
     * into the model.
     */
    public int step = 1;
    /**
     * Starts at 1 so that, with CrosshairChoiceListener, the first ad attempt falls on the fourth
     * tap of the shape icon: taps one to three raise it to 4, and the fourth finds 4 % 4 == 0.
     */
    public int adClickCounter = 1;
    public PrefsHolder prefs;
    public ColorPickerState colorPickerState;
    public InterstitialAdManager adLoader;
    /**
     * Set by CrosshairChoiceListener each time the shape dialog opens and null until then;
     * onCrosshairSelected dismisses it.
     */
    public CrosshairChoiceFragment crosshairDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        prefs = new PrefsHolder(this, "settings");
        colorPickerState = new ColorPickerState(this, new MainActivityHolder(this));
        appListStore = new AppListStore(this);
        // The on-screen values below are copies of the model's; the model itself is written back
        // only in updateCrosshair.
        crosshairModel = appListStore.loadCursorModel();
        crosshairSize = crosshairModel.size;
        // Converts alpha 0-255 to a rounded percent. Alpha 128 gives round(50.2) = 50, and
        // updateCrosshair turns 50 back into 50 * 255 / 100 = 127.
        crosshairOpacity = Math.round(crosshairModel.alpha * 100 / 255f);
        crosshairRotation = crosshairModel.rotation;
        offsetX = crosshairModel.x;
        offsetY = crosshairModel.y;
        selectedColor = crosshairModel.color;

        // The saved values are shown before the listeners are set, so showing them saves nothing.
        binding.sizeSeekBar.setProgress(crosshairSize);
        binding.opacitySeekBar.setProgress(crosshairOpacity);
        binding.rotationSeekBar.setProgress(crosshairRotation);
        binding.sizeText.setText("%" + crosshairSize);
        binding.opacityText.setText("%" + crosshairOpacity);
        binding.rotationText.setText(StringUtils.newBuilder("Rotation\n").append(crosshairRotation).append("\u00b0").toString());
        binding.positionText.setText(StringUtils.newBuilder("Y:").append(offsetY).append("\nX:").append(offsetX).toString());
        StringUtils.setTextWithInt(StringUtils.newBuilder(""), step, binding.stepText);
        binding.shapeIcon.setImageResource(crosshairModel.resId);
        binding.colorIcon.setColorFilter(crosshairModel.color);
        // The label follows whether the overlay service is already running, so reopening the
        // screen while it runs shows stop.
        binding.startButton.setText(isServiceRunning() ? R.string.stop : R.string.start);

        binding.sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener(this));
        binding.opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        binding.rotationSeekBar.setOnSeekBarChangeListener(new RotationSeekListener(this));
        binding.shapeIcon.setOnClickListener(new CrosshairChoiceListener(this));
        binding.colorIcon.setOnClickListener(new ColorDialogListener(this));
        binding.centerIcon.setOnClickListener(new ResetPositionListener(this));
        binding.yPlusButton.setOnClickListener(new YPlusListener(this));
        binding.yMinusButton.setOnClickListener(new YMinusListener(this));
        binding.xPlusButton.setOnClickListener(new XPlusListener(this));
        binding.xMinusButton.setOnClickListener(new XMinusListener(this));
        binding.stepPlusButton.setOnClickListener(new StepIncrementListener(this));
        binding.stepMinusButton.setOnClickListener(new StepDecrementListener(this));
        binding.defaultsButton.setOnClickListener(new ResetDefaultsListener(this));
        binding.startButton.setOnClickListener(new ToggleServiceListener(this));
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared text is the store page address, built from this app's own package
                // name.
                startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        StringUtils.newBuilder("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString()));
            }
        });
        // This control is looked up by id rather than through the binding, and its popup menu's
        // items are handled by PopupMenuListener.
        findViewById(R.id.iconFourth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(MainActivity.this, view);
                popupMenu.inflate(R.menu.main_menu);
                popupMenu.setOnMenuItemClickListener(new PopupMenuListener(MainActivity.this));
                popupMenu.show();
            }
        });

        binding.appsRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Four columns, matching the decoration's first argument of 4; its second argument is 64
        // dp converted to pixels, the same way the crosshair cells are sized.
        binding.appsRecyclerView.addItemDecoration(new SpacingDecoration(4, (int) (64 * getResources().getDisplayMetrics().density)));

        binding.adView.setAdListener(new AdStateListener(this));
        binding.adView.loadAd(new e_2(new e_2.a_2()));
        // The interstitial loader is created after the banner request; CrosshairChoiceListener
        // later uses it to request another ad.
        adLoader = new InterstitialAdManager(this);
        adLoader.loadInterstitialAd();
    }

    /**
     * The games list is built afresh each time the screen comes back, after a game was added.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Passing null as the ActivityRef puts the adapter in its main-screen mode, where taps
        // open AddApplicationActivity or the game dialog. A fresh list and adapter replace the old
        // ones on each resume, which also resets the adapter's selected.
        binding.appsRecyclerView.setAdapter(new AppListAdapter(this, appListStore.buildAppEntries(this, new ArrayList<>()), null));
    }

    /**
     * Asks for a rating on leaving until "rate_later" is set.
     */
    @Override
    public void onBackPressed() {
        // "rate_later" defaults to false, so on a fresh install back shows the dialog instead of
        // leaving.
        if (prefs.preferences.getBoolean("rate_later", false)) {
            super.onBackPressed();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.rate_title)
                    .setMessage(R.string.rate_message)
                    .setPositiveButton(R.string.rate_now, new RateNowListener(this))
                    .setNeutralButton(R.string.rate_later, new RateLaterListener(this))
                    .setNegativeButton(R.string.rate_decline, new RateDeclineListener(this))
                    .show();
        }
    }

    /**
     * Writes the screen's values into the model, saves it and, while the overlay runs, has the
     * overlay follow it.
     */
    public void updateCrosshair() {
        crosshairModel.size = crosshairSize;
        // Integer division rounds down: 100 % gives 255, 50 % gives 127, and 1 % gives 2.
        crosshairModel.alpha = crosshairOpacity * 255 / 100;
        crosshairModel.rotation = crosshairRotation;
        crosshairModel.x = offsetX;
        crosshairModel.y = offsetY;
        crosshairModel.color = selectedColor;
        // This runs on every change, so each seek step or button tap saves the model.
        appListStore.saveCursorModel(crosshairModel);
        binding.shapeIcon.setImageResource(crosshairModel.resId);
        binding.colorIcon.setColorFilter(crosshairModel.color);
        // Only a running service is sent the update; calling startService unconditionally would
        // start the overlay just by editing a setting.
        if (isServiceRunning()) {
            startService(new Intent(this, CroshairShowService.class).setAction("IS_UPDATE"));
        }
    }

    @Override
    public void onCrosshairSelected(int resId) {
        crosshairModel.resId = resId;
        // crosshairDialog must have been set by CrosshairChoiceListener; if it is still null, this
        // call throws a NullPointerException.
        crosshairDialog.dismiss();
        updateCrosshair();
    }

    public void startCrosshairService() {
        startService(new Intent(this, CroshairShowService.class));
    }

    public boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Matches by class name over the running services the platform reports. Newer Android
        // versions report only the caller's own services, which suffices because the service
        // belongs to this app.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (CroshairShowService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void logMessage(String message) {
        Log.d("MainActivity", message);
    }
}
