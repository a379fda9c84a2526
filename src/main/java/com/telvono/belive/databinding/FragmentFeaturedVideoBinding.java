/*
 * Abstract base binding for the featured video fragment layout. It exposes a YouTube player view,
 * an overlay view, a button, a text view, an image view and a live-stream web view as final
 * fields. It declares no observable fields, and inflate creates the concrete binding through the
 * data binding library with the default component.
 */
package com.telvono.belive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.belive.adobe.ui.UserLiveStreamWebView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentFeaturedVideoBinding
  extends ViewDataBinding
{
  public static final int bindingIndex = 0;
  public final Button button;
  public final ImageView imageView;
  public final UserLiveStreamWebView liveStreamWebView;
  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  public final View overlayView;
  public final TextView textView;
  public final YouTubePlayerView youTubePlayerView;
  
  public FragmentFeaturedVideoBinding(DataBindingComponent paramDataBindingComponent, View paramView, YouTubePlayerView paramYouTubePlayerView, View paramView1, Button paramButton, TextView paramTextView, ImageView paramImageView, UserLiveStreamWebView paramUserLiveStreamWebView)
  {
    super(paramDataBindingComponent, paramView, 0);
    this.youTubePlayerView = paramYouTubePlayerView;
    this.overlayView = paramView1;
    this.button = paramButton;
    this.textView = paramTextView;
    this.imageView = paramImageView;
    this.liveStreamWebView = paramUserLiveStreamWebView;
  }

  @NonNull
  public static FragmentFeaturedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root inflates the layout without a parent, and attachToRoot then has no effect.
    return ViewDataBinding.<FragmentFeaturedVideoBinding>inflateInternal(inflater, com.telvono.belive.R.layout.fragment_featured_video, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
