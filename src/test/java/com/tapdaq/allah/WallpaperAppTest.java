/*
 * Drives the app under Robolectric with the ad stubs. Each test resets the static flags and builds
 * a resumed MainActivity. A tap goes through the grid and yields an Intent for tempori whose "pit"
 * extra is the position as a string; open then starts that screen. Ad behaviour is checked through
 * the "Showing ..." log lines that both stubs write. Posted ad callbacks run only when the main
 * looper is idled.
 */
package com.tapdaq.allah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.tapdaq.sdk.Tapdaq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAppTest {
    private ActivityController<MainActivity> main;

    @Before
    public void start() {
        // Both flags are static, so they are reset here to give every test the same starting
        // state.
        MainActivity.ta = false;
        tempori.ni1 = false;
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps only ad-display lines. These come from the Google stub ("Showing interstitial <unit>")
     * and from the Tapdaq stub ("Showing <kind> <tag>"), in the order they were logged.
     */
    private static List<String> shown() {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith("Showing"))
                .map(log -> log.msg).collect(Collectors.toList());
    }

    /** Taps grid item p and returns what the tap started. */
    private Intent tap(int position) {
        GridView grid = main.get().findViewById(R.id.gridView1);
        // performItemClick needs a view, so one is built fresh with no view to recycle. The id
        // passed equals the position, matching ImageAdapter.getItemId.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // getNextStartedActivity removes the intent it returns, so a second tap in the same test
        // sees only its own start.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(tempori.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps grid item p and starts the wallpaper screen that the tap asked for. */
    private tempori open(int position) {
        Intent intent = tap(position);
        // Pauses and stops the grid screen as real navigation would. That lets tests later bring
        // it back with start().resume() as a return from tempori.
        main.pause().stop();
        return Robolectric.buildActivity(tempori.class, intent).setup().get();
    }

    @Test
    public void launchShowsEveryWallpaperInOrder() {
        ListAdapter adapter = ((GridView) main.get().findViewById(R.id.gridView1)).getAdapter();
        // Four is the length of ImageAdapter.mThumbIds.
        assertEquals(4, adapter.getCount());
        for (int position = 0; position < 4; position++) {
            assertEquals("a" + position, main.get().getResources().getResourceEntryName((Integer) adapter.getItem(position)));
        }
    }

    @Test
    public void launchPopupShowsOnceLoaded() {
        // Relies on the launch interstitial having loaded and shown during setup alone, with no
        // extra idle.
        assertEquals(List.of("Showing interstitial applaunchpopup"), shown());
    }

    @Test
    public void tapOpensWallpaperWithInterstitialOnlyWhenOneHasLoaded() {
        String admob = "Showing interstitial YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
        // The position reaches tempori as the string "2", not as an int extra.
        assertEquals("2", tap(2).getStringExtra("pit"));
        assertTrue(shown().contains(admob));
        assertEquals("3", tap(3).getStringExtra("pit"));
        // The second tap shows no AdMob ad, because the stub's show clears its loaded flag and
        // nothing has reloaded yet.
        assertEquals(1, shown().stream().filter(admob::equals).count());
        // Runs the posted onAdClosed and any load it queues. idle keeps going until the queue is
        // empty, so a new ad can be loaded by the check below.
        idle();
        assertTrue(main.get().interstitialAd.isLoaded());
    }

    @Test
    public void wallpaperScreenShowsAndSetsItsWallpaper() {
        tempori wallpaper = open(2);
        ImageView image = wallpaper.findViewById(R.id.img);
        // Shows that "pit" "2" selects R.raw.a2 for the preview.
        assertEquals(R.raw.a2, shadowOf(image.getDrawable()).getCreatedFromResId());

        wallpaper.findViewById(R.id.but).performClick();
        // The button must set that same resource as the device wallpaper.
        assertTrue(WallpaperManager.getInstance(wallpaper).hasResourceWallpaper(R.raw.a2));
        assertEquals("Set as Wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromWallpaperShowsBackInterstitialWhenFlagged() {
        // The flag was cleared in start(), so the launch itself must have set it again.
        assertTrue(MainActivity.ta);
        open(0).onBackPressed();
        // Returning to the grid is what triggers the back ad. Showing it clears both flags.
        main.start().resume();
        assertTrue(shown().contains("Showing interstitial appbackpopup"));
        assertFalse(MainActivity.ta);
        assertFalse(tempori.ni1);
    }

    @Test
    public void backWithoutFlagShowsReadyVideoAndLoadsTheNext() {
        MainActivity.ta = false;
        // Calling didInitialise again with the flag already false loads the back video, and the
        // idle runs its posted callbacks.
        new VInitListner(main.get()).didInitialise();
        idle();
        assertFalse(MainActivity.ta);
        open(0).onBackPressed();
        main.start().resume();
        idle();
        // The video must be the last thing shown, after the launch interstitial.
        assertEquals("Showing video appbackpopup", shown().get(shown().size() - 1));
        // The stub's show drops readiness, so true here means a new video was loaded after it was
        // shown.
        assertTrue(Tapdaq.getInstance().isVideoReady(main.get(), "appbackpopup"));
        assertFalse(MainActivity.ta);
    }

    @Test
    public void resumeWithoutBackShowsNothing() {
        // A pause and resume with no visit to tempori must not show any back ad.
        main.pause().resume();
        assertEquals(List.of("Showing interstitial applaunchpopup"), shown());
    }

    @Test
    public void failedLoadIsTriedAgainASecondLater() {
        // The listeners' failure output goes to System.out, so it is captured here to be counted.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            // "unknown" was never enabled at initialise, so both loads fail through the stub's
            // posted didFailToLoad.
            Tapdaq.getInstance().loadInterstitial(main.get(), "unknown", new AdListner(main.get(), "unknown"));
            Tapdaq.getInstance().loadVideo(main.get(), "unknown", new VAdListner(main.get(), "unknown"));
            idle();
            // At 999 ms only the two first failures have been printed; no retry has fired yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
            assertEquals(2, out.toString().split("placement unknown").length - 1);
            // One more millisecond reaches the 1000 ms retry delay. Both reloads fail again,
            // giving 2 + 2 = 4 lines.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(4, out.toString().split("placement unknown").length - 1);
        } finally {
            // Restores the console even when an assertion throws, so later tests print normally.
            System.setOut(console);
        }
    }
}
