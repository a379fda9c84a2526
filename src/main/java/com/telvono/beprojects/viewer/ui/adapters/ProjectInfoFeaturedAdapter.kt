/*
 * Shows one site logo per project feature in a RecyclerView. Each bind loads the feature's site
 * icon with Glide into the item's feature_logo image.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behancefoundation.data.project.Feature
import com.telvono.beprojects.R
import com.bumptech.glide.Glide

//project info featured adapter
class ProjectInfoFeaturedAdapter(val features: List<Feature> ) : RecyclerView.Adapter<ProjectInfoFeaturedAdapter.ProjectInfoFeaturedViewHolder>() {
  class ProjectInfoFeaturedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectInfoFeaturedViewHolder {
    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    val view = LayoutInflater.from(parent.context).inflate(R.layout.be_projects_project_info_featured_item, parent, false)
    return ProjectInfoFeaturedViewHolder(view)
  }

  override fun onBindViewHolder(holder: ProjectInfoFeaturedViewHolder, position: Int) {
    val data = features[position]

    // The holder does not cache this view, so it is looked up on every bind. The !! below throws
    // if the inflated layout has no feature_logo.
    val featureLogo = holder.itemView.findViewById<ImageView>(R.id.feature_logo)
    (Glide.with(holder.itemView.context) as GlideRequests)
        .load(data.site.icon)
        .into(featureLogo!!)
  }
	
  override fun getItemCount(): Int {
    return features.size
  }
}
