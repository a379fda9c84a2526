/*
 * Inflates the creative field filter layout through data binding, hides its spinner and wires the
 * clear button to a ProfileActionClickListener built from this dialog.
 */
package com.telvono.sdk.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telvono.network.profile.ui.customviews.ProfileActionClickListener
import com.telvono.sdk.R
import com.telvono.sdk.databinding.BsdkDialogFragmentCreativeFieldFilterBinding

/**
 * The creative field filter: the fields listed by section under a title; the clear button closes
 * it.
 */
class BehanceSDKCreativeFieldsFilterDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: BsdkDialogFragmentCreativeFieldFilterBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BsdkDialogFragmentCreativeFieldFilterBinding>(
            inflater, R.layout.bsdk_dialog_fragment_creative_field_filter, container, false
        )
        binding.bsdkCreativeFieldSpinner.visibility = View.GONE
        binding.bsdkCreativeFieldFilterClearButton.setOnClickListener(ProfileActionClickListener(this, 6))
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped with the view so the fragment, which can outlive its view, keeps no stale views;
        // the next onCreateView builds a new one.
        binding = null
        super.onDestroyView()
    }
}
