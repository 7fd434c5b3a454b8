/*
 * Raises the activity's movement step by one, with no upper limit checked, and shows the new value
 * as a bare number in the step label.
 */
package app.crosshair.listeners;

import android.view.View;

import app.util.text.StringUtils;

import com.dalrovel.crosshairheadshot.MainActivity;

public final class StepIncrementListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override public final void onClick(View view) {
        activity.step++;
        StringUtils.setTextWithInt(StringUtils.newBuilder(""), activity.step, activity.binding.stepText);
    }

    public StepIncrementListener(MainActivity activity) {
        this.activity=activity;
    }

}
