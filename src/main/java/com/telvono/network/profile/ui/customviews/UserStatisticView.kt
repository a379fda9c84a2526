/*
 * Shows one profile statistic as a count over a label. Construction reads the first thirdAttrs
 * attribute from XML to choose either start alignment with a top-rounded background or a
 * bottom-rounded background. setStatistic hides the container for a blank label, or else fills
 * both texts and shortens large counts.
 */
package com.telvono.network.profile.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewUserStatisticBinding
import java.util.Locale

class UserStatisticView : LinearLayout {
    private val statisticBinding: ViewUserStatisticBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        statisticBinding = ViewUserStatisticBinding.inflate(LayoutInflater.from(context), this, true)

        val statsType = context.theme.obtainStyledAttributes(attrs, R.styleable.thirdAttrs, 0, 0)
        try {
            // Alignment attribute: "left" aligns the texts to the start, any other value uses the bottom style
            when (statsType.getString(0)) {
                "left" -> {
                    statisticBinding.followersView.gravity = Gravity.START
                    statisticBinding.followingView.gravity = Gravity.START
                    background = ContextCompat.getDrawable(context, R.drawable.shape_square_white_top_corner)
                }
                // With no attribute set, gravity and background are left unchanged.
                null -> {}
                else -> {
                    background = ContextCompat.getDrawable(context, R.drawable.shape_square_white_bottom_corner)
                }
            }
        }finally {
            // Recycling in finally returns the TypedArray even if reading it throws.
            statsType.recycle()
        }
    }

    fun setStatistic(count : Int, statType : String) {
        // A blank type hides the whole container, and a later non-blank call makes it visible
        // again.
        if(statType.isBlank()) {
            statisticBinding.statsContainer.visibility = View.GONE
            return
        }
        // Counts above 1000 are shown in thousands, e.g. 1.5K
        val countVal = if(count > 1000) {
            // For example, 2340 becomes 2.34 and formats as "2.3K", while exactly 1000 is not over
            // the limit and stays "1000". The format uses the default locale, so the decimal
            // separator can differ.
            val optimisedCount = count / 1000.0
            String.format("%.1f",optimisedCount) +"K"
        }else {
            count.toString()
        }
        statisticBinding.statsContainer.visibility = View.VISIBLE
        // followersView receives the count and followingView the uppercased type label.
        statisticBinding.followersView.text = countVal
        statisticBinding.followingView.text = statType.uppercase(Locale.getDefault())
    }
}
