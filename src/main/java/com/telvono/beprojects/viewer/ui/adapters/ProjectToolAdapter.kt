/*
 * Shows a project's tools in two layouts: a tool whose synonym has a non-blank icon URL becomes an
 * image cell, and any other tool becomes a text pill. getItemViewType picks 0 or 1,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder branches on the holder's
 * class. Both kinds of holder get a ProjectToolClickListener built with the tool, this adapter and
 * a 1 or 0 flag for pill or image.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behancefoundation.data.project.ProjectTool
import com.telvono.beprojects.R
import com.telvono.beprojects.viewer.data.ProjectToolModel
import com.telvono.sdk.logger.Logger
import com.bumptech.glide.Glide

class ProjectToolAdapter(private val toolList: List<ProjectTool>, @JvmField val listener: ToolClickedListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ToolClickedListener {
        fun onToolClicked(projectToolModel: ProjectToolModel)
    }

    override fun getItemCount(): Int {
        return toolList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 1 produces a pill, and every other value falls back to the image cell.
        if (viewType == 1) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.be_projects_project_info_pill_item, parent, false)
            return ProjectToolPillViewHolder(view)
        }
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.be_projects_image_cell, parent, false)
        return ProjectToolImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProjectToolPillViewHolder) {
            val projectToolViewHolder: ProjectToolPillViewHolder = holder
            val projectTool = toolList[position]
            val button: Button = projectToolViewHolder.itemView.findViewById<Button>(R.id.pill_button)!!
            button.text = projectTool.title
            // The third argument, 1, is passed for pills.
            button.setOnClickListener(ProjectToolClickListener(projectTool, this, 1))
        } else if (holder is ProjectToolImageViewHolder) {
            val projectToolViewHolder: ProjectToolImageViewHolder = holder as ProjectToolImageViewHolder
            val projectTool = toolList[position]
            val imageView: ImageView = projectToolViewHolder.itemView.findViewById<ImageView>(R.id.imageView)!!
            // This holder exists only for type 0, which requires a synonym with a non-blank icon
            // URL, so the URL is normally set here.
            var url: String? = null
            if (projectTool.synonym != null) {
                url = projectTool.synonym!!.getIconUrl()
            }
            val requests: GlideRequests = Glide.with(imageView.context) as GlideRequests
            // Glide shows the default_tool_active placeholder until the icon loads.
            requests.load(Uri.parse(url)).placeholder(R.drawable.default_tool_active).into(imageView)
            // The third argument, 0, is passed for image cells.
            imageView.setOnClickListener(ProjectToolClickListener(projectTool, this, 0))
        }
    }

    /**
     * For example, a tool whose synonym's icon URL is "   " counts as blank and gets type 1, so it
     * is shown as a pill.
     */
    override fun getItemViewType(position: Int): Int {
        val projectTool = toolList[position]
        val synonym = projectTool.synonym
        // Tools with an icon are shown as images (0), the rest as pills (1)
        return if (synonym != null && !synonym.getIconUrl().isNullOrBlank()) {
            0
        } else {
            1
        }
    }

    /**
     * The holder's class, rather than its VIEW_TYPE constant, decides which branch
     * onBindViewHolder takes.
     */
    class ProjectToolPillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class ProjectToolImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    companion object {
        @JvmField
        val LOG: Logger = Logger(ProjectToolAdapter::class.java)
    }
}
