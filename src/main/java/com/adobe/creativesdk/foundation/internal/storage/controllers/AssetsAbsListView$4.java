/*
 * Responds to a swipe-to-refresh gesture by looking up the list's delegate through its weak
 * reference. Nothing happens when no reference is set or its target has been collected.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;

import java.lang.ref.Reference;

class AssetsAbsListView$4
implements SwipeRefreshLayout.OnRefreshListener
{
  public final AssetsAbsListView listView;

  public AssetsAbsListView$4(AssetsAbsListView listView)
  {
    this.listView = listView;
  }

  @Override
  public final void onRefresh()
  {
    Reference delegateRef = listView.delegateRef;
    if ((delegateRef != null ? (IAdobeAssetContainerListViewDelegate) delegateRef.get() : null) != null) {
      if (AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
	throw null;
      }
      throw null;
    }
  }
}
