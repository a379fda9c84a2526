/*
 * Shows a freelance brief's public details in a full-screen dialog, with its attachments in a
 * wrapping list. onCreateView must run first, because it creates the binding and the adapter.
 * onViewCreated then reads the brief, the source, the message and thread ids and the sent flag
 * from the arguments into fields, and fills the views. Optional sections are revealed only when
 * their text is present. Every link tap goes through launchURL, which does nothing unless both ids
 * were supplied. showBriefDetail replaces any dialog already shown under the same tag.
 */
package com.telvono.network.inbox.ui.fragments

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.telvono.behance.R
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.behance.databinding.FragmentBriefDetailBinding
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.adapters.BriefsAttachmentsAdapter
import com.telvono.network.inbox.viewmodels.BriefAttachmentViewModel
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so subclasses can override setupViews, which runs partway through binding; later steps in
 * onViewCreated can still overwrite what it sets.
 */
open class BriefDetailFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBriefDetailBinding
    /** The attachment tapped last. */
    var fileAttachment = InboxFileAttachment()
    private var messageId: String? = null
    private var threadId: String? = null
    var snackbar: Snackbar? = null
    /**
     * Null only when the fragment has no arguments, since Bundle.getBoolean returns false for a
     * missing key. Checks use "== false", so null behaves like a sent message.
     */
    private var isSentMessage: Boolean? = null
    private  var source :BriefDetailSource  = BriefDetailSource.DEFAULT
    var briefInfo: FreelanceBriefPublicInfo? = null
    lateinit var attachFileRecyclerAdapter: BriefsAttachmentsAdapter
    lateinit var viewModel: BriefAttachmentViewModel
    /**
     * Same instance as viewModel, so it also throws if read before onViewCreated.
     */
    val downloadViewModel: BriefAttachmentViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment's style must be in place before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        binding = FragmentBriefDetailBinding.inflate(inflater, container, false)
        // A tap opens the attachment (BriefDetailHandler mode 0); the most recent tap is kept.
        attachFileRecyclerAdapter = BriefsAttachmentsAdapter { file, showPreview -> BriefDetailHandler(this, 0).invoke(file, showPreview) }

        binding.attachmentsList.apply {
            adapter = attachFileRecyclerAdapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ignores modelClass and always builds a BriefAttachmentViewModel. Scoping the provider to
        // this fragment keeps one instance across configuration changes.
        val viewModelFactory = object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BriefAttachmentViewModel() as T
        }
        viewModel = ViewModelProvider(this, viewModelFactory).get(BriefAttachmentViewModel::class.java)
        // If no brief is passed, the whole briefInfo block is skipped, including setupViews, and
        // the layout keeps its defaults.
        briefInfo = arguments?.getParcelable("ARG_BRIEF")
        // valueOf throws for an unknown name; runCatching turns that into null. A missing or
        // unknown name therefore falls back to DEFAULT.
        source = arguments?.getString("ARG_SOURCE")
            ?.let { runCatching { BriefDetailSource.valueOf(it) }.getOrNull() }
            ?: BriefDetailSource.DEFAULT
        messageId = arguments?.getString("ARG_MESSAGE_ID")
        threadId = arguments?.getString("ARG_THREAD_ID")
        isSentMessage = arguments?.getBoolean("ARG_IS_SENT_MESSAGE")
        binding.run {
            briefInfo?.run {
                if (attachedFiles.isEmpty()) {
                    dateText.visibility = View.GONE
                } else {
                    attachFileRecyclerAdapter.submitList(attachedFiles)
                }

                // Runs before the footer lines below, which overwrite the footer visibility that
                // setupViews sets.
                setupViews()

                toolbarBinding.titleText.text = when (source) {
                    BriefDetailSource.HIRE -> getString(R.string.brief_schema_brandname_freelancecategory)
                    else -> getString(R.string.brief_detail)
                }
                ImageViewCompat.setImageTintList(
                    toolbarBinding.backButton,
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
                )

                cardView.setOnClickListener { companyUrl?.let { url -> launchURL(url) } }


                errorText.text = title
                coverImage.run {
                    // Nothing is loaded if owner, images or the URL is null, and the cover keeps
                    // its layout default.
                    owner?.images?.getUrl(115)?.run {
                        Glide.with(requireContext())
                            .load(this)
                            .into(coverImage)
                    }
                }


                messageInput.setText(description)

                // Each optional section is made visible only when its text is non-empty; otherwise
                // its views stay as the layout sets them.
                if (!deliverables.isNullOrEmpty()) {
                    infoLabel3.visibility = View.VISIBLE
                    infoLabel2.visibility = View.VISIBLE
                    infoLabel2.text = deliverables
                }

                if (!designStyle.isNullOrEmpty()) {
                    statText3.visibility = View.VISIBLE
                    statText2.text = designStyle
                    statText2.visibility = View.VISIBLE
                }

                if (!candidateInfo.isNullOrEmpty()) {
                    categoryText.visibility = View.VISIBLE
                    locationText.text = candidateInfo
                    locationText.visibility = View.VISIBLE
                }

                if (!additionalDetails.isNullOrEmpty()) {
                    subtitleText.visibility = View.VISIBLE
                    titleText.text = additionalDetails
                    titleText.visibility = View.VISIBLE
                }

                // isNullOrBlank, so a company made only of whitespace also hides the header.
                if (!company.isNullOrBlank()) {
                    headerLayout.isVisible = true
                    ownerText.text = company

                    // Show only the host of the company URL, or the raw URL if it can't be parsed
                    typeText.text = companyUrl?.let { url ->
                        runCatching { Uri.parse(url).host ?: url  }.getOrNull() ?: url
                    }.orEmpty()

                    // Prefers the 180 URL and falls back to the max-size one. If both are null,
                    // Glide shows the fallback placeholder.
                    val avatarAddress = companyLogo?.size180Url ?: companyLogo?.sizeMaxUrl
                    Glide.with(requireContext())
                        .load(avatarAddress)
                        .apply(RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.avatar_placeholder)
                        .error(R.drawable.avatar_placeholder)
                        .fallback(R.drawable.avatar_placeholder)
                        .into(avatarImage)
                    footnoteText.text = owner?.displayName
                    headerLayout.setOnClickListener { companyUrl?.let { url -> launchURL(url) } }

                } else {
                    headerLayout.isVisible = false
                    footnoteText.text = owner?.displayName
                }

                // A budget at or under 100 units reads as fixed price. For example, budgetMax
                // 10000 with scale 100 gives 100, so fixed price. budgetMin 20000 and budgetMax
                // 50000 give "USD 200 - 500", because toInt truncates. A null budgetMax shows not
                // available.
                deadlineText.text = budgetMax?.let { budget ->
                    if (budget / currencyScale.toFloat() <= 100f) {
                        getString(R.string.static_freelance_fixed_price)
                    } else {
                        "$currency ${(budgetMin / currencyScale.toFloat()).toInt()} " +
                                "- ${(budget / currencyScale.toFloat()).toInt()}"
                    }
                } ?: requireContext().getString(R.string.static_not_available)

                // Shows not available when either the timeline or its label resource is null.
                timeline?.labelResId?.let {
                    infoLabel5.text = getString(it)
                } ?: let {
                    infoLabel5.text = requireContext().getString(R.string.static_not_available)
                }
                // The button panel appears only when the message is known to be received (false,
                // not null) and the brief is not DECLINED.
                if (isSentMessage == false) {
                    buttonPanel.isVisible = status != FreelanceProjectStatus.DECLINED
                } else {
                    buttonPanel.isVisible = false
                }

                // The footer and its separator mirror the button panel, overriding setupViews.
                footerView.isVisible = buttonPanel.isVisible
                footerViewSeparator.isVisible = buttonPanel.isVisible
                // Shown for DECLINED whether or not the message was sent.
                statusText.isVisible = status == FreelanceProjectStatus.DECLINED
                saveButton.setOnClickListener { dismiss() }
                applyButton.setOnClickListener { companyUrl?.let { url -> launchURL(url) } }
            }
        }


        // Row direction with wrapping lets attachment items flow onto new lines. This is set even
        // when there is no brief.
        val layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.attachmentsList.layoutManager = layoutManager
    }

    open fun setupViews() {
        binding.run {
            toolbarBinding.rootLayout.setBackgroundResource(R.color.gray_70)
            toolbarBinding.backButton.isVisible = true
            toolbarBinding.titleDivider.isVisible = true
            footerView.isVisible = true
            footerViewSeparator.isVisible = true
            // Hidden when isSentMessage is null as well as true.
            respondsQuicklyLabel.isVisible = isSentMessage == false
            cancel.isVisible = false
            toolbarBinding.backButton.setOnClickListener { dismiss() }
        }
    }

    /**
     * Runs in lifecycleScope, so a pending launch is cancelled when the fragment is destroyed. The
     * URL is passed through createJumpToken before it is opened.
     */
    fun launchURL(url: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Without both a thread id and a message id, the tap is silently ignored.
                if (threadId == null || messageId == null) return@withContext

                BehanceActivityLauncher.openUrl(
                    requireContext(),
                    IMSJumpTokenUtil.createJumpToken(url),
                    getString(R.string.share_inboxmessage_intent_title)
                )
            }
        }
    }

    companion object {
        /**
         * Removing the previous fragment and adding the new one share one transaction, which show
         * commits. addToBackStack lets Back pop the dialog.
         */
        @JvmStatic
        fun showBriefDetail(
            fragment: BriefDetailFragment,
            fragmentManager: FragmentManager,
            tag: String
        ) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            val prevFragment = fragmentManager.findFragmentByTag(tag)

            if (prevFragment != null) {
                fragmentTransaction.remove(prevFragment)
            }

            fragmentTransaction.addToBackStack(null)
            fragment.show(fragmentTransaction, tag)
        }
    }
}
