/*
 * Shows module components in a RecyclerView grid. Each component is paired with the
 * CollectionGridParams at the same index, which set its image size and padding. On each bind,
 * Glide loads the image from a URL chosen by the params' widthSpanCount, and an accessibility
 * description is set. Taps then pass the default-size URL to onImageClick, and long presses pass
 * it to onImageZoom.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.data.project.ModuleComponent
import com.telvono.behancefoundation.data.project.ProjectImages
import com.telvono.beprojects.databinding.BeProjectsViewHolderCollectionModuleComponentBinding
import com.telvono.beprojects.viewer.data.CollectionGridParams
import com.telvono.beprojects.viewer.ui.viewholders.ProjectCollectionComponentViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectModuleViewHolder
import com.bumptech.glide.Glide

/**
 * Entries of layoutParams are read by the same position as components, but the item count comes
 * from components.size. So layoutParams must have at least as many entries, or binding throws
 * IndexOutOfBoundsException.
 */
class ProjectCollectionModuleComponentsRecyclerAdapter(
    context: Context,
    val components: List<ModuleComponent>,
    val layoutParams: List<CollectionGridParams>,
    val imageClickCallback: ProjectModuleViewHolder.ImageClickListener
) : RecyclerView.Adapter<ProjectCollectionComponentViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectCollectionComponentViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding: BeProjectsViewHolderCollectionModuleComponentBinding = DataBindingUtil.inflate(inflater, 2131624138, parent, false, null)
    return ProjectCollectionComponentViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ProjectCollectionComponentViewHolder, position: Int) {
    val component = components[position]
    val params = layoutParams[position]
    val binding = holder.binding
    binding.image.scaleType = ImageView.ScaleType.FIT_XY
    val image = binding.image
    // The image width is widthSpanCount less both side margins. For example, 300 with margins of 8
    // and 8 gives 284.
    image.layoutParams.width = params.widthSpanCount - params.marginLeft - params.marginRight
    image.layoutParams.height = params.rowHeight
    val root = binding.root
    // Half the holder's spacing goes above the item and half below it, so two stacked rows are
    // separated by the full spacing. For example, spacing 16 gives 8 on each side, which makes 16
    // between rows.
    val verticalPadding = holder.spacing / 2
    root.setPadding(params.marginLeft, verticalPadding, params.marginRight, verticalPadding)
    // toURIOrNull chooses the image URL from the target width, and a null result is passed on to
    // load unchanged.
    Glide.with(root.context).load(component.images.toURIOrNull(params.widthSpanCount)?.let { Uri.parse(it) }).into(image)
    // Falls back to a default description when the caption is missing or blank
    image.contentDescription = component.caption?.trim()?.takeIf { it.isNotEmpty() }
        ?: root.context.getString(2132084006)
    // A click opens the default-size image, not the width-based one loaded above.
    image.setOnClickListener { imageClickCallback.onImageClick(component.images.getUrl(ProjectImages.DEFAULT_SIZE)) }
    image.setOnLongClickListener {
      imageClickCallback.onImageZoom(component.images.getUrl(ProjectImages.DEFAULT_SIZE))
      // Returning true consumes the long press, so the click listener does not fire as well.
      true
    }
  }

  override fun getItemCount(): Int {
    return components.size
  }

}
