/*
 * After Tapdaq initialisation, starts the back-popup video chain that MainActivity.onResume falls
 * back to when no interstitial is flagged ready. Unlike InitListener, it loads no launch ad.
 */
package com.tapdaq.allah;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMInitListener;

public class VInitListner extends TMInitListener {
    private Activity mActivity;
    /**
     * Tag for every VAdListner created here; it matches the literal placement name passed to
     * loadVideo.
     */
    String mtag ="appbackpopup";
    public VInitListner(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void didInitialise() {
        super.didInitialise();

        Log.i("TAPDAQ-BOOTUP-SAMPLE", "didInitialise");

        // These overrides stop VAdListner from reloading on close; display and failed loads start a
        // fresh VAdListner instead.
        Tapdaq.getInstance().loadVideo(mActivity,"appbackpopup", new VAdListner(mActivity, mtag){
            @Override
            public void didLoad() {
                // Only logs; video readiness is checked later through isVideoReady rather than
                // through a shared flag.
                super.didLoad();

                System.out.println("Tapdaq loaded");

            }

            @Override
            public void didFailToLoad(TMAdError adError) {
                System.out.println(adError.getErrorMessage());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A fresh plain VAdListner takes over, so later failures retry through its
                        // own didFailToLoad instead of this anonymous one.
                        Tapdaq.getInstance().loadVideo(mActivity, "appbackpopup", new VAdListner(mActivity, mtag));
                    }
                }, 1000);
            }

            @Override
            public void willDisplay() {

            }

            @Override
            public void didDisplay() {
                Tapdaq.getInstance().loadVideo(mActivity, "appbackpopup", new VAdListner(mActivity, mtag));
            }

            @Override
            public void didClose() {

            }

            @Override
            public void didClick() {

            }

        });


    }
}
