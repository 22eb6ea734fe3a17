// Stand-in for the Tapdaq SDK (not served by any registry here): the creative types the app names.
package com.tapdaq.sdk;

public enum CreativeType {
    INTERSTITIAL_PORTRAIT, INTERSTITIAL_LANDSCAPE, VIDEO_INTERSTITIAL
}
