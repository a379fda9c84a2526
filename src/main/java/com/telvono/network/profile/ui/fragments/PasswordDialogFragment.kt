/*
 * Asks for a password in a dialog and passes the trimmed text to resultCallback, which the caller
 * assigns before the user confirms. Cancel and a successful confirm both dismiss the dialog.
 */
package com.telvono.network.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.PasswordInputDialogBinding

class PasswordDialogFragment : DialogFragment() {
    lateinit var binding: PasswordInputDialogBinding
    /**
     * If this is null, confirm still dismisses the dialog but reports nothing.
     */
    var resultCallback: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.password_input_dialog, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val passwordInput = binding.passwordInput
        // Focus is requested 300 ms later through the view's message queue rather than
        // immediately, and this repeats on every resume.
        passwordInput.postDelayed({
            passwordInput.requestFocus()
        }, 300)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            cancelButton.setOnClickListener { dismiss() }
            
            confirmButton.setOnClickListener {
                val password = passwordInput.text.toString().trim()
                // Empty or whitespace-only input is ignored and the dialog stays open. For
                // example, "  abc " is delivered as "abc".
                if (password.isNotEmpty()) {
                    resultCallback?.invoke(password)
                    dismiss()
                }
            }
        }
    }
    
    companion object
}
