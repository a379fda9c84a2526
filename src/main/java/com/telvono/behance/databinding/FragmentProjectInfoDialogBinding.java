/*
 * Holds direct references to every view in the project info dialog layout, whose root is a
 * ScrollView. The static inflate methods inflate that layout and hand the root to bind. bind looks
 * up seventeen child views by id, wraps the footer include in its own binding and builds the
 * object through the private constructor. A failed lookup stops bind at once with an exception
 * naming the missing id, so any instance that exists has every field set. There is no mutable
 * state: the fields are final and assigned once.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.becore.ui.customview.StatsInfoView;
import com.telvono.behance.R;

public final class FragmentProjectInfoDialogBinding implements ViewBinding {
  /**
   * The ScrollView the layout inflates to, returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView headerCover;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final StatsInfoView projectInfoAppreciationStats;

  @NonNull
  public final StatsInfoView projectInfoViewStats;

  @NonNull
  public final StatsInfoView projectInfoCommentStats;

  @NonNull
  public final TextView projectInfoAppreciationCount;

  @NonNull
  public final TextView projectInfoViewCount;

  @NonNull
  public final LinearLayout aboutGroup;

  @NonNull
  public final TextView projectInfoAbout;

  @NonNull
  public final TextView readMoreButton;

  @NonNull
  public final LinearLayout featuredGroup;

  @NonNull
  public final RecyclerView projectInfoFeatured;

  @NonNull
  public final LinearLayout teamGroup;

  @NonNull
  public final RecyclerView projectInfoTeam;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final RecyclerView projectInfoTags;

  /**
   * A binding of the included footer layout rather than a view, so the footer's own views are
   * reached through it.
   */
  @NonNull
  public final ViewImmersiveProjectFooterBinding projectFooterInfo;

  /**
   * Private, so instances come only from bind, which checks every argument first.
   */
  private FragmentProjectInfoDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView headerCover, @NonNull TextView projectTitle, @NonNull StatsInfoView projectInfoAppreciationStats, @NonNull StatsInfoView projectInfoViewStats, @NonNull StatsInfoView projectInfoCommentStats, @NonNull TextView projectInfoAppreciationCount, @NonNull TextView projectInfoViewCount, @NonNull LinearLayout aboutGroup, @NonNull TextView projectInfoAbout, @NonNull TextView readMoreButton, @NonNull LinearLayout featuredGroup, @NonNull RecyclerView projectInfoFeatured, @NonNull LinearLayout teamGroup, @NonNull RecyclerView projectInfoTeam, @NonNull LinearLayout tagsContainer, @NonNull RecyclerView projectInfoTags, @NonNull ViewImmersiveProjectFooterBinding projectFooterInfo) {
    this.rootView = rootView;
    this.headerCover = headerCover;
    this.projectTitle = projectTitle;
    this.projectInfoAppreciationStats = projectInfoAppreciationStats;
    this.projectInfoViewStats = projectInfoViewStats;
    this.projectInfoCommentStats = projectInfoCommentStats;
    this.projectInfoAppreciationCount = projectInfoAppreciationCount;
    this.projectInfoViewCount = projectInfoViewCount;
    this.aboutGroup = aboutGroup;
    this.projectInfoAbout = projectInfoAbout;
    this.readMoreButton = readMoreButton;
    this.featuredGroup = featuredGroup;
    this.projectInfoFeatured = projectInfoFeatured;
    this.teamGroup = teamGroup;
    this.projectInfoTeam = projectInfoTeam;
    this.tagsContainer = tagsContainer;
    this.projectInfoTags = projectInfoTags;
    this.projectFooterInfo = projectFooterInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static FragmentProjectInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root receives layout params from it, but never attaches here;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_project_info_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is absent. A root of the wrong type raises
   * ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentProjectInfoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves the block, id
    // names the first view that was missing. For example, if header_cover and project_title are
    // found but project_info_appreciation_stats is not, the block breaks there, the message names
    // that id, and the later lookups never run.
    missingId: {
      id = R.id.header_cover;
      ImageView headerCover = ViewBindings.findChildViewById(rootView, id);
      if (headerCover == null) {
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.project_info_appreciation_stats;
      StatsInfoView projectInfoAppreciationStats = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoAppreciationStats == null) {
        break missingId;
      }

      id = R.id.project_info_view_stats;
      StatsInfoView projectInfoViewStats = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoViewStats == null) {
        break missingId;
      }

      id = R.id.project_info_comment_stats;
      StatsInfoView projectInfoCommentStats = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoCommentStats == null) {
        break missingId;
      }

      id = R.id.project_info_appreciation_count;
      TextView projectInfoAppreciationCount = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoAppreciationCount == null) {
        break missingId;
      }

      id = R.id.project_info_view_count;
      TextView projectInfoViewCount = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoViewCount == null) {
        break missingId;
      }

      id = R.id.about_group;
      LinearLayout aboutGroup = ViewBindings.findChildViewById(rootView, id);
      if (aboutGroup == null) {
        break missingId;
      }

      id = R.id.project_info_about;
      TextView projectInfoAbout = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoAbout == null) {
        break missingId;
      }

      id = R.id.read_more_button;
      TextView readMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (readMoreButton == null) {
        break missingId;
      }

      id = R.id.featured_group;
      LinearLayout featuredGroup = ViewBindings.findChildViewById(rootView, id);
      if (featuredGroup == null) {
        break missingId;
      }

      id = R.id.project_info_featured;
      RecyclerView projectInfoFeatured = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoFeatured == null) {
        break missingId;
      }

      id = R.id.team_group;
      LinearLayout teamGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamGroup == null) {
        break missingId;
      }

      id = R.id.project_info_team;
      RecyclerView projectInfoTeam = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoTeam == null) {
        break missingId;
      }

      id = R.id.tags_container;
      LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.project_info_tags;
      RecyclerView projectInfoTags = ViewBindings.findChildViewById(rootView, id);
      if (projectInfoTags == null) {
        break missingId;
      }

      id = R.id.project_footer_info;
      // Looked up as a plain View because it is the include's root;
      // ViewImmersiveProjectFooterBinding.bind then resolves its children.
      View projectFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectFooterInfo == null) {
        break missingId;
      }
      ViewImmersiveProjectFooterBinding binding_projectFooterInfo = ViewImmersiveProjectFooterBinding.bind(projectFooterInfo);

      // The cast assumes bind was given the layout's ScrollView root.
      return new FragmentProjectInfoDialogBinding((ScrollView) rootView, headerCover, projectTitle, projectInfoAppreciationStats, projectInfoViewStats, projectInfoCommentStats, projectInfoAppreciationCount, projectInfoViewCount, aboutGroup, projectInfoAbout, readMoreButton, featuredGroup, projectInfoFeatured, teamGroup, projectInfoTeam, tagsContainer, projectInfoTags, binding_projectFooterInfo);
    }
    // getResourceName gives the full name of the id, in the form package:id/header_cover, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
