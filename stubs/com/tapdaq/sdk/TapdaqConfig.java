// Stand-in for the Tapdaq SDK (not served by any registry here): holds the placements to enable.
package com.tapdaq.sdk;

import android.content.Context;

import com.tapdaq.sdk.ads.TapdaqPlacement;

public class TapdaqConfig {
    TapdaqPlacement[] placements = new TapdaqPlacement[0];

    public TapdaqConfig(Context context) {
    }

    public void withPlacementTagSupport(TapdaqPlacement... placements) {
        this.placements = placements;
    }
}
