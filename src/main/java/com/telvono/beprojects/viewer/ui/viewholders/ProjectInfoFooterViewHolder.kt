/*
 * Holds the project details info binding and an optional listener for the footer row. It has no
 * bind logic, so it fills no views itself.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsInfoBinding
import com.telvono.beprojects.viewer.ui.ProjectViewListener
import com.telvono.sdk.logger.Logger

class ProjectInfoFooterViewHolder(
    val viewBinding: BeProjectsViewProjectDetailsInfoBinding,
    val projectDetailsListener: ProjectViewListener? = null
) : RecyclerView.ViewHolder(viewBinding.root) {

    companion object{
        val logger = Logger(ProjectInfoFooterViewHolder::class.java)
    }
}
