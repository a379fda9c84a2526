/*
 * Concrete featured video binding. mapBindings collects seven slots from the inflated tree, the
 * private constructor casts slots 1 to 6 into the player, overlay, button, text, image and web
 * view fields, and the root in slot 0 only has its tag cleared. A dirty flag then marks whether
 * executeBindings must still run, and that method only clears it.
 */
package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telvono.belive.adobe.ui.UserLiveStreamWebView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class FragmentFeaturedVideoBindingImpl
  extends FragmentFeaturedVideoBinding
{
  // view id -> binding index
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
  static
  {
    viewIdIndexMap.put(2131430450, 1);
    viewIdIndexMap.put(2131427531, 2);
    viewIdIndexMap.put(2131430602, 3);
    viewIdIndexMap.put(2131429398, 4);
    viewIdIndexMap.put(2131429916, 5);
    viewIdIndexMap.put(2131428652, 6);
  }
  /**
   * Set to 1 by invalidateAll and reset to 0 by executeBindings.
   */
  public long dirtyFlags;
  
  public FragmentFeaturedVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 plus six mapped views, one for each viewIdIndexMap entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
  }

  private FragmentFeaturedVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must follow the map's indices. For example, the entry mapped to 4 supplies
    // the text view.
    this(bindingComponent,
        root,
        (YouTubePlayerView) bindings[1],
        (View) bindings[2],
        (Button) bindings[3],
        (TextView) bindings[4],
        (ImageView) bindings[5],
        (UserLiveStreamWebView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues the first rebind once every field is set.
    invalidateAll();
  }

  public FragmentFeaturedVideoBindingImpl
      (DataBindingComponent paramDataBindingComponent, View paramView, YouTubePlayerView paramYouTubePlayerView,
          View paramView1, Button paramButton, TextView paramTextView, ImageView paramImageView, UserLiveStreamWebView paramUserLiveStreamWebView)
  {
    super(paramDataBindingComponent, paramView, paramYouTubePlayerView, paramView1, paramButton, paramTextView, paramImageView, paramUserLiveStreamWebView);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return dirtyFlags!=0;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Nothing is stored, and every call returns true whatever the id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
