package com.telvono.network.services

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentServiceDetailBinding
import com.telvono.behance.databinding.FragmentServiceSendInquiryBinding
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.AvailabilityTimelineOption
import com.telvono.network.services.data.ServiceInfoArgs
import kotlinx.coroutines.launch

/**
 * A creative's service, opened with its ServiceInfoArgs ("ARG_SERVICE_INFO"): title, owner, price,
 * delivery time and description. Its action opens the inquiry form, which sends the owner a
 * message about the service (with the hirer's timeline, when the screen was opened with one).
 */
class ServicesActivity : AppCompatActivity() {

    private val graphQlApi = GraphQlApi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("ARG_SERVICE_INFO", ServiceInfoArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("ARG_SERVICE_INFO")
        }
        showDetail(args)
    }

    private fun showDetail(args: ServiceInfoArgs?) {
        val binding: FragmentServiceDetailBinding = DataBindingUtil.setContentView(this, R.layout.fragment_service_detail)
        binding.toolbarBinding.backButton.setOnClickListener { finish() }
        val service = args?.freelanceService
        if (service == null) {
            binding.detailsGroup.visibility = View.GONE
            binding.emptyStatesView.visibility = View.VISIBLE
            binding.emptyStatesView.showProblem()
            return
        }
        binding.emptyStatesView.visibility = View.GONE
        binding.titleText.text = service.title
        binding.subtitleText.text = service.user?.displayName
        binding.priceText.text = service.formattedPrice()
        binding.descriptionText.text = Html.fromHtml(service.description.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        binding.hintText.text = getString(service.timelineLabelRes() ?: R.string.freelance_uncategorized)
        binding.actionButton.setText(R.string.freelance_view_and_inquire)
        binding.actionButton.setOnClickListener { showInquiry(args, service) }
    }

    private fun showInquiry(args: ServiceInfoArgs, service: FreelanceService) {
        val binding: FragmentServiceSendInquiryBinding = DataBindingUtil.setContentView(this, R.layout.fragment_service_send_inquiry)
        binding.toolbarBinding.backButton.setOnClickListener { showDetail(args) }
        binding.titleText.text = service.title
        binding.messageText.text = service.user?.displayName
        binding.sendButton.setOnClickListener {
            val ownerId = service.user?.id ?: return@setOnClickListener
            val message = binding.messageEditText.text?.toString()?.trim().orEmpty()
            if (message.isEmpty()) return@setOnClickListener
            val timeline = args.timelineOption?.let { option ->
                AvailabilityTimelineOption.values().firstOrNull { it.rawValue == option.rawValue }
            }
            binding.sendButton.isEnabled = false
            lifecycleScope.launch {
                val sent = try {
                    val response = graphQlApi.sendServiceInquiry(ownerId, message, service.id, timeline).execute()
                    !response.hasErrors() && response.data?.createInboxThread != null
                } catch (e: ApolloException) {
                    false
                }
                binding.sendButton.isEnabled = true
                if (sent) {
                    Toast.makeText(this@ServicesActivity, R.string.string_063d, Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(this@ServicesActivity, R.string.generic_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
