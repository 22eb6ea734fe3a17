// Stand-in for the Tapdaq SDK (not served by any registry here): initialisation callback.
package com.tapdaq.sdk.listeners;

public class TMInitListener {
    public void didInitialise() {
    }
}
