package com.telvono.beprojects.viewer.ui.viewholders

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.network.ui.components.layoutmanagers.PreCachingGridLayoutManager
import com.telvono.becore.utils.UIUtils
import com.telvono.behancefoundation.ProjectStyles
import com.telvono.behancefoundation.data.project.Module
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsViewHolderMediaCollectionModuleBinding
import com.telvono.beprojects.viewer.data.CollectionGridParams
import com.telvono.beprojects.viewer.ui.adapters.ProjectCollectionModuleComponentsRecyclerAdapter

internal class ProjectMediaCollectionModuleViewHolder(private val binding: BeProjectsViewHolderMediaCollectionModuleBinding) :
    ProjectModuleViewHolder(binding.root) {

    override fun bind(module: Module, projectStyles: ProjectStyles, position: Int, imageClickCallback: ImageClickListener) {

        val collectionGridParams: MutableList<CollectionGridParams> = mutableListOf()
        var spanCount: Int = UIUtils.screenWidth()

        val context: Context = binding.root.context
        val collectionRecylerView = binding.mediaList

        // We're insetting our content by 8.56%
        val imagePadding: Int = context.resources.getDimensionPixelSize(R.dimen.be_size_padding_4dp)
        val thumbnailHeight = context.resources.getDimensionPixelSize(R.dimen.be_thumbnail_height)
        val leftMargin: Int = if (module.isFullBleed) {
            0
        } else {
            Math.round(spanCount * .0856).toInt()
        }

        // Calculate max ratios per row. There needs to be a maximum number of columns we can show, and
        // that max ratio is calculated by dividing the span count by the max size
        val maxNumberOfColumnsToBeShownPerRow = (spanCount * 1.0).div(thumbnailHeight)
        var ratioSumPerRow = 0.0
        val ratiosPerRow: MutableList<Double> = mutableListOf()

        fun applyLastRowRatios(ratiosPerRow: MutableList<Double>) {
            val totalPadding = (ratiosPerRow.size - 1) * imagePadding + 2.times(leftMargin)
            val ratio = (spanCount - totalPadding) / ratioSumPerRow

            var remainingSpan: Int = spanCount
            ratiosPerRow.forEachIndexed { index, thisValue ->
                // For the first image in each row, give it a margin to be inset
                val leftMarginToAdd = if (index == 0) leftMargin else imagePadding
                collectionGridParams.add(
                    CollectionGridParams(
                        widthSpanCount = leftMarginToAdd + Math.round(thisValue.times(ratio)).toInt(),
                        marginLeft = leftMarginToAdd,
                        rowHeight = ratio.toInt(),
                        marginRight = 0,
                    )
                )
                // Lower remaining span from the columns we have left to fill in the row
                remainingSpan -= collectionGridParams.last().widthSpanCount
            }
            // Add remaining columns to end until filled.
            collectionGridParams.last().widthSpanCount += remainingSpan
            // Add the right margin to the last of the row
            collectionGridParams.last().marginRight = leftMargin
        }

        // Iterate through each and then either apply looping or if done apply for last row, otherwise add
        // the values into the current per row ratios
        module.components.forEach { component ->
            val ratio: Double = (component.sourceWidth.toDouble() / component.sourceHeight.toDouble()).times(1.0)
            if (ratioSumPerRow == 0.0) {
                // Row is empty, add in this ratio
                ratioSumPerRow += ratio
                ratiosPerRow.add(ratio)
            } else {
                // When to add previous loop content and reset values:
                // previous ratios plus padding + left margin plus right margin calculate if it fits within
                // our max column span. If it fits, then we should add in
                var totalPaddingCalculatedSums = (ratiosPerRow.size - 1) * imagePadding + 2.times(leftMargin)
                val overSizedClause = !(((ratioSumPerRow + ratio) + (totalPaddingCalculatedSums / thumbnailHeight)) < maxNumberOfColumnsToBeShownPerRow)
                if (overSizedClause) {
                    // Add and overlay elements to fill up
                    applyLastRowRatios(ratiosPerRow)
                    ratiosPerRow.removeAll { true }
                    ratiosPerRow.add(ratio)
                    ratioSumPerRow = ratio
                } else {
                    ratioSumPerRow += ratio
                    ratiosPerRow.add(ratio)
                }
            }
        }

        // Apply any missed properties if our loop was too short
        if (ratiosPerRow.isNotEmpty()) {
            applyLastRowRatios(ratiosPerRow)
        }

        val gridLayoutManager: GridLayoutManager = PreCachingGridLayoutManager(context, itemView.resources.displayMetrics.widthPixels, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(pos: Int): Int {
                return collectionGridParams[pos].widthSpanCount
            }
        }

        val collectionModuleComponentsRecyclerAdapter = ProjectCollectionModuleComponentsRecyclerAdapter(
            context,
            module.components,
            collectionGridParams,
            imageClickCallback
        )

        collectionRecylerView.layoutManager = gridLayoutManager
        collectionRecylerView.adapter = collectionModuleComponentsRecyclerAdapter

        bindCaption(
            captionSpacer = binding.overlayView,
            caption = binding.captionWebView,
            module = module,
            projectStyles = projectStyles
        )

        setupSpacer(binding.containerLayout, projectStyles)

        if (position == 0) {
            (rootView.layoutParams as? LinearLayout.LayoutParams)?.apply {
                topMargin = projectStyles.dto?.projectMarginTop ?: 0
            }
        }
    }
}
