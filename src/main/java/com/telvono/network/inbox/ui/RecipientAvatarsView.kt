/*
 * Shows a row of recipient avatars of one fixed size (46 passed through UIUtils.dpToPx), centered
 * horizontally and overlapping by half their width. Assigning avatarUrlList rebuilds the children,
 * one RecipientAvatarView per URL, and recomputes totalWidth before asking for a new layout.
 * onMeasure forces each child to avatarSize square, and onLayout places the children from the
 * right edge of the centered group leftward in half-avatar steps.
 */
package com.telvono.network.inbox.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.telvono.becore.utils.UIUtils

class RecipientAvatarsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val avatarSize = UIUtils.dpToPx(46, context).toFloat()
    var avatarUrlList: ArrayList<String> = arrayListOf()
        set(value) {
            field = value
            // Each avatar after the first adds half a width: with three URLs this is s + 2·s/2 =
            // 2s, and an empty list gives s/2.
            totalWidth = avatarSize + ((value.size.minus(1)) * (avatarSize / 2))
            avatarViews.clear()
            removeAllViews()
            // The list is reversed, so the last URL is child 0 and sits rightmost, while the first
            // URL is added last, drawn on top and placed leftmost.
            avatarUrlList.reversed().forEach { avatarUrl ->
                val newAvatarView = RecipientAvatarView(avatarUrl, context)
                avatarViews.add(newAvatarView)
                addView(newAvatarView)
            }
            requestLayout()
        }
    /**
     * The setter above reads and writes this field, but it only runs on assignment after
     * construction, never for the initializer.
     */
    var totalWidth = avatarSize
    private val avatarViews: ArrayList<RecipientAvatarView> = arrayListOf()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Right edge of the centered avatar group; avatars are laid out from right to left, half overlapping
        var currentX = (width.toFloat() - totalWidth) / 2F + totalWidth
        for (i in avatarViews.indices) {
            avatarViews[i].layout(
                (currentX - avatarSize).toInt(),
                0,
                currentX.toInt(),
                avatarSize.toInt()
            )
            // Example: width 300px, s = 138px, two avatars give totalWidth 207, so currentX starts
            // at 253.5, the first child spans 115 to 253 and the next starts at 184.5.
            currentX -= (avatarSize / 2)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // super.onMeasure sizes this view from the parent specs; the children are then re-measured
        // at exactly avatarSize so onLayout's fixed boxes match.
        avatarViews.forEach { av ->
            av.measure(
                MeasureSpec.makeMeasureSpec(avatarSize.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(avatarSize.toInt(), MeasureSpec.EXACTLY)
            )
        }
    }
}
