/*
 * Robolectric tests that follow a game through the main grid: adding it from
 * AddApplicationActivity, opening it through BoostActivity and deleting it from the row dialog.
 * Games are faked with TestSupport.installGame and the stored list is read through
 * TestSupport.store, so each test checks both the grid and storage.
 */
package com.dalrovel.crosshairheadshot;

import static com.dalrovel.crosshairheadshot.TestSupport.installGame;
import static com.dalrovel.crosshairheadshot.TestSupport.startMain;
import static com.dalrovel.crosshairheadshot.TestSupport.store;
import static com.dalrovel.crosshairheadshot.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.crosshair.core.adapter.AppListAdapter;
import app.ui.dialog.LoadingDialog;

import com.dalrovel.crosshairheadshot.activitys.AddApplicationActivity;
import com.dalrovel.crosshairheadshot.activitys.BoostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** J8: games are added, opened after freeing memory, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    @Test
    public void addAppRowAddsATappedInstalledApp() {
        installGame("com.example.one");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Row 0 of the main grid is the add row, whose tap starts AddApplicationActivity rather
        // than a dialog.
        tapRow(main.get().binding.appsRecyclerView, 0);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AddApplicationActivity.class.getName(), next.getComponent().getClassName());

        AddApplicationActivity add = Robolectric.buildActivity(AddApplicationActivity.class, next).setup().get();
        AppListAdapter apps = (AppListAdapter) add.binding.recyclerView.getAdapter();
        int position = 0;
        // The order of the installed apps is not assumed, so the row is found by package name.
        while (!apps.items.get(position).packageName.equals("com.example.one")) {
            position++;
        }
        tapRow(add.binding.recyclerView, position);
        assertEquals(Collections.singletonList("com.example.one"), store().loadAppList());
        assertTrue(add.isFinishing());

        // Pausing and resuming runs onResume, which builds a new adapter, so the grid's adapter is
        // fetched again rather than reusing the old reference.
        main.pause().resume();
        AppListAdapter games = (AppListAdapter) main.get().binding.appsRecyclerView.getAdapter();
        // Index 1, because row 0 stays the add row and saved games follow it.
        assertEquals("com.example.one", games.items.get(1).packageName);
    }

    @Test
    public void aGameOpensAfterFreeingMemory() {
        installGame("com.example.one");
        store().saveAppList(new ArrayList<>(Collections.singletonList("com.example.one")));
        MainActivity main = startMain();
        // Row 1 is the first saved game, so the tap opens the game dialog, whose app_open button
        // starts BoostActivity.
        tapRow(main.binding.appsRecyclerView, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.app_open).performClick();
        Intent boost = shadowOf(main).getNextStartedActivity();
        assertEquals(BoostActivity.class.getName(), boost.getComponent().getClassName());

        BoostActivity activity = Robolectric.buildActivity(BoostActivity.class, boost).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        // BoostActivity's started intent must target the game's package, and the activity finishes
        // right away.
        assertEquals("com.example.one", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteRemovesTheGameAndUninstalledGamesAreDropped() {
        installGame("com.example.one");
        installGame("com.example.two");
        store().saveAppList(new ArrayList<>(Arrays.asList("com.example.one", "gone.game", "com.example.two")));
        MainActivity main = startMain();
        AppListAdapter games = (AppListAdapter) main.binding.appsRecyclerView.getAdapter();
        // The three rows are the add row plus the two installed games; "gone.game" is not
        // installed, so it gets no row and is also dropped from the stored list.
        assertEquals(3, games.items.size());
        assertEquals(Arrays.asList("com.example.one", "com.example.two"), store().loadAppList());

        // Row 2 is the second game. Delete removes it from storage and from the adapter's own
        // items list, which shrinks from 3 to 2, and closes the dialog.
        tapRow(main.binding.appsRecyclerView, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.app_delete).performClick();
        assertEquals(Collections.singletonList("com.example.one"), store().loadAppList());
        assertEquals(2, games.items.size());
        assertEquals("com.example.one", games.items.get(1).packageName);
        assertFalse(dialog.isShowing());
    }
}
