/*
 * Shows a bottom sheet for choosing how to hire one user. onCreate reads the user, analytics
 * source and modal id from the arguments. onCreateDialog opens the sheet fully expanded.
 * onViewCreated fills in the avatar, the name and which options are visible from the user's
 * availability, and starts a briefs lookup whose answer is kept in briefsAvailable.
 * freelanceOptionWithoutBriefs runs the same lookup itself, stores the answer and opens the
 * freelance flow with the source and modal id attached. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.telvono.network.hire

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentHireBottomSheetBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.hire.viewmodel.HireBottomSheetViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Bottom sheet dialog with the options for hiring a user.
 */
class HireBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Null outside the view lifecycle, so reading binding before onCreateView or after
     * onDestroyView throws.
     */
    private var _binding: FragmentHireBottomSheetBinding? = null
    private val binding get() = _binding!!
    /**
     * Set from the arguments in onCreate. When it is null, onViewCreated skips the header and the
     * option visibility, and no briefs lookup is started.
     */
    var user: BehanceUser? = null
    val viewModel: HireBottomSheetViewModel by viewModels()
    /**
     * Stays null until a hasBriefs call finishes; both prefetchBriefsIfNeeded and
     * freelanceOptionWithoutBriefs write it.
     */
    var briefsAvailable: Boolean? = null
    var analyticsSource: String = "profile"
    /**
     * Both branches in onCreate assign it, from the arguments or as a fresh random UUID, so it is
     * only unset before onCreate runs.
     */
    lateinit var modalId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BehanceBottomSheetTheme)

        arguments?.let {
            // The typed getParcelable overload exists from Android 13 (TIRAMISU); older versions
            // need the deprecated untyped call.
            user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_USER, BehanceUser::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_USER)
            }
            // A missing source falls back to "profile", the same default that newInstance uses.
            analyticsSource = it.getString(ARG_SOURCE) ?: "profile"
            // newInstance leaves out the key when modalId is null, so the sheet then gets its own
            // random id.
            modalId = it.getString(ARG_MODAL_ID) ?: UUID.randomUUID().toString()
        } ?: run {
            // A fragment created without arguments still gets a modal id for the analytics extras.
            modalId = UUID.randomUUID().toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { d ->
            val dialogInterface = d as BottomSheetDialog
            // The sheet container is looked up only once the dialog is shown; if it is missing,
            // both the behaviour settings and the show listener are skipped.
            val bottomSheet = dialogInterface.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return@setOnShowListener

            // With skipCollapsed and a peek height of 0, the sheet opens fully expanded and has no
            // collapsed resting state.
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isDraggable = true
                peekHeight = 0
            }
            // Background, briefs lookup and the sheet's view event.
            HireBottomSheetShowListener(this).onShow(dialogInterface)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog adds the returned root itself.
        _binding = FragmentHireBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        user?.let { user ->
            Glide.with(this@HireBottomSheetDialogFragment)
                .load(user.images.getUrl(115))
                .placeholder(com.telvono.behancefoundation.R.drawable.ic_default_avatar)
                .error(com.telvono.behancefoundation.R.drawable.ic_default_avatar)
                .circleCrop()
                .into(binding.icon)

            binding.text.text = user.displayName

            val availabilityInfo = user.availabilityInfo
            // Only an explicit true shows an option; a null availabilityInfo or a null or false
            // flag hides it.
            binding.hireAsFreelancerOption.visibility = if (availabilityInfo?.isAvailableForFreelance == true) View.VISIBLE else View.GONE
            binding.hireForFulltimeOption.visibility = if (availabilityInfo?.isAvailableFullTime == true) View.VISIBLE else View.GONE
            binding.thirdLayout.visibility = View.VISIBLE
        }

        // Each option logs its tap and starts its hire flow; the freelance option uses the briefs
        // lookup started here.
        user?.let { prefetchBriefsIfNeeded() }
        // The listeners are attached even when user is null; in that case the options keep the
        // visibility set in the layout.
        binding.hireAsFreelancerOption.setOnClickListener(HireBottomSheetClickListener(this, 0))
        binding.hireForFulltimeOption.setOnClickListener(HireBottomSheetClickListener(this, 1))
        binding.thirdLayout.setOnClickListener(HireBottomSheetClickListener(this, 2))
    }

    private fun prefetchBriefsIfNeeded() {
        // lifecycleScope cancels this coroutine when the fragment is destroyed, and
        // briefsAvailable then stays null.
        lifecycleScope.launch {
            // The answer is only stored here; the freelance option reads it.
            briefsAvailable = viewModel.hasBriefs()
        }
    }

    companion object {
        private const val ARG_USER = "user"
        private const val ARG_SOURCE = "arg_source"
        private const val ARG_MODAL_ID = "arg_modal_id"

        /**
         * The modal id is stored only when one is given, which lets onCreate fall back to a random
         * UUID.
         */
        fun newInstance(user: BehanceUser, source: String = "profile", modalId: String? = null): HireBottomSheetDialogFragment {
            val fragment = HireBottomSheetDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_USER, user)
            args.putString(ARG_SOURCE, source)
            modalId?.let { args.putString(ARG_MODAL_ID, it) }
            fragment.arguments = args
            return fragment
        }
    }
}

/**
 * The freelance option tapped before the briefs lookup answered: waits for it, then opens the
 * freelance flow, on project creation when the viewer has no brief.
 */
internal suspend fun freelanceOptionWithoutBriefs(fragment: HireBottomSheetDialogFragment, behanceUser: BehanceUser) {
    // requireContext and requireActivity run after the suspend call, so the fragment must still be
    // attached when hasBriefs returns, or they throw.
    with(fragment) {
        val hasBriefs = viewModel.hasBriefs()
        briefsAvailable = hasBriefs
        // Both branches attach the same analytics extras; only the no-briefs branch adds
        // ARG_FORCE_CREATE_PROJECT.
        val intent = if (hasBriefs) {
            HireActivity.createFreelanceIntent(requireContext(), behanceUser).apply {
                putExtra("ARG_ANALYTICS_SOURCE", analyticsSource)
                putExtra("ARG_ANALYTICS_MODAL_ID", modalId)
            }
        } else {
            // Without briefs the hire flow starts on project creation.
            HireActivity.createFreelanceIntent(requireContext(), behanceUser).apply {
                putExtra("ARG_FORCE_CREATE_PROJECT", true)
                putExtra("ARG_ANALYTICS_SOURCE", analyticsSource)
                putExtra("ARG_ANALYTICS_MODAL_ID", modalId)
            }
        }
        // Because the host activity starts it, the result for request code 1000 reaches the
        // activity's onActivityResult, not this fragment; the sheet is then dismissed.
        requireActivity().startActivityForResult(intent, 1000)
        dismiss()
    }
}
