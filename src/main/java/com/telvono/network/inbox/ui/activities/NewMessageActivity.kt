/*
 * Builds a screen for writing to one or more people and routes nearly every event to
 * NewMessageActivityHandler or a sibling class, picked by a mode number. onCreate first sets the
 * binding and view models, then wires adapters, text watchers and live-data observers, and last
 * either starts from the user passed in the intent or loads recent contacts. Three kinds of shared
 * state decide whether sending is possible: viewModel.recipients, attachmentsLiveData and
 * paymentParamsLiveData. toggleSendButton reads all three. Picked files are listed at once and
 * uploaded in lifecycleScope, and each upload result goes to handler mode 2.
 */
package com.telvono.network.inbox.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityNewMessageBinding
import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.discover.ui.ClickDispatcher
import com.telvono.network.inbox.InboxThreadMessageInteractors
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.repositories.AttachFileInterface
import com.telvono.network.inbox.repositories.BlockUserRepository
import com.telvono.network.inbox.repositories.NewMessageRespository
import com.telvono.network.inbox.ui.BlockUser
import com.telvono.network.inbox.ui.adapters.AttachFileRecyclerAdapter
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter
import com.telvono.network.inbox.ui.adapters.NewMessageRecipientsAdapter
import com.telvono.network.inbox.ui.viewholders.InboxThreadMessagesViewHolder
import com.telvono.network.inbox.viewmodels.InboxFileAttachmentViewModel
import com.telvono.network.inbox.viewmodels.NewMessageViewModel
import com.telvono.network.inbox.viewmodels.SiteConfigViewModel
import com.telvono.network.profile.util.AttachFileHelper
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Writes a message to one or more people: the viewer picks the recipients from the contacts, the
 * thread they already share opens below, and the first message starts a new thread when there is
 * none. The callbacks it hands out live in NewMessageActivityHandler and the classes beside it.
 */
class NewMessageActivity : AppCompatActivity(), AttachFileInterface {

    /**
     * Set first in onCreate; every method here reads views through it, so none may run before
     * setContentView.
     */
    lateinit var binding: ActivityNewMessageBinding
    lateinit var viewModel: NewMessageViewModel
    lateinit var threadAdapter: InboxThreadMessagesRecyclerAdapter
    /**
     * The flag passed to each recipients adapter tells them apart. A tap on a recent contact goes
     * to handler mode 10, and a tap on a search match goes to mode 1.
     */
    lateinit var recentContactsAdapter: NewMessageRecipientsAdapter
    lateinit var autoCompleteAdapter: NewMessageRecipientsAdapter
    lateinit var attachFileRecyclerAdapter: AttachFileRecyclerAdapter
    lateinit var attachFileHelper: AttachFileHelper
    lateinit var attachmentViewModel: InboxFileAttachmentViewModel
    lateinit var siteConfigViewModel: SiteConfigViewModel
    /**
     * Shown under the back button, or dismissed, by setAttachmentMenuVisible.
     */
    lateinit var attachmentPopup: PopupWindow

    /** The MIME types the inbox accepts, from the site configuration. */
    var fileExtensionToMimeTypeMap = JSONObject()
    val imageVideoMimeTypes = ArrayList<String>()
    val otherMimeTypes = ArrayList<String>()

    var snackbar: Snackbar? = null
    var touchStartX = 0f
    var isRefreshing = false
    /**
     * Set to true by createThread just before the recipients' thread is requested.
     */
    var isLoadingThread = false

