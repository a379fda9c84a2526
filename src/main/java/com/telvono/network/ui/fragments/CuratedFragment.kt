/*
 * Displays curated galleries in a vertical, pull-to-refresh list whose data lives in a retained
 * headless fragment, found by tag, so it outlives this fragment's views. onCreateView finds or
 * creates that headless fragment and registers this fragment as a listener under its lock. It then
 * shows a spinner, fills the list or starts a fetch, depending on the headless fragment's state.
 * Fetches run an async task whose listener is the headless fragment. Through the listener
 * interface, onCuratedGalleriesLoaded hides the spinner and builds or refreshes the adapter.
 * onDestroyView removes the listener again.
 */
package com.telvono.network.ui.fragments

import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.telvono.becore.ui.animations.RecyclerItemAnimator
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.ui.components.InsetPaddedRecycler
import com.telvono.becore.ui.components.TopOffsetSwipeRefresh
import com.telvono.becore.utils.UIUtils
import com.telvono.network.R
import com.telvono.network.asynctasks.GetCuratedGalleriesAsyncTask
import com.telvono.network.asynctasks.params.GenericAsyncTaskParams
import com.telvono.network.interfaces.listeners.ICuratedGalleriesHeadlessFragmentGetCuratedGalleriesListener
import com.telvono.network.interfaces.listeners.ILoadCompleteListener
import com.telvono.network.ui.adapters.CuratedGalleryRecyclerViewAdapter
import com.telvono.network.ui.decorators.SpaceItemDecorationList
import com.telvono.network.ui.fragments.headless.CuratedGalleriesHeadlessFragment
import com.telvono.network.ui.fragments.headless.FollowUnfollowCuratedGalleryHeadlessFragment
import com.telvono.sdk.logger.LoggerFactory

import java.util.HashSet

/**
 * Serves as the swipe refresh listener, the empty-state callback and a gallery-load listener of
 * the headless fragment.
 */
