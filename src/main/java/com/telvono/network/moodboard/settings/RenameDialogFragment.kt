/*
 * Dialog for editing a name. It is prefilled from ARGS_EXISTING_TEXT and focuses the text field
 * shortly after the view exists. Click and editor-action listeners hold the dialog, with an
 * integer picking each click listener's role. submitRename publishes the text under
 * UPDATED_TEXT_RESULT on the parent fragment manager, hides the keyboard and dismisses.
 */
package com.telvono.network.moodboard.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentRenameDialogBinding

class RenameDialogFragment : DialogFragment() {

    lateinit var binding: FragmentRenameDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFixSize)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val result = super.onCreateDialog(savedInstanceState)
        // The window can be null, in which case the background is left unchanged.
        result.window?.setBackgroundDrawableResource(R.drawable.dark_translucent_background)
        return result
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_rename_dialog, container, false)

        arguments?.let {
            // A missing key prefills an empty string, and the text is set only when the view
            // exists in the inflated layout.
            binding.nameEditText?.setText(it.getString(ARGS_EXISTING_TEXT, ""))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            titleView?.setOnClickListener(RenameDialogClickListener(this@RenameDialogFragment, 0))
            subtitleView?.setOnClickListener(RenameDialogClickListener(this@RenameDialogFragment, 1))
            // The 100 ms delay lets the dialog's view finish attaching before the runnable runs.
            nameEditText?.postDelayed(RenameDialogFocusRunnable(this@RenameDialogFragment), 100L)
            nameEditText?.setOnEditorActionListener(RenameEditorActionListener(this@RenameDialogFragment))
        }
    }

    fun submitRename() {
        val result = Bundle()
        // Null text becomes an empty string, so the result always carries a string.
        result.putString(UPDATED_TEXT, binding.nameEditText?.text?.toString().orEmpty())
        parentFragmentManager.setFragmentResult(UPDATED_TEXT_RESULT, result)
        // Done before dismiss, because the keyboard is hidden through the card view's window
        // token, which the view only has while attached.
        hideKeyboard()
        dismiss()
    }

    fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.cardView?.windowToken, 0)
    }

    companion object {
        const val ARGS_EXISTING_TEXT = "ARGS_EXISTING_TEXT"
        const val UPDATED_TEXT = "UPDATED_TEXT"
        const val UPDATED_TEXT_RESULT = "UPDATED_TEXT_RESULT"
    }
}
