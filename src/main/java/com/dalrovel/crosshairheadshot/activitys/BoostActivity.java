/*
 * Started with a "package_name" extra. It shows a loading dialog, runs ProcessCleaner.clearMemory,
 * starts that package's launch intent and finishes, all within onCreate.
 */
package com.dalrovel.crosshairheadshot.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ProcessCleaner;
import app.ui.dialog.LoadingDialog;

import com.dalrovel.crosshairheadshot.R;

/**
 * Frees memory, then launches the game named by the "package_name" extra and finishes.
 */
public class BoostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingDialog loadingDialog = new LoadingDialog(this, getString(R.string.boosting), false);
        loadingDialog.show();
        // ProcessCleaner is created lazily and kept in its static instance, so later boosts reuse
        // the same object.
        if (ProcessCleaner.instance == null) {
            ProcessCleaner.instance = new ProcessCleaner();
        }
        ProcessCleaner.instance.clearMemory(this);
        String packageName = getIntent().getStringExtra("package_name");
        startActivity(getPackageManager().getLaunchIntentForPackage(packageName));
        loadingDialog.dismiss();
        finish();
    }
}
