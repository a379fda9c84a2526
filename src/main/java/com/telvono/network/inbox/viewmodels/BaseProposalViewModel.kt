/*
 * Holds a proposal form's state in one StateFlow and keeps it in step with three GraphQL queries
 * run through the shared Apollo client. Creating the view model loads the viewer's preferred
 * payment provider. setRecipient fills the form and loads the recipient's currency options, which
 * may pick the default currency. Edits to title, description, price and schedule go through
 * setters that update uiState. A valid whole-number price or a new schedule starts a payment plan
 * query, and its formatted fees, nets and split amounts are written back into the state. Each
 * setter ends in updateValidity, which enables sending only when the text fields are filled and
 * the loaded amounts match the entered price.
 */
package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.ViewerCurrencyOptionsQuery
import com.telvono.behancefoundation.ViewerPaymentPlanQuery
import com.telvono.behancefoundation.ViewerPaymentSettingsQuery
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.PaymentProvider
import com.telvono.network.R
import com.telvono.network.inbox.data.ViewerCurrency
import com.telvono.network.inbox.data.ViewerCurrencyOptions
import com.telvono.network.inbox.repositories.CreateProposalRepository
import com.telvono.network.inbox.util.toInboxDomain
import com.telvono.network.utils.formatCurrency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * These are the schedule choices offered with their labels. Each percentage is sent unchanged as
 * the schedule argument of the payment plan query, and the 30 entry equals the default in
 * BaseProposalUiState.
 */
val paymentScheduleOptions = listOf(
    PaymentScheduleOption(30 , R.string.text_30_70),
    PaymentScheduleOption(50 , R.string.text_50_50),
    PaymentScheduleOption(100 , R.string.text_100_0),
    )

open class BaseProposalViewModel : ViewModel() {
    // The repository is built on first access only, so a subclass that never touches it creates no
    // GraphQlApi.
    protected val repository: CreateProposalRepository by lazy { CreateProposalRepository(GraphQlApi()) }

    private val loadingState = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = loadingState

    // Receives the first GraphQL error message, an Apollo exception message or a number parse
    // message from the payment plan request. It is an empty string when the first error has no
    // message.
    val paymentPlanError: MutableLiveData<String> = MutableLiveData()

    /** Whether the message field has focus, as its focus listener reports. */
    val inputFocused: MutableLiveData<Boolean> = MutableLiveData()
    // Loaded once, from init, and not refreshed afterwards.
    val preferredPaymentMethod: MutableLiveData<ResultState<PaymentProvider?>> =
        MutableLiveData()
    // Filled by setRecipient, either with the recipient's options or with an Error whose message
    // may be null.
    val currencyOptions: MutableLiveData<ResultState<ViewerCurrencyOptions>> =
        MutableLiveData()

    // Only this class and subclasses write the form state; observers get the read-only state view
    // of the same flow.
    protected val uiState = MutableStateFlow(BaseProposalUiState())
    val state: StateFlow<BaseProposalUiState> = uiState.asStateFlow()

    // Set to true by setRecipient before the currency query starts. It is read only when deciding
    // whether to apply the default currency.
    private var recipientChosen = false

    // The provider query starts as soon as the view model exists, so it runs before any recipient
    // or price is set.
    init {
        getPreferredPaymentMethod()
    }

    // Each emission of the query flow replaces the LiveData value. A thrown exception becomes an
    // Error carrying its localized message.
    private fun getPreferredPaymentMethod() {
        viewModelScope.launch {
            try {
                ApolloGraphQlClient.client
                    .query(ViewerPaymentSettingsQuery()).toFlow()
                    .collect { response ->
                        when {
                            response.hasErrors() -> {
                                // Only the first error's message is forwarded; it is null when the
                                // error list is empty.
                                preferredPaymentMethod.setValue(ResultState.Error(response.errors?.get(0)?.message))
                            }

                            else -> {
                                preferredPaymentMethod.setValue(
                                    ResultState.Success(response.data?.viewer?.preferredPaymentProvider)
                                )
                            }
                        }
                    }
            } catch (t: Exception) {
                preferredPaymentMethod.setValue(ResultState.Error(t.localizedMessage))
            }
        }
    }

