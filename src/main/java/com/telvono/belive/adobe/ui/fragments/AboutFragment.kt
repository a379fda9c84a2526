/*
 * Shows the about page of a live video: an HTML description plus four lists of assets, creative
 * fields, creatives and tools. Each list is hidden when its data is null or empty. The data
 * arrives as an AboutViewItem in the arguments set by newInstance. onViewCreated gets the
 * LiveAboutViewModel, observes its follow event and then binds, and creatives are always drawn
 * from viewModel.users so that the event can redraw them. The adapters call back into the
 * fragment's listener methods to open URLs in other apps, open a profile or toggle a follow.
 */
package com.telvono.belive.adobe.ui.fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.becore.ui.fragments.GenericAlertDialog
import com.telvono.belive.R
import com.telvono.belive.adobe.models.viewItem.AboutViewItem
import com.telvono.belive.adobe.models.viewItem.UserViewItem
import com.telvono.belive.adobe.ui.adapters.LiveAssetListener
import com.telvono.belive.adobe.ui.adapters.LiveAssetsAdapter
import com.telvono.belive.adobe.ui.adapters.LiveCreativeFieldsAdapter
import com.telvono.belive.adobe.ui.adapters.LiveCreativeListener
import com.telvono.belive.adobe.ui.adapters.LiveCreativesAdapter
import com.telvono.belive.adobe.ui.adapters.LiveToolListener
import com.telvono.belive.adobe.ui.adapters.LiveToolsAdapter
import com.telvono.belive.adobe.ui.viewmodels.LiveAboutViewModel
import com.telvono.belive.databinding.FragmentAboutBinding

