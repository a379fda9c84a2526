/*
 * Binds a list of projects to grid cards in a RecyclerView, one card per project. The init block
 * sets up a RecyclerItemAnimator with a column count and a top offset, and each card is animated
 * as it is bound. onBindViewHolder fills the title and owner avatar, then picks either the
 * project's cover or a padded bsdk_ic_18 drawable based on the project's mature access. In both
 * cases the loading placeholder is tinted with the project's first color. It then attaches click
 * and long-click handlers that carry the bound project. Card views are inflated from the
 * card_view_grids data-binding layout in onCreateViewHolder.
 */
package com.telvono.network.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.becore.ui.animations.RecyclerItemAnimator
import com.telvono.behance.databinding.CardViewGridsBinding
import com.telvono.behancefoundation.data.project.MatureContentAccess
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.ui.viewholders.ViewLongClickHandler
import com.telvono.network.ui.adapters.viewholders.GridsProjectViewHolder
import com.telvono.network.ui.utils.ColumnCountUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.graphql.ParcelAndStringHelpers
import listeners.ViewClickHandler

class ForYouRecyclerViewAdapter(
    context: Context,
    projectList: List<Project>
) :
    RecyclerView.Adapter<GridsProjectViewHolder>() {
    val context: Context
    private val projectList: List<Project>
    private val animator: RecyclerItemAnimator

    private val showFooter = true

    init {
        this.context = context
        this.projectList = projectList

        val resources = context.getResources()

        // Tablets, as flagged by R.bool.is_tablet, pass 1.75 to ColumnCountUtil, and other devices
        // pass 1.5. The result becomes the animator's column count.
        val colCount = if (resources.getBoolean(R.bool.is_tablet))
            ColumnCountUtil.getColumnCount(resources, 1.75) else
            ColumnCountUtil.getColumnCount(resources, 1.5)

        // Read in pixels and handed to the animator as its translation offset.
        val topOffset = context.getResources().getDimensionPixelSize(R.dimen.project_item_animation_top_offset)
        val animator = RecyclerItemAnimator()
        animator.context = this.context
        animator.columnCount = colCount
        animator.translationOffset = topOffset
        this.animator = animator
    }

    override fun onBindViewHolder(holder: GridsProjectViewHolder, position: Int) {
        val textView: TextView = holder.projectTitle
        val userView: View = holder.cardView

        //The data model
        val project = projectList.get(position)

        //Load the item data
        if (position == projectList.size) {
            userView.setVisibility(if (this.showFooter) View.VISIBLE else View.INVISIBLE)
            animator.animateItem(userView, position, true)
        } else {
            val ivImage = holder.projectCover
            // setLines(1) fixes the title to exactly one line of height, so cards keep the same
            // size whatever the title length.
            textView.setLines(1)
            textView.setText(project.name)

            holder.ownerAvatar.setVisibility(View.VISIBLE)
            // Loads the first owner's avatar URL for size 50, cropped to a circle. The !! and
            // get(0) throw if the owner list is null or empty.
            Glide
                .with(context)
                .load(project.owners!!.get(0).images.getUrl(50))
                .apply(RequestOptions.circleCropTransform())
                .into(holder.ownerAvatar)

            // Clears any image left from a previously bound project. When no cover is loaded below
            // (covers null or an empty smallCoverUrl), the card therefore shows no image rather
            // than a stale one.
            ivImage.setImageDrawable(null) //Re-use the view holders

            // When ALLOWED's id contains the project's matureAccess, the cover fills the card with
            // no padding. Any other value gets the bsdk_ic_18 drawable, inset by padding.
            if (MatureContentAccess.ALLOWED.id.contains(project.matureAccess)) {
                ivImage.setPadding(0, 0, 0, 0)
                if ((project.covers != null) && (project.covers!!.smallCoverUrl.isNotEmpty())) {
                    val requestManager = Glide.with(context)
                    val requestBuilder =
                        requestManager.load(Uri.parse(project.covers!!.smallCoverUrl))

                    //Retrieve the cover color
                    if ((project.colors != null) && (project.colors!!.isNotEmpty())) {
                        // Only the first color is used. An alpha of 150 out of 255 makes the
                        // placeholder about 59 percent opaque. For example, the color (200, 40,
                        // 40) becomes ARGB (150, 200, 40, 40), a translucent red shown until the
                        // cover loads.
                        val coverColor = project.colors!!.get(0)

                        val red = coverColor.r
                        val green = coverColor.g
                        val blue = coverColor.b

                        requestBuilder
                            .apply(
                                RequestOptions()
                                    .placeholder(
                                        ColorDrawable(
                                            Color.argb(
                                                150,
                                                red,
                                                green,
                                                blue
                                            )
                                        )
                                    )
                            )
                            .into(ivImage)
                    } else {
                        // With no colors, the placeholder is the mature_content_background color
                        // resource.
                        requestBuilder
                            .apply(RequestOptions().placeholder(R.color.mature_content_background))
                            .into(ivImage)
                    }
                }
            } else {
                // The padding is in raw pixels, so the icon's inset does not scale with screen
                // density.
                ivImage.setPadding(40, 40, 40, 40)

                //Retrieve the cover color
                val requestManager = Glide.with(context)
                val requestBuilder = requestManager.load(R.drawable.bsdk_ic_18)

                // The placeholder follows the same rule as the cover path: the first color at
                // alpha 150 when there is one, otherwise mature_content_background.
                if ((project.colors != null) && (project.colors!!.isNotEmpty())) {
                    val coverColor = project.colors!!.get(0)

                    val red = coverColor.r
                    val green = coverColor.g
                    val blue = coverColor.b

                    requestBuilder
                        .apply(
                            RequestOptions()
                                .placeholder(
                                    ColorDrawable(
                                        Color.argb(
                                            150, red, green,
                                            blue
                                        )
                                    )
                                )
                        ).into(ivImage)
                } else {
                    requestBuilder
                        .apply(RequestOptions().placeholder(R.color.mature_content_background))
                        .into(ivImage)
                }
            }

            animator.animateItem(userView, position, false)
        }


        //Data listeners
        userView.setOnClickListener(ViewClickHandler(25, this, project))
        // Both handlers receive this adapter and the project captured at bind time. Rebinding the
        // holder to another position replaces them.
        userView.setOnLongClickListener(ViewLongClickHandler(5, this, project))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridsProjectViewHolder {
        // Not attached to the parent here, because RecyclerView adds the item view itself.
        val vibrator =
            DataBindingUtil.inflate<CardViewGridsBinding>(
                ParcelAndStringHelpers.getLayoutInflater(parent, "parent"),
                R.layout.card_view_grids, parent, false, null
            )
        return GridsProjectViewHolder(vibrator)
    }

    override fun getItemCount(): Int {
        // One item per project in the list given at construction.
        return projectList.size
    }

    companion object
}
