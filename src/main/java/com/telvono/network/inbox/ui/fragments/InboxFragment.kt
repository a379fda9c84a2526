/*
 * Hosts the inbox screen: it builds two view models and inflates the main layout and a
 * folder-switcher popup. It then, in onViewCreated, connects LiveData observers, click listeners
 * and a delayed search field to them. The popup binding is inflated in onCreateView and placed
 * into a Dialog in onViewCreated, so onCreateView must run first, and onDestroyView dismisses that
 * dialog. Folder changes flow through viewModel.currentFolder, which setupFolderSwitcher writes
 * and an observer reacts to. onResume logs the page view, consumes a one-shot thread id argument
 * and sets the heartbeat nav stack for the current folder.
 */
package com.telvono.network.inbox.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.databinding.FragmentUserMessagesBinding
import com.telvono.behance.databinding.PopupWindowInboxFolderSwitcherBinding
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.beprojects.moodboard.ui.MoodboardFocusChangeListener
import com.telvono.beprojects.utils.MultiModeTouchListener
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.inbox.viewmodels.InboxSearchViewModel
import com.telvono.network.inbox.viewmodels.InboxViewModel
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import app.graphql.ParcelAndStringHelpers

class InboxFragment : BehanceMainPageFragment() {
    companion object {}

    /**
     * A new dialog is built in each onViewCreated and is dismissed and cleared in onDestroyView,
     * so it does not outlive the view it was made for.
     */
    private var folderSwitcherDialog: Dialog? = null

    /**
     * All four are assigned in onCreateView; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUserMessagesBinding
    lateinit var viewModel: InboxViewModel
    lateinit var searchViewModel: InboxSearchViewModel
    lateinit var popupBinding: PopupWindowInboxFolderSwitcherBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 together with RESULT_OK pops the top child back-stack entry; any
        // other result goes no further than super.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            childFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so the factory runs only when none is held; it builds the model with no arguments, and
        // the unchecked cast relies on modelClass being the requested class.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                InboxViewModel() as T
        })[InboxViewModel::class.java]
        searchViewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                InboxSearchViewModel() as T
        })[InboxSearchViewModel::class.java]
        // The popup is inflated from the context with no parent because it becomes a Dialog's
        // content, not part of the fragment's layout.
        val popupInflater = LayoutInflater.from(requireContext())
        popupBinding = PopupWindowInboxFolderSwitcherBinding.inflate(popupInflater)

        binding = FragmentUserMessagesBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Scales emptyFrame to 90% and fades it to transparent over 100 ms, since each setDuration
     * sets the same value, then runs FragmentDeferredAction with code 1 when the animation ends.
     */
    fun hideThreadFragment() {
        binding.threadFragmentContainer.visibility = View.VISIBLE

        binding.emptyFrame.animate()
            .scaleX(0.9f).setDuration(100)
            .scaleY(0.9f).setDuration(100)
            .alpha(0f).setDuration(100)
            .withEndAction(FragmentDeferredAction(this, 1))
            .start()
    }

    /**
     * Dismissing before super keeps the dialog window from outliving the view, and nulling the
     * field lets the next onViewCreated store a fresh dialog.
     */
    override fun onDestroyView() {
        folderSwitcherDialog?.dismiss()
        folderSwitcherDialog = null
        super.onDestroyView()
    }

    /**
     * Applies one mode to five views: true sets NO_HIDE_DESCENDANTS so accessibility services skip
     * each view and its children, and false returns them to AUTO.
     */
    fun setBackgroundViewsHidden(isHidden: Boolean) {
        binding.inputLayout.importantForAccessibility =
            if (isHidden) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO

        binding.contentFrame.importantForAccessibility =
            if (isHidden) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO

        binding.attachmentFrame.importantForAccessibility =
            if (isHidden) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO

        binding.statusFrame.importantForAccessibility =
            if (isHidden) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO

        binding.threadFragmentContainer.importantForAccessibility =
            if (isHidden) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }

