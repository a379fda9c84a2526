/*
 * Displays the milestones section header. Construction inflates the layout into this view, writes
 * the milestones label in upper case to the title and marks it as an accessibility heading. The
 * binding is public, so callers fill the rest of the layout directly.
 */
package com.telvono.network.profile.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewUserInfoMilestoneBinding
import java.util.Locale

internal class UserMilestonesView : ConstraintLayout {
    val milestoneBinding: ViewUserInfoMilestoneBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = defaultValue
    ) : super(context, attrs, defStyleAttr) {
        milestoneBinding = ViewUserInfoMilestoneBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        milestoneBinding.titleText.text = resources.getString(R.string.milestones)?.uppercase(Locale.ROOT)
        ViewCompat.setAccessibilityHeading(milestoneBinding.titleText, true)
    }

    companion object{
        /**
         * Zero means no default style attribute is looked up for this view.
         */
        private const val defaultValue = 0
    }
}
