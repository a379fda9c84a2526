/*
 * A full-screen text editor that returns its text through the Navigation back stack. Done writes
 * the text into the SavedStateHandle of the previous back-stack entry and then pops, so the
 * calling screen can read the value from its own handle. Back pops without writing, so whatever
 * the caller already stored under that key stays as it was.
 */
package com.telvono.network.hire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentMessageBinding

/**
 * The hire form's message editor: starts from the "message" argument; Done returns the text to
 * the form under "ARG_MESSAGE", back leaves it unchanged.
 */
class MessageFragment : Fragment() {

    private lateinit var binding: FragmentMessageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeded only when there is no saved state, so after recreation the EditText's restored
        // text is kept. A missing "message" argument becomes "".
        if (savedInstanceState == null) binding.messageEditText.setText(arguments?.getString("message").orEmpty())
        binding.messageEditText.requestFocus()
        binding.toolbarBinding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.toolbarBinding.doneButton.setOnClickListener {
            // If this screen is the root, previousBackStackEntry is null and nothing is written,
            // but the pop below still runs. Null text is stored as "".
            findNavController().previousBackStackEntry?.savedStateHandle?.set("ARG_MESSAGE", binding.messageEditText.text?.toString().orEmpty())
            findNavController().popBackStack()
        }
    }
}