    override fun onResume() {
        super.onResume()
        com.telvono.network.analytics.AnalyticsManager.logPageView(AnalyticsPageViewId.INBOX)

        // The thread id argument is used once: clearing arguments after marking the thread read
        // stops later resumes from marking it again.
        arguments?.getString("INTENT_KEY.message_thread_id")?.let {
            viewModel.markThreadRead(InboxOpeningThread(it))
            arguments = null
        }

        // A null folder counts as INBOX; folder values other than the three listed leave the nav
        // stack unchanged.
        when (viewModel.currentFolder.value ?: MessageFolderType.INBOX) {
            MessageFolderType.INBOX -> {
                HeartbeatHelper.setNavStack("INBOX_MESSAGES_FOLDER")
            }

            MessageFolderType.ARCHIVE -> {
                HeartbeatHelper.setNavStack("INBOX_ARCHIVE_FOLDER")
            }

            MessageFolderType.MESSAGE_REQUESTS -> {
                HeartbeatHelper.setNavStack("INBOX_MESSAGE_REQUESTS")
            }

            else -> {
            }
        }
    }

    /**
     * Left empty: this screen does no work on refresh, and getSaveStateExtras adds nothing to
     * saved state.
     */
    override fun refreshContent() {

    }

    override fun getSaveStateExtras(): Bundle? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child manager restores the search fragment after recreation, so it is added only
        // when the container is empty, which avoids a second copy.
        if (childFragmentManager.findFragmentById(R.id.search_container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.search_container, InboxSearchResultsFragment())
                .commit()
        }

        // Each LiveData gets its own InboxFragmentUpdateHandler, told apart by the second
        // argument; tying them to viewLifecycleOwner removes the observers when the view is
        // destroyed.
        viewModel.currentFolder.observe(viewLifecycleOwner, InboxFragmentUpdateHandler(this, 6))
        viewModel.openThreadEvent.observe(viewLifecycleOwner, InboxFragmentUpdateHandler(this, 0))
        viewModel.selectedIndices.observe(viewLifecycleOwner, InboxFragmentUpdateHandler(this, 1))
        viewModel.selectionMode.observe(viewLifecycleOwner, InboxFragmentUpdateHandler(this, 2))

        searchViewModel.suggestionsEvent.observe(viewLifecycleOwner, InboxFragmentUpdateHandler(this, 3))
        searchViewModel.resultsEvent.observe(viewLifecycleOwner, InboxFragmentUpdateHandler(this, 4))
        searchViewModel.messageEvent.observe(viewLifecycleOwner, InboxFragmentUpdateHandler(this, 5))

        // Each popup side is the switcher dimension plus inner padding on both edges; for example,
        // a 200 px width with 8 px padding gives 216 px.
        val popupWidth = resources.getDimensionPixelSize(R.dimen.inbox_folder_switcher_width)+ (resources.getDimensionPixelSize(R.dimen.inbox_folder_switcher_inner_padding)*2)
        val popupHeight = resources.getDimensionPixelSize(R.dimen.inbox_folder_switcher_height)+ (resources.getDimensionPixelSize(R.dimen.inbox_folder_switcher_inner_padding)*2)
        // The value UIUtils.dpToPx returns for 14, truncated to Int, is handed to the anchor
        // listener.
        val popupPadding = UIUtils.dpToPx(14, requireContext()).toInt()

        val dialog = Dialog(requireContext(), R.style.InboxFolderSwitcherDialogTheme)
        dialog.setContentView(popupBinding.root)
        dialog.setCanceledOnTouchOutside(true)

        // A transparent background and zero padding on the decor and content views let the popup
        // layout alone set the visible size, and clipChildren false lets children draw outside the
        // decor bounds.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            decorView.setPadding(0, 0, 0, 0)
            (decorView as? android.view.ViewGroup)?.clipChildren = false

