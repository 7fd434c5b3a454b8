/*
 * Drives MainActivity under Robolectric and checks that its size, opacity and rotation bars, its
 * step and position buttons, its centre icon and its defaults button update both the on-screen
 * labels and the stored CrosshairModel. Each test starts the activity through
 * TestSupport.startMain, acts on views through its binding, and reads the model back through
 * TestSupport.saved, so every check is made against storage rather than activity fields. Only the
 * first test saves a model beforehand; the others begin from an empty store, which the traced
 * numbers below show as position 0,0 with step 1.
 */
package com.dalrovel.crosshairheadshot;

import static com.dalrovel.crosshairheadshot.TestSupport.saved;
import static com.dalrovel.crosshairheadshot.TestSupport.startMain;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import app.model.CrosshairModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J1-J3: the main screen shows the saved crosshair, and its bars and buttons change it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void startShowsTheSavedCrosshair() {
        // The assertions read these arguments as image, colour, alpha 153, size 150, rotation 45,
        // x 3 and y -2; saving before startMain is what lets the activity load them when it is
        // created.
        TestSupport.store().saveCursorModel(new CrosshairModel(R.drawable.c5, Color.RED, 153, 150, 45, 3, -2));
        MainActivity activity = startMain();
        assertEquals(150, activity.binding.sizeSeekBar.getProgress());
        // Opacity is shown in percent of 255: alpha 153 appears as 60 because 153 / 255 = 0.6.
        assertEquals(60, activity.binding.opacitySeekBar.getProgress());
        assertEquals(45f, activity.binding.rotationSeekBar.getProgress(), 0.5f);
        assertEquals("%150", activity.binding.sizeText.getText().toString());
        assertEquals("%60", activity.binding.opacityText.getText().toString());
        assertEquals("Rotation\n45\u00b0", activity.binding.rotationText.getText().toString());
        // The position label puts y before x, on two lines.
        assertEquals("Y:-2\nX:3", activity.binding.positionText.getText().toString());
        assertEquals("1", activity.binding.stepText.getText().toString());
        // Loading the bars from the model must leave the stored alpha at 153.
        assertEquals(153, saved().alpha);
    }

    @Test
    public void barsChangeTheSavedCrosshair() {
        MainActivity activity = startMain();
        // Each setProgress reaches the activity's listener synchronously, so the model can be read
        // back straight after without idling.
        activity.binding.sizeSeekBar.setProgress(200);
        activity.binding.opacitySeekBar.setProgress(60);
        activity.binding.rotationSeekBar.setProgress(90);
        CrosshairModel saved = saved();
        assertEquals(200, saved.size);
        // A bar at 60 percent stores 153, the same pairing as in the first test.
        assertEquals(153, saved.alpha);
        assertEquals(90, saved.rotation);
        assertEquals("%200", activity.binding.sizeText.getText().toString());
        assertEquals("%60", activity.binding.opacityText.getText().toString());
        assertEquals("Rotation\n90\u00b0", activity.binding.rotationText.getText().toString());
    }

    @Test
    public void positionButtonsMoveByTheStep() {
        MainActivity activity = startMain();
        // Step goes from 1 to 2, so every position click below moves by 2.
        activity.binding.stepPlusButton.performClick();
        assertEquals("2", activity.binding.stepText.getText().toString());
        activity.binding.xPlusButton.performClick();
        activity.binding.xPlusButton.performClick();
        activity.binding.xMinusButton.performClick();
        activity.binding.yMinusButton.performClick();
        activity.binding.yMinusButton.performClick();
        activity.binding.yPlusButton.performClick();
        // Traced from 0,0: x = 0 + 2 + 2 - 2 = 2 and y = 0 - 2 - 2 + 2 = -2.
        assertEquals(2, saved().x);
        assertEquals(-2, saved().y);
        assertEquals("Y:-2\nX:2", activity.binding.positionText.getText().toString());
    }

    @Test
    public void stepDownStopsAtOneWithAToast() {
        MainActivity activity = startMain();
        activity.binding.stepPlusButton.performClick();
        activity.binding.stepMinusButton.performClick();
        assertEquals(1, activity.step);
        // A minus at step 1 is refused: the step stays at 1 and the step_less1 toast is shown
        // instead.
        activity.binding.stepMinusButton.performClick();
        assertEquals(1, activity.step);
        assertEquals("1", activity.binding.stepText.getText().toString());
        assertEquals(activity.getString(R.string.step_less1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetsPositionAndDefaults() {
        MainActivity activity = startMain();
        activity.binding.xPlusButton.performClick();
        activity.binding.yPlusButton.performClick();
        activity.binding.sizeSeekBar.setProgress(30);
        activity.binding.centerIcon.performClick();
        assertEquals(0, saved().x);
        assertEquals(0, saved().y);
        assertEquals("Y:0\nX:0", activity.binding.positionText.getText().toString());
        // The defaults button restores size 255, alpha 255 and rotation 0, undoing the size of 30
        // set above; the overlay menu's reset in OverlayTest sets size 100 instead.
        activity.binding.defaultsButton.performClick();
        assertEquals(255, saved().size);
        assertEquals(255, saved().alpha);
        assertEquals(0, saved().rotation);
        assertEquals("%255", activity.binding.sizeText.getText().toString());
    }
}
