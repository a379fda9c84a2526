package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.io.UnsupportedEncodingException;

/**
 * Component and manifest transfer operations for a composite. The network methods return a task
 * handle and report through a completion handler.
 */
public abstract interface IAdobeDCXTransferSessionProtocol {
    /**
     * This download variant takes a target path. The other download method takes a string and a
     * boolean instead.
     */
    public abstract AdobeNetworkHttpTaskHandle downloadComponentToPath(AdobeDCXComponent paramAdobeDCXComponent, AdobeDCXComposite paramAdobeDCXComposite, String paramString, IAdobeDCXComponentRequestCompletionHandler paramIAdobeDCXComponentRequestCompletionHandler);

    public abstract AdobeDCXManifest buildManifest(AdobeDCXManifest paramAdobeDCXManifest, String paramString, AdobeDCXComposite paramAdobeDCXComposite);

    public abstract AdobeStorageResourceItem getResourceItem(AdobeDCXComposite paramAdobeDCXComposite) throws AdobeCSDKException;

    /**
     * The boolean parameter changes how the upload is requested. Callers pass it explicitly each
     * time.
     */
    public abstract AdobeNetworkHttpTaskHandle uploadManifest(AdobeDCXManifest paramAdobeDCXManifest, AdobeDCXComposite paramAdobeDCXComposite, boolean paramBoolean, IAdobeDCXManifestRequestCompletionHandler paramIAdobeDCXManifestRequestCompletionHandler);

    /**
     * This and the other transfer checks each take only the composite and return a boolean.
     */
    public abstract boolean isTransferPending(AdobeDCXComposite paramAdobeDCXComposite);

    /**
     * Argument order differs from downloadComponentToPath. The handler comes before the string
     * here.
     */
    public abstract AdobeNetworkHttpTaskHandle uploadComponent(AdobeDCXComponent paramAdobeDCXComponent, AdobeDCXComposite paramAdobeDCXComposite, IAdobeDCXComponentRequestCompletionHandler paramIAdobeDCXComponentRequestCompletionHandler, String paramString, boolean paramBoolean);

    /**
     * Declared to throw UnsupportedEncodingException, a checked exception that callers must
     * handle.
     */
    public abstract AdobeNetworkHttpTaskHandle uploadComponentWithEncoding(AdobeDCXComponent paramAdobeDCXComponent, AdobeDCXComposite paramAdobeDCXComposite, IAdobeDCXComponentRequestCompletionHandler paramIAdobeDCXComponentRequestCompletionHandler)
            throws UnsupportedEncodingException;

    public abstract AdobeDCXManifest createManifestForComposite(AdobeDCXComposite paramAdobeDCXComposite, AdobeDCXManifest paramAdobeDCXManifest);

    public abstract AdobeDCXManifest updateManifest(AdobeDCXManifest paramAdobeDCXManifest, AdobeDCXComposite paramAdobeDCXComposite, boolean paramBoolean);

    public abstract boolean isTransferActive(AdobeDCXComposite paramAdobeDCXComposite);

    public abstract boolean hasPendingTransfer(AdobeDCXComposite paramAdobeDCXComposite);

    /**
     * Enables or disables transfers for a single composite.
     */
    public abstract void setTransferEnabled(AdobeDCXComposite paramAdobeDCXComposite, boolean paramBoolean);

    public abstract AdobeNetworkHttpTaskHandle downloadComponent(AdobeDCXComponent paramAdobeDCXComponent, AdobeDCXComposite paramAdobeDCXComposite, IAdobeDCXComponentRequestCompletionHandler paramIAdobeDCXComponentRequestCompletionHandler, String paramString, boolean paramBoolean);

    public abstract AdobeNetworkHttpTaskHandle downloadCompositeResources(AdobeDCXComposite paramAdobeDCXComposite, IAdobeDCXResourceRequestCompletionHandler paramIAdobeDCXResourceRequestCompletionHandler);

    /**
     * Takes two strings, one before and one after the component. Swapping them still compiles.
     */
    public abstract AdobeNetworkHttpTaskHandle uploadComponentToHref(String paramString1, AdobeDCXComponent paramAdobeDCXComponent, String paramString2, IAdobeDCXComponentRequestCompletionHandler paramIAdobeDCXComponentRequestCompletionHandler);
}