            findViewById<View>(android.R.id.content)?.apply {
                setPadding(0, 0, 0, 0)
            }
        }

        dialog.setOnDismissListener(InboxDismissFocusListener(this))
        dialog.setOnShowListener(DialogShowListener(this, 1))
        folderSwitcherDialog = dialog

        // Both rows get the same listener type with the dialog and are told apart by codes 0 and
        // 1.
        popupBinding.rowSecondary.setOnClickListener(FolderSwitchClickListener(this,dialog, 0))
        popupBinding.rowPrimary.setOnClickListener(FolderSwitchClickListener(this,dialog, 1))

        // The dialog, the computed width and height, and the padding are handed to the listener on
        // timeText.
        binding.timeText.setOnClickListener(DialogAnchorClickListener(this,dialog,popupWidth, popupHeight, popupPadding))

        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Non-empty text shows the clear button and schedules a search 400 ms later; empty
                // text hides the button and clears the search state.
                if (!s.isNullOrEmpty()) {
                    binding.clearSearchField.visibility = View.VISIBLE
                    binding.root.postDelayed({
                        // s is the live Editable, so this check sees its text when the delay ends:
                        // text cleared in the meantime skips the search, and query takes the text
                        // as it is then.
                        if (s.isNullOrEmpty()) return@postDelayed
                        val query = s.toString()
                        searchViewModel.searchQuery = query
                        val repository = searchViewModel.repository
                        // Contacts, threads and messages are all searched with the same query
                        // string.
                        repository.searchContacts(query)
                        repository.searchThreadsFull(query, false)
                        repository.searchMessages(query, false)

                        val searchQuery = s.toString()
                        val analyticsEngine = AnalyticsManager.behanceEngine
                        // The event is sent only when an analytics engine exists, and searchParams
                        // always reports isArchiveFolder as false from this path.
                        if (analyticsEngine != null) {
                            val channelId = BehanceLoggerChannel.ANALYTICS.id
                            val params = HashMap<String, Any?>()
                            params["behance_level"] = BehanceLoggerLevel.INFO
                            params["behance_channel"] = channelId
                            val searchParams = HashMap<String, Any?>()
                            searchParams["searchQuery"] = searchQuery
                            searchParams["isArchiveFolder"] = false
                            params["searchParams"] = searchParams
                            ParcelAndStringHelpers.trackAnalyticsEvent(channelId!!, "SEARCH_RESULTS_SHOWN", params, analyticsEngine, true)
                        }

                    }, 400)
                } else {
                    binding.clearSearchField.visibility = View.GONE
                    searchViewModel.clearSearch()
                }
            }
        })
        binding.searchField.onFocusChangeListener = MoodboardFocusChangeListener(4, binding, this)
        binding.sendButton.setOnClickListener(InboxFragmentClickListener(this, 1))
        binding.clearSearchField.setOnClickListener(BriefCancelClickListener(binding, 4))
        binding.previewFrame.setOnClickListener(InboxFragmentClickListener(this, 0))
        binding.previewImage.setOnClickListener(InboxFragmentClickListener(this, 2))
        binding.inputLayout.setOnTouchListener(MultiModeTouchListener(2))
        binding.threadLayout.setOnTouchListener(MultiModeTouchListener(2))

    }

    /**
     * With ARCHIVE, the button is described as going to the inbox; with any other value, including
     * null, it is described as switching to the archive.
     */
    fun setupFolderSwitcher(closeDrawable: Drawable?, messageFolderType: MessageFolderType?) {
        binding.closeImage.run {
            setImageDrawable(closeDrawable)

            var fragmentTag = "FRAGMENT_TAG_INBOX_THREADS"
            var descriptionString = R.string.inbox_switch_to_archive

            if (messageFolderType == MessageFolderType.ARCHIVE) {
                fragmentTag = "FRAGMENT_TAG_ARCHIVE_THREADS"
                descriptionString = R.string.my_profile_drawer_menu_inbox
            }

            contentDescription = getString(descriptionString)
            // A tap moves to the other folder; the update handler swaps in its list under
            // fragmentTag.
            setOnClickListener {
                // messageFolderType is the value given at setup, so ARCHIVE goes to INBOX and
                // every other value, including null and MESSAGE_REQUESTS, goes to ARCHIVE; writing
                // currentFolder notifies its observer from onViewCreated.
                viewModel.currentFolder.value =
                    if (messageFolderType == MessageFolderType.ARCHIVE) MessageFolderType.INBOX else MessageFolderType.ARCHIVE
            }
        }
    }

}
