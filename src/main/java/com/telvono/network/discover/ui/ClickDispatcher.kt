/*
 * Routes taps from many screens through one View.OnClickListener: onClick branches on the integer
 * kind, casts owner and holder to the pair that branch expects, and forwards the tap to adapters,
 * fragments, activities, view models, dialogs or listeners. Each instance must be built with the
 * kind that matches the objects passed; a mismatched pair fails with ClassCastException only when
 * the view is tapped. The branches share no state with each other and touch only the two objects
 * they were given, plus singletons such as BehanceUserManager.instance and AnalyticsManager. The
 * longest branch, kind 8, adds an outgoing inbox message to the thread list at once, sends its
 * text and attachments in order, and reports the outcome through ThreadMessageHandler callbacks.
 * Any kind with no branch of its own, such as 26 or 27, runs the location-selection branch at the
 * end.
 */
package com.telvono.network.discover.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.telvono.becore.ui.fragments.GenericAlertDialog
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivitySettingsBehanceProBinding
import com.telvono.behance.databinding.FragmentRequestPaymentBottomSheetDialogBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.discover.filters.Country
import com.telvono.behancefoundation.data.hireme.CurrencyOption
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.behancefoundation.type.CreateFreelanceProjectParams
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.beprojects.moodboard.MoodboardItem
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.analytics.TabType
import com.telvono.network.hire.MessageSentDialogFragment
import com.telvono.network.hire.adapter.HireMeCurrencyAdapter
import com.telvono.network.hire.adapter.HireMeLocationAdapter
import com.telvono.network.immersivefeed.ui.ActionDispatcher
import com.telvono.network.inbox.data.FreelancePaymentBreakdown
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.activities.NewMessageThreadRefreshAction
import com.telvono.network.inbox.ui.activities.ThreadMessageAction
import com.telvono.network.inbox.ui.activities.ThreadMessageHandler
import com.telvono.network.inbox.ui.fragments.AttachmentLightBoxDialogFragment
import com.telvono.network.inbox.ui.fragments.BriefDialogFragment
import com.telvono.network.inbox.ui.fragments.FreelanceProjectsFragment
import com.telvono.network.inbox.ui.fragments.ProjectProposalFragment
import com.telvono.network.inbox.ui.fragments.ThreadSettingsFragment
import com.telvono.network.inbox.ui.fragments.scrollToEnd
import com.telvono.network.inbox.util.FileAttachmentActionUtil
import com.telvono.network.inbox.util.FileUploadUtil
import com.telvono.network.inbox.util.InboxUserUtil
import com.telvono.network.inbox.util.SendTypeValues
import com.telvono.network.inbox.viewmodels.InboxMessageHandlerAdapter
import com.telvono.network.moodboard.settings.addcoowners.AddNewCoOwnerAdapter
import com.telvono.network.moodboard.viewer.ui.MoodboardItemAdapter
import com.telvono.network.profile.ui.activities.UserListAdapter
import com.telvono.network.profile.ui.adapters.TeamListAdapter
import com.telvono.network.profile.ui.base.BaseProfileFragment
import com.telvono.network.profile.util.UrlLauncher
import com.telvono.network.settings.SettingsBehanceProActivity
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.telvono.sdk.enums.BehanceSDKPrivacyOption
import com.telvono.sdk.ui.adapters.BehanceSDKPrivacyRecyclerAdapter
import com.telvono.sdk.ui.dialogs.BehanceSDKGenericAlertWithSingleBtnDialog
import com.telvono.network.analytics.BehanceAnalyticsEvent

