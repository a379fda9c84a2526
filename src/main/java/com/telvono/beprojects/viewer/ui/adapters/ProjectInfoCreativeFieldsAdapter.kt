/*
 * Shows creative fields as pill buttons in a RecyclerView, one pill per list entry. Entries may be
 * plain strings or CreativeField objects, so the list is typed as Any and each bind picks the
 * label by runtime type.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.data.project.CreativeField
import com.telvono.beprojects.databinding.BeProjectsProjectInfoPillItemBinding

// project info creative fields adapter
class ProjectInfoCreativeFieldsAdapter(val fields: List<Any>) : RecyclerView.Adapter<ProjectInfoCreativeFieldsAdapter.ProjectInfoCreativeFieldsViewHolder>() {
  /**
   * The holder keeps the binding so that bind can reach pillButton directly.
   */
  class ProjectInfoCreativeFieldsViewHolder(val binding: BeProjectsProjectInfoPillItemBinding) : RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectInfoCreativeFieldsViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    val binding: BeProjectsProjectInfoPillItemBinding = DataBindingUtil.inflate(inflater, 2131624134, parent, false, null)
    return ProjectInfoCreativeFieldsViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ProjectInfoCreativeFieldsViewHolder, position: Int) {
    val data = fields[position]
    holder.binding.apply {
      // Items may be plain strings or CreativeField objects. Any other type shows empty text, which also
      // clears text left over from a recycled pill.
      if (data is String) {
        this.pillButton.text = data
      } else if (data is CreativeField) {
        this.pillButton.text = data.label
      } else {
        this.pillButton.text = ""
      }
    }
  }

  override fun getItemCount(): Int {
    // Every entry gets a pill, including entries whose type only produces empty text.
    return fields.size
  }
}
