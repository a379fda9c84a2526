/*
 * Adobe SDK callback that hands whatever value it receives, unchanged, to
 * BehanceNetworkApplication.onAepSdkReady.
 */
package app.behance;

import com.adobe.marketing.mobile.AdobeCallback;
import com.telvono.network.BehanceNetworkApplication;

public final class ApplicationCallbackForwarder implements AdobeCallback {
    @Override
    public final void call(Object value) {
        BehanceNetworkApplication.onAepSdkReady(value);
    }
}
