/*
 * Shows one inbox conversation and connects its views to a view model, a repository reached
 * through viewModel.repository(), and numbered helper classes that each receive this fragment.
 * onCreate reads the opening thread from the arguments and builds the view models and the
 * attach-file helper. onCreateView inflates the screen and two popups. onViewCreated then wires
 * the adapter, the listeners and the observers, and starts the first load. Picked files flow
 * through onUrisSelected into updateAttachments, which appends them to viewModel.attachments and
 * starts their upload. The fields are public and the helpers get the fragment itself, so the
 * helpers share the state those fields hold.
 */
package com.telvono.network.inbox.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentInboxThreadMessagesBinding
import com.telvono.behance.databinding.PopupWindowInboxThreadMenuBinding
import com.telvono.behance.databinding.ViewAddAttachmentPopupWindowBinding
import com.telvono.becore.utils.UIUtils
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.common.ui.helpers.BidirectionalPaginationScrollListener
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.blockuser.BlockUserConfirmation
import com.telvono.network.inbox.InboxThreadMessageInteractors
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.repositories.AttachFileInterface
import com.telvono.network.inbox.repositories.BlockUserRepository
import com.telvono.network.inbox.ui.BlockUser
import com.telvono.network.inbox.ui.DeleteThreadConfirmationDialog
import com.telvono.network.inbox.ui.DeleteThreadSource
import com.telvono.network.inbox.ui.InboxThreadMessagesViewModel
import com.telvono.network.inbox.ui.InboxThreadMessagesViewModelFactory
import com.telvono.network.inbox.ui.activities.MessageRequestsFolderActivity
import com.telvono.network.inbox.ui.adapters.InboxThreadMessagesRecyclerAdapter
import com.telvono.network.inbox.ui.adapters.RecipientsInfoRecyclerAdapter
import com.telvono.network.inbox.ui.viewholders.InboxThreadMessagesViewHolder
import com.telvono.network.inbox.viewmodels.InboxFileAttachmentViewModel
import com.telvono.network.inbox.viewmodels.NewMessageViewModel
import com.telvono.network.inbox.viewmodels.SiteConfigViewModel
import com.telvono.network.profile.util.AttachFileHelper
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject

/**
 * One inbox conversation: its messages, newest at the bottom, with live updates, the composer with
 * attachments and payment requests, and the thread menu. The callbacks it hands out live in the
 * classes of this folder (InboxThreadCallback, InboxThreadActionClickListener and the others).
 */
class InboxThreadMessagesFragment : Fragment(), AttachFileInterface {

    lateinit var binding: FragmentInboxThreadMessagesBinding
    lateinit var viewModel: InboxThreadMessagesViewModel
    lateinit var adapter: InboxThreadMessagesRecyclerAdapter
    lateinit var menuPopup: PopupWindow
    lateinit var menuPopupBinding: PopupWindowInboxThreadMenuBinding
    lateinit var attachmentPopup: PopupWindow
    lateinit var attachmentMenuBinding: ViewAddAttachmentPopupWindowBinding
    lateinit var attachFileHelper: AttachFileHelper
    lateinit var attachmentViewModel: InboxFileAttachmentViewModel
    lateinit var siteConfigViewModel: SiteConfigViewModel

    /**
     * Empty when members open the thread without an id. It is filled from the arguments and later
     * by the threadIdLiveData observer once the data store reports an id.
     */
    var threadId: String = ""

    /** The people of a thread opened by its members, before its id is known. */
    private var recipientIds: ArrayList<Long> = ArrayList()
    /**
     * Passed to ThreadSettingsFragment and flipped by onThreadArchived and onThreadUnarchived
     * before the thread closes.
     */
    var isArchived = false
    var targetMessageId: String = ""
    /**
     * Cleared by reloadMessages(true) and set by the scroll listener's loadMore before an older
     * page is fetched.
     */
    var scrolledToTarget = false
    /**
     * Set to true by reloadMessages and back to false by setLoading, which onMessagesUpdated
     * calls.
     */
    var isMessagesLoading = false
    var spamAlertShown = false
    /**
     * Only ever set to true, by showPaymentTooltipIfRequired.
     */
    var paymentTooltipShown = false
    var touchStartX = 0f

