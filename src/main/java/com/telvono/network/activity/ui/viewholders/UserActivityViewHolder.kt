/*
 * Binds one project to a row of the user-activity list and routes the row's gestures to an
 * ActivityItemClickCallback. Construction builds a long-press popup with a single hide option
 * sized to its widest item, sets up two blur views over the row, and adds margins to the second
 * card on tablets. bind stores the row position, which the popup choice and card taps later
 * report, so bind must run before any of them fire. setActionsVisible toggles the time label and
 * starts or stops the overlay's blur updates.
 */
package com.telvono.network.activity.ui.viewholders

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import com.telvono.becore.utils.Extensions
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemViewUserActivityBinding
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.utils.MultiModeTouchListener
import com.telvono.beprojects.utils.RecommendationController
import com.telvono.network.BehanceNetworkApplication
import com.telvono.network.activity.ui.ActivityItemClickCallback
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class UserActivityViewHolder(
	val itemBinding: ItemViewUserActivityBinding,
	val clickCallback: ActivityItemClickCallback
) : RecyclerView.ViewHolder(itemBinding.root) {
	
	// popup menu offering to hide the activity
	val popupMenu: ListPopupWindow = ListPopupWindow(
		itemBinding.root.context
	)
	/**
	 * Last position given to bind, read by the popup listener and reportTouchPosition; it stays 0
	 * until the first bind.
	 */
	var activityPosition : Int = 0
	
	init {
		val context = itemBinding.root.context
		// The popup opens anchored to the cover image rather than to the whole row.
		popupMenu.anchorView = itemBinding.coverImage
		
		val hideActivity = context.resources.getString(R.string.hideThisActivityPopupItemTitle)
		val  menuItems =  arrayOf(hideActivity)
		val adapter: ListAdapter = ArrayAdapter(
			context,
			android.R.layout.simple_list_item_1,
			menuItems
		)
		popupMenu.setAdapter(adapter)
		popupMenu.isModal = true
		
		// measure the widest item to size the popup content
		
		var maxWidth = 0
		var itemType = 0
		var itemView: View? = null
		var parent: FrameLayout? = null
		// UNSPECIFIED specs let each item report its natural width, unconstrained by any parent.
		val widthSpec = View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED)
		val heightSpec = View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED)
		val count = adapter.count
		for (i in 0 until count) {
			val positionType: Int = adapter.getItemViewType(i)
			// A convertView is reused only between items of the same view type; a change of type
			// discards it so getView inflates a fresh one.
			if (positionType != itemType) {
				itemType = positionType
				itemView = null
			}
			// A single throwaway FrameLayout is created lazily and serves only as the parent
			// argument for getView.
			if (parent == null) {
				parent = FrameLayout(context)
			}
			itemView = adapter.getView(i, itemView, parent)
			itemView.measure(widthSpec, heightSpec)
			val itemWidth = itemView.measuredWidth
			if (itemWidth > maxWidth) {
				maxWidth = itemWidth
			}
		}
		// With the one menu entry here, the content width is simply that entry's measured width.
		popupMenu.setContentWidth(maxWidth)
		
		// The callback gets the menu position, 0 for the only entry, together with the row
		// position stored by the latest bind.
		popupMenu.setOnItemClickListener { _, _, position, _ ->
			clickCallback.onActivityItemChoiceClicked(position, this.activityPosition)
		}
		
		itemBinding.root.setOnTouchListener(MultiModeTouchListener(0))
		
		itemBinding.cardOne.setOnTouchListener(MultiModeTouchListener(0))
		itemBinding.cardOne.setOnClickListener {
			reportTouchPosition()
		}
		
		// RenderEffectBlur requires API 31 (S) or later, so older devices use RenderScriptBlur;
		// both blur views share this one algorithm instance.
		val algorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			RenderEffectBlur()
		} else {
			RenderScriptBlur(itemBinding.root.context)
		}
		
		// Auto-update keeps the blur redrawn as the root's content changes; setActionsVisible
		// later toggles this for the overlay only.
		itemBinding.blurOverlay.setupWith(itemBinding.root as ViewGroup, algorithm).apply {
			setBlurRadius(25f)
			setBlurAutoUpdate(true)
		}
		
		itemBinding.coverBlurView.setupWith(itemBinding.root as ViewGroup, algorithm).apply {
			setBlurRadius(20f)
			setBlurAutoUpdate(true)
		}
		
		// on tablets, add small margins around the second card
		if (BehanceNetworkApplication.isTablet()) {
			// The safe cast leaves the params untouched when they are not
			// RecyclerView.LayoutParams; setMargins takes pixels, so the margin is 10 px at every
			// density.
			val layoutParams = itemBinding.cardTwo.layoutParams as? RecyclerView.LayoutParams
			val smallMargin = 10
			layoutParams?.setMargins(smallMargin, smallMargin, smallMargin, smallMargin)
		}
	}
	
	fun reportTouchPosition() {
		val xy = IntArray(2)
		// getLocationOnScreen fills xy with the root's left and top in screen pixels, which are
		// sent along with the stored position.
		itemBinding.root.getLocationOnScreen(xy)
		itemBinding.root.let { view ->
			val scale = view.scaleX
			val width = view.measuredWidth
			val height = view.measuredHeight
			clickCallback.onIdsSelected(
				activityPosition,
				xy
			)
		}
	}
	
	/**
	 * Shows [project] as the feed item at [position]. The position is also the row's tag, by which
	 * the feed finds the card again for the project transition, and the one the callbacks report.
	 */
	fun bind(project: Project?, position: Int) {
		itemBinding.root.tag = position
		activityPosition = position
		// A null project still updates the position but keeps the previous contents and listeners.
		if (project == null) return
		itemBinding.apply {
			// Projects dismissed through the popup stay covered until the feed is left.
			blurOverlay.visibility = if (RecommendationController.getInstance().removedProjects.contains(project.id)) View.VISIBLE else View.GONE
			// The first project color, made fully opaque, fills the cover behind its image; with
			// no colors the background is cleared so a recycled row keeps no earlier color.
			if (project.colors.isNotEmpty()) {
				val color = project.colors[0]
				coverImage.setBackgroundColor(Color.argb(255, color.r, color.g, color.b))
			} else {
				coverImage.setBackgroundColor(Color.TRANSPARENT)
			}
			titleView.text = project.name
			detailView.text = project.getOwnerNames()
			contentLayout.visibility = View.VISIBLE
			// Premium projects the user cannot open go to onProjectClick; others report their card.
			if (project.isPremium == 1 && !Extensions.userHasPremium(project)) {
				root.setOnClickListener { clickCallback.onProjectClick(project) }
			} else {
				root.setOnClickListener { reportTouchPosition() }
			}
			// Returning true consumes the long press, so the click listener does not also fire.
			root.setOnLongClickListener {
				popupMenu.show()
				true
			}
			Glide.with(coverImage.context).load(Uri.parse(project.covers.smallCoverUrl)).into(coverImage)
			// firstOrNull lets a project without owners pass a null model to Glide instead of
			// throwing.
			Glide.with(avatar.context).load(project.owners.firstOrNull()?.images?.getUrl(100))
				.apply(RequestOptions.circleCropTransform()).into(avatar)
		}
	}
	
	fun setActionsVisible(actionsVisible: Boolean) {
		itemBinding.timeView.visibility = if (actionsVisible) View.VISIBLE else View.GONE
		// Only the overlay's auto-update follows visibility; coverBlurView keeps updating
		// regardless.
		itemBinding.blurOverlay.setBlurAutoUpdate(actionsVisible)
	}
	
}
