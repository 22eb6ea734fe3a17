/*
 * Builds MainActivity through its full start. It then drains the main looper so that ad callbacks
 * queued during start run. Finally it prints each grid position with the entry name of the
 * resource id that position holds.
 */
package com.tapdaq.allah;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start under Robolectric, its host here: launches MainActivity, lets the ads' callbacks
 * run and prints the grid. Not a test (it asserts nothing); run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() {
        // Sends android.util.Log output to the console, so the ad stubs' "Showing ..." lines
        // appear beside the grid listing.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ad stubs post their loads and callbacks to the main looper. Without this drain,
        // nothing queued during start would run before the grid is printed.
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter wallpapers = ((GridView) activity.findViewById(R.id.gridView1)).getAdapter();
        System.out.println("Wallpaper grid: " + wallpapers.getCount() + " wallpapers");
        for (int position = 0; position < wallpapers.getCount(); position++) {
            // getItem returns the boxed resource id from ImageAdapter, so position 2 prints as
            // "raw/a2".
            System.out.println("  " + position + ": raw/"
                    + activity.getResources().getResourceEntryName((Integer) wallpapers.getItem(position)));
        }
    }
}
