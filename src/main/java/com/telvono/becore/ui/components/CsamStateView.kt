/*
 * A frame layout that inflates custom_view_csam_state through data binding, adds the inflated root
 * as its child, and keeps the binding so callers can reach the inflated views.
 */
package com.telvono.becore.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.telvono.becore.R
import com.telvono.becore.databinding.CustomViewCsamStateBinding

class CsamStateView : FrameLayout {
    lateinit var binding: CustomViewCsamStateBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    @SuppressLint("RestrictedApi")
    private fun initView(context: Context) {
        // The root is inflated without attaching and then added by hand on the next line; binding
        // is usable once either constructor has returned.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),  R.layout.custom_view_csam_state, this, false)
        addView(binding.root)
    }
}
