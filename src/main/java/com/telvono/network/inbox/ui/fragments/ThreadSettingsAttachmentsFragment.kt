package com.telvono.network.inbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.ThreadSettingsAttachmentsBinding
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.adapters.ThreadSettingsAttachmentsAdapter
import com.telvono.network.inbox.viewmodels.InboxFileAttachmentViewModel
import com.telvono.network.inbox.viewmodels.ThreadSettingsAttachmentsViewModel

/**
 * All the files of one thread, page by page, from the thread settings. A tap opens a file, a long
 * tap previews it; the callbacks live in ThreadSettingsAttachmentsCallback.
 */
class ThreadSettingsAttachmentsFragment : Fragment() {

    lateinit var binding: ThreadSettingsAttachmentsBinding
    lateinit var viewModel: ThreadSettingsAttachmentsViewModel
    lateinit var downloadViewModel: InboxFileAttachmentViewModel
    internal var adapter: ThreadSettingsAttachmentsAdapter? = null

    /** The file tapped last. */
    var fileAttachment = InboxFileAttachment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val threadId = arguments?.getString(ARG_THREAD_ID).orEmpty()
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ThreadSettingsAttachmentsViewModel(threadId) as T
        })[ThreadSettingsAttachmentsViewModel::class.java]
        downloadViewModel = ViewModelProvider(this)[InboxFileAttachmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.thread_settings_attachments, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.titleText.setText(R.string.thread_settings_attachments_empty_state_title)
        binding.toolbar.backButton.setOnClickListener(BriefCancelClickListener(this, 8))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            ThreadSettingsAttachmentsCallback(this@ThreadSettingsAttachmentsFragment, 1).invoke(this)
        }

        val clickCallback = ThreadSettingsAttachmentsCallback(this, 3)
        adapter = ThreadSettingsAttachmentsAdapter { attachment, isLongClick -> clickCallback.invoke(attachment, isLongClick) }
        binding.attachmentsList.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.attachmentsList.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(InboxThreadsRefreshListener(this, 1))

        viewModel.attachments.observe(viewLifecycleOwner) { ThreadSettingsAttachmentsCallback(this, 2).invoke(it) }
        viewModel.networkState.observe(viewLifecycleOwner) { ThreadSettingsAttachmentsCallback(this, 3).invoke(it) }
        viewModel.networkState.observe(viewLifecycleOwner, AttachmentsStateObserver(this, 0))
        viewModel.isEmpty.observe(viewLifecycleOwner, AttachmentsStateObserver(this, 1))
        downloadViewModel.attachmentLiveData.observe(viewLifecycleOwner) { ThreadSettingsAttachmentsCallback(this, 0).invoke(it) }
    }

    companion object {
        const val TAG = "THREAD_SETTINGS_ATTACHMENTS_TAG"
        const val ARG_THREAD_ID = "ARG_THREAD_ID"
    }
}