// Click listeners merged into one class; `kind` selects which behavior runs.
class ClickDispatcher(
  val kind: Int,
  val owner: Any?,
  val holder: Any?,
) : View.OnClickListener {

  /**
   * Builds a kind 1 listener with the user as owner and the view holder as holder, the reverse of
   * this constructor's parameter order, because branch 1 casts them that way.
   */
  constructor(viewHolder: PeopleItemVH, user: BehanceUser) : this(1, user, viewHolder)

  /**
   * Only kinds 17 and 25 read v: 17 checks its id to tell the dialog buttons apart, and 25 passes
   * it on to the wrapped listener.
   */
  override fun onClick(v: View) {
    when (kind) {
      // Confirms the pending action on the profile view model before closing the dialog, so the
      // confirmation runs even though the dialog goes away.
      20 -> {
        val fragment = owner as com.telvono.network.profile.ui.base.BaseProfileFragment<*>
        val dialog = holder as com.telvono.becore.ui.fragments.GenericAlertDialog
        fragment.getViewModel().confirmAction()
        dialog.dismiss()
      }
      21 -> {
        val fragment = owner as com.telvono.network.profile.ui.base.BaseProfileFragment<*>
        val customizationSettings = holder as com.telvono.network.profile.data.viewItem.ProfileCustomizationSettings
        // The tap is tracked before the network check, so it is logged even when the device is
        // offline.
        BaseProfileFragment.trackMenuTap(fragment, AnalyticsEventType.PROFILE_CUSTOM_BUTTON_TAP)
        if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
          val buttonUrl = customizationSettings.profileCustomButtonUrl
          // When the profile has no custom button URL, the tap does nothing beyond the tracking
          // above.
          if (buttonUrl != null) {
            UrlLauncher.openUrl(fragment.requireContext(), buttonUrl)
          }
        } else {
          // When offline, a short toast shows the string with this resource id and no URL is
          // opened.
          Toast.makeText(fragment.requireContext(), fragment.getString(2132084918), Toast.LENGTH_SHORT).show()
        }
      }
      1 -> {
        val viewHolder = holder as com.telvono.network.discover.ui.PeopleItemVH
        val useR = owner as com.telvono.behancefoundation.data.user.BehanceUser
        // Opens the profile of the bound user, using the context of the row's root view.
        BehanceActivityLauncher.launchProfile(viewHolder.binding.root.context, useR.id)
      }
      // The row position is read when the tap happens, not when the row was bound, so the adapter
      // gets the row's current place in the list.
      0 -> {
        (owner as com.telvono.network.discover.ui.PagedPeopleListAdapter).onItemClicked((holder as com.telvono.network.discover.ui.PeopleItemVH).bindingAdapterPosition)
      }
      // Passes the project bound to the row straight to the project listener.
      2 -> {
        (owner as com.telvono.network.discover.ui.PagedProjectListAdapter.ProjectClickListener).onProjectClick(holder as com.telvono.behancefoundation.data.project.Project)
      }
      3 -> {
        // A row with no suggestion bound yet ignores the tap.
        (holder as com.telvono.network.discover.ui.SearchSuggestionAdapter.SearchSuggestionViewHolder).selected?.let {
          (owner as com.telvono.network.discover.ui.SearchSuggestionAdapter).suggestionListener.onSuggestionSelected(it)
        }
      }
      // Toggles the tapped gallery in the adapter's selected set and refreshes only that row.
      4 -> {
        val galleryVH = owner as com.telvono.network.galleries.ui.GalleryVH
        val adapter = holder as com.telvono.network.galleries.ui.FreGalleryAdapter
        // The galleries index is one less than bindingAdapterPosition, so position 3 reads
        // galleries[2]; the notify call below uses the position unchanged.
        val gallery = adapter.galleries[galleryVH.bindingAdapterPosition - 1]
        // Only a new selection is logged to analytics; removing a gallery from the selection is
        // not.
        if (adapter.selectedGalleries.contains(gallery)) {
          adapter.selectedGalleries.remove(gallery)
        } else {
          adapter.selectedGalleries.add(gallery)
          AnalyticsManager.logCategoriesSelected(adapter.selectedIdsString())
        }
        // The payload is the gallery's new selection state, true after adding and false after
        // removing, so the row can update without a full rebind.
        adapter.notifyItemChanged(galleryVH.bindingAdapterPosition, adapter.selectedGalleries.contains(gallery))
        // The continue button is enabled only while at least one gallery is selected; with no
        // dialog fragment this step is skipped.
        adapter.dialogFragment?.updateContinueButton(adapter.selectedGalleries.isNotEmpty())
      }
      // Returns the chosen thread to whichever fragment listens on the parent FragmentManager for
      // this result key.
      5 -> {
        val openingThread = owner as com.telvono.network.inbox.data.InboxOpeningThread
        val fragment = holder as MessageSentDialogFragment
        val result = Bundle()
        result.putParcelable("RESULT_ARG_OPENING_THREAD", openingThread)
        fragment.parentFragmentManager.setFragmentResult("RESULT_ARG_OPENING_THREAD_KEY", result)
        // The result is set before the dialog is dismissed, so it is delivered even though this
        // fragment closes.
        fragment.dismiss()
      }
      6 -> {
        val info = owner as com.telvono.network.inbox.data.FreelanceBriefPublicInfo
        val activity = holder as com.telvono.network.inbox.ui.activities.BaseProposalActivity
        // Shows the brief read-only from the proposal activity, passing two empty strings, false
        // and null as the remaining arguments.
        BriefDialogFragment.showDialog(info, "", "", false, activity.supportFragmentManager, null)
      }
      7 -> {
        val activity = owner as com.telvono.network.inbox.ui.activities.BaseProposalActivity
        val paymentScheduleOption = holder as com.telvono.network.inbox.viewmodels.PaymentScheduleOption
        // Only stores the chosen schedule on the activity's view model; the screen reacts through
        // that view model.
        activity.viewModel.setPaymentSchedule(paymentScheduleOption)
      }
      // Sends the composed message. A new thread gets a single create call, while an existing
      // thread may first post a pending payment request and then send text and attachments.
      8 -> {
        val activity = owner as com.telvono.network.inbox.ui.activities.NewMessageActivity
        val binding = holder as com.telvono.behance.databinding.ActivityNewMessageBinding
        // The whole send depends on the network. When offline, the toast below is shown and the
        // input text is kept.
        if (NetworkUtils.isNetworkAvailable(activity)) {
          AnalyticsManager.logSendMessageClicked(
            if (HeartbeatHelper.currentTab == TabType.TAB_HIRE) "hire_tab" else "new_message"
          )
          val messageInput = binding.messageInput
          val messageThreadRecycler = binding.messageThreadRecycler
          // The text is trimmed, so input made only of spaces counts as empty when the send type
          // is chosen.
          val messageText = messageInput.text.toString().trim()

          var newThreadMessage: InboxThreadMessage?
          if (activity.viewModel.threadIdLiveData.value?.isEmpty() == true) {
            val userDTO = BehanceUserManager.instance.currentUserDTO
            newThreadMessage = null
            if (userDTO != null) {
              val threadId = activity.viewModel.threadIdLiveData.value
              if (threadId != null) {
                newThreadMessage = InboxThreadMessage.create(
                  threadId, messageText, InboxUserUtil.toBehanceUser(userDTO)
                )
              }
            }
            // Without a current user no message is built, so nothing is added or sent, yet the
            // input is cleared afterwards.
            if (newThreadMessage != null) {
              activity.threadAdapter.addMessage(newThreadMessage)
              messageThreadRecycler.visibility = View.VISIBLE
              activity.viewModel.createMessage(
                newThreadMessage,
                ThreadMessageAction(activity, newThreadMessage, 0),
                NewMessageThreadRefreshAction(activity, 3)
              )
            }
          } else {
            val threadId = activity.viewModel.threadIdLiveData.value
            if (threadId != null) {
              val userDTO = BehanceUserManager.instance.currentUserDTO
              if (userDTO != null) {
                // A pending payment request is posted as its own message; without text nothing else is sent.
                if (activity.viewModel.paymentParamsLiveData.value != null) {
                  val paymentParams = activity.viewModel.paymentParamsLiveData.value as CreateFreelanceProjectParams
                  // The request's unitAmount becomes both the project price and the breakdown
                  // total; for example, unitAmount 250 gives 250.0 for both.
                  val finalPrice = paymentParams.unitAmount.toFloat()
                  val freelanceProject = FreelanceProject(
                    0, null, paymentParams.title, finalPrice, "USD", 100, FreelanceProjectStatus.NEW,
                    FreelanceProjectType.REQUEST_PAYMENT, ArrayList(), 0,
                    FreelancePaymentBreakdown(totalAmount = finalPrice),
                    paymentParams.description.toString()
                  )
                  val message = InboxThreadMessage.create(
                    threadId, messageText, InboxUserUtil.toBehanceUser(userDTO),
                    freelanceProject = freelanceProject
                  )
                  // The payment message is shown in the thread before the server answers, then
                  // marked sent or failed by the callback.
                  activity.threadAdapter.addMessage(message)
                  activity.viewModel.createPaymentRequest(
                    message, activity.viewModel.threadIdLiveData.value?.toInt(),
                  ) { receiptId ->
                    // The payment request counts as sent once the server gives it an id.
                    if (receiptId != null) activity.threadAdapter.markMessageSent(message)
                    else activity.threadAdapter.markMessageFailed(message)
                  }
                  // The payment preview and the add-file border are hidden once the request has
                  // been posted.
                  val activityBinding = activity.binding
                  activityBinding.paymentAttachmentPreview.root.visibility = View.GONE
                  activity.binding.outerAddFileBorder.visibility = View.GONE
                  // This return leaves onClick altogether, so the input clearing and scrolling at
                  // the end of the branch do not run for a payment request sent without text.
                  if (messageText.isEmpty()) {
                    return
                  }
                }

                val attachments = activity.viewModel.attachmentsLiveData.value
                val threadMessage: InboxThreadMessage
                // When the attachment list has a value, the message carries attachments built from
                // it for this thread, with the id converted to Int.
                if (attachments != null) {
                  threadMessage = InboxThreadMessage.create(
                    threadId, messageText, InboxUserUtil.toBehanceUser(userDTO),
                    FileUploadUtil.createAttachments(attachments, threadId.toInt(), activity, null)
                  )
                } else {
                  threadMessage = InboxThreadMessage.create(
                    threadId, messageText, InboxUserUtil.toBehanceUser(userDTO)
                  )
                }
                // The message is added and scrolled into view before any network call, so the user
                // sees it at once.
                activity.threadAdapter.addMessage(threadMessage)
                messageThreadRecycler.visibility = View.VISIBLE
                activity.binding.messageThreadRecycler.scrollToEnd()
                // Sending state is turned on here, and every completion path below turns it off
                // again.
                activity.updateSendingState(true)
                activity.binding.outerAddFileBorder.visibility = View.GONE
                activity.binding.separatorView.visibility = View.GONE
                val sendJustMessageHandler = ThreadMessageHandler(activity, threadMessage, 0)

                val innerHandler = ThreadMessageHandler(activity, threadMessage, 1)
                // These preferences are passed to getUploadConfig for each attachment before that
                // attachment is uploaded.
                val sharedPref = activity.applicationContext.getSharedPreferences(
                  "VIEWER_GATEKEEPER_SHARED_PREFERENCES",
                  Context.MODE_PRIVATE
                )
                // The message is registered as pending under its messageId before any send begins,
                // so it is in place before the callbacks run.
                activity.viewModel.repository.pendingMessages[threadMessage.messageId] = threadMessage
                val attachmentsData = activity.viewModel.attachmentsLiveData
                // The value is read only when the LiveData has been set; otherwise the send type
                // is worked out as if there were no attachments.
                val sendType = if (attachmentsData.isInitialized) {
                  FileUploadUtil.getSendType(messageText, attachmentsData.value)
                } else {
                  FileUploadUtil.getSendType(messageText, null)
                }
                // Each send reports through the thread's list: the handler of kind 0 marks the
                // message sent, the one of kind 1 marks it failed. Attachments go one after the
                // other, the last one completing the message.
                val attachmentItems = if (attachmentsData.isInitialized) attachmentsData.value.orEmpty() else emptyList()
                // Uploads attachments one at a time, starting the next only after the previous one
                // succeeds. With two items, index 0 uploads, its success starts index 1, and the
                // success of index 1, the last, marks the message sent. With an empty list, index
                // 0 is already past lastIndex (-1), so the failure handler runs at once.
                fun uploadAttachmentsFrom(index: Int) {
                  // An attachment with no upload config stops the chain and marks the message
                  // failed, even if earlier attachments were already uploaded.
                  if (index > attachmentItems.lastIndex || FileUploadUtil.getUploadConfig(sharedPref, attachmentItems[index]) == null) {
                    innerHandler(threadMessage)
                    activity.updateSendingState(false)
                    return
                  }
                  activity.viewModel.repository.uploadAttachment(
                    attachmentItems[index],
                    inboxThreadMessage = threadMessage,
                    isSingleFile = index == attachmentItems.lastIndex,
                    onUploaded = {
                      if (index == attachmentItems.lastIndex) {
                        sendJustMessageHandler(threadMessage)
                        activity.updateSendingState(false)
                      } else {
                        uploadAttachmentsFrom(index + 1)
                      }
                    },
                    onFailed = {
                      InboxMessageHandlerAdapter(innerHandler, threadMessage, 0).invoke(threadMessage)
                      activity.updateSendingState(false)
                    }
                  )
                }
                // Which requests are made depends on the send type worked out from the text and
                // the attachment list.
                when (sendType) {
                  SendTypeValues.ONLY_ATTACHMENTS -> uploadAttachmentsFrom(0)
                  SendTypeValues.ONLY_MESSAGE -> {
                    // The boolean result picks the handler: true marks the message sent and false
                    // marks it failed.
                    activity.viewModel.repository.sendMessage(threadMessage) { sent ->
                      if (sent) sendJustMessageHandler(threadMessage) else innerHandler(threadMessage)
                      activity.updateSendingState(false)
                    }
                  }
                  // The text goes first; the attachments follow once it is sent.
                  SendTypeValues.BOTH_MESSAGE_AND_ATTACHMENTS -> {
                    // If the text fails to send, no attachment upload is started.
                    activity.viewModel.repository.sendMessage(threadMessage) { sent ->
                      if (sent) {
                        uploadAttachmentsFrom(0)
                      } else {
                        innerHandler(threadMessage)
                        activity.updateSendingState(false)
                      }
                    }
                  }
                }
              }
            }
          }
          // Clearing runs once the send has started, and also when nothing was sent because the
          // thread id or the current user was missing.
          binding.messageInput.text.clear()
          messageThreadRecycler.scrollToEnd()
        } else {
          Toast.makeText(activity, activity.getString(2132084918), Toast.LENGTH_SHORT).show()
        }
      }
      9 -> {
        // Passes the tapped currency to the adapter's option listener and does nothing else.
        val currencySelectionAdapter = owner as com.telvono.network.inbox.ui.adapters.CurrencySelectionAdapter
        val currency = holder as com.telvono.network.inbox.data.ViewerCurrency
        currencySelectionAdapter.onCurrencyOptionClickListener.onOptionClicked(currency)

      }
      // Saves an edited brief description, keeping every other field of the brief as it was.
      10 -> {
        val fragment = owner as com.telvono.network.inbox.ui.fragments.EditBriefDetailFragment
        val briefInfo = holder as com.telvono.network.inbox.data.FreelanceBriefPublicInfo?
        val briefDescriptionValue = fragment.binding.description.text?.toString()?.trim() ?: ""
        // With no brief, or a blank description, edit mode is left without saving anything.
        if (briefInfo == null || briefDescriptionValue.isBlank()) {
          fragment.setEditMode(false)
        } else {
          // The save button is disabled before the edit request, and this branch does not enable
          // it again.
          fragment.binding.saveButton.setEnabled(false)

          // The brief's timeline is matched to an AvailabilityTimelineOption by rawValue; a null
          // timeline, or one with no match, becomes now.
          val availabilityTimelineOption = briefInfo.timeline
            ?.let { timeline -> AvailabilityTimelineOption.values().firstOrNull { it.rawValue == timeline.rawValue } }
            ?: AvailabilityTimelineOption.now
          fragment.vm.editBrief(
            briefInfo.id,
            briefInfo.title,
            briefDescriptionValue,
            briefInfo.budgetMin.toInt(),
            briefInfo.budgetMax?.toInt(),
            briefInfo.company,
            briefInfo.companyUrl,
            briefInfo.categories,
            availabilityTimelineOption,
            briefInfo.allowApplications
          )
        }
      }
      11 -> {
        // Closes the attachment popup, logs the request and opens the proposal screen over the
        // thread.
        val fragment = owner as com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment
        val proposal = holder as com.telvono.network.inbox.data.FreelanceProject
        fragment.attachmentPopup.dismiss()
        val eventParams = hashMapOf("source" to "attachment_menu")
        // The same event goes to the Firebase and Adobe engines, each only when that engine is not
        // null.
        AnalyticsManager.firebaseEngine?.logEvent("FREELANCE_PROPOSAL_REQUESTED_FINAL_PAYMENT", Bundle().apply { putString("source", "attachment_menu") })
        AnalyticsManager.adobeEngine?.trackEvent("FREELANCE_PROPOSAL_REQUESTED_FINAL_PAYMENT", eventParams)
        val fragmentView = fragment.view
        // When the fragment has no view, only the popup closing and the logging take place.
        if (fragmentView != null) {
          val transaction = fragment.parentFragmentManager.beginTransaction()
          // The proposal screen is added to the container that holds this fragment's view. It is
          // told whether the current user created the proposal and is given the first recipient,
          // so the recipients list must not be empty.
          transaction.add(
            (fragmentView.parent as ViewGroup).id,
            ProjectProposalFragment.newInstance(
              proposal,
              fragment.threadId,
              proposal.creatorId == BehanceUserManager.instance.currentUserDTO?.id,
              fragment.recipients[0]
            ),
            "PROJECT_PROPOSAL_TAG"
          )
          // Because the transaction is on the back stack, pressing back removes the proposal
          // screen and returns to the thread.
          transaction.addToBackStack("PROJECT_PROPOSAL_TAG")
          transaction.commit()
        }
      }
      12 -> {
        // The names are crossed: description holds the text of amountInput and becomes the title
        // and label, while amountEdit is the descriptionEdit view and is read as the price.
        val fragment = owner as com.telvono.network.inbox.ui.fragments.RequestPaymentFragment
        val amountEdit = (holder as FragmentRequestPaymentBottomSheetDialogBinding).descriptionEdit
        val description = fragment.binding.amountInput.text.toString()
        val notes = fragment.binding.noteInput.text.toString()
        val hirerId = fragment.hirerId
        val behanceEngine = AnalyticsManager.behanceEngine
        // The proposal event is tracked only when the analytics engine exists; the payment result
        // below is sent either way.
        if (behanceEngine != null) {
          val label = AnalyticsEventType.FREELANCE_PROPOSAL_CREATED.label
          val channel = BehanceLoggerChannel.ANALYTICS
          val channelId = channel.id
          val eventParams = HashMap<String, Any>()
          eventParams["title"] = description
          eventParams["description"] = ""
          eventParams["upfrontPercent"] = 100
          eventParams["hirerId"] = hirerId
          eventParams["type"] = "REQUEST_PAYMENT"
          eventParams["behance_level"] = BehanceLoggerLevel.INFO
          eventParams["behance_channel"] = channel.id
          behanceEngine.track(BehanceAnalyticsEvent(channelId!!, label, eventParams), true)
        }
        val bundle = Bundle()
        // The descriptionEdit text must parse as a whole number, since it is read with toInt for
        // the price.
        bundle.putInt("BUNDLE_KEY_PRICE", amountEdit.text.toString().toInt())

        val total = fragment.viewModel.paymentPlan.value?.total?.totalAmount?.toFloat()

        // The plan's total is used when present; otherwise the parsed amount is multiplied by 100,
        // so "25" with no plan gives 2500.0.
        bundle.putFloat(
          "BUNDLE_KEY_TOTAL", total ?: (amountEdit.text.toString().toInt() * 100f)
        )
        bundle.putString("BUNDLE_KEY_LABEL", description)
        bundle.putString("BUNDLE_KEY_DESCRIPTION", notes)
        // The result is posted before the back stack is popped up to and including
        // REQUEST_PAYMENT_FRAGMENT, so the screen that receives it is showing again when it
        // arrives.
        fragment.parentFragmentManager.setFragmentResult("PAYMENT_REQUEST", bundle)
        fragment.parentFragmentManager.popBackStack("REQUEST_PAYMENT_FRAGMENT", FragmentManager.POP_BACK_STACK_INCLUSIVE)
      }
      13 -> {
        val attachment = owner as com.telvono.network.inbox.data.InboxFileAttachment
        val fragment = holder as ThreadSettingsFragment
        // Images and videos open in the lightbox; any other file is opened through
        // FileAttachmentActionUtil.
        if (attachment.isImage() || attachment.isVideo()) {
          // Nothing can be removed from the thread settings, so the remove action does nothing.
          AttachmentLightBoxDialogFragment.showRemoteFile(
            attachment, fragment.childFragmentManager, false
          ) {}
        } else {
          // The spinner stays visible until openFile calls back.
          fragment.binding.loadingProgress.visibility = View.VISIBLE
          FileAttachmentActionUtil.openFile(fragment.requireContext(), attachment) {
            fragment.binding.loadingProgress.visibility = View.GONE
          }
        }
      }
      14 -> {
        // Opens the thread's freelance projects list on top of the settings screen.
        val fragment = owner as com.telvono.network.inbox.ui.fragments.ThreadSettingsFragment
        val threadId = holder as String
        val transaction = fragment.parentFragmentManager.beginTransaction()
        // The settings fragment is hidden rather than replaced, so its state is kept and it shows
        // again when back is pressed. This step needs fragment.user to be set.
        transaction.hide(fragment)
        transaction.add(
          (fragment.requireView().parent as ViewGroup).id,
          FreelanceProjectsFragment.newInstance(threadId, fragment.user!!),
          "FreelanceProjectsFragment"
        )
        transaction.addToBackStack("FreelanceProjectsFragment")
        transaction.commit()
      }
      15 -> {
        val adapter = owner as AddNewCoOwnerAdapter
        val userSearchHolder = holder as AddNewCoOwnerAdapter.UserSearchResultVH
        // The entry in owners at bindingAdapterPosition must be a BehanceUser; only its id reaches the
        // listener.
        adapter.clickListener.invoke((adapter.owners[userSearchHolder.bindingAdapterPosition] as BehanceUser).id)
      }
      16 -> {
        // Passes the item at the row's current position together with the row's card view.
        val adapter = owner as MoodboardItemAdapter
        val viewHolder = holder as MoodboardItemAdapter.MoodboardItemViewHolder
        adapter.clickListener.invoke(adapter.currentList?.get(viewHolder.bindingAdapterPosition) as MoodboardItem, viewHolder.binding.cardView)
      }
      17 -> {
        // Handles the two buttons of the delete dialog by view id; a tap from any other view does
        // nothing.
        val fragment = owner as com.telvono.network.moodboard.viewer.ui.MoodboardViewerFragment
        val dialog = holder as GenericAlertDialog
        when (v.id) {
          R.id.alert_neg_btn -> dialog.dismiss()
          R.id.alert_pos_btn -> {
            val contentsListing = fragment.viewModel.contentsListing
            // The moodboard is deleted only if the listing exists; the dialog closes either way.
            contentsListing?.delete?.invoke()
            dialog.dismiss()
          }
        }
      }
      18 -> {
        // Same as kind 1, but the context comes from the row's itemView.
        val viewHolder = owner as UserListAdapter.UserFollowViewItemHolder
        val useR = holder as BehanceUser
        BehanceActivityLauncher.launchProfile(viewHolder.itemView.context, useR.id)
      }
      19 -> {
        // The team's id is converted to Int before it reaches the listener.
        val adapter = owner as TeamListAdapter
        val useR = holder as BehanceUser
        adapter.teamListActionListener.teamClicked(useR.id.toInt())
      }
      22 -> {
        val activity = owner as SettingsBehanceProActivity
        val binding = holder as ActivitySettingsBehanceProBinding
        val viewModel = activity.viewModel
        // Asks the view model for the opposite of the switch's current checked state, with an
        // ActionDispatcher of kind 17 as the callback.
        viewModel.updateProStatus(!binding.proSwitch.isChecked, ActionDispatcher(activity, 17))
      }
      23 -> {
        val activity = owner as MainActivity
        val dialog = holder as BehanceSDKGenericAlertWithSingleBtnDialog
        // The dialog is closed before the logout starts.
        dialog.dismiss()
        BehanceUserManager.instance.logout(activity)
      }
      24 -> {
        val adapter = owner as BehanceSDKPrivacyRecyclerAdapter
        val privacyOption = holder as BehanceSDKPrivacyOption
        // Only the option's value reaches the listener, not the option itself.
        adapter.listener.onPrivacyOptionSelected(privacyOption.value)
      }
      // Wraps another click listener so the snackbar is closed after that listener runs.
      25 -> {
        val snackbar = owner as com.google.android.material.snackbar.Snackbar
        val listener = holder as View.OnClickListener
        // The wrapped listener runs first, then the snackbar is dismissed.
        listener.onClick(v)
        snackbar.dismiss()
      }
      28 -> {
        val adapter = owner as HireMeCurrencyAdapter
        val currencyOption = holder as CurrencyOption
        // The selection is stored before notifyDataSetChanged, so every row redraws with the new
        // choice before the listener is told.
        adapter.selectedOption = currencyOption
        adapter.notifyDataSetChanged()
        adapter.onCurrencyClickListener.onCurrencyClick(currencyOption)
      }
      else -> {
        val adapter = owner as HireMeLocationAdapter
        val location = holder as Country
        // Tapping the location that is already selected, compared by short name, clears the
        // selection, and the listener then receives null; any other tap selects the tapped
        // location.
        adapter.selectedLocation = if (adapter.selectedLocation?.getShortName() == location.getShortName()) null else location
        adapter.notifyDataSetChanged()
        adapter.onLocationClickListener.onLocationClick(adapter.selectedLocation)
      }
    }
  }
}
