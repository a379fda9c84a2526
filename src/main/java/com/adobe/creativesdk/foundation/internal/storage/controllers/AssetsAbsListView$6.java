/*
 * Treats a long press on a row the same as a tap by calling onItemClicked with its position.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.view.View;
import android.widget.AdapterView;

class AssetsAbsListView$6
  implements AdapterView.OnItemLongClickListener
{
  public final AssetsAbsListView owner;

  public AssetsAbsListView$6(AssetsAbsListView owner)
  {
    this.owner = owner;
  }

  @Override
  public final boolean onItemLongClick(AdapterView parent, View view, int position, long id)
  {
    owner.onItemClicked(position);
    // Returning true consumes the long press, so no ordinary item click follows it.
    return true;
  }
}
