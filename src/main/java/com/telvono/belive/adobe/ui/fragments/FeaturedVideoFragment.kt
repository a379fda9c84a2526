/*
 * Shows one featured video for the category stored in the arguments under "ARG_CATEGORY". Each
 * resume asks FeaturedVideoViewModel to load it: its video LiveData draws a thumbnail with a play
 * button and overlay, and errorMessage swaps in a text message. The button, the overlay and any
 * change of the parent's toggleState all call loadVideo, which sends the loaded video to analytics
 * and opens it by type and live flag. onDestroyView tears down both players.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.becore.utils.GlideRequests
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.data.live.VideoType
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.models.response.FeaturedVideoResponse
import com.telvono.belive.adobe.ui.viewmodels.FeaturedVideoViewModel
import com.telvono.belive.adobe.ui.viewmodels.SharedLiveViewModel
import com.telvono.belive.databinding.FragmentFeaturedVideoBinding
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import java.util.Locale

class FeaturedVideoFragment : BaseLiveTabFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses ?. so it does nothing
     * while no view exists.
     */
    private var binding: FragmentFeaturedVideoBinding? = null

    private var viewModel: FeaturedVideoViewModel? = null
    /**
     * Scoped to the parent fragment, so this tab shares toggleState with the parent and its other
     * children; requireParentFragment throws if this fragment is not nested.
     */
    private val sharedViewModel: SharedLiveViewModel by viewModels({ requireParentFragment() })
    /**
     * Assigned by ShowAdobeVideoCallback and nulled in onDestroyView; until then pause and play do
     * nothing.
     */
    var youTubePlayer: YouTubePlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeaturedVideoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Clean up WebView
        binding?.liveStreamWebView?.apply {
            removeAllViews()
            clearHistory()
            clearCache(true)
            loadUrl("https://www.portfolio-site.example/")
            destroy()
        }

        // Clean up YouTubePlayerView
        youTubePlayer = null
        // Both calls reach the player view through binding, so they must run before binding is set
        // to null.
        binding?.youTubePlayerView?.release()
        binding?.youTubePlayerView?.let { lifecycle.removeObserver(it) }
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        youTubePlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Use arguments to get this specific category
        val category = arguments?.getSerializable("ARG_CATEGORY") as? Category
        // Reloads on every resume with the device language code, such as "en"; viewModel is
        // already set because onViewCreated runs first.
        viewModel?.loadFeaturedVideo(Locale.getDefault().language, category)
        youTubePlayer?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, object: ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FeaturedVideoViewModel() as T
            }
        }).get(FeaturedVideoViewModel::class.java)

        // true loads at once; false waits 2000 ms, posted on the web view, so nothing is scheduled
        // once the binding is gone.
        sharedViewModel.toggleState.observe(viewLifecycleOwner) { state ->
            if (state) {
                loadVideo()
            } else {
                binding?.liveStreamWebView?.postDelayed({
                    loadVideo()
                }, 2000)
            }
        }

        viewModel?.video?.observe(viewLifecycleOwner) { response ->
            showVideo(response)
        }

        viewModel?.errorMessage?.observe(viewLifecycleOwner) { error ->
            showErrorMessage(error ?: getString(R.string.unexpected_error_mesage))
        }

        binding?.button?.setOnClickListener {
            loadVideo()
        }

        // The posted loadVideo reads featuredVideo when it runs, not at the moment of the tap.
        binding?.overlayView?.setOnClickListener {
            binding?.liveStreamWebView?.postDelayed({
            loadVideo()
            }, 2000)
        }
    }

    fun loadVideo() {
        // Use arguments to get this specific category
        val category = arguments?.getSerializable("ARG_CATEGORY") as? Category
        // With no featured video loaded yet, nothing is tracked or opened; a missing category is
        // tracked as an empty name.
        viewModel?.featuredVideo?.let { featuredVideo ->
            val categoryName = category?.name ?: ""
            BehanceFoundation.analytics.trackFeaturedVideoPlayed(categoryName, featuredVideo.id.toString())

            // Adobe recordings need the id as well as videoId, live Adobe sessions open by videoId
            // alone, and livestreams use streamId in both cases; any other type opens nothing.
            when(featuredVideo.videoType) {
                VideoType.AdobeLive -> {
                    if(featuredVideo.isLive.not()){
                        openAdobeLiveRecording(featuredVideo.id?.toString(), featuredVideo.videoId)
                    } else {
                        openLiveAdobeVideo(featuredVideo.videoId)
                    }
                }
                VideoType.Livestream -> {
                    if(featuredVideo.isLive.not()){
                        openLivestreamRecording(featuredVideo.streamId)
                    } else {
                        openLivestream(featuredVideo.streamId)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Leaves only the text view visible.
     */
    fun showErrorMessage(error: String) {
        binding?.textView?.visibility = View.VISIBLE
        binding?.button?.visibility = View.GONE
        binding?.imageView?.visibility = View.GONE
        binding?.youTubePlayerView?.visibility = View.GONE
        binding?.liveStreamWebView?.visibility = View.GONE
        binding?.overlayView?.visibility = View.GONE
        binding?.textView?.text = error
    }

    fun showVideo(featuredVideo: FeaturedVideoResponse) {
        binding?.imageView?.visibility = View.VISIBLE
        binding?.button?.visibility = View.VISIBLE
        binding?.textView?.visibility = View.GONE
        binding?.youTubePlayerView?.visibility = View.GONE
        binding?.liveStreamWebView?.visibility = View.GONE
        binding?.overlayView?.visibility = View.VISIBLE

        // Loads the thumbnail URL with Glide and uses the title as its description; if the image
        // view is unavailable, the error path runs instead.
        binding?.imageView?.let { imageView ->
            imageView.contentDescription = featuredVideo.title
            (Glide.with(requireContext()) as GlideRequests).load(featuredVideo.thumbnailUrl).into(imageView)
        } ?: showErrorMessage(getString(R.string.video_load_error))
    }
}
