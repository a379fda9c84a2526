package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Local storage operations for composites. Most methods take the composite whose local data they
 * address.
 */
public abstract interface IAdobeDCXLocalStorageProtocol
{
  /**
   * The list parameter is raw-typed, so the compiler does not check its element types.
   */
  public abstract void collectManifestComponents(AdobeDCXManifest paramAdobeDCXManifest, ArrayList paramArrayList);
  
  /**
   * Declared to throw AdobeDCXException, unlike most methods here, so callers must handle it.
   */
  public abstract AdobeDCXComposite openLocalBranch(AdobeDCXComposite paramAdobeDCXComposite, String paramString)
    throws AdobeDCXException;
  
  /**
   * Both manifests have the same type, so implementers depend on the caller keeping the argument
   * order.
   */
  public abstract boolean isComponentModified(AdobeDCXComponent paramAdobeDCXComponent, AdobeDCXManifest paramAdobeDCXManifest1, AdobeDCXManifest paramAdobeDCXManifest2);
  
  /**
   * This is also a checked-exception method. Callers must catch or propagate AdobeDCXException.
   */
  public abstract boolean isSyncRequired(AdobeDCXComposite paramAdobeDCXComposite)
    throws AdobeDCXException;
  
  public abstract String getCompositeStoragePath(AdobeDCXComposite paramAdobeDCXComposite);
  
  public abstract boolean isStorageReady();
  
  public abstract boolean isManifestUpToDate(AdobeDCXComposite paramAdobeDCXComposite, AdobeDCXManifest paramAdobeDCXManifest);
  
  public abstract String getLocalManifestPath(AdobeDCXComposite paramAdobeDCXComposite);
  
  public abstract void storeComponentLocally(AdobeDCXComponent paramAdobeDCXComponent, AdobeDCXManifest paramAdobeDCXManifest);
  
  public abstract boolean hasPendingUpdates(AdobeDCXComposite paramAdobeDCXComposite);
  
  public abstract String getCompositeDirectory(AdobeDCXComposite paramAdobeDCXComposite);
  
  public abstract String getLocalCompositeId(AdobeDCXComposite paramAdobeDCXComposite);
  
  public abstract String getLocalDirectoryPath(AdobeDCXComposite paramAdobeDCXComposite);
  
  public abstract void writeComponentData(AdobeDCXMutableComponent paramAdobeDCXMutableComponent, AdobeDCXManifest paramAdobeDCXManifest, AdobeDCXComposite paramAdobeDCXComposite, String paramString);
  
  public abstract long getLocalLength(AdobeDCXComposite paramAdobeDCXComposite);
  
  public abstract boolean hasLocalChanges(AdobeDCXComposite paramAdobeDCXComposite);
  
  public abstract String resolveComponentPath(AdobeDCXComponent paramAdobeDCXComponent, AdobeDCXManifest paramAdobeDCXManifest, AdobeDCXComposite paramAdobeDCXComposite, boolean paramBoolean);
  
  public abstract String getComponentLocalPath(AdobeDCXComponent paramAdobeDCXComponent, AdobeDCXManifest paramAdobeDCXManifest, AdobeDCXComposite paramAdobeDCXComposite);
  
  public abstract String getLocalBranchPath(AdobeDCXComposite paramAdobeDCXComposite);
  
  public abstract String getLocalRootPath(AdobeDCXComposite paramAdobeDCXComposite);
  
  public abstract String getLocalPublicationPath(AdobeDCXComposite paramAdobeDCXComposite);
  
  /**
   * Returns a raw HashMap, so callers must cast its keys and values.
   */
  public abstract HashMap getBranchMetadata(AdobeDCXCompositeBranch paramAdobeDCXCompositeBranch);
}