open class CuratedFragment : BehanceStatefulFragment(), SwipeRefreshLayout.OnRefreshListener,
    EmptyStatesView.EmptyStateCallback, ICuratedGalleriesHeadlessFragmentGetCuratedGalleriesListener {

    @JvmField var swipeRefresh: TopOffsetSwipeRefresh? = null
    @JvmField var progressView: View? = null
    @JvmField var recyclerView: InsetPaddedRecycler? = null
    @JvmField var headlessFragment: CuratedGalleriesHeadlessFragment? = null
    @JvmField var onboardingDialog: OnboardingDialogFragment? = null
    /**
     * When set, it must implement ILoadCompleteListener, because both load paths cast it to that
     * type.
     */
    @JvmField var loadCompleteDialog: DialogFragment? = null
    /**
     * A value of zero or less makes onCreateView work out the padding from the top inset, keyline1
     * and the action bar height.
     */
    @JvmField var recyclerPadding = 0
    /**
     * Only when true is onboardingDialog passed to a newly built adapter.
     */
    @JvmField var showOnboarding = false
    var emptyStatesView: EmptyStatesView? = null

    /**
     * Runs once galleries arrive. The spinner is stopped only when the fragment is attached and
     * its views exist; updateAdapter then shows the data.
     */
    override fun onCuratedGalleriesLoaded() {
        loadCompleteDialog?.let { (it as ILoadCompleteListener).onLoadComplete() }
        if (activity != null && progressView != null) {
            progressView!!.visibility = View.INVISIBLE
            swipeRefresh!!.isRefreshing = false
        }
        updateAdapter()
    }

    /**
     * Starts a fetch only if a headless fragment exists, it is not loading and it holds no task,
     * so calls from refresh, retry and onResume never overlap.
     */
    fun fetchCuratedGalleries() {
        if (headlessFragment != null) {
            val isLoading = headlessFragment!!.loading
            if (!isLoading && !isLoading && headlessFragment!!.galleriesTask == null) {
                val task = GetCuratedGalleriesAsyncTask()
                // The result goes to the headless fragment, not to this fragment, so it survives
                // view recreation.
                task.listener = headlessFragment
                headlessFragment!!.galleriesTask = task
                task.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    GenericAsyncTaskParams()
                )
                // While this flag stays set, later calls start nothing, and onCreateView shows the
                // spinner.
                headlessFragment!!.loading = true
            }
        }
    }

    override fun onAction() {}

    override fun onRetry() {
        fetchCuratedGalleries()
    }

    /**
     * Refreshes the existing adapter in place, or builds and attaches one on first use. It needs
     * an attached activity and a headless fragment, and does nothing while galleries are null.
     */
    fun updateAdapter() {
        if (activity != null) {
            var myAdapter = recyclerView!!.getAdapter() as CuratedGalleryRecyclerViewAdapter?

            val galleries = headlessFragment!!.galleries
            if (galleries != null) {
                if (myAdapter != null) {
                    myAdapter.galleries = galleries
                    myAdapter.notifyDataSetChanged()
                    myAdapter.notifyDataSetChanged()
                } else {
                    myAdapter = CuratedGalleryRecyclerViewAdapter()
                    myAdapter.activity = activity!!
                    myAdapter.galleries = galleries

                    // Divides the screen width in pixels by a dots-per-inch value, then clamps the
                    // result to 3..6. For example, 1080 px at 420 dpi gives about 2.57, which
                    // rises to 3.
                    var numColumns: Double = (activity!!.getResources().getDisplayMetrics().widthPixels.toDouble()) /
                            ((if (activity!!.getResources().getConfiguration().uiMode == 18) (activity!!.getResources().getDisplayMetrics().densityDpi.toFloat()) else activity!!.getResources().getDisplayMetrics().xdpi.toFloat())) / 1
                    if (numColumns > 6) {
                        numColumns = 6.0
                    } else if (numColumns < 3) {
                        numColumns = 3.0
                    }

                    myAdapter.numColumns = numColumns.toInt()
                    myAdapter.screenWidth = activity!!.getResources().getDisplayMetrics().widthPixels

                    myAdapter.notifyDataSetChanged()

                    // Looked up by tag so that a follow/unfollow fragment kept from an earlier
                    // instance is reused; a new one is added only when none is found.
                    myAdapter.follow_unfollow_curated_gallery_headless_fragment =
                        activity!!.getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_FOLLOW_UNFOLLOW_GALLERY") as FollowUnfollowCuratedGalleryHeadlessFragment?

                    if (myAdapter.follow_unfollow_curated_gallery_headless_fragment == null) {
                        val follow_unfollow_curated_gallery_headless_fragment =
                            FollowUnfollowCuratedGalleryHeadlessFragment()
                        myAdapter.follow_unfollow_curated_gallery_headless_fragment =
                            (follow_unfollow_curated_gallery_headless_fragment)
                        val ft = activity!!.getSupportFragmentManager().beginTransaction()
                        ft.add(
                            0, follow_unfollow_curated_gallery_headless_fragment,
                            "HEADLESS_FRAGMENT_TAG_FOLLOW_UNFOLLOW_GALLERY"
                        )
                        // Allowing state loss lets the commit go through even after the activity
                        // has saved its state.
                        ft.commitAllowingStateLoss()
                    }

                    // Links the fragment back to this adapter whether it was found or just
                    // created.
                    myAdapter.follow_unfollow_curated_gallery_headless_fragment!!.adapter = myAdapter
                    // Each gallery comes with its own following flag (is_following), which the
                    // cards show.

                    myAdapter.itemAnimator = (RecyclerItemAnimator.create(1, activity!!))
                    recyclerView!!.setAdapter(myAdapter)
                    if (showOnboarding) {
                        myAdapter.onboardingDialog = onboardingDialog
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        fetchCuratedGalleries()
    }

    /**
     * Views are looked up first, because the state branches below and updateAdapter use
     * progressView, swipeRefresh and recyclerView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val v = inflater.inflate(R.layout.fragment_curated, container, false)

        progressView = v.findViewById<View?>(R.id.progressBar)

        val resources = getResources()

        swipeRefresh = v.findViewById<TopOffsetSwipeRefresh>(R.id.swipeRefresh)!!.also {
            it.setOnRefreshListener(this)
            // Puts the refresh spinner below the inset and action bar, for example 24 + 8 + 56 =
            // 88 px.
            val offset = UIUtils.getTopInset(activity) + resources.getDimensionPixelSize(R.dimen.keyline1) +
                    resources.getDimensionPixelSize(R.dimen.actionbar_height)
            it.setOffset(offset)
            it.setColorSchemeResources(R.color.be_blue)
        }

        recyclerView = v.findViewById<InsetPaddedRecycler>(R.id.recyclerView)!!.also { recycler ->
            val layoutManager = LinearLayoutManager(activity)
            layoutManager.setOrientation(RecyclerView.VERTICAL)
            recycler.setLayoutManager(layoutManager)
            recycler.addItemDecoration(SpaceItemDecorationList(activity))
            // This local shadows the field, so the computed padding is used here but the field
            // keeps its value.
            var recyclerPadding = recyclerPadding
            if (recyclerPadding <= 0) {
                val context = activity!!
                val paddingEight = context.resources.getDimensionPixelSize(R.dimen.keyline1)
                recyclerPadding = UIUtils.getTopInset(context) +
                        paddingEight + context.resources.getDimensionPixelSize(R.dimen.actionbar_height)
            }
            recycler.setPadding(recyclerPadding)
        }

        // Added with container 0, so the headless fragment has no view; the tag lets a recreated
        // fragment find it again.
        headlessFragment = activity!!.getSupportFragmentManager().findFragmentByTag(
            "HEADLESS_FRAGMENT_TAG_CURATED_GALLERIES"
        ) as CuratedGalleriesHeadlessFragment?

        if (headlessFragment == null) {
            headlessFragment = CuratedGalleriesHeadlessFragment()
            activity!!.getSupportFragmentManager().beginTransaction().add(
                0, headlessFragment as CuratedGalleriesHeadlessFragment,
                "HEADLESS_FRAGMENT_TAG_CURATED_GALLERIES"
            ).commitAllowingStateLoss()
        }

        // Register this fragment as a listener of the headless fragment
        synchronized(headlessFragment!!.lock) {
            // The set is created lazily and only under the shared lock, and the contains check
            // keeps this fragment from being added twice.
            if (headlessFragment!!.listeners == null) {
                headlessFragment!!.listeners = HashSet()
            }
            if (!headlessFragment!!.listeners!!.contains(this)) {
                headlessFragment!!.listeners!!.add(this)
            }
        }

        // Three states are handled: a load in progress shows the spinner, loaded data is
        // displayed, and no data starts a fetch.
        if (headlessFragment!!.loading) {
            if (activity != null && progressView != null) {
                progressView!!.visibility = View.VISIBLE
                swipeRefresh!!.isRefreshing = true
            }
        } else if (headlessFragment!!.galleries != null) {
            if (loadCompleteDialog != null) {
                (loadCompleteDialog as ILoadCompleteListener?)?.onLoadComplete()
            }
            // An empty list leaves the spinner state alone and builds no adapter.
            if (headlessFragment!!.galleries != null && headlessFragment!!.galleries!!.size > 0) {
                if (activity != null && progressView != null) {
                    progressView!!.visibility = View.INVISIBLE
                    swipeRefresh!!.isRefreshing = false
                }
                updateAdapter()
            }
        } else {
            fetchCuratedGalleries()
        }

        emptyStatesView = v.findViewById(R.id.emptyStatesView)
        emptyStatesView!!.setCallback(this)
        // Matches the recycler's top padding so the empty state clears the action bar.
        emptyStatesView!!.setPaddingTop(recyclerView!!.getPaddingTop())

        return v
    }

    /**
     * Unregisters so that the headless fragment no longer calls back into a fragment whose views
     * are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (headlessFragment != null) {
            synchronized(headlessFragment!!.lock) {
                headlessFragment!!.listeners?.remove(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing while a load is running or a task is held, so resuming during a fetch
        // starts no second one.
        fetchCuratedGalleries()
    }

    companion object {
        private val LOGGER = LoggerFactory.getLogger(CuratedFragment::class.java)
    }
}
