/*
 * Shows a full-screen dialog that introduces one user, built from the fragment arguments (user id,
 * display name, location, banner URL and image URL). onCreateView does the work in order: it
 * inflates the binding, gets the view model, reads the arguments, asks the view model to load that
 * user's projects, and then fills the views. Glide loads the avatar as a circle and the banner
 * as-is. Two views get click listeners that are built with this fragment and an index.
 */
package com.telvono.network.activity.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentJoinBehanceBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class JoinBehanceDialogFragment : DialogFragment()
{

    /**
     * Defaults to 0 when there are no arguments. In that case loadUserProjects is still called,
     * with the string "0".
     */
    private var userId: Long = 0

    private var displayName: String = ""

    private var location: String = ""

    private var bannerUrl: String = ""

    private var imageUrl: String = ""

    private lateinit var viewModel: JoinBehanceDialogViewModel

    private lateinit var binding: FragmentJoinBehanceBinding
  
    companion object
    {

        const val USER_ID_EXTRA = "USER_ID_EXTRA"

        const val DISPLAY_NAME_EXTRA = "DISPLAY_NAME_EXTRA"

        const val LOCATION_EXTRA = "LOCATION_EXTRA"

        const val BANNER_URL_EXTRA = "BANNER_URL_EXTRA"

        const val IMAGE_URL_EXTRA = "IMAGE_URL_EXTRA"

    }

    override fun onCreate(savedInstanceState: Bundle?)
    {

        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, so it is done here in onCreate and not
        // in onCreateDialog or onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {

        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.setBackgroundDrawableResource(R.color.diseno_color)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {

        binding = FragmentJoinBehanceBinding.inflate(inflater, container, false)

        // Scoped to this fragment, so the same view model is returned across configuration
        // changes. The factory supplies its interactors.
        viewModel = ViewModelProvider(this, JoinBehanceDialogViewModelFactory).get(JoinBehanceDialogViewModel::class.java)

        // The fields must be filled before loadUserProjects below reads userId. A missing key
        // falls back to 0 or an empty string.
        arguments?.let {
            userId = it.getLong(USER_ID_EXTRA, 0)
            displayName = it.getString(DISPLAY_NAME_EXTRA, "")
            location = it.getString(LOCATION_EXTRA, "")
            bannerUrl = it.getString(BANNER_URL_EXTRA, "")
            imageUrl = it.getString(IMAGE_URL_EXTRA, "")
        }

        // Runs each time the view is created, so recreating the view starts a new load.
        viewModel.loadUserProjects(userId = userId.toString())
        val userProjectsObserver = Observer<List<String>> { userProjects ->
        }

        viewModel.userProjectNames.observe(this, userProjectsObserver)

        with(binding)
        {
            textView5.text = displayName

            // The qualifier makes sure the fragment's own field is read inside the with(binding)
            // block.
            textView9.text = this@JoinBehanceDialogFragment.location

            // The joinBehanceHint resource is a format string, and the display name is its
            // argument.
            textView10.text = String.format(resources.getString(R.string.joinBehanceHint), displayName)

            // Load user image:
            Glide.with(this@JoinBehanceDialogFragment)
                    .load(imageUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(imageView2)

            // Load banner image:
            Glide.with(this@JoinBehanceDialogFragment)
                    .load(bannerUrl)
                    .into(imageView3)

            // The two listeners differ only in the index: 0 for imageView1 and 1 for frameLayout8.
            imageView1.setOnClickListener(JoinBehanceDialogClickListener(this@JoinBehanceDialogFragment, 0))

            frameLayout8.setOnClickListener(JoinBehanceDialogClickListener(this@JoinBehanceDialogFragment, 1))
        }

        return binding.root
    }
}
