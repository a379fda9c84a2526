/*
 * Tracks the outstanding component uploads of one push. incrementPendingCount raises a counter,
 * and each finished transfer reports through recordComponentResult. On success,
 * recordComponentResult writes the component into the shared push journal; on failure, it files
 * the error by component id. It then lowers the counter and signals the condition. Counter and
 * list updates run under the ReentrantLock and journal edits under the journal's own monitor; the
 * two are never held together here.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageDCXServiceMapping;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

class PushComponentTracker
{
  public final AdobeDCXPushJournal journal;
  /**
   * Created from lock, so awaiting or signalling it requires holding lock; recordComponentResult
   * signals it after every decrement.
   */
  public final Condition condition;
  public final ArrayList<AdobeDCXMutableComponent> pushUnmodifiedComponents;
  public final ArrayList<AdobeDCXMutableComponent> components;
  /**
   * Maps a component id to its error. A later error for the same id replaces the earlier one,
   * while pushErrors keeps both.
   */
  public final HashMap<String, AdobeCSDKException> pushErrorsByComponent;
  public AdobeNetworkCompositeHttpTaskHandle taskHandle;
  public final ArrayList<AdobeCSDKException> pushErrors;
  public final ReentrantLock lock;
  /**
   * A boxed counter of transfers still outstanding. Each change stores a new Integer while holding
   * lock, so any read that needs the current value must hold lock too.
   */
  public Integer pendingCount;
  
  public PushComponentTracker(AdobeDCXPushJournal journal, AdobeNetworkCompositeHttpTaskHandle taskHandle)
  {
    this.pendingCount = Integer.valueOf(0);
    this.lock = new ReentrantLock();
    this.condition = this.lock.newCondition();
    this.pushErrors = new ArrayList();
    this.pushErrorsByComponent = new HashMap();
    this.pushUnmodifiedComponents = new ArrayList();
    this.components = new ArrayList();
    this.journal = journal;
    this.taskHandle = taskHandle;
  }
  
  // Cancels the remaining transfers when the storage quota is exceeded or access is denied
  public final void handleHttpError(AdobeCSDKException error)
  {
    // These are exact-class comparisons, so a subclass of AdobeNetworkException or
    // AdobeAssetException matches neither branch and cancels nothing.
    if (error.getClass().equals(AdobeNetworkException.class))
    {
      AdobeNetworkException networkException = (AdobeNetworkException)error;
      // Only 507 and 403 cancel; a status such as 404 or 500 leaves the handle running. The
      // isCancelled check means repeated failures cancel the handle just once.
      if ((networkException.getHttpStatusCode().intValue() == 507) || (networkException.getHttpStatusCode().intValue() == 403)) {
        if (!this.taskHandle.isCancelled()) {
          this.taskHandle.cancel();
        }
      }
    }
    else if (error.getClass().equals(AdobeAssetException.class))
    {
      AdobeAssetException cloudError = (AdobeAssetException)error;
      if (cloudError.getErrorCode() == AdobeAssetErrorCode.AdobeAssetErrorExceededQuota)
      {
        if (!this.taskHandle.isCancelled()) {
          this.taskHandle.cancel();
        }
      }
      else if (cloudError.getData() != null)
      {
        // A missing AdobeNetworkHTTPStatus key leaves the status at 0, which matches neither 507
        // nor 403, so the handle keeps running.
        int httpStatus = 0;
        if (cloudError.getData().containsKey("AdobeNetworkHTTPStatus")) {
          httpStatus = ((Integer)cloudError.getData().get("AdobeNetworkHTTPStatus")).intValue();
        }
        if ((httpStatus == 507) || (httpStatus == 403)) {
          if (!this.taskHandle.isCancelled()) {
            this.taskHandle.cancel();
          }
        }
      }
    }
  }
  
  public final void incrementPendingCount()
  {
    this.lock.lock();
    try
    {
      this.pendingCount = Integer.valueOf(this.pendingCount.intValue() + 1);
    }
    finally
    {
      this.lock.unlock();
    }
  }
  
  public final void recordComponentResult(AdobeDCXComponent component, String localFullFilePath, AdobeDCXComposite composite, AdobeCSDKException error)
  {
    AdobeDCXMutableComponent mutable = null;
    String shared_href = null;
    // mutable stays null unless component is exactly AdobeDCXMutableComponent, and both the
    // journal record and the unmodified-state step read mutable.
    if ((component != null) && (component.getClass().equals(AdobeDCXMutableComponent.class))) {
      mutable = (AdobeDCXMutableComponent)component;
    }
    if (error == null)
    {
      // Without a local path no href is computed, and the record then carries neither href nor
      // srcPath.
      if (localFullFilePath != null)
      {
        shared_href = AdobeStorageDCXServiceMapping.getHrefForComponent(component, composite, localFullFilePath, true).getHref().toString();
      }
      // Record the uploaded component in the push journal
      AdobeDCXPushJournal pushJournal = this.journal;
      JSONObject componentRecord = new JSONObject();
      // A JSONException stops filling the record at that key, but the partly filled record is
      // still stored below.
      try
      {
        if (mutable.getEtag() != null) {
          componentRecord.put("etag", mutable.getEtag());
        }
        // A length of 0 is left out, so a zero-byte component's record has no length key.
        if (mutable.getLength() != 0L) {
          componentRecord.put("length", mutable.getLength());
        }
        if (mutable.getMd5() != null) {
          componentRecord.put("md5", mutable.getMd5());
        }
        if (mutable.getVersion() != null) {
          componentRecord.put("version", mutable.getVersion());
        }
        if (shared_href != null) {
          componentRecord.put("href", shared_href);
        }
        if (localFullFilePath != null) {
          componentRecord.put("srcPath", localFullFilePath);
        }
        componentRecord.put("timestamp", pushJournal.dateFormat.format(Long.valueOf(System.currentTimeMillis())));
      }
      catch (JSONException jsonException)
      {
        AdobeLogger.log(Level.DEBUG, "AdobeDCXPushJournal.recordUploadedComponent", jsonException.getMessage(), null);
      }
      // Concurrent completions edit the same journal, so every map and array update and the
      // persist call run under its monitor.
      synchronized (pushJournal)
      {
        try
        {
          pushJournal.uploadedComponents.put(mutable.getComponentId(), componentRecord);
        }
        catch (JSONException jsonException)
        {
          AdobeLogger.log(Level.DEBUG, "AdobeDCXPushJournal.recordUploadedComponent", jsonException.getMessage(), null);
        }
        JSONObject hrefsByPath = pushJournal.hrefsByPath;
        if ((hrefsByPath != null) && (localFullFilePath != null) && (shared_href != null)) {
          try
          {
            hrefsByPath.put(localFullFilePath, shared_href);
          }
          catch (JSONException jsonException)
          {
            jsonException.printStackTrace();
          }
        }
        pushJournal.pendingComponents.remove(mutable.getComponentId());
        int index = AdobeDCXUtils.indexOfString(mutable.getComponentId(), pushJournal.pendingComponentIds);
        if (index >= 0) {
          try
          {
            // Writes null into the slot instead of removing it, so the array keeps its length and
            // other ids keep their positions. An index of -1 means the id was not listed, and
            // nothing changes.
            pushJournal.pendingComponentIds.put(index, null);
          }
          catch (JSONException jsonException)
          {
            jsonException.printStackTrace();
          }
        }
        pushJournal.markModified();
        pushJournal.persist();
      }
    }
    // The lock is taken only after the journal block ends, so the journal already records this
    // component before any waiter is signalled.
    this.lock.lock();
    try
    {
      if (error != null)
      {
        this.pushErrors.add(error);
        if (component != null)
        {
          AdobeLogger.log(Level.DEBUG, "AdobeDCXCompositeXfer.componentWasUpdated", "Add " + component.getComponentId() + " to pushErrors", null);
          this.pushErrorsByComponent.put(component.getComponentId(), error);
        }
        handleHttpError(error);
      }
      else
      {
        mutable.setState("unmodified");
        this.pushUnmodifiedComponents.add(mutable);
      }
      // Runs for success and error alike, so every reported result lowers the count by exactly
      // one; signal wakes a single waiting thread.
      this.pendingCount = Integer.valueOf(this.pendingCount.intValue() - 1);
      this.condition.signal();
    }
    finally
    {
      this.lock.unlock();
    }
  }
}
