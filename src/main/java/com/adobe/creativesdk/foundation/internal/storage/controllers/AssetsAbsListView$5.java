/*
 * Forwards a tap on a list row to the owning view's onItemClicked with the row position, leaving
 * the action to the concrete subclass.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.view.View;
import android.widget.AdapterView;

class AssetsAbsListView$5
implements AdapterView.OnItemClickListener
{
  public final AssetsAbsListView owner;

  public AssetsAbsListView$5(AssetsAbsListView owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onItemClick(AdapterView adapter, View view, int position, long id)
  {
    owner.onItemClicked(position);
  }
}
