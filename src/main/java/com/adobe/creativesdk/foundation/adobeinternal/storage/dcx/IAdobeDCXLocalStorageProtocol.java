/*
 * Declares the contract for composite-level local storage. Most members take an AdobeDCXComposite
 * and answer with a path string, an id, a length or a flag, while the rest work on one component
 * against one or two manifests. Only openLocalBranch and isSyncRequired declare the checked
 * AdobeDCXException; no other member declares a checked failure.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import java.util.ArrayList;
import java.util.HashMap;

public abstract interface IAdobeDCXLocalStorageProtocol
{
  /**
   * The list parameter is a raw ArrayList, so the compiler checks no element type; callers and
   * implementers must agree on what it holds.
   */
  public abstract void collectManifestComponents(AdobeDCXManifest manifest, ArrayList paramArrayList);
  
  public abstract AdobeDCXComposite openLocalBranch(AdobeDCXComposite composite, String paramString)
    throws AdobeDCXException;
  
  public abstract boolean isComponentModified(AdobeDCXComponent component, AdobeDCXManifest manifest1, AdobeDCXManifest manifest2);
  
  public abstract boolean isSyncRequired(AdobeDCXComposite composite)
    throws AdobeDCXException;
  
  public abstract String getCompositeStoragePath(AdobeDCXComposite composite);
  
  public abstract boolean isStorageReady();
  
  public abstract boolean isManifestUpToDate(AdobeDCXComposite composite, AdobeDCXManifest manifest);
  
  public abstract String getLocalManifestPath(AdobeDCXComposite composite);
  
  public abstract void storeComponentLocally(AdobeDCXComponent component, AdobeDCXManifest manifest);
  
  public abstract boolean hasPendingUpdates(AdobeDCXComposite composite);
  
  public abstract String getCompositeDirectory(AdobeDCXComposite composite);
  
  public abstract String getLocalCompositeId(AdobeDCXComposite composite);
  
  public abstract String getLocalDirectoryPath(AdobeDCXComposite composite);
  
  public abstract void writeComponentData(AdobeDCXMutableComponent component, AdobeDCXManifest manifest, AdobeDCXComposite composite, String paramString);
  
  public abstract long getLocalLength(AdobeDCXComposite composite);
  
  public abstract boolean hasLocalChanges(AdobeDCXComposite composite);
  
  /**
   * Takes the same component, manifest and composite as getComponentLocalPath, plus a boolean.
   */
  public abstract String resolveComponentPath(AdobeDCXComponent component, AdobeDCXManifest manifest, AdobeDCXComposite composite, boolean paramBoolean);
  
  public abstract String getComponentLocalPath(AdobeDCXComponent component, AdobeDCXManifest manifest, AdobeDCXComposite composite);
  
  public abstract String getLocalBranchPath(AdobeDCXComposite composite);
  
  public abstract String getLocalRootPath(AdobeDCXComposite composite);
  
  public abstract String getLocalPublicationPath(AdobeDCXComposite composite);
  
  /**
   * Returns a raw HashMap, so key and value types go unchecked at compile time.
   */
  public abstract HashMap getBranchMetadata(AdobeDCXCompositeBranch branch);
}
