/*
 * Shows one moodboard's items in a paged grid and handles its options menu: follow or unfollow,
 * edit info, edit settings, delete, and share. The moodboard id is read in onAttach. The view
 * model's listing is built once in onViewCreated from a paging data source factory, and every
 * later state (items, info, follow status, share link, errors, loading, delete result) is read
 * from that listing. Observers are bound to the view's lifecycle, so each new view re-subscribes
 * to the same listing, while the menu handler reads the listing's current values directly.
 */
package com.telvono.network.moodboard.viewer.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.toLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.becore.data.ShareContentData
import com.telvono.network.dto.enums.ShareContentType
import com.telvono.network.ui.dialogs.BottomSheetShareDialog
import com.telvono.becore.ui.fragments.GenericAlertDialog
import com.telvono.becore.utils.GlideRequests
import com.telvono.becore.utils.IndexedObserver
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.MoodboardViewerFragmentBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.network.activity.ui.MoodboardActivity
import com.telvono.network.discover.ui.ClickDispatcher
import com.telvono.network.jobs.repository.RepositoryFunctionMapper
import com.telvono.network.moodboard.info.MoodboardInfoFragment
import com.telvono.network.moodboard.settings.MoodboardSettingsFragment
import com.telvono.network.moodboard.viewer.MoodboardContentsActionFunction
import com.telvono.network.moodboard.viewer.MoodboardContentsDataSourceFactory
import com.telvono.network.moodboard.viewer.MoodboardContentsListing
import com.telvono.network.moodboard.viewer.MoodboardItemsRepository
import com.telvono.network.moodboard.viewer.MoodboardViewerViewModel
import com.telvono.network.moodboard.viewer.MoodboardViewerViewModelFactory
import com.telvono.network.moodboard.viewer.interactors.DeleteMoodboard
import com.telvono.network.moodboard.viewer.interactors.FollowMoodboard
import com.telvono.network.moodboard.viewer.interactors.GetMoodboardItems
import com.telvono.network.moodboard.viewer.interactors.UnfollowMoodboard
import com.telvono.network.moodboard.viewer.interactors.ViewerInteractors
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.beprojects.moodboard.MoodboardRepository
import com.bumptech.glide.Glide
import kotlin.math.max

class MoodboardViewerFragment : Fragment(), PopupMenu.OnMenuItemClickListener {

    lateinit var binding: MoodboardViewerFragmentBinding
    lateinit var viewModel: MoodboardViewerViewModel
    /**
     * Zero means no id was found; onAttach fills it from the fragment arguments first and from the
     * host activity's intent second.
     */
    private var moodboardId = 0

    lateinit var glideRequests: GlideRequests
    /**
     * Created with the fragment rather than with the view, so the same adapter is reattached each
     * time onCreateView runs; onDestroyView detaches it again.
     */
    val itemAdapter = MoodboardItemAdapter(MoodboardViewerCallback(this, 1))

