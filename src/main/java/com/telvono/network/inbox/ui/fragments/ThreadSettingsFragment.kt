package com.telvono.network.inbox.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.behance.databinding.ThreadSettingsBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.ThreadSettingsAttachment
import com.telvono.network.hire.MessageSentDialogFragment
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.inbox.viewmodels.ThreadSettingsViewModel
import com.bumptech.glide.Glide

/**
 * The settings of one thread: the other person's card with hire and payment request, the thread's
 * files, and archive, block, report and delete. The clicks go to ThreadSettingsClickListener and
 * the card is filled by InboxCallbackDispatcher.
 */
class ThreadSettingsFragment : Fragment() {

    lateinit var binding: ThreadSettingsBinding
    lateinit var viewModel: ThreadSettingsViewModel

    var threadId: String? = null
    var isArchived = false
    var recipients: ArrayList<BehanceUser> = ArrayList()
    var profileImageUrl: String? = null

    /** The other person of a one-to-one thread. */
    val recipient: BehanceUser?
        get() = recipients.firstOrNull()
    val user: BehanceUser?
        get() = recipient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        threadId = arguments?.getString(ARG_THREAD_ID)
        isArchived = arguments?.getBoolean(ARG_IS_ARCHIVED) ?: false
        recipients = arguments?.getParcelableArrayList(ARG_RECIPIENTS) ?: ArrayList()
        viewModel = ViewModelProvider(this)[ThreadSettingsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.thread_settings, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout names its views generically: closeButton goes back, nameText shows the
        // person, valueText archives or unarchives, timeText blocks, dateText reports and
        // emailText deletes the thread.
        binding.titleText.text = arguments?.getString(ARG_THREAD_LABEL) ?: recipients.joinToString(", ") { it.displayName }
        binding.nameText.text = recipient?.displayName.orEmpty()
        binding.closeButton.setOnClickListener(ThreadSettingsClickListener(this, 7))
        binding.valueText.setText(if (isArchived) R.string.thread_settings_unarchive else R.string.thread_settings_archive)
        binding.valueText.setOnClickListener(ThreadSettingsClickListener(this, if (isArchived) 8 else 0))
        binding.timeText.visibility = if (recipients.size == 1) View.VISIBLE else View.GONE
        binding.timeText.setOnClickListener(ThreadSettingsClickListener(this, 1))
        binding.dateText.setOnClickListener(ThreadSettingsClickListener(this, 2))
        binding.emailText.setOnClickListener(ThreadSettingsClickListener(this, 3))
        binding.avatarImage.setOnClickListener(ThreadSettingsUserClickListener(this, recipient))

        viewModel.settings.observe(viewLifecycleOwner) { InboxCallbackDispatcher(this, 0).invoke(it) }
        viewModel.threadAction.observe(viewLifecycleOwner) { action ->
            if (action == null) {
                Toast.makeText(requireContext(), R.string.generic_error_message, Toast.LENGTH_SHORT).show()
            } else {
                leaveThread()
            }
        }
        parentFragmentManager.setFragmentResultListener(RESULT_ARG_OPENING_THREAD_KEY, viewLifecycleOwner, OpeningThreadResultListener(this))
        threadId?.let { viewModel.loadSettings(it) }
    }

    /**
     * The hire flows that the card starts (request 1000) hand back the new thread; it is offered
     * in MessageSentDialogFragment, whose button reaches OpeningThreadResultListener.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != 1000 || resultCode != Activity.RESULT_OK || data == null) return
        @Suppress("DEPRECATION")
        val thread = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) FragmentArgs.getOpeningThreadExtra(data)
            else data.getParcelableExtra<InboxOpeningThread>("freelance_user_open_thread")) as InboxOpeningThread?
        thread?.let { MessageSentDialogFragment.newInstance(it).show(parentFragmentManager, "MessageSentDialogFragment") }
    }

    /** Shows one of the thread's files in a preview slot. */
    suspend fun loadAttachmentPreview(attachment: ThreadSettingsAttachment, preview: ImageView) {
        Glide.with(preview).load(attachment.url).into(preview)
    }

    /** After an archive or a delete, the settings and the thread close. */
    private fun leaveThread() {
        val inbox = parentFragment as? InboxFragment
        parentFragmentManager.popBackStack()
        if (inbox != null) {
            inbox.hideThreadFragment()
        } else {
            activity?.finish()
        }
    }

    companion object {
        const val TAG = "THREAD_SETTINGS_TAG"
        const val ARG_THREAD_ID = "ARG_THREAD_ID"
        const val ARG_IS_ARCHIVED = "ARG_IS_ARCHIVED"
        const val ARG_RECIPIENTS = "ARG_RECIPIENTS"
        const val ARG_THREAD_LABEL = "MESSAGE_THREAD_LABEL"
        const val RESULT_ARG_OPENING_THREAD_KEY = "RESULT_ARG_OPENING_THREAD_KEY"

        @JvmStatic
        fun newInstance(threadId: String, isArchived: Boolean, recipients: ArrayList<BehanceUser>): ThreadSettingsFragment =
            ThreadSettingsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_THREAD_ID, threadId)
                    putBoolean(ARG_IS_ARCHIVED, isArchived)
                    putParcelableArrayList(ARG_RECIPIENTS, recipients)
                }
            }
    }
}
