/*
 * Shows one image page inside the image dialog's pager, using a zoomable PhotoView loaded by Glide
 * from the URL argument. A loading view stays visible until Glide reports success or failure; on
 * failure, a toast is also shown. Taps and scale changes are forwarded to the parent fragment
 * through a weakly held ImagePagerCallback. The callback is only picked up in onResume, so
 * gestures before then do nothing.
 */
package com.telvono.beprojects.viewer.ui.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.telvono.beprojects.R
import com.telvono.beprojects.viewer.ui.ImagePagerCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import java.lang.ref.WeakReference

class ImageDisplayPageItemFragment : Fragment() {
    /**
     * Held weakly so that this page does not keep the parent alive. It starts empty, and until
     * onResume fills it, gestures are ignored.
     */
    var parentCallback: WeakReference<ImagePagerCallback?> = WeakReference(null)
    /**
     * Kept as a field so that the Glide callbacks, which run later, can hide the loading view.
     */
    private var loadingView: View? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding =
                inflater.inflate(R.layout.be_projects_fragment_display_image, container, false)
                        as ViewGroup
        val imageUrl: String? = arguments?.getString(ARG_URL)
        // Null when there are no arguments. In that case, setZoomable is skipped and PhotoView
        // keeps its default.
        val zoomable = arguments?.getBoolean(ARG_ZOOMABLE)

        val loadingView = binding.findViewById<View>(R.id.photo_view_loading_icon)!!
        this.loadingView = loadingView
        loadingView.visibility = View.VISIBLE

        (binding.findViewById<View>(R.id.photo_view_only) as PhotoView)?.let { photoView ->
            zoomable?.let { photoView.setZoomable(it) }

            // A tap shows or hides the parent's overlay.
            photoView.setOnViewTapListener { _, _, _ ->
                parentCallback.get()?.toggleControls()
            }

            // Any zoom change brings the overlay back.
            photoView.setOnScaleChangeListener { _, _, _ ->
                parentCallback.get()?.resetControls()
            }
            photoView.setOnViewDragListener { _, _ -> }
            // Tied to this fragment's lifecycle, so Glide stops the request when the fragment
            // stops or is destroyed.
            val glide = Glide.with(this)

            glide.load(imageUrl)
                    .listener(
                            object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>,
                                        isFirstResource: Boolean
                                ): Boolean {
                                    // The isAdded check stops the callback from touching views or
                                    // showing a toast after the fragment has been detached.
                                    if (this@ImageDisplayPageItemFragment.isAdded) {
                                        Log.e("ImageDisplayPageItem", "error: ${e?.message}")
                                        this@ImageDisplayPageItemFragment.loadingView!!.visibility =
                                                View.INVISIBLE
                                        Toast.makeText(
                                                        activity,
                                                        photoView.resources.getString(
                                                                R.string.behance_projects_fail_load_image
                                                        ),
                                                        Toast.LENGTH_LONG
                                                )
                                                .show()
                                    }
                                    // Returning false lets Glide carry on with its own failure
                                    // handling for the target.
                                    return false
                                }

                                override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable>,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                ): Boolean {
                                    // Hides the spinner only while the fragment is still attached.
                                    if (this@ImageDisplayPageItemFragment.isAdded) {
                                        this@ImageDisplayPageItemFragment.loadingView!!.visibility =
                                                View.INVISIBLE
                                    }
                                    // Returning false lets Glide put the drawable into the
                                    // PhotoView itself.
                                    return false
                                }
                            }
                    )
                    .into(photoView)
        }

        return binding
    }

    /**
     * The weak reference is rebuilt on every resume, but only when the parent fragment implements
     * ImagePagerCallback; otherwise, the previous reference stays.
     */
    override fun onResume() {
        super.onResume()
        val parent = parentFragment
        if (parent is ImagePagerCallback) {
            parentCallback = WeakReference(parent)
        }
    }

    companion object {
        private const val ARG_URL = "ARG_URL"
        private const val ARG_ZOOMABLE = "ARG_ZOOMABLE"
    }
}
