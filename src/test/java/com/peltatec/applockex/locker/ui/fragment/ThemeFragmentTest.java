/*
 * Tests the theme screen reached through the drawer's theme entry. The toolbar's first left button
 * toggles the drawer, and the grid marks the current theme. Tapping another theme saves it, flags
 * and finishes the activity, and starts a new main screen in the new colour. Helpers from
 * MainDrawerLayoutActivityTest settle the drawer and read the theme colour.
 */
package com.peltatec.applockex.locker.ui.fragment;

import static com.peltatec.applockex.locker.ui.activity.MainDrawerLayoutActivityTest.drawerOpenAfterSlide;
import static com.peltatec.applockex.locker.ui.activity.MainDrawerLayoutActivityTest.themeColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.peltatec.applockex.locker.ui.activity.MainDrawerLayoutActivity;
import com.peltatec.applockex.locker.util.PreferenceStore;
import com.peltatec.appuilib.AppUiResources;
import com.stephen.applockpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeFragmentTest {

    private static int tagVisibility(GridView grid, int position) {
        // Each grid child holds a tag view, which is visible only on the selected theme.
        return grid.getChildAt(position).findViewById(R.id.wallpaper_selected_tag).getVisibility();
    }

    @Test
    public void tapOnAThemeSavesItAndRestartsTheMainScreenInIt() {
        MainDrawerLayoutActivity activity = Robolectric.setupActivity(MainDrawerLayoutActivity.class);
        activity.findViewById(R.id.menu_theme).performClick();
        // The idle lets the fragment change take effect before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        View menuButton = activity.findViewById(AppUiResources.Id.toolbar_left_slot_1);
        menuButton.performClick();
        assertTrue(drawerOpenAfterSlide(activity));
        menuButton.performClick();
        assertFalse(drawerOpenAfterSlide(activity));

        GridView grid = (GridView) activity.findViewById(R.id.theme_grid);
        // With no theme saved, position 0 is marked and position 2 is not.
        assertEquals(View.VISIBLE, tagVisibility(grid, 0));
        assertEquals(View.GONE, tagVisibility(grid, 2));
        // Position 2 with id 2 is the red theme in this grid.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals("red", new PreferenceStore(activity).getString(R.string.pref_key_theme));
        assertTrue(activity.themeChanged);
        // The activity finishes itself, and the started intent that follows is its restart.
        assertTrue(activity.isFinishing());

        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainDrawerLayoutActivity.class.getName(), restart.getComponent().getClassName());
        // A fresh activity built from the restart intent reads the saved red theme.
        MainDrawerLayoutActivity restarted = Robolectric.buildActivity(MainDrawerLayoutActivity.class, restart).setup().get();
        assertEquals(activity.getColor(R.color.theme_red), themeColor(restarted));
    }
}
