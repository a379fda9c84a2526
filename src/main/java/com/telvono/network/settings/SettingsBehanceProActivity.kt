/*
 * Shows the Pro settings screen and keeps its badge switch in step with the server. onCreate binds
 * the layout, gets a ProViewModel scoped to this activity, wires the click listeners, observes the
 * view model's two LiveData fields and then calls load. load queries the member's Pro state over
 * GraphQL on the view model's coroutine scope and posts it into isActive and showBadge, which
 * check the switch and show or hide its row. updateProStatus sends the badge mutation and writes
 * back the value the server returns, so the switch reflects the server, not just the tap.
 */
package com.telvono.network.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivitySettingsBehanceProBinding
import com.telvono.behancefoundation.FetchMeProQuery
import com.telvono.behancefoundation.ShowCreatorBadgeMutation
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.network.discover.ui.ClickDispatcher
import com.telvono.network.ui.activities.BehanceAbstractActivity
import kotlinx.coroutines.launch

/**
 * The Pro plan: whether the signed-in Pro member shows the Pro badge on the profile, and the plan
 * pages. The switch is offered to active members only.
 */
class SettingsBehanceProActivity : BehanceAbstractActivity() {

    lateinit var binding: ActivitySettingsBehanceProBinding
    lateinit var viewModel: ProViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_behance_pro)
        SystemUiUtil.setupSystemUi(this)
        // ViewModelProvider keeps one ProViewModel per activity across configuration changes, so
        // its LiveData values survive a rotation.
        viewModel = ViewModelProvider(this)[ProViewModel::class.java]

        binding.switchLayout.setOnClickListener(ClickDispatcher(22, this, binding))
        binding.descriptionText.setOnClickListener(BehancePlanClickListener(this, 0))
        binding.infoText.setOnClickListener(BehancePlanClickListener(this, 1))

        // Comparing with true turns a null value, before load has finished, into an unchecked
        // switch.
        viewModel.showBadge.observe(this) { showBadge ->
            binding.proSwitch.isChecked = showBadge == true
        }
        viewModel.isActive.observe(this) { isActive ->
            binding.switchLayout.visibility = if (isActive == true) View.VISIBLE else View.GONE
        }
        viewModel.load()
    }

    /** The member's Pro state, and the badge setting saved on the server. */
    class ProViewModel : ViewModel() {
        val isActive = MutableLiveData<Boolean>()
        val showBadge = MutableLiveData<Boolean>()

        fun load() {
            viewModelScope.launch {
                // An exception, or a missing viewer or creatorPro in the response, yields null
                // here.
                val creatorPro = try {
                    ApolloGraphQlClient.client.query(FetchMeProQuery()).execute().data?.viewer?.creatorPro
                } catch (e: Exception) {
                    null
                }
                // A failed or empty load reads as false for both fields, so the member looks
                // inactive and the switch row is hidden.
                isActive.value = creatorPro?.isActive == true
                showBadge.value = creatorPro?.showBadge == true
            }
        }

        /** Saves whether the badge shows; [onFailed] runs when the server does not take it. */
        fun updateProStatus(show: Boolean, onFailed: () -> Any?) {
            viewModelScope.launch {
                val saved = try {
                    ApolloGraphQlClient.client.mutation(ShowCreatorBadgeMutation(show)).execute()
                        .data?.showCreatorProBadge?.creatorPro?.showBadge
                } catch (e: Exception) {
                    null
                }
                // Null, from an exception or a missing field, runs onFailed and leaves showBadge
                // unchanged; otherwise showBadge takes the server's saved value, which can differ
                // from show.
                if (saved == null) onFailed() else showBadge.value = saved
            }
        }
    }

    companion object {
        @JvmField
        val stability = 0
    }
}
