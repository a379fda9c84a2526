/*
 * Shows the message-requests folder screen. onCreateView inflates the layout, builds an
 * InboxViewModel scoped to this fragment, titles the toolbar and places a
 * MessageRequestsThreadFragment in the list container. onViewCreated then wires up back handling
 * and observes the view model's openThreadEvent. Each emitted thread replaces the parent's
 * slideable container with a thread-messages fragment pushed onto the back stack.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.network.inbox.data.InboxOpeningThread
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentMessageRequestsFolderBinding
import com.telvono.network.inbox.viewmodels.InboxViewModel

/**
 * Container Fragment for the "Message Requests" folder.
 * Uses `childFragmentManager` to host `MessageRequestsThreadFragment`.
 */
class MessageRequestsFolderFragment : Fragment() {

    lateinit var binding: FragmentMessageRequestsFolderBinding
    lateinit var viewModel: InboxViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_message_requests_folder,
            container,
            false,
            null
        )
        
        // The factory ignores modelClass and always returns a new InboxViewModel. Asking for any
        // other ViewModel class through this provider would fail the cast at the call site.
        val factory = object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return InboxViewModel() as T
            }
        }
        // Scoping the provider to this fragment keeps the same InboxViewModel across configuration
        // changes for as long as the fragment lives.
        viewModel = ViewModelProvider(this, factory).get(InboxViewModel::class.java)

        // Initialize Toolbar
        binding.toolbarBinding.apply {
            titleText.text = getString(R.string.support_pages_label_message_requests)
            // The toolbar back button and the system back callback both pop the parent fragment
            // manager's back stack.
            backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        }

        // Show the thread list in the child container
        childFragmentManager.beginTransaction()
            .replace(R.id.list_fragment_container, MessageRequestsThreadFragment(), "FRAGMENT_TAG_MSG_REQ_FOLDER")
            .commit()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Leave the requests folder on back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's
            // view is destroyed.
            parentFragmentManager.popBackStack()
        }

        // Each emitted thread opens in the thread screen. Observing with viewLifecycleOwner
        // stops delivery once the view is gone.
        viewModel.openThreadEvent.observe(viewLifecycleOwner) { onThreadSelected(it) }
    }

    private fun onThreadSelected(openingThread: InboxOpeningThread) {
        val fragment = InboxThreadMessagesFragment.newInstance(openingThread)
        
        // replace plus addToBackStack(null) lets back remove the thread screen and return to the
        // previous contents of that container.
        parentFragmentManager.beginTransaction()
            .replace(R.id.slideableContainerFragment, fragment, "FRAGMENT_TAG_THREAD_DETAILS_OVERLAY")
            .addToBackStack(null)
            .commit()
    }

    companion object
}