    /**
     * The order matters: the binding and the view models must exist before the listeners and
     * observers that read them are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_message)
        // The block-user chain is built by hand and handed to the view model, which is why a
        // custom factory is needed below.
        val interactors = InboxThreadMessageInteractors(BlockUser(BlockUserRepository(RestApi.userService)))
        // ViewModelProvider keyed on this activity returns the same NewMessageViewModel after a
        // configuration change, so the factory runs only when none exists yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NewMessageViewModel(interactors) as T
        })[NewMessageViewModel::class.java]
        attachmentViewModel = ViewModelProvider(this)[InboxFileAttachmentViewModel::class.java]
        siteConfigViewModel = ViewModelProvider(this)[SiteConfigViewModel::class.java]
        attachFileHelper = AttachFileHelper(activity = this, attacher = this)
        attachmentPopup = PopupWindow(this)

        // Back button clicks go to NewMessageClickListener mode 0.
        binding.toolbarBinding.backButton.setOnClickListener(NewMessageClickListener(this, 0))

        // Only the failure handler is written inline. Every other callback forwards its arguments
        // to a handler class with a fixed mode number.
        threadAdapter = InboxThreadMessagesRecyclerAdapter(
            sendMessageFailureHandler = object : InboxThreadMessagesViewHolder.SendMessageFailureHandler {
                // The message is removed from the pending map by its id, and reset then reloads
                // the thread so the failed row goes away.
                override fun onDismissFailure(message: InboxThreadMessage) {
                    viewModel.threadMessagesRepository.pendingMessages.remove(message.messageId)
                    viewModel.reset()
                }

                // The row is marked as retrying before the send starts. The send's callback then
                // marks it sent or failed and redraws the whole list.
                override fun onResend(message: InboxThreadMessage) {
                    threadAdapter.markMessageRetrying(message)
                    viewModel.threadMessagesRepository.sendMessage(message) { sent ->
                        if (sent) threadAdapter.markMessageSent(message) else threadAdapter.markMessageFailed(message)
                        threadAdapter.notifyDataSetChanged()
                    }
                }
            },
            onWebViewRequested = { url, preview -> NewMessageAttachmentClickHandler(this, 0).invoke(url, preview) },
            attachmentClickListener = { attachment, preview -> NewMessageAttachmentClickHandler(this, 1).invoke(attachment, preview) },
            receiptClickListener = { paymentId -> NewMessageActivityHandler(this, 15).invoke(paymentId) },
            briefClickListener = { brief, projectId, ownerId, sent -> NewMessageProposalLauncher(this, 0).invoke(brief, projectId, ownerId, sent) },
            proposalClickListener = { project, threadId, ownerId, sent -> NewMessageProposalLauncher(this, 1).invoke(project, threadId, ownerId, sent) },
            paymentRequestHandler = { type, project, threadId, sent -> NewMessageProposalLauncher(this, 2).invoke(type, project, threadId, sent) },
            externalLinkListener = { span, textView -> NewMessageAttachmentClickHandler(this, 2).invoke(span, textView) },
            msgReqFolderCTAListener = null,
            flaggedUserCTAListener = null,
            reviewClickListener = { project -> NewMessageActivityHandler(this, 16).invoke(project) },
            onCreateProposalClicked = { brief -> NewMessageActivityHandler(this, 17).invoke(brief) },
            onServiceCreateProposalClicked = { inquiry -> NewMessageActivityHandler(this, 18).invoke(inquiry) },
        )
        // stackFromEnd fills the list from the bottom, so a short thread sits next to the composer
        // like a chat.
        binding.messageThreadRecycler.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.messageThreadRecycler.adapter = threadAdapter
        binding.messageThreadRecycler.setOnTouchListener(NewMessageSwipeTouchListener(this))

        // NewMessageRecipientsAdapter(true) holds the recent contacts, and (false) holds the
        // search matches.
        recentContactsAdapter = NewMessageRecipientsAdapter(true) { NewMessageActivityHandler(this, 10).invoke(it) }
        autoCompleteAdapter = NewMessageRecipientsAdapter(false) { NewMessageActivityHandler(this, 1).invoke(it) }
        binding.recipientList.layoutManager = LinearLayoutManager(this)
        binding.recipientList.adapter = recentContactsAdapter
        binding.autoCompleteList.layoutManager = LinearLayoutManager(this)
        binding.autoCompleteList.adapter = autoCompleteAdapter

        // A null file is ignored. Otherwise the file is taken out of the current list in place,
        // and the view model is told to remove the attachment too.
        attachFileRecyclerAdapter = AttachFileRecyclerAdapter(this, onRemoveAttachedClicked = { file ->
            file?.let {
                viewModel.attachmentsLiveData.value?.remove(it)
                viewModel.removeAttachment(it)
            }
        })
        // Picked files scroll sideways in one row.
        binding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.attachmentList.adapter = attachFileRecyclerAdapter

        // Input that is only spaces trims to empty and hides the match list. Any other text starts
        // a contact search; this watcher does not show the list again.
        binding.recipientInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString()?.trim().orEmpty()
                if (query.isEmpty()) {
                    binding.autoCompleteList.visibility = View.GONE
                } else {
                    viewModel.searchContacts(query)
                }
            }
        })
        // Each edit re-checks the send button, treating no upload as running.
        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                toggleSendButton(false)
            }
        })
        // ClickDispatcher mode 8 receives the binding so it can read the composer.
        binding.sendButton.setOnClickListener(ClickDispatcher(8, this, binding))
        binding.outerAddFileBorder.setOnClickListener(NewMessageClickListener(this, 4))

        // the loader stores the id again on each load and publish: only a new thread runs case 0 (it loads the thread)
        viewModel.threadIdLiveData.distinctUntilChanged().observe(this) { NewMessageActivityHandler(this, 0).invoke(it) }
        // Each observer forwards its value to the handler mode written beside it.
        viewModel.threadMessagesRepository.threadMessagesResponse.observe(this) { NewMessageActivityHandler(this, 19).invoke(it) }
        viewModel.recentContacts.observe(this) {
            // Recent contacts arrive as a plain list. They are wrapped as a successful
            // ContactsResponse so mode 6 gets the same shape as a network reply.
            NewMessageActivityHandler(this, 6).invoke(NewMessageRespository.ContactsResponse(NetworkState.SUCCESS, it))
        }
        viewModel.pendingLiveData.observe(this) { NewMessageActivityHandler(this, 7).invoke(it) }
        viewModel.attachmentsLiveData.observe(this) { NewMessageActivityHandler(this, 8).invoke(it) }
        viewModel.paymentParamsLiveData.observe(this) { NewMessageActivityHandler(this, 11).invoke(it) }
        viewModel.sendEvent.observe(this) { NewMessageActivityHandler(this, 21).invoke(it) }
        siteConfigViewModel.fileTypes.observe(this) { NewMessageActivityHandler(this, 13).invoke(it) }
        attachmentViewModel.attachmentLiveData.observe(this) { NewMessageActivityHandler(this, 9).invoke(it) }
        // The payment-request dialog reports back under REQUEST_KEY_PAYMENT_REQUEST, and the
        // result goes to NewMessagePaymentRequestResultListener mode 1.
        supportFragmentManager.setFragmentResultListener(REQUEST_KEY_PAYMENT_REQUEST, this, NewMessagePaymentRequestResultListener(this, 1))

        // With a user from start(), the thread opens at once and recent contacts are never
        // fetched.
        val user = intent.getParcelableExtra<BehanceUser>(EXTRA_USER)
        if (user != null) {
            createThread(user)
        } else {
            viewModel.fetchRecentContacts()
        }
        // Starts disabled in practice, because no recipient exists unless createThread ran just
        // above.
        toggleSendButton(false)
    }

    /** Adds the person to the recipients and opens the thread the recipients already share. */
    fun createThread(user: BehanceUser) {
        // Matching is by id, so picking the same person twice adds them once.
        if (viewModel.recipients.none { it.id == user.id }) {
            viewModel.recipients.add(user)
        }
        // Shows every recipient, for example "Ana, Ben". setText also fires the recipient watcher,
        // which searches for that text; this is why the match list is hidden on the next line.
        binding.recipientInput.setText(viewModel.recipients.joinToString(", ") { it.displayName })
        binding.autoCompleteList.visibility = View.GONE
        binding.recipientList.visibility = View.GONE
        binding.contactsLoadIndicator.visibility = View.GONE
        isLoadingThread = true
        viewModel.openRecipientsThread()
        toggleSendButton(false)
    }

