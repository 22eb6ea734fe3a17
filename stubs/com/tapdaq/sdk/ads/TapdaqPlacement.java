// Stand-in for the Tapdaq SDK (not served by any registry here): a placement tag with its creative types.
package com.tapdaq.sdk.ads;

import com.tapdaq.sdk.CreativeType;

import java.util.List;

public class TapdaqPlacement {
    public final List<CreativeType> creativeTypes;
    public final String tag;

    private TapdaqPlacement(List<CreativeType> creativeTypes, String tag) {
        this.creativeTypes = creativeTypes;
        this.tag = tag;
    }

    public static TapdaqPlacement createPlacement(List<CreativeType> creativeTypes, String tag) {
        return new TapdaqPlacement(creativeTypes, tag);
    }
}
