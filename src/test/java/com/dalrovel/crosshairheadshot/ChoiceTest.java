/*
 * Robolectric tests that drive MainActivity's shape and colour controls, then read the saved model
 * back through TestSupport.saved to check both the stored value and the dialog state.
 */
package com.dalrovel.crosshairheadshot;

import static com.dalrovel.crosshairheadshot.TestSupport.idle;
import static com.dalrovel.crosshairheadshot.TestSupport.saved;
import static com.dalrovel.crosshairheadshot.TestSupport.startMain;
import static com.dalrovel.crosshairheadshot.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.app.Dialog;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.InterstitialAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J4, J5: the shape and the colour are chosen in their dialogs and saved. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceTest {
    @Test
    public void aShapeChosenInTheSheetIsSavedAndEveryFourthClickShowsTheInterstitial() {
        MainActivity activity = startMain();
        Object loadedAd = InterstitialAdManager.interstitialAd;
        // Setting the counter to 4 makes this click the fourth, so the ad branch runs: the counter
        // returns to 1 and the static ad field holds a different object afterwards.
        activity.adClickCounter = 4;
        activity.binding.shapeIcon.performClick();
        idle();
        assertEquals(1, activity.adClickCounter);
        assertNotSame(loadedAd, InterstitialAdManager.interstitialAd);
        // Row 6 of the shape grid is expected to carry R.drawable.b12, and choosing it must
        // dismiss the dialog.
        tapRow(activity.crosshairDialog.binding.appRecyclerView, 6);
        assertEquals(R.drawable.b12, saved().resId);
        assertFalse(activity.crosshairDialog.isAdded());
    }

    @Test
    public void aColourChosenInThePickerIsSavedAndCancelKeepsIt() {
        MainActivity activity = startMain();
        activity.binding.colorIcon.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        tapRow((RecyclerView) picker.findViewById(R.id.colorList), 2);
        // The negative button closes the picker without saving, so the saved colour stays at its
        // starting black.
        picker.findViewById(R.id.negativeButton).performClick();
        assertEquals(Color.BLACK, saved().color);
        assertFalse(picker.isShowing());

        activity.binding.colorIcon.performClick();
        picker = ShadowDialog.getLatestDialog();
        tapRow((RecyclerView) picker.findViewById(R.id.colorList), 2);
        // The same row is chosen again and now confirmed, so the third swatch's colour reaches
        // both the saved model and selectedColor.
        picker.findViewById(R.id.positiveButton).performClick();
        assertEquals(Color.parseColor("#F44336"), saved().color);
        assertEquals(Color.parseColor("#F44336"), activity.selectedColor);
    }
}
