/*
 * Holds no members; the private constructor stops any instance from being created.
 */
package com.adobe.creativesdk.foundation.assetcore;

public final class AssetCoreResources {
    private AssetCoreResources() {
    }
}