    /** The other people of the thread. */
    var recipients: List<BehanceUser> = emptyList()
    /**
     * Returns the same list object as recipients.
     */
    val users: List<BehanceUser>
        get() = recipients
    var threadRecipientAvatars: ArrayList<String> = ArrayList()

    /** The MIME types the inbox accepts, from the site configuration. */
    var fileExtensionToMimeTypeMap = JSONObject()
    val photoMimeTypes = ArrayList<String>()
    val documentMimeTypes = ArrayList<String>()

    var snackbar: Snackbar? = null
    var unableUploadSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built without newInstance has no argument here, so every field keeps its
        // empty default. reloadMessages then calls fetchMessages with an empty id, because
        // recipientIds is empty too.
        val openingThread = arguments?.getParcelable<InboxOpeningThread>(ARG_OPENING_THREAD)
        threadId = openingThread?.threadId.orEmpty()
        isArchived = openingThread?.isArchived ?: false
        targetMessageId = openingThread?.threadMessageId.orEmpty()
        recipientIds = openingThread?.userIds ?: ArrayList()

        // The interactors go into the factory object first, ahead of the provider call that asks
        // that factory for the view model.
        InboxThreadMessagesViewModelFactory.inject(
            InboxThreadMessageInteractors(BlockUser(BlockUserRepository(RestApi.userService)))
        )
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // while the fragment lives.
        viewModel = ViewModelProvider(this, InboxThreadMessagesViewModelFactory)[InboxThreadMessagesViewModel::class.java]
        attachmentViewModel = ViewModelProvider(this)[InboxFileAttachmentViewModel::class.java]
        siteConfigViewModel = ViewModelProvider(this)[SiteConfigViewModel::class.java]
        // The launchers must be registered before the fragment starts.
        attachFileHelper = AttachFileHelper(fragment = this, attacher = this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInboxThreadMessagesBinding.inflate(inflater, container, false)
        // The menu is inflated with no parent because the popup owns it. It is 210 dp wide and
        // focusable, so it takes key events such as back while shown.
        menuPopupBinding = DataBindingUtil.inflate(inflater, R.layout.popup_window_inbox_thread_menu, null, false)
        menuPopup = PopupWindow(menuPopupBinding.root, UIUtils.dpToPx(210, inflater.context).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        attachmentMenuBinding = ViewAddAttachmentPopupWindowBinding.inflate(inflater)
        attachmentMenuBinding.requestPayment.visibility = View.GONE
        attachmentPopup = PopupWindow(attachmentMenuBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each adapter callback forwards its arguments to a helper built with this fragment and a
        // number that picks the branch inside that helper. msgReqFolderCTAListener is null unless
        // the host is MessageRequestsFolderActivity.
        adapter = InboxThreadMessagesRecyclerAdapter(
            sendMessageFailureHandler = object : InboxThreadMessagesViewHolder.SendMessageFailureHandler {
                override fun onDismissFailure(message: InboxThreadMessage) {
                    // Drops the failed message from the repository's pending messages by its id,
                    // then asks the view model to refresh the thread.
                    viewModel.repository().pendingMessages.remove(message.messageId)
                    refreshThread()
                }

                override fun onResend(message: InboxThreadMessage) {
                    // The row is marked as retrying before the send starts. The send's Boolean
                    // result then goes to onMessageSent, which either refreshes the thread or
                    // marks the row failed.
                    adapter.markMessageRetrying(message)
                    viewModel.repository().sendMessage(message) { onMessageSent(message, it) }
                }
            },
            onWebViewRequested = { url, external -> ThreadMessagesActions(this, 0).invoke(url, external) },
            attachmentClickListener = { attachment, lightBox -> ThreadMessagesActions(this, 3).invoke(attachment, lightBox) },
            receiptClickListener = { paymentId -> InboxThreadCallback(this, 13).invoke(paymentId) },
            briefClickListener = { brief, projectId, ownerId, loggedIn -> ThreadPaymentActions(this, 0).invoke(brief, projectId, ownerId, loggedIn) },
            proposalClickListener = { project, projectId, ownerId, loggedIn -> ThreadPaymentActions(this, 1).invoke(project, projectId, ownerId, loggedIn) },
            paymentRequestHandler = { type, project, projectId, loggedIn -> ThreadPaymentActions(this, 2).invoke(type, project, projectId, loggedIn) },
            externalLinkListener = { span, textView -> ThreadMessagesActions(this, 4).invoke(span, textView) },
            msgReqFolderCTAListener = messageRequestActions(),
            flaggedUserCTAListener = null,
            reviewClickListener = { project -> InboxThreadCallback(this, 14).invoke(project) },
            onCreateProposalClicked = { brief -> InboxThreadCallback(this, 15).invoke(brief) },
            onServiceCreateProposalClicked = { inquiry -> InboxThreadCallback(this, 16).invoke(inquiry) },
        )
        // stackFromEnd fills the list from the bottom, so a short thread sits just above the
        // composer.
        binding.fragmentMessageThreadRecycler.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        binding.fragmentMessageThreadRecycler.adapter = adapter
        binding.fragmentMessageThreadRecycler.setOnTouchListener(ThreadMessagesSwipeListener(this, 1))
        binding.fragmentMessageThreadRecycler.addOnLayoutChangeListener(InboxMessagesLayoutListener(this, 0))
        binding.attachmentList.layoutManager = LinearLayoutManager(requireContext())
        // attachmentList gets a recipients adapter that starts with no rows. showParticipants
        // toggles it together with overlayDivider.
        binding.attachmentList.adapter = RecipientsInfoRecyclerAdapter(ArrayList())
        binding.overlayDivider.setOnTouchListener(ThreadMessagesSwipeListener(this, 0))

        binding.threadMenuButton.setOnClickListener(InboxThreadActionClickListener(this, 6))
        binding.outerAddFileBorder.setOnClickListener(InboxThreadActionClickListener(this, 4))
        binding.outerSendMessageBorder.setOnClickListener(InboxThreadActionClickListener(this, 5))
        binding.lastInquiryHeader.setOnClickListener(InboxThreadActionClickListener(this, 7))
        attachmentMenuBinding.attachMedia.setOnClickListener(InboxThreadActionClickListener(this, 1))
        attachmentMenuBinding.attachFile.setOnClickListener(InboxThreadActionClickListener(this, 2))
        attachmentMenuBinding.requestPayment.setOnClickListener(InboxThreadActionClickListener(this, 3))

        // Captured once. The scroll listener reads hasMoreOlder and isLoading from it on every
        // check, so it always sees the data store's current values.
        val repository = viewModel.repository()
        // Scrolling up to the oldest loaded message loads the page above it while older ones remain; newer ones come by polling.
        binding.fragmentMessageThreadRecycler.addOnScrollListener(object : BidirectionalPaginationScrollListener(binding.fragmentMessageThreadRecycler.layoutManager as LinearLayoutManager) {
            override fun isAtEnd() = true
            override fun isAtStart() = !repository.threadDataStore.hasMoreOlder
            override fun isLoading() = repository.threadDataStore.isLoading
            override fun loadMore(direction: Direction) {
                scrolledToTarget = true // the list stays where the reader is when the page arrives
                repository.threadDataStore.fetchOlderMessages()
            }
        })
        // Null or empty ids are ignored, so a known id is never wiped. A thread opened by its
        // members gets its id here after updateRecipientIds.
        repository.threadDataStore.threadIdLiveData.observe(viewLifecycleOwner) { id ->
            if (!id.isNullOrEmpty()) threadId = id
        }
        // Each observer hands its value to a helper built with this fragment and a kind. Because
        // they are bound to viewLifecycleOwner, they stop when the view is destroyed and are added
        // again on the next onViewCreated.
        viewModel.threadMessages().observe(viewLifecycleOwner) { InboxThreadCallback(this, 8).invoke(it) }
        repository.threadDataStore.messages.observe(viewLifecycleOwner) { InboxThreadCallback(this, 9).invoke(it) }
        // The header is visible only while a message is present, and the kind-10 callback runs
        // only for a non-null message.
        repository.lastInquiryMessage.observe(viewLifecycleOwner) { message ->
            binding.lastInquiryHeader.visibility = if (message != null) View.VISIBLE else View.GONE
            message?.let { InboxThreadCallback(this, 10).invoke(it) }
        }
        repository.threadDataStore.networkState.observe(viewLifecycleOwner) { InboxThreadMessagesObserver(this, viewModel, 1).invoke(it) }
        viewModel.freelanceProjectParams.observe(viewLifecycleOwner) { InboxThreadCallback(this, 3).invoke(it) }
        viewModel.uploadStatus.observe(viewLifecycleOwner) { InboxThreadMessagesObserver(this, viewModel, 0).invoke(it) }
        viewModel.errorMessage().observe(viewLifecycleOwner) { InboxThreadCallback(this, 5).invoke(it) }
        viewModel.successName().observe(viewLifecycleOwner) { InboxThreadCallback(this, 6).invoke(it) }
        viewModel.errorEvent().observe(viewLifecycleOwner) { InboxThreadCallback(this, 7).invoke(it) }
        viewModel.userBlockSucceeded().observe(viewLifecycleOwner) { InboxThreadCallback(this, 4).invoke(it) }
        siteConfigViewModel.fileTypes.observe(viewLifecycleOwner) { InboxThreadCallback(this, 20).invoke(it) }
        attachmentViewModel.attachmentLiveData.observe(viewLifecycleOwner) { InboxThreadCallback(this, 17).invoke(it) }

        // Fragment results are delivered per FragmentManager. Whoever sets these keys must
        // therefore use the parent manager, and results wait until this view's lifecycle is
        // started.
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY_PAYMENT_REQUEST, viewLifecycleOwner) { key, result ->
            ThreadMessagesActions(this, 2).invoke(key, result)
        }
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY_OPEN_THREAD, viewLifecycleOwner) { key, result ->
            ThreadMessagesActions(this, 1).invoke(key, result)
        }
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY_LEAVE_REVIEW, viewLifecycleOwner) { key, result ->
            ThreadMessagesActions(this, 5).invoke(key, result)
        }
        // Expects the user name as a String under USER_NAME and the ids as a serialized ArrayList
        // of Long under USER_IDS.
        parentFragmentManager.setFragmentResultListener(BlockUserConfirmation.REQUEST_KEY_BLOCK_USERS, viewLifecycleOwner) { _, result ->
            @Suppress("UNCHECKED_CAST")
            blockUsers(result.getString("USER_NAME").orEmpty(), result.getSerializable("USER_IDS") as ArrayList<Long>)
        }

