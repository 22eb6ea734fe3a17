// Stand-in for the Tapdaq SDK (not served by any registry here): why an ad failed to load.
package com.tapdaq.sdk.common;

public class TMAdError {
    private final String message;

    public TMAdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
