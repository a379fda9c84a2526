package com.adobe.creativesdk.foundation.paywall.renderer;

/**
 * The paywall's rendering step: one shared instance for the process that shows the paywall.
 */
public class PayWallRenderer {
    private static final PayWallRenderer instance = new PayWallRenderer();

    private PayWallRenderer() {
    }

    public static PayWallRenderer getInstance() {
        return instance;
    }
}
