/*
 * Lists the teams a project was made for, showing each team's display name, location and a round
 * icon. Glide loads the icon as a Bitmap from the URL given by getUrl(115) into a custom
 * BitmapImageViewTarget. Its setResource wraps the bitmap in a RoundedBitmapDrawable marked
 * circular before showing it, so the icon is drawn as a circle instead of as the plain bitmap.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.data.user.Team
import com.telvono.beprojects.databinding.BeProjectInfoMadeForItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget

//project info made for adapter
class ProjectInfoMadeForAdapter(val teams: List<Team> ) : RecyclerView.Adapter<ProjectInfoMadeForAdapter.ProjectInfoMadeForViewHolder>() {
  /**
   * The holder keeps the binding so that bind can reach the title, subtitle and icon views
   * directly.
   */
  class ProjectInfoMadeForViewHolder(val binding: BeProjectInfoMadeForItemBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectInfoMadeForViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding: BeProjectInfoMadeForItemBinding = DataBindingUtil.inflate(inflater, 2131624126, parent, false, null)
    return ProjectInfoMadeForViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ProjectInfoMadeForViewHolder, position: Int) {
    val data = teams[position]
    holder.binding.apply {
      subtitleText.text = data.locationDisplay
      titleText.text = data.displayName
      // A new target is created on each bind. It overrides setResource so the bitmap goes through
      // the circular drawable rather than being set as-is.
      val target = object : BitmapImageViewTarget(iconImage) {
        override fun setResource(bitmap: Bitmap?) {
          // When the icon view has no context, nothing is drawn.
          if (holder.binding.iconImage.context != null) {
            val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(holder.binding.iconImage.context.resources, bitmap)
            // Setting isCircular overrides any corner radius, so the drawable is drawn as a
            // circle.
            circularBitmapDrawable.isCircular = true
            holder.binding.iconImage.setImageDrawable(circularBitmapDrawable)
          }
        }
      }
      // asBitmap is needed because the target above receives a Bitmap, not a Drawable.
      Glide.with(this.root.context)
          .asBitmap()
          .load(data.images.getUrl(115))
          .into(target)
    }
  }

  override fun getItemCount(): Int {
    return teams.size
  }
}
