/*
 * Holds the binding for one collection module component row, plus the grid item spacing for that
 * row.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsViewHolderCollectionModuleComponentBinding

class ProjectCollectionComponentViewHolder(
    val binding: BeProjectsViewHolderCollectionModuleComponentBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder from the dimension resource and converted to whole pixels.
     */
    val spacing =
        binding.root.resources.getDimensionPixelSize(R.dimen.be_projects_grid_item_spacing)

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
