// Stand-in for the Tapdaq SDK (not served by any registry here): ad callbacks, empty by default.
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.common.TMAdError;

public class TMAdListener {
    public void didLoad() {
    }

    public void didFailToLoad(TMAdError error) {
    }

    public void willDisplay() {
    }

    public void didDisplay() {
    }

    public void didClick() {
    }

    public void didClose() {
    }
}