    /**
     * Null entries from the picker are dropped.
     */
    override fun onUrisSelected(uris: List<Uri?>) {
        addAttachments(uris.filterNotNull())
    }

    /** Shows the picked files above the composer and uploads them. */
    fun addAttachments(uris: List<*>) {
        val resolver = contentResolver
        // Any element that is not a Uri is skipped.
        val items = uris.filterIsInstance<Uri>().map { uri ->
            var name = uri.lastPathSegment.orEmpty()
            var size = 0L
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Columns 0 and 1 follow the projection order: first DISPLAY_NAME, then SIZE.
                    name = cursor.getString(0) ?: name
                    size = cursor.getLong(1)
                }
            }
            // The extension is the text after the last dot, so "report.pdf" gives "pdf" and a name
            // with no dot gives "".
            FileMediaItem(
                uri = uri,
                mimeTypeExtension = name.substringAfterLast('.', ""),
                mimeTypeFull = resolver.getType(uri).orEmpty(),
                fileSize = size,
                fileName = name,
            )
        }
        // With no usable Uri there is nothing to list or upload.
        if (items.isEmpty()) return
        // The list is copied, so setting the value hands observers a new list that holds old and
        // new files.
        val all = ArrayList(viewModel.attachmentsLiveData.value.orEmpty())
        all.addAll(items)
        viewModel.attachmentsLiveData.value = all
        // Sending stays off while the upload runs.
        toggleSendButton(true)
        // The collection is cancelled with the activity's lifecycle. Each upload result is passed
        // to handler mode 2.
        lifecycleScope.launch {
            viewModel.threadMessagesRepository.attachmentUploader
                .uploadAttachments(items, BehanceFoundation.context.contentResolver, cacheDir)
                .collect { NewMessageActivityHandler(this@NewMessageActivity, 2).invoke(it) }
        }
    }

    /**
     * The list and its separator share one visibility. The add-file border stays visible with no
     * files if payment params are set.
     */
    fun setAttachmentList(files: ArrayList<FileMediaItem>) {
        val visible = if (files.isEmpty()) View.GONE else View.VISIBLE
        binding.attachmentList.visibility = visible
        binding.separatorView.visibility = visible
        binding.outerAddFileBorder.visibility = if (files.isEmpty() && viewModel.paymentParamsLiveData.value == null) View.GONE else View.VISIBLE
    }

    fun setAttachmentMenuVisible(visible: Boolean) {
        if (visible) attachmentPopup.showAsDropDown(binding.backButton) else attachmentPopup.dismiss()
    }

    /** The send button is on once there is a recipient and something to send, and no file is uploading. */
    fun toggleSendButton(isUploading: Boolean) {
        // Whitespace-only text does not count. Any attachment or set payment params counts as
        // content even with an empty message.
        val hasContent = binding.messageInput.text?.isNotBlank() == true ||
            !viewModel.attachmentsLiveData.value.isNullOrEmpty() || viewModel.paymentParamsLiveData.value != null
        // For example, one recipient plus the text "hi" enables the button, but only while
        // isUploading is false.
        binding.sendButton.isEnabled = !isUploading && hasContent && viewModel.recipients.isNotEmpty()
    }

    /** While a message is being sent, the button stays off. */
    fun updateSendingState(isSending: Boolean) {
        // Sending is handled as an upload: true disables the button, and false re-checks it.
        toggleSendButton(isSending)
    }

    /**
     * The button is re-checked as not uploading, then a one-button dialog reports that the upload
     * failed.
     */
    fun notifyErrorUpload() {
        toggleSendButton(false)
        BehanceAlertDialog.newInstance(
            titleResId = R.string.file_upload_failed,
            messageResId = R.string.upload_failed_try_again,
            posBtnResId = R.string.okay,
            negBtnResId = R.string.cancel,
            removeNegBtn = true,
            onPositiveAction = {},
            onNegativeAction = {}
        ).show(supportFragmentManager, "TAG_UPLOAD_FAILED")
    }

    companion object {
        const val EXTRA_USER = "EXTRA_USER"
        const val BUNDLE_KEY_USE_FAB_ANIMATION = "BUNDLE_KEY_USE_FAB_ANIMATION"
        const val REQUEST_KEY_PAYMENT_REQUEST = "PAYMENT_REQUEST"

        /** Opens the screen, with [user] as the first recipient when one is given. */
        @JvmStatic
        fun start(context: Context, useFabAnimation: Boolean, user: BehanceUser?) {
            // The FAB-animation flag is always put in the intent; EXTRA_USER is added only when a
            // user is given.
            val intent = Intent(context, NewMessageActivity::class.java)
            intent.putExtra(BUNDLE_KEY_USE_FAB_ANIMATION, useFabAnimation)
            user?.let { intent.putExtra(EXTRA_USER, it) }
            context.startActivity(intent)
        }
    }
}
