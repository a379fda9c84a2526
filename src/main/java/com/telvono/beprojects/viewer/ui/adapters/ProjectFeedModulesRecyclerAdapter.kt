/*
 * Lists a project's modules in a RecyclerView, using each module's type ordinal as its view type.
 * Text, image and media-collection modules get their own view holders, while video, embed and
 * audio modules share the embed holder. The styles and module list are read from the project once,
 * at construction. Binding passes the module, the styles, the position and the image-click
 * callback to holders that are ProjectModuleViewHolder.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.ProjectStyles
import com.telvono.behancefoundation.data.project.Module
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.databinding.BeProjectsViewHolderEmbedModuleBinding
import com.telvono.beprojects.databinding.BeProjectsViewHolderImageModuleBinding
import com.telvono.beprojects.databinding.BeProjectsViewHolderMediaCollectionModuleBinding
import com.telvono.beprojects.databinding.BeProjectsViewHolderTextModuleBinding
import com.telvono.beprojects.viewer.ui.viewholders.ProjectEmbedModuleViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectImageModuleViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectMediaCollectionModuleViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectModuleViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectTextModuleViewHolder

class ProjectFeedModulesRecyclerAdapter(
    context: Context,
    project: Project,
    val callback: ProjectModuleViewHolder.ImageClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Both properties are assigned in the init block at the end of the class.
   */
  val projectStyles: ProjectStyles
  val modules: List<Module>

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // viewType is the ordinal returned by getItemViewType, so these branches must match the
    // ModuleType ordinals. Any type not listed falls back to the text holder.
    return when (viewType) {
      Module.ModuleType.TEXT.ordinal -> ProjectTextModuleViewHolder(DataBindingUtil.inflate<BeProjectsViewHolderTextModuleBinding>(LayoutInflater.from(parent.context), 2131624143, parent, false, null))
      Module.ModuleType.IMAGE.ordinal -> ProjectImageModuleViewHolder(DataBindingUtil.inflate<BeProjectsViewHolderImageModuleBinding>(LayoutInflater.from(parent.context), 2131624140, parent, false, null))
      Module.ModuleType.MEDIA_COLLECTION.ordinal -> ProjectMediaCollectionModuleViewHolder(DataBindingUtil.inflate<BeProjectsViewHolderMediaCollectionModuleBinding>(LayoutInflater.from(parent.context), 2131624141, parent, false, null))
      // VIDEO, EMBED and AUDIO all use the embed layout and holder.
      Module.ModuleType.VIDEO.ordinal -> ProjectEmbedModuleViewHolder(BeProjectsViewHolderEmbedModuleBinding.inflate(LayoutInflater.from(parent.context), parent))
      Module.ModuleType.EMBED.ordinal -> ProjectEmbedModuleViewHolder(BeProjectsViewHolderEmbedModuleBinding.inflate(LayoutInflater.from(parent.context), parent))
      Module.ModuleType.AUDIO.ordinal -> ProjectEmbedModuleViewHolder(BeProjectsViewHolderEmbedModuleBinding.inflate(LayoutInflater.from(parent.context), parent))
      else -> ProjectTextModuleViewHolder(DataBindingUtil.inflate<BeProjectsViewHolderTextModuleBinding>(LayoutInflater.from(parent.context), 2131624143, parent, false, null))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Holders of any other type are left unbound.
    if (holder is ProjectModuleViewHolder) {
      holder.bind(modules[position], projectStyles, position, callback)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // For example, an IMAGE module returns IMAGE.ordinal, which onCreateViewHolder maps to
    // ProjectImageModuleViewHolder.
    return modules[position].type.ordinal
  }

  override fun getItemCount(): Int {
    return modules.size
  }

  /**
   * Keeps the project's styles and modules rather than the project itself, so later binds read
   * these captured values.
   */
  init {
    projectStyles = project.styles
    modules = project.modules
  }
}
