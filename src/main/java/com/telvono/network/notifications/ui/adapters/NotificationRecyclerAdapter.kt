/*
 * Feeds a RecyclerView with notification rows and, when showLoader is set, one extra loading row
 * after the last notification. getItemCount adds that extra slot, getItemViewType marks it as the
 * loader type, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills each
 * item row with avatar, message, relative age, read state and per-type button, icon and listeners.
 * updateFollowUserData changes the follow state of matching items in the shared list and then
 * rebinds every row. Each item holder is given a FollowUserDataUpdater built around this adapter.
 */
package com.telvono.network.notifications.ui.adapters

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.notifications.clicks.NotificationItemClickListener
import com.telvono.becore.ui.animations.RecyclerItemAnimator
import com.telvono.becore.utils.GlideRequests
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.NotificationItemViewBinding
import com.telvono.network.notifications.data.NotificationItem
import com.telvono.network.notifications.data.NotificationType
import com.telvono.network.notifications.ui.viewholders.NotificationItemViewHolder
import com.telvono.network.notifications.ui.viewholders.NotificationLoaderViewHolder
import com.bumptech.glide.Glide
import R.ClickActionListener
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Adapter to display each notification in its respective view holder
 */
class NotificationRecyclerAdapter(
  val context: Context,
  notifications: List<NotificationItem>,
  val lifecycle: Lifecycle
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

  /**
   * Indexed directly by adapter position: positions 0 until size are notifications, and position
   * size is the loader slot.
   */
  var notifications: List<NotificationItem> = mutableListOf()

  val animationLimit = 5
  /**
   * When true, getItemCount reports one extra position, which is bound as the loader row.
   */
  var showLoader = false

  /**
   * One animator, set up for a single column, is shared by every bind, for item rows and the
   * loader alike.
   */
  private val itemAnimator = RecyclerItemAnimator().apply {
    this.context = this@NotificationRecyclerAdapter.context
    this.columnCount = 1
    this.translationOffset = 40
  }

  /**
   * The constructor parameter only shadows this property, so it must be copied in here.
   */
  init {
    this.notifications = notifications
    notifyDataSetChanged()
  }

  /**
   * Only items whose user id matches and whose type is FOLLOW_USER get the new value; other kinds
   * from the same user keep theirs. The work runs in the lifecycle's coroutine scope.
   */
  fun updateFollowUserData(userID: Long, following: Int) {
    lifecycle.coroutineScope.launch {
      async {
        notifications.forEach {
          if (it.notificationData.user.id == userID) {
            if (it.actionKey == NotificationType.FOLLOW_USER) {
              it.notificationData.user.isCurrentUserFollowing = following
            }
          }
        }
      }.await()
      // Runs only after the scan has finished, so the full refresh rebinds rows, and so their
      // follow button labels, from the updated data.
      notifyDataSetChanged()
    }
  }

  override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
    val itemAnimator = this.itemAnimator
    if (holder is NotificationItemViewHolder) {
      // Safe to index because only positions below notifications.size get the item view type.
      val itemData = this.notifications[position]

      holder.binding.apply {
        // Set for every item row first; the FOLLOW_PROJECT branch below replaces it.
        setPrimaryClickListener(NotificationItemClickListener(holder, itemData, 0))

        val iconView = iconView
        val mainView = root
        val itemImageView = avatarView
        val actionButton = actionButton
        val defaultAvatarId = R.drawable.core_default_avatar

        holder.itemView.let {
          itemImageView.contentDescription =
            it.context.getString(
              R.string.image_behance_profile_descr, itemData.notificationData.user.displayName
            )
        }

        val lifecycle = this@NotificationRecyclerAdapter.lifecycle

        // Asks the user's image set for the URL under size key 115; an empty result falls back to
        // the default avatar.
        val imageUrl =
          itemData.notificationData.user.images.getUrl(115)

        // With no image target the avatar is not loaded at all.
        holder.imageTarget?.let {
          if (imageUrl.isEmpty()) {
            (Glide.with(mainView.context) as GlideRequests).asBitmap().load(defaultAvatarId)
              .centerCrop().into(it)
          } else {
            (Glide.with(mainView.context) as GlideRequests).asBitmap().load(imageUrl)
              .centerCrop().into(it)
          }
        }

        val notificationMessage = itemData.buildNotificationText(holder.itemView.context, itemData.isRead)
        val spannable = SpannableStringBuilder(notificationMessage)

        val thumbnailView = thumbnailView
        /* ----------------------------- Set time of the notification ----------------------------- */
        notificationMessage.let {
          // createdOn is in seconds, so it is scaled to milliseconds to compare with the current
          // time.
          val milliTime = itemData.createdOn * 1000.toLong()
          val now = System.currentTimeMillis()
          val minuteInMillis = 60000.0
          val hourInMillis = 60 * minuteInMillis
          val dayInMillis = hourInMillis * 24
          val weekInMillis = dayInMillis * 7
          // Months are taken as 30 days and years as 365, so ages are approximate.
          val monthInMillis = dayInMillis * 30
          val yearInMillis = dayInMillis * 365

          val notificationDiffDate = now - milliTime //the date from now
          var epochifiedCreatedOn = ""
          var postfix = ""
          // The leading space keeps the age apart from the message text.
          val sb = StringBuilder(" ")

          // Thresholds are checked from largest to smallest, and the first one strictly exceeded
          // wins. For example, 10 days is 864,000,000 ms: it exceeds a week but not a month, and
          // round(10 / 7) gives "1" plus the week suffix. 90 seconds falls to minutes and rounds
          // to 2. Exactly one hour is not strictly above the hour threshold, so it shows as 60
          // minutes. A future timestamp gives a negative difference, which the max clamps to 1
          // minute.
          when {
            notificationDiffDate > yearInMillis -> {
              //past year
              epochifiedCreatedOn = Math.max(Math.round(notificationDiffDate / yearInMillis.toDouble()).toInt(), 1).toString()
              postfix = holder.itemView.context.resources.getString(R.string.text_year_shortened)
            }
            notificationDiffDate > monthInMillis -> {
              //past month
              epochifiedCreatedOn = Math.max(Math.round(notificationDiffDate / monthInMillis.toDouble()).toInt(), 1).toString()
              postfix = holder.itemView.context.resources.getString(R.string.text_month_shortened)
            }
            notificationDiffDate > weekInMillis -> {
              //past week
              epochifiedCreatedOn = Math.max(Math.round(notificationDiffDate / weekInMillis.toDouble()).toInt(), 1).toString()
              postfix = holder.itemView.context.resources.getString(R.string.text_week_shortened)
            }
            notificationDiffDate > dayInMillis -> {
              //past day
              epochifiedCreatedOn = Math.max(Math.round(notificationDiffDate / dayInMillis.toDouble()).toInt(), 1).toString()
              postfix = holder.itemView.context.resources.getString(R.string.text_day_shortened)
            }
            notificationDiffDate > hourInMillis -> {
              //past hour
              epochifiedCreatedOn = Math.max(Math.round(notificationDiffDate / hourInMillis.toDouble()).toInt(), 1).toString()
              postfix = holder.itemView.context.resources.getString(R.string.text_hour_shortened)
            }
            else -> {
              //minutes, at least one
              epochifiedCreatedOn = Math.max(Math.round(notificationDiffDate / minuteInMillis.toDouble()).toInt(), 1).toString()
              postfix = holder.itemView.context.resources.getString(R.string.text_minute_shortened)
            }
          }

          sb.append(epochifiedCreatedOn)
          sb.append(postfix)
          val creationText = sb.toString()

          val foregroundSpan = ForegroundColorSpan(Color.GRAY)
          // The start index is taken before appending, so the gray span covers only the age
          // suffix.
          val spanned = spannable.length
          spannable.append(creationText)
          spannable.setSpan(
            foregroundSpan, spanned, spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
          )

          /* --------------------------------- Set message body -------------------------------- */
          messageView.text = spannable

          // Both states are set explicitly because holders are recycled and could keep another
          // row's visibility.
          if (itemData.isRead) {
            thumbnailView.visibility = View.GONE
          } else {
            thumbnailView.visibility = View.VISIBLE
          }
        }

        when (itemData.actionKey) {
          NotificationType.FOLLOW_USER -> {
            actionButton.visibility = View.VISIBLE
            iconView.visibility = View.GONE

            // The button label toggles between unfollow and follow based on the user's current
            // follow state.
            if(itemData.notificationData.user.isFollowing()){
              actionButton.text = holder.itemView.context.getText(R.string.text_unfollow_button)
            } else {
              actionButton.text = holder.itemView.context.getText(R.string.generic_follow)
            }

            // The secondary and item listeners share the same holder and item but get different
            // integer arguments.
            setSecondaryClickListener(NotificationItemClickListener(holder, itemData, 3))
            setItemClickListener(NotificationItemClickListener(holder, itemData, 4))
          }

          // WIP notifications show the status icon instead of the button, and their item listener
          // is cleared.
          NotificationType.WIP_REACTION_CREATED, NotificationType.VISIT_WIP -> {
            actionButton.visibility = View.GONE
            iconView.visibility = View.VISIBLE
            holder.bindStatus(itemData)
            setSecondaryClickListener(NotificationItemClickListener(holder, itemData, 2))
            setItemClickListener(null)
          }

          // Project notifications show the status icon and route the secondary click through
          // ClickActionListener, which is given the adapter's lifecycle.
          NotificationType.PROJECT_REACTION_CREATED_ALL, NotificationType.VISIT_PROJECT -> {
            actionButton.visibility = View.GONE
            iconView.visibility = View.VISIBLE
            holder.bindStatus(itemData)
            setSecondaryClickListener(ClickActionListener(10, itemData, lifecycle, holder))
          }

          NotificationType.FOLLOW_PROJECT -> {
            actionButton.visibility = View.VISIBLE
            iconView.visibility = View.GONE

            // For this type the avatar slot shows the notification thumbnail rather than the user
            // image.
            actionButton.text = holder.itemView.context.getText(R.string.text_create_project)

            val url = itemData.notificationData.thumbnailUrl

            holder.imageTarget?.let {
              // A null or empty thumbnail URL loads the default avatar into the image target.
              // Otherwise the old drawable and padding are cleared, and Glide loads straight into
              // the avatar view. Neither load happens without an image target.
              if (url.isNullOrEmpty()) {
                (Glide.with(mainView.context) as GlideRequests).asBitmap().load(defaultAvatarId)
                  .centerCrop().into(it)
              } else {
                itemImageView.setImageDrawable(null)
                itemImageView.setPadding(0, 0, 0, 0)
                (Glide.with(mainView.context) as GlideRequests).asBitmap().load(url)
                  .centerCrop().into(itemImageView)
              }
            }

            // The same listener handles the button, the icon, the avatar and the whole row
            val clickListener = NotificationItemClickListener(itemData, holder)
            setSecondaryClickListener(clickListener)
            setItemClickListener(clickListener)
            setPrimaryClickListener(clickListener)
            // The row view itself also gets the listener, not only the binding's click variables.
            holder.itemView.setOnClickListener(clickListener)
          }

          // Appreciations, comments and the other kinds have no button and no row listener; a recycled
          // row's are cleared.
          else -> {
            actionButton.visibility = View.GONE
            setSecondaryClickListener(null)
            setItemClickListener(null)
          }
        }

        // Applies the binding variables now rather than on the next frame, so the row is complete
        // before it is animated.
        executePendingBindings()
      }

      // The last argument is false here and true for the loader row.
      itemAnimator.animateItem(holder.itemView, position, false)
      // Stores the bound item on the view so other code can read it back from the row.
      holder.itemView.tag = itemData
    } else if(holder is NotificationLoaderViewHolder){
      val itemView = holder.itemView

      val params = itemView.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
      // 15 dp is turned into pixels for the loader's top margin, and requestLayout makes the
      // margin change take effect.
      params.topMargin = UIUtils.dpToPx(15, itemView.context).toInt()
      itemView.requestLayout()
      itemView.visibility = View.VISIBLE

      itemAnimator.animateItem(holder.itemView, position, true)
    }
  }

  /**
   * Loader rows are inflated with the adapter's context; item rows are inflated through the
   * parent's context with data binding.
   */
  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(context)
    return if (viewType == ITEM_LOADER_VIEW_TYPE) {
      val itemView = layoutInflater.inflate(R.layout.notifications_loading_view, viewGroup, false)
      NotificationLoaderViewHolder(itemView)
    } else {
      NotificationItemViewHolder(
        NotificationItemViewBinding.inflate(
          LayoutInflater.from(viewGroup.context), viewGroup, false
        ), FollowUserDataUpdater(this@NotificationRecyclerAdapter)
      )
    }
  }

  override fun getItemViewType(position: Int): Int {
    // Only the position equal to the list size is the loader. With 3 items and showLoader set, the
    // count is 4 and position 3 is the loader.
    return if (position == notifications.size) {
      ITEM_LOADER_VIEW_TYPE
    } else {
      ITEM_VIEW_TYPE
    }
  }

  override fun getItemCount(): Int {
    return if (showLoader) notifications.size + 1 else notifications.size
  }

  /**
   * These view-type values are what getItemViewType returns and onCreateViewHolder switches on.
   */
  companion object {
    private const val ITEM_VIEW_TYPE = 0
    private const val ITEM_LOADER_VIEW_TYPE = 1
  }
}
