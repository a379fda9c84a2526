package com.telvono.sdk.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.telvono.network.profile.ui.adapters.CheckedChangeHandler
import com.telvono.sdk.ui.activities.BehanceSDKProjectEditorActivity

/**
 * The project editor's advanced settings: one switch that turns the editor's advanced options on
 * or off. It is shown over the editor, which keeps the choice.
 */
class BehanceSDKProjectEditorSettingsAdvancedDialog : DialogFragment() {

    val host: BehanceSDKProjectEditorActivity
        get() = requireActivity() as BehanceSDKProjectEditorActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val switch = SwitchCompat(requireContext())
        switch.text = "Advanced"
        switch.isChecked = host.editorState.isAdvancedOptionEnabled
        switch.setOnCheckedChangeListener(CheckedChangeHandler(this, 2))
        return switch
    }
}
