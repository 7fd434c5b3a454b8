/*
 * Sets two fields on k3, calls k3.z with the application and passes k3.O an app id string
 * resource.
 */
package com.dalrovel.crosshairheadshot.utils;

import android.app.Application;

import c.d.k3;

import com.dalrovel.crosshairheadshot.R;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        k3.g = 7;
        k3.f_4 = 1;
        k3.z(this);
        k3.O(getString(R.string.one_signal_app_id));
    }
}
