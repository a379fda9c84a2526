/*
 * Shows the developer page for picking the server environment. Taps from the bound layout go to
 * ChangeEnvironmentsClickListener, and the view model's LiveData values go to
 * ChangeEnvironmentsStateObserver; each is told its role by an integer code. onViewCreated wires
 * all of these first. It then seeds the view model with the environment in use and starts the VPN
 * check.
 */
package com.telvono.network.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentChangeEnvironmentsBinding
import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants
import com.telvono.network.settings.viewmodel.ChangeEnvironmentsViewModel

/**
 * Developer page: the server environment (production, staging, or an ephemeral one named by its
 * pull request number). Tapping the selected environment's address saves it and restarts the app.
 */
class ChangeEnvironmentsFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentChangeEnvironmentsBinding

    val viewModel: ChangeEnvironmentsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_environments, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.titleText.text = "Change environment"
        binding.toolbar.backButton.setOnClickListener(ChangeEnvironmentsClickListener(this, 0))
        binding.headerLayout.setOnClickListener(ChangeEnvironmentsClickListener(this, 1))
        binding.footerLayout.setOnClickListener(ChangeEnvironmentsClickListener(this, 2))
        binding.buttonLayout.setOnClickListener(ChangeEnvironmentsClickListener(this, 3))
        binding.saveText.setOnClickListener(ChangeEnvironmentsClickListener(this, 4))

        viewModel.vpnReachable.observe(viewLifecycleOwner) { ChangeEnvironmentsStateObserver(this, 0)(it) }
        viewModel.urlError.observe(viewLifecycleOwner) { ChangeEnvironmentsStateObserver(this, 1)(it) }
        // The ephemeral flag is derived from environmentLiveData, so it changes with every
        // selection.
        viewModel.environmentLiveData.map { it == BehanceFoundationAppConstants.Environment.EPHEMERAL }
            .observe(viewLifecycleOwner) { ChangeEnvironmentsStateObserver(this, 2)(it) }
        viewModel.environmentLiveData.observe(viewLifecycleOwner) { ChangeEnvironmentsStateObserver(this, 3)(it) }

        // environmentIndex takes the ordinal once here. It keeps the starting environment's
        // position even after the user selects another.
        val current = BehanceFoundationAppConstants.environment
        viewModel.currentEnvironment = current
        environmentIndex = current.ordinal
        viewModel.selectEnvironment(current)
        viewModel.checkVpnConnection()
    }

    /**
     * Kept in the companion, so every instance shares environmentIndex and it outlives the
     * fragment's view.
     */
    companion object {
        /** The position of the environment in use when the page opened. */
        @JvmField
        var environmentIndex = 0
    }
}
