/*
 * A dialog built through newInstance, which puts an InboxOpeningThread into its arguments under
 * ARG_OPENING_THREAD. onViewCreated reads the thread back, wires the send button to a
 * ClickDispatcher that holds the thread and this dialog, and hides the button when there is no
 * thread. Creating the dialog with the bare constructor leaves arguments null, which takes that
 * hidden-button path. The close button only dismisses.
 */
package com.telvono.network.hire

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.DialogFragmentMessageSentBinding
import com.telvono.network.discover.ui.ClickDispatcher
import com.telvono.network.inbox.data.InboxOpeningThread

/**
 * Tells that a hire-me message was sent. Its button hands the new thread to the host
 * ("RESULT_ARG_OPENING_THREAD_KEY" fragment result) so that it can be opened; close just closes.
 */
class MessageSentDialogFragment : DialogFragment() {

    lateinit var binding: DialogFragmentMessageSentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_message_sent, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 (TIRAMISU) added the typed getParcelable(key, Class) overload and deprecated the
        // untyped one, so older devices fall back to the untyped call.
        val openingThread: InboxOpeningThread? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_OPENING_THREAD, InboxOpeningThread::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(ARG_OPENING_THREAD)
        }
        binding.closeButton.setOnClickListener { dismiss() }
        // The thread is null when arguments are missing or the key is absent.
        if (openingThread != null) {
            binding.sendButton.setOnClickListener(ClickDispatcher(5, openingThread, this))
        } else {
            // GONE also removes the button from layout, so it takes no space.
            binding.sendButton.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Private, so newInstance is the only code here that writes this key.
         */
        private const val ARG_OPENING_THREAD = "ARG_OPENING_THREAD"

        fun newInstance(openingThread: InboxOpeningThread): MessageSentDialogFragment =
            MessageSentDialogFragment().apply { arguments = bundleOf(ARG_OPENING_THREAD to openingThread) }
    }
}