    companion object {
        const val ARGS_MOODBOARD_ID = "ARGS_MOODBOARD_ID"
        const val INTENT_EXTRA_MOODBOARD_ID = "INTENT_EXTRA_MOODBOARD_ID"
        const val REQUEST_KEY_MOODBOARD_CHANGED = "MOODBOARD_CHANGED"

        // Divisor for the grid column count computed in onCreateView.
        const val GRID_COLUMN_WIDTH_DP = 500

        // Page size for the paged list; the prefetch distance of 60 items below means the next
        // load starts about two pages before the end of the loaded items.
        const val NETWORK_PAGE_SIZE = 30
        const val NETWORK_PREFETCH_DISTANCE = 60
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.apply {
            moodboardId = this.getInt(ARGS_MOODBOARD_ID, 0)
        }

        // Missing arguments or an argument of 0 fall back to the activity's intent extra; if that
        // is missing too, the id stays 0.
        if (moodboardId == 0) {
            activity?.apply {
                moodboardId = this.intent.getIntExtra(INTENT_EXTRA_MOODBOARD_ID, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Glide.with(this) ties these image requests to this fragment's lifecycle, so they follow
        // its start and stop.
        glideRequests = Glide.with(this) as GlideRequests
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.moodboard_viewer_fragment, container, false, null
        )

        // Setup for screen readers - mark this view as a heading
        ViewCompat.setAccessibilityHeading(binding.pageCounterView, true)

        // Setup our grid adapter and layout for our RecyclerView
        binding.itemsList.layoutManager =
            GridLayoutManager(
                context, max(UIUtils.getScreenWidth().div(GRID_COLUMN_WIDTH_DP), 1)
            )
        // The column count is the screen width divided by 500 with integer division: 1080 / 500
        // gives 2 columns, and any width under 500 gives 0, which max raises to 1 so the grid
        // always has at least one column.
        binding.itemsList.adapter = itemAdapter

        binding.backButton.setOnClickListener(MoodboardViewerClickListener(this, 0))
        binding.titleView.setOnClickListener(MoodboardViewerClickListener(this, 1))
        binding.captionView.setOnClickListener(MoodboardViewerClickListener(this, 2))

        // Registered again for each new view; results posted under this key reach the callback
        // once this fragment is at least started.
        setFragmentResultListener(
            REQUEST_KEY_MOODBOARD_CHANGED,
            MoodboardViewerCallback(this, 0)
        )

        return binding.root
    }

    /**
     * Always returns true, so every item counts as handled, including ids not listed here and the
     * branches that return early.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_follow_moodboard -> {
                // Toggles based on the current follow value; while that value is still null,
                // neither follow nor unfollow is invoked.
                viewModel.listing?.isFollowing?.value?.let {
                    if (it) {
                        viewModel.listing?.unfollow?.invoke()
                    } else {
                        viewModel.listing?.follow?.invoke()
                    }
                }
            }
            R.id.MoodboardOptionsEditInfo -> {
                // Get the id of the container for a fragment transaction
                val me = view ?: return true
                val info = viewModel.listing?.info?.value ?: return true

                val fragment: Fragment = MoodboardInfoFragment()
                val arguments = Bundle()

                arguments.putParcelable("ARGS_MOODBOARD_INFO", info)
                fragment.arguments = arguments

                parentFragmentManager.beginTransaction().apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // Replaces whatever fragment fills this view's parent container; the back
                    // stack entry lets Back return to this viewer.
                    replace((me.parent as ViewGroup).id, fragment, null)
                    addToBackStack(null)
                    commit()
                }
            }
            R.id.action_edit_moodboard -> {
                // Get the id of the container for a fragment transaction
                val me = view ?: return true
                val info = viewModel.listing?.info?.value ?: return true

                val fragment: Fragment = MoodboardSettingsFragment()
                val arguments = Bundle()

                arguments.putParcelable("ARGS_MOODBOARD_INFO", info)
                // Unlike the info screen, the settings screen also gets an id, and it is taken
                // from the loaded info rather than from moodboardId.
                arguments.putInt(ARGS_MOODBOARD_ID, info.id)
                fragment.arguments = arguments

                parentFragmentManager.beginTransaction().apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    replace((me.parent as ViewGroup).id, fragment, null)
                    addToBackStack(null)
                    commit()
                }
            }
            R.id.action_delete_moodboard -> {
                val alertDialog = GenericAlertDialog(activity)
                alertDialog.messageResId = R.string.moodboard_viewer_menu_delete_alert_message
                alertDialog.titleResId = R.string.moodboard_viewer_menu_delete_alert_title
                alertDialog.negativeButtonResId = R.string.cancel
                alertDialog.positiveButtonResId = R.string.confirm
                alertDialog.negativeButtonId = R.id.alert_neg_btn
                alertDialog.positiveButtonId = R.id.alert_pos_btn

                val listener = ClickDispatcher(17, this, alertDialog)
                alertDialog.setNegativeClickListener(listener)
                alertDialog.setPositiveClickListener(listener)

                alertDialog.show()
            }
            R.id.MoodboardOptionsMenuShare -> {
                // Sharing needs the link reported by the data source; until it arrives, this item
                // does nothing.
                val shareUrl = viewModel.listing?.shareUrl?.value ?: return true

                val title = viewModel.listing?.info?.value?.let { info ->
                    info.title
                } ?: getString(R.string.be_share_default_moodboard_title)

                // Falls back to the suffix string when info is not loaded, owners is null or
                // empty, or the first owner's name is null.
                val subtitle = viewModel.listing?.info?.value?.let { info ->
                    info.owners?.let { owners ->
                        if (owners.isNotEmpty()) {
                            owners[0].name
                        } else {
                            null
                        }
                    }
                } ?: getString(R.string.be_share_moodboard_subtitle_suffix)

                val extShareUrl = Uri.Builder().apply {
                    scheme("https")
                    authority("www.behance.net")
                    // Drops the first character of the relative link, so a value such as "/x/42"
                    // becomes the path "x/42" under the fixed https host.
                    appendEncodedPath(shareUrl.substring(1))
                }.build().toString()

                val supportFragmentManager = activity!!.supportFragmentManager

                // Clean/dismiss an existing fragment
                supportFragmentManager.findFragmentByTag("Share collection tag")
                    ?.let { existingDialog ->
                        supportFragmentManager.beginTransaction().apply {
                            // A dialog still registered under the same tag is removed first, so a
                            // repeated tap does not leave two share sheets under one tag.
                            remove(existingDialog)
                            commit()
                        }
                    }

                // Create new dialog and display it
                BottomSheetShareDialog.getInstance(
                    ShareContentData().apply {
                        setTitle(title)
                        setUrl(extShareUrl)
                        setSubtitle(subtitle)
                        setShareUrl(extShareUrl)
                    }, ShareContentType.COLLECTION
                ).show(supportFragmentManager, "Share collection tag")
            }
        }

        return true
    }

    override fun onResume() {
        super.onResume()

        if (activity is MoodboardActivity) {
            // This flag is shared through the activity class. It is cleared before the refresh, so
            // one setting of the flag triggers at most one refresh.
            if (MoodboardActivity.moodboardDeleteFinishing) {
                MoodboardActivity.moodboardDeleteFinishing = false
                viewModel.listing?.onResumeRefresh?.invoke()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back from another screen applies the system UI setup
        // again.
        activity?.let { context ->
            SystemUiUtil.setupSystemUi(context)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the view is destroyed; the next
        // onCreateView attaches it to the new RecyclerView.
        binding.itemsList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The use cases the view model's data sources call, on the moodboard web service.
        val moodboardService = ProjectsRestApi.getMoodboardService()
        // Assigned on the shared factory object every time a view is created, before the provider
        // below is queried.
        MoodboardViewerViewModelFactory.interactors = ViewerInteractors(
            GetMoodboardItems(MoodboardRepository(moodboardService)),
            FollowMoodboard(moodboardService),
            UnfollowMoodboard(moodboardService),
            DeleteMoodboard(moodboardService)
        )

        // Initialize ViewModel
        viewModel = ViewModelProvider(
            this,
            MoodboardViewerViewModelFactory
        ).get(MoodboardViewerViewModel::class.java)

        // Prepare our data source factory and the listing built on it
        if (viewModel.listing == null) {

            // Runs only for a fresh view model. After a configuration change the view model still
            // holds its listing, this block is skipped, and paging and state continue where they
            // were.
            val moodboardItemsRepository = MoodboardItemsRepository(
                viewModel.interactors, viewModel.viewModelScope
            )
            val moodboardContentsDataSourceFactory = MoodboardContentsDataSourceFactory(
                moodboardItemsRepository.interactors,
                moodboardId,
                moodboardItemsRepository.scope
            )
            val pagedListConfig = FieldHelpers.newPagedListConfigBuilder(
                NETWORK_PAGE_SIZE
            ).setPrefetchDistance(NETWORK_PREFETCH_DISTANCE).build()
            // Each time a data source is invalidated, this LiveData builds a new source from the
            // factory, and the switchMaps below follow that new source.
            val pagedList = moodboardContentsDataSourceFactory.toLiveData(pagedListConfig)
            // Each state follows the factory's latest data source: the mapper picks the source's
            // LiveData, and switchMap moves to the new source's one after each invalidation.
            val sources = moodboardContentsDataSourceFactory.stateLiveData
            // The cast is unchecked, so each kind number must match the type its listing parameter
            // expects; a mismatch would only surface when the value is read.
            @Suppress("UNCHECKED_CAST")
            fun <T> sourceState(kind: Int): LiveData<T> =
                sources.switchMap { RepositoryFunctionMapper(kind).invoke(it) as LiveData<T> }
            // Arguments are positional, and several of them share one type, so the order of state
            // kinds and action codes must match the listing's constructor exactly.
            viewModel.listing = MoodboardContentsListing(
                pagedList,
                sourceState(4),
                sourceState(6),
                sourceState(7),
                sourceState(8),
                sourceState(9),
                MoodboardContentsActionFunction(moodboardContentsDataSourceFactory, 5),
                MoodboardContentsActionFunction(moodboardContentsDataSourceFactory, 1),
                MoodboardContentsActionFunction(moodboardContentsDataSourceFactory, 2),
                MoodboardContentsActionFunction(moodboardContentsDataSourceFactory, 0),
                sourceState(5),
                MoodboardContentsActionFunction(moodboardContentsDataSourceFactory, 3),
                MoodboardContentsActionFunction(moodboardContentsDataSourceFactory, 4),
                sources.switchMap { it.isFollowing },
                sources.switchMap { it.shareUrl },
                sources.switchMap { it.deleted },
                sources.switchMap { it.deleteResult },
            )
        }

        viewModel.listing?.also {
            // Bound to the view's lifecycle, so these observers end with onDestroyView and are
            // added again, without duplicates, for the next view.
            it.items.observe(viewLifecycleOwner, MoodboardViewerObserver(this, 0))
            it.info.observe(viewLifecycleOwner, MoodboardViewerObserver(this, 1))
            // Observing these keeps the switchMapped values current, because LiveData
            // transformations update only while observed; the menu reads isFollowing and shareUrl
            // through .value.
            it.isFollowing.observe(viewLifecycleOwner) { following -> RepositoryFunctionMapper(10).invoke(following) }
            it.shareUrl.observe(viewLifecycleOwner) { url -> RepositoryFunctionMapper(11).invoke(url) }
            it.errorState.observe(viewLifecycleOwner, MoodboardViewerStateHandler(this, 0))
            it.loadingState.observe(viewLifecycleOwner, MoodboardViewerStateHandler(this, 1))
            it.deleteResult.observe(viewLifecycleOwner, IndexedObserver(3, this, it))
        }
    }

    val isOwnedByCurrentUser: Boolean
        get() {
            // False until info has loaded, and also while no user is signed in.
            val info = viewModel.listing?.info?.value ?: return false
            val logonId = BehanceUserManager.instance.userDTO?.id ?: return false

            // The return inside forEach leaves the getter at the first owner whose id matches the
            // signed-in user's id.
            info.owners.forEach { owner ->
                if (logonId == owner.id) {
                    return true
                }
            }
            return false
        }

}
