/*
 * Base for view-all screens that, while the fragment is at least started, handles the back press
 * by popping the navigation back stack instead of letting the activity handle it.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

open class BaseLiveViewAllFragment : BaseLiveTabFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner removes the callback automatically once the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                lifecycleScope.launch {
                    findNavController().popBackStack()
                }
            }
        })
    }
}
