/*
 * Lowers the activity's movement step by one and updates the step label; when the step is exactly
 * 1 it shows the step_less1 toast instead and leaves the value unchanged.
 */
package app.crosshair.listeners;

import android.view.View;

import app.util.text.StringUtils;

import com.dalrovel.crosshairheadshot.MainActivity;
import com.dalrovel.crosshairheadshot.R;

public final class StepDecrementListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override public final void onClick(View view) {
        int i = activity.step;
        if (i!=1) {
            activity.step=i-1;
            // The label gets the bare number, so step 3 becomes 2 and shows "2".
            StringUtils.setTextWithInt(StringUtils.newBuilder(""), activity.step, activity.binding.stepText);
        } else activity.showToast(activity.getString(R.string.step_less1));
    }

    public StepDecrementListener(MainActivity activity) {
        this.activity=activity;
    }

}
