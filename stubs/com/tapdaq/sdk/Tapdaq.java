// Stand-in for the Tapdaq SDK (not served by any registry here; ad services are not rebuilt). It
// shows no ad screen and uses no network: an ad of a placement enabled at initialise for its kind
// loads at once, showing one logs a line, and every callback is posted to the main thread.
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tapdaq.sdk.ads.TapdaqPlacement;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Tapdaq {
    private static final String TAG = "Tapdaq";
    private static final Tapdaq INSTANCE = new Tapdaq();
    private final Map<String, TapdaqPlacement> placements = new HashMap<>();
    private final Set<String> ready = new HashSet<>();

    public static Tapdaq getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores the activity, app id and client key and contacts no server, unlike the real SDK,
     * which initialises the account with them.
     */
    public void initialize(Activity activity, String appId, String clientKey, TapdaqConfig config,
                           final TMInitListener listener) {
        for (TapdaqPlacement placement : config.placements) {
            placements.put(placement.tag, placement);
        }
        post(listener::didInitialise);
    }

    public void loadInterstitial(Activity activity, String tag, TMAdListener listener) {
        load("interstitial", tag, listener, CreativeType.INTERSTITIAL_PORTRAIT, CreativeType.INTERSTITIAL_LANDSCAPE);
    }

    public void loadVideo(Activity activity, String tag, TMAdListener listener) {
        load("video", tag, listener, CreativeType.VIDEO_INTERSTITIAL);
    }

    /**
     * Ignores the context and answers only from this stub's own ready set.
     */
    public boolean isVideoReady(Context context, String tag) {
        return ready.contains("video " + tag);
    }

    public void showInterstitial(Activity activity, String tag, TMAdListener listener) {
        show("interstitial", tag, listener);
    }

    public void showVideo(Activity activity, String tag, TMAdListener listener) {
        show("video", tag, listener);
    }

    private void load(String kind, String tag, final TMAdListener listener, CreativeType... types) {
        TapdaqPlacement placement = placements.get(tag);
        for (CreativeType type : types) {
            if (placement != null && placement.creativeTypes.contains(type)) {
                ready.add(kind + " " + tag);
                post(listener::didLoad);
                return;
            }
        }
        final TMAdError error = new TMAdError("No " + kind + " enabled for placement " + tag);
        post(() -> listener.didFailToLoad(error));
    }

    private void show(String kind, String tag, final TMAdListener listener) {
        if (!ready.remove(kind + " " + tag)) {
            return;
        }
        Log.i(TAG, "Showing " + kind + " " + tag);
        post(() -> {
            listener.willDisplay();
            listener.didDisplay();
            listener.didClose();
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
