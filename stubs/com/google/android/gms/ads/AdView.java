// Stand-in for the ads SDK's banner view: with no network it shows nothing and reports loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.b.a.c_2;
import c.c.b.b.a.e_2;

public class AdView extends FrameLayout {
    public c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Reports loaded at once, inside this call; the real AdView fetches an ad asynchronously.
     */
    public void loadAd(e_2 request) {
        if (listener != null) {
            listener.e();
        }
    }
}
