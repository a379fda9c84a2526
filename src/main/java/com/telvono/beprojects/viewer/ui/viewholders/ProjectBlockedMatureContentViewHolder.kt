/*
 * Row holder for a project whose mature content is blocked. A retry is passed to the optional
 * listener as an unblock request.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.beprojects.databinding.BeProjectsViewHolderBlockedMatureContentBinding
import com.telvono.beprojects.viewer.ui.ProjectViewListener

internal class ProjectBlockedMatureContentViewHolder(
    val binding: BeProjectsViewHolderBlockedMatureContentBinding,
    val listener: ProjectViewListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    /** Unblocking asks the viewer to show the project's mature content. */
    fun onRetry() {
        // The listener is nullable, so a holder built without one ignores retries.
        listener?.onUnblockContent()
    }
}