    // The caller must have checked that priceInput is a valid whole number; recipientId must also
    // parse as a Long. Otherwise the conversions below throw and the catch blocks report the
    // failure.
    private fun refreshPaymentPlan() {
        // This is set synchronously, before the query is launched, so the UI shows loading
        // straight away. It is cleared again once the plan request finishes or fails.
        uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            // The inputs come from a snapshot taken when the coroutine starts. An edit made while
            // the query is in flight is not sent with this request.
            val response = state.value

            try {
                // The price is converted to the minor unit the back end expects. For example,
                // "250" with no currency scale gives 250 * 100 = 25000.
                val backEndDecimal =
                    (response.priceInput.toInt() * (response.currencyScale ?: 100))
                val paymentSchedule = response.paymentScheduleOption.percentage
                // A recipientId that is not a number throws NumberFormatException here, which the
                // second catch turns into paymentPlanError.
                val recipientLong = response.recipientId.toLong()
                ApolloGraphQlClient.client.query(
                    ViewerPaymentPlanQuery(
                        backEndDecimal.toLong(),
                        paymentSchedule.toLong(),
                        Optional.Present(recipientLong)
                    )
                ).toFlow()
                    .collect {
                        when {
                            it.hasErrors() -> {
                                // A plan error clears loading but leaves the old amount strings in
                                // place.
                                paymentPlanError.setValue(it.errors?.get(0)?.message ?: "")
                                uiState.update { old -> old.copy(isLoading = false) }
                            }

                            else -> {
                                val data = it.data
                                // The elvis branch runs only when the plan is missing, because the
                                // let block ends with a Unit call. In that case loading just stops
                                // and the amounts stay as they were.
                                data?.viewer?.payments?.freelanceProjectPaymentPlan
                                    ?.let {
                                        val initialPayment =
                                            it.initial.fragments.paymentBreakdownFragment.toInboxDomain()
                                        val remainingPayment =
                                            it.remaining.fragments.paymentBreakdownFragment.toInboxDomain()
                                        val totalPayment =
                                            it.total.fragments.paymentBreakdownFragment.toInboxDomain()
                                        // A nonzero creator pro discount is the only signal used to
                                        // switch the fee label and the pro badges below.
                                        val isBehancePro = totalPayment.creatorProDiscount > 0f

                                        // The four array slots are destructured in order: total
                                        // fee, total net, upfront net and completion net. Each
                                        // provider branch must keep that order.
                                        val (
                                            processingFeeString,
                                            receivingAmountString,
                                            upfrontPaymentAmountString,
                                            completionPaymentAmountString
                                        ) = when (data?.viewer?.preferredPaymentProvider) {
                                            // For PayPal, the fee and all three nets come from the
                                            // paypal fields of the breakdowns and are formatted in
                                            // the state's currency and scale.
                                            PaymentProvider.PAYPAL -> {
                                                arrayOf(
                                                    formatCurrency(
                                                        totalPayment.paypalFee,
                                                        response.currencyScale,
                                                        response.currency
                                                    ),
                                                    formatCurrency(
                                                        totalPayment.paypalNet,
                                                        response.currencyScale,
                                                        response.currency
                                                    ),
                                                    formatCurrency(
                                                        initialPayment.paypalNet,
                                                        response.currencyScale,
                                                        response.currency
                                                    ),
                                                    formatCurrency(
                                                        remainingPayment.paypalNet,
                                                        response.currencyScale,
                                                        response.currency
                                                    )
                                                )
                                            }

                                            // For Stripe, the same four values come from the
                                            // stripe fields instead.
                                            PaymentProvider.STRIPE -> {
                                                arrayOf(
                                                    formatCurrency(
                                                        totalPayment.stripeFee,
                                                        response.currencyScale,
                                                        response.currency
                                                    ),
                                                    formatCurrency(
                                                        totalPayment.stripeNet,
                                                        response.currencyScale,
                                                        response.currency
                                                    ),
                                                    formatCurrency(
                                                        initialPayment.stripeNet,
                                                        response.currencyScale,
                                                        response.currency
                                                    ),
                                                    formatCurrency(
                                                        remainingPayment.stripeNet,
                                                        response.currencyScale,
                                                        response.currency
                                                    )
                                                )
                                            }

                                            else -> {
                                                // With no preferred provider, or any other provider,
                                                // every amount stays "--". updateValidity therefore
                                                // keeps the send button disabled.
                                                arrayOf("--", "--", "--", "--")
                                            }
                                        }

                                        // The pro discount is taken off the platform fee. For
                                        // example, a creativeFee of 1000 with a discount of 400 is
                                        // formatted from 600, which is 6.00 at scale 100.
                                        val feeLabel = if (isBehancePro) {
                                            formatCurrency(
                                                totalPayment.creativeFee - totalPayment.creatorProDiscount,
                                                response.currencyScale,
                                                response.currency
                                            )
                                        } else {
                                            formatCurrency(
                                                totalPayment.creativeFee,
                                                response.currencyScale,
                                                response.currency
                                            )
                                        }


                                        // All plan results land in one update, so observers never
                                        // see the fee shown without the matching nets and pro
                                        // flags.
                                        uiState.update { old ->
                                            old.copy(
                                                isLoading = false,
                                                bePlatformFee = feeLabel,
                                                processingFee = processingFeeString,
                                                userReceivedAmount = receivingAmountString,
                                                showBehanceProFee = isBehancePro,
                                                showBehanceProDiscountMessage = isBehancePro,
                                                showBehanceProLabel = isBehancePro,
                                                isCreatorProDiscounted = isBehancePro,
                                                upfrontAmount = upfrontPaymentAmountString,
                                                completionAmount = completionPaymentAmountString,
                                                totalAmount = totalPayment.totalAmount,
                                                projectAmount = totalPayment.projectAmount / (response.currencyScale
                                                    ?: 100)
                                            )
                                        }

                                        // Validity is rechecked only after the new amounts are
                                        // stored, since the form needs them to be real values and
                                        // not "--".
                                        updateValidity()
                                    } ?: uiState.update { old -> old.copy(isLoading = false) }
                            }
                        }
                    }
            } catch (exception: ApolloException) {
                // Apollo network or parse failures are reported and loading is cleared; any other
                // exception type is not caught here.
                paymentPlanError.setValue(exception.localizedMessage)
                uiState.update { it.copy(isLoading = false) }
            } catch (exception: NumberFormatException) {
                paymentPlanError.setValue(exception.localizedMessage)
                uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    // Resets the form for a recipient. The currency and scale passed in replace the current ones
    // even when null, and a null title or description becomes empty text.
    fun setRecipient(
        projectTitleForIdeationProposal: String?,
        projectDetail: String?,
        recipientId: String,
        priceHint: String,
        currency: String?,
        currencyScale: Int?
    ) {

        uiState.update {
            it.copy(
                recipientId = recipientId,
                titleInput = projectTitleForIdeationProposal ?: "",
                descriptionInput = projectDetail ?: "",
                priceHint = priceHint,
                currency = currency,
                currencyScale = currencyScale
            )
        }

        // This flag is set before the currency query launches, so the default-currency check below
        // sees it as true.
        recipientChosen = true

        // get currency options for the chosen recipient

        val recipientIdLong = state.value.recipientId.toLongOrNull()
        // A recipient id that is not a number skips the query and posts an Error with no message.
        if (recipientIdLong == null) {
            currencyOptions.setValue(ResultState.Error(null))
            return
        }

        viewModelScope.launch {

            try {
                ApolloGraphQlClient.client
                    .query(ViewerCurrencyOptionsQuery(recipientIdLong)).toFlow()
                    .collect { response ->
                        when {
                            response.hasErrors() -> {
                                // Only the first error's message is posted; it is null when the
                                // error list is empty.
                                currencyOptions.setValue(ResultState.Error(response.errors?.get(0)?.message))
                            }

                            else -> {
                                // The query fragments are mapped to the app's currency model,
                                // converting each scale to Int. A missing currencyOptions node
                                // posts Error(null) instead.
                                response.data?.viewer?.payments?.currencyOptions
                                    ?.let { data ->
                                        val viewerCurrencyOptions = ViewerCurrencyOptions(
                                            defaultCurrency = data.defaultOption.fragments.currencyOptionFragment.let { df ->
                                                ViewerCurrency(
                                                    df.currency,
                                                    df.description,
                                                    df.currencyScale.toInt()
                                                )
                                            },
                                            defaultDisclaimer = data.defaultDisclaimer,
                                            options = data.options.map { opt ->
                                                opt.fragments.currencyOptionFragment.let { option ->
                                                    ViewerCurrency(
                                                        option.currency,
                                                        option.description,
                                                        option.currencyScale.toInt()
                                                    )
                                                }
                                            })

                                        // The default currency is applied only when setRecipient
                                        // gave no currency. That also clears the price through
                                        // selectCurrency, so a caller-supplied currency keeps the
                                        // entered state.
                                        if (state.value.currency == null && recipientChosen) selectCurrency(
                                            viewerCurrencyOptions.defaultCurrency
                                        )

                                        // The options are published after the default has been
                                        // applied, so observers already see the chosen currency in
                                        // state.
                                        currencyOptions.setValue(ResultState.Success(viewerCurrencyOptions))
                                    } ?: currencyOptions.setValue(ResultState.Error(null))
                            }
                        }
                    }
            } catch (t: Exception) {
                currencyOptions.setValue(ResultState.Error(t.localizedMessage))
            }
        }
    }


    // Sets the currency and scale, or clears both when passed null.
    fun selectCurrency(currency: ViewerCurrency?) {
        uiState.update {
            it.copy(
                currency = currency?.currency,
                currencyScale = currency?.currencyScale
            )
        }

        // Changing currency clears the price. Validation of "" gives EmptyOrNull, resets every
        // amount to "--" and disables sending, because old amounts were computed in the previous
        // scale.
        validateAmount("")
    }

    // Changing the title only rechecks the form and never queries the plan.
    fun setTitle(title: String) {
        uiState.update {
            it.copy(
                titleInput = title
            )
        }
        updateValidity()
    }

    // Changing the description only rechecks the form and never queries the plan.
    fun setInputValue(inputValue: String) {
        uiState.update {
            it.copy(
                descriptionInput = inputValue
            )
        }
        updateValidity()
    }

    // The input is read as a whole number of input units before any scaling. For example, "4" is
    // BelowMin, "5" and "100000" are Valid, "100001" is ExceedsMax, and "12.5" or "" is
    // EmptyOrNull.
    fun validateAmount(inputValue: String) {
        val i = inputValue.toIntOrNull()

        val paymentValidationStateValue = when {
            i == null -> {
                PaymentValidationState.EmptyOrNull
            }

            i > 100000 -> {
                PaymentValidationState.ExceedsMax
            }

            i < 5 -> {
                PaymentValidationState.BelowMin
            }

            else -> {
                PaymentValidationState.Valid
            }
        }

        // A non-valid price resets all five amount strings to "--". A valid one keeps the old
        // strings until the new plan replaces them.
        uiState.update { old ->
            old.copy(
                priceInput = inputValue,
                bePlatformFee = if (paymentValidationStateValue is PaymentValidationState.Valid) old.bePlatformFee else "--",
                processingFee = if (paymentValidationStateValue is PaymentValidationState.Valid) old.processingFee else "--",
                userReceivedAmount = if (paymentValidationStateValue is PaymentValidationState.Valid) old.userReceivedAmount else "--",
                upfrontAmount = if (paymentValidationStateValue is PaymentValidationState.Valid) old.upfrontAmount else "--",
                completionAmount = if (paymentValidationStateValue is PaymentValidationState.Valid) old.completionAmount else "--",
                paymentValidationState = paymentValidationStateValue
            )
        }

        // The regex blocks a refresh for signed input. For example, "+10" parses as Valid but
        // fails the digits-only pattern, so no plan is requested.
        if (inputValue.matches("([0-9]*[.])?[0-9]+".toRegex()) && paymentValidationStateValue is PaymentValidationState.Valid) {
            refreshPaymentPlan()
        }
        updateValidity()
    }

    // A new schedule changes the upfront and completion split, so the plan is queried again
    // whenever the stored price is still valid.
    fun setPaymentSchedule(
        paymentScheduleOption: PaymentScheduleOption
    ) {
        uiState.update {
            it.copy(
                paymentScheduleOption = paymentScheduleOption
            )
        }

        // The price is read from the state just updated, so no new input is needed for the
        // refresh.
        val inputValue = uiState.value.priceInput
        if (inputValue.matches("([0-9]*[.])?[0-9]+".toRegex()) && uiState.value.paymentValidationState is PaymentValidationState.Valid) {
            refreshPaymentPlan()
        }
        updateValidity()
    }

    // Subclasses can override this to add their own checks; every setter here calls it last.
    open fun updateValidity() {
        val s = uiState.value

        // Blank title, blank description, a non-valid price or any "--" amount disables sending.
        // The price must also equal the loaded projectAmount unless that amount is 0. For example,
        // typing "300" while the plan for "250" is still shown keeps the button off until the new
        // plan arrives.
        val isFormValid = (!s.titleInput.isBlank() &&
                !s.descriptionInput.isBlank() &&
                s.priceInput.isNotBlank() &&
                (s.paymentValidationState is PaymentValidationState.Valid) &&
                s.bePlatformFee != "--" && s.processingFee != "--" && s.userReceivedAmount != "--" && s.upfrontAmount != "--" && s.completionAmount != "--"
                && (s.projectAmount == 0f || s.priceInput.toFloatOrNull() == s.projectAmount))

        // Only the button flag is written; the checked fields themselves are left unchanged.
        uiState.update { it.copy(isSendButtonEnabled = isFormValid) }
    }
}