        // Starts the first load once every listener and observer is attached.
        reloadMessages(true)
    }

    override fun onDestroyView() {
        // Polling stops with the view. Both popups are separate windows and are dismissed so they
        // do not outlive the view they anchor to.
        viewModel.repository().threadDataStore.cancelPolling()
        menuPopup.dismiss()
        attachmentPopup.dismiss()
        super.onDestroyView()
    }

    // The composer

    override fun onUrisSelected(uris: List<Uri?>) {
        // Null entries are dropped, and an empty result does nothing. For example, [a, null] sends
        // [a] to the kind-12 callback.
        val picked = uris.filterNotNull()
        if (picked.isNotEmpty()) {
            InboxThreadCallback(this, 12).invoke(ArrayList(picked))
        }
    }

    /** Shows the picked files below the composer and starts uploading them. */
    fun updateAttachments(uris: ArrayList<Uri>) {
        // For each uri the provider is asked for the display name and the size. The name falls
        // back to the last path segment, and the size stays 0 when no row comes back.
        val resolver = requireContext().contentResolver
        val items = uris.map { uri ->
            var name = uri.lastPathSegment.orEmpty()
            var size = 0L
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // The column indexes follow the projection order: 0 is DISPLAY_NAME and 1 is
                    // SIZE.
                    name = cursor.getString(0) ?: name
                    size = cursor.getLong(1)
                }
            }
            // An empty string when the resolver knows no type for the uri.
            val mimeType = resolver.getType(uri).orEmpty()
            FileMediaItem(
                uri = uri,
                mimeTypeExtension = name.substringAfterLast('.', ""),
                mimeTypeFull = mimeType,
                fileSize = size,
                fileName = name,
            )
        }
        // New items are appended to the earlier ones, so picking twice keeps both batches.
        val all = ArrayList(viewModel.attachments.value.orEmpty())
        all.addAll(items)
        viewModel.attachments.value = all
        binding.outerAddFileBorder.visibility = View.VISIBLE
        binding.cardViewCorner.visibility = View.VISIBLE
        binding.attachmentsCardView.visibility = View.VISIBLE
        // The send button is disabled before the upload starts. Only the new items are handed to
        // the upload action.
        setUploadInProgress(true)
        AttachmentUploadAction(this, items, 0).invoke()
    }

    /** Uploads the files again after a failed upload. */
    fun sendAttachments(items: List<FileMediaItem>) {
        // Only the compose state changes here: a non-empty list counts as an upload in progress,
        // and an empty one does not.
        setUploadInProgress(items.isNotEmpty())
    }

    fun setUploadInProgress(inProgress: Boolean) {
        updateComposeState(inProgress)
    }

    /**
     * Re-enables sending, then passes only the files whose status is not a success status. With
     * three files of which one uploaded, two are passed.
     */
    fun handleUploadFailure() {
        setUploadInProgress(false)
        InboxThreadCallback(this, 0).invoke(viewModel.attachments.value.orEmpty().filter {
            it.uploadStatusValue !in com.telvono.network.inbox.upload.UploadStatusEvent.successStatuses
        })
    }

    /** The send button is off while files upload or nothing is there to send. */
    fun updateComposeState(isUploading: Boolean) {
        // Text that is only whitespace counts as none. For example, "   " with no attachment and
        // no project params leaves the button disabled, while one attachment with no upload
        // running enables it.
        val hasText = binding.fragmentMessageThreadPostMessageEditText.text?.isNotBlank() == true
        val hasContent = hasText || !viewModel.attachments.value.isNullOrEmpty() || viewModel.freelanceProjectParams.value != null
        binding.outerSendMessageBorder.isEnabled = !isUploading && hasContent
    }

    fun launchFilePicker() {
        // Only shows the attachment menu anchored under the add-file button; the menu's entries
        // carry the listeners set in onViewCreated.
        attachmentPopup.showAsDropDown(binding.outerAddFileBorder)
    }

    fun onAttachmentPrepared(attachment: InboxFileAttachment) {
        // Rebinds every row so the prepared attachment shows.
        adapter.notifyDataSetChanged()
    }

    fun onMessageSent(message: InboxThreadMessage, success: Boolean) {
        // On success the kind-1 consumer gets the message and the kind-11 callback gets Unit, then
        // the thread is refreshed. On failure the row is marked failed and every row is rebound.
        if (success) {
            InboxMessageConsumer(this, message, 1).invoke(message)
            InboxThreadCallback(this, 11).invoke(Unit)
            refreshThread()
        } else {
            adapter.markMessageFailed(message)
            adapter.notifyDataSetChanged()
        }
    }

    fun onAttachmentsSent(message: InboxThreadMessage, success: Boolean) {
        // The attachments are cleared whether or not the send succeeded.
        viewModel.attachments.value = ArrayList()
        setUploadInProgress(false)
        onMessageSent(message, success)
    }

    fun onPaymentRequestSent(message: InboxThreadMessage, paymentId: String?) {
        // The local request is dropped by message id either way; a null paymentId counts as a
        // failed send.
        viewModel.repository().localPaymentRequests.remove(message.messageId)
        onMessageSent(message, paymentId != null)
    }

    fun setLoading(loading: Boolean) {
        isMessagesLoading = loading
    }

    // The thread

    /** Loads the thread again; [scrollToEnd] lets the list go to its newest message once loaded. */
    fun reloadMessages(scrollToEnd: Boolean) {
        // With scrollToEnd false, scrolledToTarget keeps its current value.
        if (scrollToEnd) scrolledToTarget = false
        isMessagesLoading = true
        // A thread with no id but with members is looked up by those member ids through the data
        // store. Every other case fetches by id, including an empty one.
        if (threadId.isEmpty() && recipientIds.isNotEmpty()) {
            viewModel.repository().threadDataStore.updateRecipientIds(recipientIds)
        } else {
            viewModel.fetchMessages(threadId)
        }
    }

    fun refreshThread() {
        // Delegates to the view model class's refreshThread with the current id.
        InboxThreadMessagesViewModel.refreshThread(viewModel, threadId)
    }

    fun showErrorAndRefresh() {
        refreshThread()
    }

    fun refreshMessages() {
        adapter.notifyDataSetChanged()
    }

    /** Shows the composer only where the thread takes replies. */
    fun refreshThreadState() {
        // The composer shows while no response has arrived yet. After that it shows only for an
        // active thread that can take replies and is not blocked; a blocked thread hides it.
        val response = viewModel.threadMessages().value
        binding.outerSendMessageBorder.visibility =
            if (response == null || (response.isThreadActive && response.canReply && !response.isBlocked)) View.VISIBLE else View.GONE
    }

    fun onMessagesUpdated() {
        setLoading(false)
    }

    fun onLayoutChanged() {
        ThreadMessagesUiUpdater(this, 0).run()
    }

    fun showPaymentTooltipIfRequired() {
        paymentTooltipShown = true
    }

    fun showThreadInfo() {
        // Does nothing once the view is gone. The settings screen is added on top of this fragment
        // in the same container and pushed on the back stack, so back removes it.
        val target = view ?: return
        parentFragmentManager.beginTransaction()
            .add((target.parent as ViewGroup).id, ThreadSettingsFragment.newInstance(threadId, isArchived, ArrayList(recipients)), ThreadSettingsFragment.TAG)
            .addToBackStack(ThreadSettingsFragment.TAG)
            .commit()
    }

    fun showParticipants() {
        // Toggles the list: if it is visible it is hidden, and the other way round. Any alpha or
        // offset left on the views is reset first.
        val visible = binding.attachmentList.visibility != View.VISIBLE
        binding.attachmentList.alpha = 1f
        binding.attachmentList.translationY = 0f
        binding.attachmentList.visibility = if (visible) View.VISIBLE else View.GONE
        binding.overlayDivider.alpha = 1f
        binding.overlayDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showDeleteThreadDialog(threadId: String, source: DeleteThreadSource) {
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        DeleteThreadConfirmationDialog.newInstance(threadId, source).show(childFragmentManager, "DeleteThreadConfirmationDialog")
    }

    /** Opens the thread that the viewer shares with these users in place of this one. */
    fun openThreadWithUsers(userName: String?, userIds: ArrayList<Int>) {
        val target = view ?: return
        // The Int ids are widened to Long for the opening thread. The replace is not added to the
        // back stack, so back does not return to this thread.
        val openingThread = InboxOpeningThread(userIds = ArrayList(userIds.map { it.toLong() }), fullName = userName)
        parentFragmentManager.beginTransaction()
            .replace((target.parent as ViewGroup).id, newInstance(openingThread), TAG)
            .commit()
    }

    /** The accept / delete / block row of a message request, below its messages when the requests folder opened it. */
    private fun messageRequestActions() = if (activity !is MessageRequestsFolderActivity) null else object : InboxThreadMessagesViewHolder.MsgReqFolderCTAListener {
        override fun onPrimaryAction() {
            AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MESSAGE_REQUESTS_ACCEPT_TAP)
            // The provider keeps one NewMessageViewModel per fragment, so the anonymous factory
            // runs only on the first tap and later taps reuse it with the shared interactors.
            ViewModelProvider(this@InboxThreadMessagesFragment, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = NewMessageViewModel(viewModel.interactors) as T
            })[NewMessageViewModel::class.java].moveMsgReqThreadToInbox(threadId, InboxThreadCallback(this@InboxThreadMessagesFragment, 21)) { closeThread() }
        }

        override fun onSecondaryAction() {
            AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MESSAGE_REQUESTS_DELETE_TAP)
            showDeleteThreadDialog(threadId, DeleteThreadSource.MESSAGE_REQUEST)
        }

        override fun onTertiaryAction() {
            AnalyticsManager.logEvent(AnalyticsEventType.INBOX_MESSAGE_REQUESTS_BLOCK_TAP)
            // Names are joined with the default ", " separator. For example, two recipients give
            // "A, B" together with both ids.
            blockUsers(recipients.joinToString { it.displayName }, recipients.map { it.id })
        }
    }

    fun blockUsers(name: String, userIds: List<Long>) {
        // toInt keeps the low 32 bits, so an id outside the Int range changes value.
        viewModel.blockUsers(userIds.map { it.toInt() })
    }

    fun onThreadArchived() {
        // The flag is set before the thread closes.
        isArchived = true
        closeThread()
    }

    fun onThreadUnarchived() {
        isArchived = false
        closeThread()
    }

    fun onArchiveThreadFailed() {
        Toast.makeText(requireContext(), R.string.message_archive_error, Toast.LENGTH_SHORT).show()
    }

    fun onUnarchiveThreadFailed() {
        Toast.makeText(requireContext(), R.string.message_archive_error, Toast.LENGTH_SHORT).show()
    }

    /** Leaves the thread after it was deleted, moved or accepted; the thread lists load again. */
    fun closeThread() {
        // setPackage limits the broadcast to this app's own receivers.
        requireContext().sendBroadcast(Intent("BROADCAST_UPDATE_INBOX_THREADS").setPackage(requireContext().packageName))
        // Inside an InboxFragment the thread pane is hidden; anywhere else the activity handles it
        // as a back press.
        val inbox = parentFragment as? InboxFragment
        if (inbox != null) {
            inbox.hideThreadFragment()
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object {
        /** The companion as the Java callers name it. */
        @JvmField
        val companion: Companion = this

        const val TAG = "TAG_INBOX_THREAD_MESSAGES_FRAGMENT"
        const val ARG_OPENING_THREAD = "ARG_OPENING_THREAD"
        /**
         * These request keys must equal the keys that senders pass to setFragmentResult on the
         * parent FragmentManager.
         */
        const val REQUEST_KEY_PAYMENT_REQUEST = "PAYMENT_REQUEST"
        const val REQUEST_KEY_OPEN_THREAD = "OPEN_THREAD_WITH_USERS"
        const val REQUEST_KEY_LEAVE_REVIEW = "REQUEST_KEY_LEAVE_REVIEW"

        /**
         * Stores the opening thread under ARG_OPENING_THREAD, which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(openingThread: InboxOpeningThread): InboxThreadMessagesFragment =
            InboxThreadMessagesFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_OPENING_THREAD, openingThread) }
            }
    }
}
