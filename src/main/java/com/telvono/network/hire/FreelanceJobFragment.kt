/*
 * Builds a freelance hire inquiry for the user passed in the fragment arguments. It shows that
 * user's name, avatar and minimum budget, and lets the viewer set a message, budget, currency and
 * timeline before sending through FreelanceJobViewModel. Message, currency and timeline are edited
 * on other navigation destinations, and their results come back through this back stack entry's
 * SavedStateHandle, which updates both the view model and the views. The view model must be
 * created and given the user before setupInitialUI runs, because its handlers read it. Each send
 * result arrives on inquiryResponse, which re-enables the button and either passes the chat id to
 * the host or shows a toast.
 */
package com.telvono.network.hire

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvono.becore.data.ResultState
import com.telvono.becore.spectrum.UIFontStyle
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.becore.R as CoreR
import com.telvono.behance.databinding.FragmentFreelanceJobBinding
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.hireme.CurrencyOption
import com.telvono.behancefoundation.data.hireme.HireTimelineOption
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.type.InboxHireMeType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.hire.viewmodel.FreelanceJobViewModel
import com.bumptech.glide.Glide

class FreelanceJobFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it can only be used from that point in the view lifecycle
     * onward.
     */
    private lateinit var binding: FragmentFreelanceJobBinding
    /**
     * Stays null when the host context does not implement HireMeInquiryListener; success callbacks
     * are then skipped.
     */
    private var hireMeInquiryListener: HireMeInquiryListener? = null
    private lateinit var viewModel: FreelanceJobViewModel

    companion object {
        const val FREELANCE_USER_OPEN_THREAD = "freelance_user_open_thread"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentFreelanceJobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null instead of throwing when the host lacks the interface.
        hireMeInquiryListener = context as? HireMeInquiryListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory ignores modelClass and always builds a FreelanceJobViewModel, which matches
        // the one class requested below.
        val viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FreelanceJobViewModel() as T
        }
        // Scoped to this fragment, so the same instance is returned while the fragment lives,
        // including across view recreation.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(FreelanceJobViewModel::class.java)

        val user = arguments?.getParcelable<BehanceUser>("ARG_USER")
        viewModel.behanceUser = user
        // The recipient is set before any handler or observer is wired, so every send carries the
        // user's id.
        user?.let {
            viewModel.recipient = it.id.toString()
            setupToolbar(it)
            setupInitialUI(it)
            setObserver()
        } ?: run {
            // Without a user the screen cannot be filled, so it logs a critical error, shows a
            // generic toast and closes the host activity.
            AnalyticsManager.logError(
                AnalyticsErrorType.HIRE_FOR_JOB_LOAD_ERROR, "User info not available", hashMapOf(
                    "job_type" to InboxHireMeType.FREELANCE.rawValue
                ), errorLevel = BehanceLoggerLevel.CRITICAL
            )
            Toast.makeText(
                requireContext(), getString(CoreR.string.generic_error), Toast.LENGTH_SHORT
            ).show()
            activity?.finish()
        }
    }

    private fun setObserver() {
        viewModel.inquiryResponse.observe(viewLifecycleOwner) {
            // Runs for every emitted state, undoing the disable done on click so the user can
            // retry.
            binding.sendInquiry.isEnabled = true
            if (it is ResultState.Success) {
                AnalyticsManager.logSendHireMeMessageSuccess(InboxHireMeType.FREELANCE)
                // The host is notified only when the view model reports an opening thread id; a
                // null id ends the flow with no callback.
                viewModel.getOpeningThread()?.let { chatId ->
                    hireMeInquiryListener?.onFreelanceSuccess(chatId)
                }
            } else if (it is ResultState.Error) {
                // Analytics records only failures that happen while online; offline failures show
                // the no-network text without logging.
                if (NetworkUtils.isDeviceOnline(requireContext())) {
                    AnalyticsManager.logError(
                        AnalyticsErrorType.SEND_HIRE_ME_ERROR,
                        it.message,
                        hashMapOf(
                            "job_type" to InboxHireMeType.FREELANCE.rawValue
                        ),
                        errorLevel = BehanceLoggerLevel.ERROR
                    )
                    // Falls back to something_went_wrong when the error carries no message.
                    Toast.makeText(
                        requireContext(), it.message ?: getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(CoreR.string.no_network_info_dialog_description),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    private fun setupInitialUI(user: BehanceUser) {
        ViewCompat.setAccessibilityHeading(binding.freelanceLabel, true)
        binding.sendInquiry.apply {
            setOnClickListener {
                // Disabled before sending so repeated taps cannot queue duplicate inquiries until
                // a result is emitted.
                binding.sendInquiry.isEnabled = false
                AnalyticsManager.logHireMeMessageSent(InboxHireMeType.FREELANCE)
                viewModel.sendInquiry()
            }
        }
        // Starts from the view model's current message, which is empty on a first open.
        binding.messageClickable.contentDescription = getString(
            CoreR.string.your_message_content_description, viewModel.message
        )
        // Below API 24 only the deprecated one-argument fromHtml exists; newer versions take the
        // legacy mode flag.
        val formattedHint = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION") Html.fromHtml(getString(CoreR.string.your_message_required))
        } else {
            Html.fromHtml(getString(CoreR.string.your_message_required), Html.FROM_HTML_MODE_LEGACY)
        }
        binding.message.hint = formattedHint
        binding.messageClickable.setOnClickListener {
            // The current message is passed so the editor opens prefilled.
            findNavController().navigate(
                FreelanceJobFragmentDirections.actionFreelanceJobFragmentToMessageFragment(
                    viewModel.message
                )
            )
        }

        // The LiveData keeps its last value, so a message set by the editor is delivered again
        // whenever this view is recreated.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "ARG_MESSAGE"
        )
            ?.observe(viewLifecycleOwner, Observer { message ->
                binding.message.editText?.setText(message?.toString() ?: "")
                binding.messageClickable.contentDescription = getString(
                    CoreR.string.your_message_content_description, message?.toString() ?: ""
                )
                // Sending is allowed only with a non-blank message; a null or whitespace-only
                // result disables the button.
                binding.sendInquiry.isEnabled = !message.isNullOrBlank()
                viewModel.message = message?.toString() ?: ""
            })
        setBudget(user)
        binding.minBudget.editText?.typeface =
            UIFontStyle.getBoldTypeface(requireContext())
        // Keeps the view model's budget in step with each edit.
        binding.minBudgetInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Blank input is stored as 0.0; otherwise the text is parsed, so "1500" becomes
                // 1500.0.
                val isInvalid = s.isNullOrBlank()
                if (isInvalid) viewModel.setBudget(0.0)
                else viewModel.setBudget(s.toString().toDouble())
            }
        })
        // Falls back to the default currency when the user has none; setCurrency also stores the
        // choice in the view model.
        setCurrency(user.availabilityInfo?.currency ?: CurrencyOption.defaultCurrency)
        binding.currency.setOnClickListener {
            findNavController().navigate(
                FreelanceJobFragmentDirections.actionFreelanceJobFragmentToHireMeCurrencyFragment2(
                    viewModel.getSelectedCurrencyOption()
                )
            )
        }
        // A currency picked on the currency screen is stored and then displayed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<CurrencyOption>(
            "ARG_SELECTED_CURRENCY"
        )
            ?.observe(viewLifecycleOwner, Observer { currencyOption ->
                viewModel.setSelectedCurrencyOption(currencyOption)
                setCurrency(currencyOption)
            })
        // Matches the user's timeline id against each TimelineOption rawValue; no match gives null
        // and clears the field.
        setTimeline(TimelineOption.values().find { it.rawValue == user.availabilityInfo?.hireTimelineOption?.id })
        binding.timeline.editText?.typeface =
            UIFontStyle.getBoldTypeface(requireContext())
        binding.timelineClickable.setOnClickListener {
            findNavController().navigate(
                FreelanceJobFragmentDirections.actionFreelanceJobFragmentToHireMeTimelineFragment2(
                    viewModel.getSelectedTimelineOption()
                )
            )
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<HireTimelineOption>(
            "ARG_SELECTED_TIMELINE"
        )
            ?.observe(viewLifecycleOwner, Observer { picked ->
                val timelineOption = TimelineOption.values().find { it.rawValue == picked?.id }
                viewModel.setSelectedTimelineOption(timelineOption)
                setTimeline(timelineOption)
            })
    }

    private fun setBudget(user: BehanceUser) {
        // The budget line is shown only when the user has a minimum budget; otherwise the view is
        // removed from layout.
        val minimumCompensation = user.availabilityInfo?.budgetMin
        minimumCompensation?.let {
            binding.budgetDetails.visibility = View.VISIBLE
            // The resource is filled with the display name, the amount and the currency's
            // rawValue, which may be null.
            val budgetText = getString(
                R.string.hire_me_hire_me_minimum_budget,
                user.displayName,
                user.availabilityInfo?.budgetMin ?: 0.0,
                user.availabilityInfo?.currency?.currencyType?.rawValue
            )
            // The resource text is parsed as HTML, using the same API-level split as the message
            // hint.
            binding.budgetDetails.text = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                @Suppress("DEPRECATION") Html.fromHtml(budgetText)
            } else {
                Html.fromHtml(budgetText, Html.FROM_HTML_MODE_LEGACY)
            }
        } ?: run {
            binding.budgetDetails.visibility = View.GONE
        }
    }

    private fun setTimeline(availabilityTimeline: TimelineOption?) {
        // Uses the option's label, or an empty string when there is no option or no string
        // resource.
        binding.timelineClickable.contentDescription = getString(
            CoreR.string.timeline_content_description, availabilityTimeline?.stringRes?.let {
                getString(it)
            } ?: ""
        )
        // An option without a string resource leaves the previous text in place.
        if (availabilityTimeline == null) binding.timelineInput.text?.clear()
        else availabilityTimeline.stringRes?.let {
            binding.timelineInput.setText(getString(it))
        }
    }

    private fun setCurrency(currencyOption: CurrencyOption) {
        // Formats the option's currency and symbol through the currency_symbol pattern.
        binding.currency.text = String.format(
            getString(R.string.currency_symbol),
            currencyOption.currency,
            currencyOption.symbol
        )
        // Keeps the view model in step, so the currency screen opens on the option shown here.
        viewModel.setSelectedCurrencyOption(currencyOption)
    }

    private fun setupToolbar(user: BehanceUser) {
        binding.toolbarContainer.back.setOnClickListener {
            // Back closes the whole activity instead of popping this fragment.
            activity?.finish()
        }
        binding.toolbarContainer.toolbarTitle.text = user.displayName
        // Loads the user's avatar into the toolbar icon, cropped to a circle.
        Glide.with(requireContext()).load(user.images.size115).circleCrop()
            .into(binding.toolbarContainer.toolbarIcon)
    }
}
