/*
 * Once the Tapdaq SDK finishes initialising, starts two interstitial loads. The back-popup one is
 * kept in a reload chain of AdListner objects for MainActivity.onResume, and the launch one is
 * shown as soon as it loads.
 */
package com.tapdaq.allah;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

public class InitListener extends TMInitListener {
    private Activity mActivity;
    /**
     * Tag handed to every AdListner this class creates; it has the same value as the literal
     * placement name.
     */
    String mtag ="appbackpopup";
    public InitListener(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void didInitialise() {
        super.didInitialise();

        Log.i("TAPDAQ-BOOTUP-SAMPLE", "didInitialise");

        // Anonymous subclass: its empty didClose drops AdListner's reload on close, while display
        // and failed loads start a fresh plain AdListner whose own callbacks then continue the
        // chain.
        Tapdaq.getInstance().loadInterstitial(mActivity,"appbackpopup", new AdListner(mActivity, mtag){
            @Override
            public void didLoad() {
                super.didLoad();
                MainActivity.ta=true;
                System.out.println("Tapdaq loaded");



            }

            @Override
            public void didFailToLoad(TMAdError adError) {
                System.out.println(adError.getErrorMessage());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Tapdaq.getInstance().loadInterstitial(mActivity, "appbackpopup", new AdListner(mActivity, mtag));
                    }
                }, 1000);
            }

            @Override
            public void willDisplay() {

            }

            @Override
            public void didDisplay() {
                Tapdaq.getInstance().loadInterstitial(mActivity, "appbackpopup", new AdListner(mActivity, mtag));
            }

            @Override
            public void didClose() {

            }

            @Override
            public void didClick() {

            }

        });

        // The launch placement gets no reload chain, so it is shown once per initialisation, right
        // after its first successful load.
        Tapdaq.getInstance().loadInterstitial(mActivity, "applaunchpopup", new TMAdListener(){
            @Override
            public void didLoad() {
                super.didLoad();
                System.out.println("Tapdaq loaded");
                Tapdaq.getInstance().showInterstitial(mActivity, "applaunchpopup", new TMAdListener());

            }

        });
    }
}
