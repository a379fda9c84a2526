/*
 * Shows a single statistic as a title, a count and an icon loaded through Glide; the inflated
 * layout is attached to this container only when setView runs.
 */
package com.telvono.becore.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvono.becore.databinding.CustomViewStatsInfoBinding
import com.bumptech.glide.Glide

class StatsInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With a null parent the attach flag has no effect, so the binding's root stays detached until
     * setView adds it.
     */
    private val binding: CustomViewStatsInfoBinding =
        CustomViewStatsInfoBinding.inflate(LayoutInflater.from(context), null, true)

    fun setView(title: String, count: String, image: Int) {
        binding.statTitle.text = title
        binding.statCount.text = count
        Glide.with(context).load(image).into(binding.statIcon)
        // The root is added on every call, so the content only appears after the first setView.
        this.addView(binding.root)
    }
}
