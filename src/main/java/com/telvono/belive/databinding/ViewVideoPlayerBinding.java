/*
 * Holds typed references to seven views of a video player layout, so callers reach them without
 * view lookups. The views are a title text, a thumbnail, a web view for live streams, a YouTube
 * player view, live and replay badges, and the root container. A subclass supplies all seven
 * through the constructor, and the final fields are set once.
 */
package com.telvono.belive.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvono.belive.adobe.ui.UserLiveStreamWebView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ViewVideoPlayerBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView thumbnailImage;

  public final UserLiveStreamWebView liveStreamWebView;

  public final YouTubePlayerView youTubePlayerView;
  public final android.widget.TextView liveBadge;
  public final android.widget.TextView replayBadge;
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  /**
   * Parameter order differs from field order, and a subclass must pass views in this order, as
   * ViewVideoPlayerBindingImpl does.
   */
  public ViewVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView thumbnailImage, UserLiveStreamWebView liveStreamWebView,
      YouTubePlayerView youTubePlayerView, android.widget.TextView liveBadge, android.widget.TextView replayBadge, androidx.constraintlayout.widget.ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveBadge = liveBadge;
    this.replayBadge = replayBadge;
    this.container = container;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.liveStreamWebView = liveStreamWebView;
    this.youTubePlayerView = youTubePlayerView;
  }
}