class AboutFragment : Fragment(), LiveCreativeListener,
    LiveToolListener, LiveAssetListener {

    /**
     * Set in onCreateView; any read before that throws.
     */
    private lateinit var binding: FragmentAboutBinding
    private lateinit var viewModel: LiveAboutViewModel
    private var creativesAdapter: LiveCreativesAdapter? = null

    /**
     * Hides the creatives group when the list is null or empty, and otherwise builds a new
     * adapter, so calling it again after a follow change redraws every row from the current list.
     */
    private fun populateCreatives(creatives: List<UserViewItem>?) {
        if (creatives.isNullOrEmpty()) {
            binding.thirdGroup.visibility = View.GONE
        } else {
            binding.thirdGroup.visibility = View.VISIBLE
            creativesAdapter = LiveCreativesAdapter(creatives, this)
            binding.thirdList.adapter = creativesAdapter
        }
    }

    /**
     * Reads the AboutViewItem stored by newInstance and fills each section, so binding and
     * viewModel must both be assigned first. Every list section follows the same rule: for
     * example, null or empty tools hide fourthGroup, while a non-empty list shows it and gets a
     * new adapter.
     */
    fun bindViewItem() {
        val args = arguments
        val aboutViewItem = args?.getParcelable<AboutViewItem>("ARG_ABOUT")
        // Overwrites viewModel.users only when the arguments carry users; otherwise whatever the
        // ViewModel already holds is kept and shown.
        aboutViewItem?.users?.let {
            viewModel.users = it
        }
        populateCreatives(viewModel.users)
        // Renders the description as HTML and lets its links respond to taps; with no description
        // the text view is left as it is.
        aboutViewItem?.description?.let {
            binding.titleText.text = Html.fromHtml(
                it,
                Html.FROM_HTML_MODE_LEGACY
            )
            binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        }

        val tools = aboutViewItem?.tools
        if (!tools.isNullOrEmpty()) {
            binding.fourthGroup.visibility = View.VISIBLE
            val adapter = LiveToolsAdapter(tools, this@AboutFragment)
            binding.fourthList.adapter = adapter
        } else {
            binding.fourthGroup.visibility = View.GONE
        }

        val assets = aboutViewItem?.assets
        if (!assets.isNullOrEmpty()) {
            binding.firstGroup.visibility = View.VISIBLE
            val adapter = LiveAssetsAdapter(assets, this@AboutFragment)
            binding.firstList.adapter = adapter
        } else {
            binding.firstGroup.visibility = View.GONE
        }

        val creativeFields = aboutViewItem?.creativeField
        if (!creativeFields.isNullOrEmpty()) {
            binding.secondGroup.visibility = View.VISIBLE
            // Creative fields are laid out in rows that wrap onto a new line when the next item
            // does not fit.
            val manager =
                com.google.android.flexbox.FlexboxLayoutManager(context)
            manager.apply {
                flexDirection = com.google.android.flexbox.FlexDirection.ROW
                flexWrap = com.google.android.flexbox.FlexWrap.WRAP
            }
            binding.secondList.layoutManager = manager
            val adapter = LiveCreativeFieldsAdapter(creativeFields)
            binding.secondList.adapter = adapter
        } else {
            binding.secondGroup.visibility = View.GONE
        }

    }

    /**
     * Only inflates the layout; all binding happens in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // create ignores modelClass and always returns a new LiveAboutViewModel, so this factory
        // fits only the request below. The provider calls it only when this fragment has no
        // LiveAboutViewModel stored yet, so the same instance survives a configuration change.
        class ViewModelFactory(
        ) : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val suggestedUserViewModel = LiveAboutViewModel()
                @Suppress("UNCHECKED_CAST")
                return suggestedUserViewModel as T
            }
        }

        viewModel = ViewModelProvider(
            this, ViewModelFactory()
        ).get(
            LiveAboutViewModel::class.java
        )
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed. This
        // avoids writes to a stale binding and duplicate observers when the view is re-created.
        // A follow or unfollow that went through re-renders the creatives with their new state.
        viewModel.followChangedEvent.observe(viewLifecycleOwner, Observer {
            populateCreatives(viewModel.users)
        })

        // This must run after viewModel is assigned, because it reads viewModel.users and a
        // lateinit read before then throws.
        bindViewItem()
    }

    /**
     * Opens the URL in another app only when the fragment is attached and some activity resolves
     * the intent. Otherwise the tap does nothing rather than throwing ActivityNotFoundException.
     */
    override fun openAssetUrl(downloadUrl: String) {

        val packageManager = activity?.packageManager
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))

        if (packageManager != null) {
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }


    /**
     * Same guard as openAssetUrl: nothing happens when detached or when no activity handles the
     * URL.
     */
    override fun openToolUrl(downloadUrl: String) {
        val packageManager = activity?.packageManager
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))

        if (packageManager != null) {
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }
    /**
     * Sends the user id in a custom-action intent and starts it only if at least one default
     * activity matches; a detached fragment gets a null list and does nothing.
     */
    override fun openUserProfile(userId: Long) {
        val intent = Intent(
            "com.telvono.beprojects.action.VIEW_USER_PROFILE",
            Uri.parse("http://www.behance.net/")
        )
        intent.putExtra("INTENT_EXTRA_USER_ID", userId)

        val packageManager = activity?.packageManager
        packageManager.run {
            val resolvedActivityList = this?.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            if (resolvedActivityList != null && resolvedActivityList.isNotEmpty()) {
                startActivity(intent)
            }
        }
    }

    /**
     * When isFollowing is true the toggle waits on a confirmation dialog; otherwise toggleFollow
     * runs at once.
     */
    override fun onFollowToggled(userId: Long, isFollowing: Boolean, userName: String?) {
        if (isFollowing) {
            val dialog = GenericAlertDialog(context)
            dialog.message = dialog.context.getString(R.string.be_lbl_unfollow_he,userName)
            dialog.negativeButtonResId = R.string.be_lbl_cancel_caps
            dialog.positiveButtonResId = R.string.be_lbl_unfollow
            dialog.setPositiveClickListener {
                dialog.dismiss()
            }
            dialog.setNegativeClickListener {
                viewModel.toggleFollow(userId)
                dialog.dismiss()
            }
            dialog.show()
        } else {
            viewModel.toggleFollow(userId)
        }
    }

    companion object {
        /**
         * Stores the item under ARG_ABOUT, the key bindViewItem reads, so it comes back with the
         * fragment's arguments after recreation.
         */
        fun newInstance(aboutViewItem: AboutViewItem): AboutFragment {
            val fragment = AboutFragment()
            val bundle = Bundle()
            bundle.putParcelable("ARG_ABOUT", aboutViewItem)
            fragment.arguments = bundle
            return fragment
        }
    }
}
