/*
 * Main screen of a wallpaper grid: a tap opens tempori with the tapped position and tries to show
 * an AdMob interstitial. Returning from tempori via Back shows a Tapdaq back-popup ad, coordinated
 * through static flags: AdListner sets ta, tempori sets ni1, and onResume consumes both.
 */
package com.tapdaq.allah;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.tapdaq.sdk.CreativeType;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.TapdaqConfig;
import com.tapdaq.sdk.ads.TapdaqPlacement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Set by AdListner.didLoad and cleared in onResume after the interstitial is shown.
     */
    public static boolean ta = false;
    public static boolean isCommingBack = false;
    InterstitialAd interstitialAd;
    Context cont = this;
    boolean a = true;
    boolean s = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TapdaqConfig config = new TapdaqConfig(this);
        List<TapdaqPlacement> enabledPlacements = new ArrayList<TapdaqPlacement>();
        // Each placement tag accepts portrait, landscape and video interstitials; these tags must
        // match the ones used by the listeners and by onResume.
        enabledPlacements.add(TapdaqPlacement.createPlacement(Arrays.asList(CreativeType.INTERSTITIAL_PORTRAIT, CreativeType.INTERSTITIAL_LANDSCAPE, CreativeType.VIDEO_INTERSTITIAL), "applaunchpopup"));
        enabledPlacements.add(TapdaqPlacement.createPlacement(Arrays.asList(CreativeType.INTERSTITIAL_PORTRAIT, CreativeType.INTERSTITIAL_LANDSCAPE, CreativeType.VIDEO_INTERSTITIAL), "appbackpopup"));

        config.withPlacementTagSupport(enabledPlacements.toArray(new TapdaqPlacement[enabledPlacements.size()]));

        // Initialise and start the SDK running
        Tapdaq.getInstance().initialize(this, "YOUR_TAPDAQ_APP_ID", "YOUR_TAPDAQ_CLIENT_KEY", config, new InitListener(this));
        // Second initialisation call, with the video listener that starts the back-popup video
        // chain onResume falls back to.
        Tapdaq.getInstance().initialize(this, "YOUR_TAPDAQ_APP_ID", "YOUR_TAPDAQ_CLIENT_KEY", config, new VInitListner(this));


        GridView gridView = findViewById(R.id.gridView1);
        interstitialAd = new InterstitialAd(cont);
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("loaded");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reload after every close so that showAd can find a loaded ad on a later tap.
                loadAd();
            }
        });


        // Instance of ImageAdapter Class
        gridView.setAdapter(new ImageAdapter(this));

        /**
         * On Click event for Single Gridview Item
         * */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int pos, long id) {
                // The position becomes the string extra that tempori turns into a raw resource
                // name, e.g. position 3 gives "a3".
                String pitValue = Integer.toString(pos);
                Intent intent = new Intent(MainActivity.this, tempori.class);
                intent.putExtra("pit", pitValue);
                startActivity(intent);
                // Called after startActivity; if no ad has loaded yet, showing is skipped.
                showAd();
            }
        });
    }

    void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        interstitialAd.loadAd(adRequest);
    }

    void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Only a Back return from tempori shows an ad: the interstitial wins when ta is set,
        // otherwise a ready video is shown, otherwise nothing.
        if(tempori.ni1) {
            if (ta) {
                Tapdaq.getInstance().showInterstitial(this, "appbackpopup", new AdListner(MainActivity.this, "appbackpopup"));
                ta=false;
            }else if (Tapdaq.getInstance().isVideoReady(this, "appbackpopup")) {
                Tapdaq.getInstance().showVideo(this, "appbackpopup", new VAdListner(MainActivity.this, "appbackpopup"));
            }
            // Cleared in every case, so one Back return shows at most one ad.
            tempori.ni1=false;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before classes from secondary dex files are needed.
        MultiDex.install(this);
    }
}
