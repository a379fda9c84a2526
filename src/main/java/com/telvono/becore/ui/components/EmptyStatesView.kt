/*
 * A frame layout that shows one of three panes and reports button taps to an EmptyStateCallback.
 * The panes are a content pane with icon, title, description and action button, a basic problem
 * pane, and a problem-connecting pane. Initialisation inflates the layout, applies styled
 * attributes, caches sub-views in public fields and registers itself as click listener for three
 * buttons. The show methods pick the visible pane and unhide the view, while hide removes it from
 * layout. Reload taps show a progress bar briefly and call onRetry only when a network is
 * available.
 */
package com.telvono.becore.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import com.telvono.becore.R
import com.telvono.becore.databinding.CustomViewEmptyStateBinding
import com.telvono.becore.utils.Extensions
import com.telvono.becore.utils.NetworkUtils
import com.telvono.becore.utils.UIUtils
import com.telvono.sdk.managers.BehanceSDKUserManager

class EmptyStatesView : FrameLayout, View.OnClickListener {
    lateinit var binding: CustomViewEmptyStateBinding
    /**
     * Cached sub-views of binding, assigned once in init so the show methods and onClick can
     * toggle them; they are public so callers can adjust them directly.
     */
    var contentLayout: LinearLayout? = null
    var problemView: View? = null
    var networkReloadButton: Button? = null
    var networkProgressBar: ProgressBar? = null
    var actionButton: Button? = null
    var noNetworkView: View? = null
    var noNetworkReloadButton: Button? = null
    var noNetworkProgressBar: ProgressBar? = null
    /**
     * Set by setCallback; until then taps still toggle spinners and may hide this view, but nobody
     * is notified.
     */
    private var callback: EmptyStateCallback? = null


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Unlike setIcon, a null drawable leaves the current background in place instead of hiding
     * anything.
     */
    private fun setIconBg(backgroundDrawable: Drawable?) {
        backgroundDrawable?.let {
            binding.emptyStateIcon.background = it
        }
    }

    /**
     * GONE, not INVISIBLE, so the view takes no layout space; any show method makes it visible
     * again.
     */
    fun hide() {
        visibility = View.GONE
    }

    @SuppressLint("RestrictedApi")
    private fun init(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.custom_view_empty_state, this, false)
        addView(binding.root)
        // Attributes are read by their index within the EmptyStatesView styleable
        val array = context.obtainStyledAttributes(attrs, R.styleable.EmptyStatesView)
        /*Get Image*/
        setIcon(array.getDrawable(4))
        // Index 7 feeds the title, 1 the description and 0 the action label; a missing attribute
        // is passed on as null to Extensions.setText.
        setIconBg(array.getDrawable(3))
        setTitleText(array.getString(7))
        setDescriptionText(array.getString(1))
        setActionText(array.getString(0))
        // Top padding comes from attribute 5, defaulting to 0. Bottom padding is
        // UIUtils.getNavigationBarHeight only while no user is logged in, otherwise 0.
        binding.scrollView.setPadding(0, array.getDimensionPixelSize(5, 0), 0, if(BehanceSDKUserManager.getInstance().isLoggedIn) 0
        else UIUtils.getNavigationBarHeight(context))
        // Cached references here are what showContent, showProblem, showNoNetwork and onClick rely
        // on.
        contentLayout = binding.contentLayout
        problemView = binding.basicStateBinding.root
        noNetworkView = binding.problemConnectingStateBinding.root
        actionButton = binding.emptyStateAction
        networkReloadButton = binding.basicStateBinding.emptyStateNetworkReload
        networkProgressBar = binding.basicStateBinding.progressBar
        noNetworkReloadButton = binding.problemConnectingStateBinding.reloadButton
        noNetworkProgressBar = binding.problemConnectingStateBinding.progressBar
        // All three buttons share this view as listener, and onClick tells them apart by id.
        networkReloadButton?.setOnClickListener(this)
        actionButton?.setOnClickListener(this)
        noNetworkReloadButton?.setOnClickListener(this)

        // When the boolean at index 6 is true, the content pane shows either the icon or the
        // action button, chosen by the boolean at index 2, and both problem panes lose their error
        // icons. Example: 6 true and 2 true gives icon GONE and action VISIBLE. Because this runs
        // after setIcon, it overrides the icon visibility setIcon chose.
        if (array.getBoolean(6, false)) {
            if (array.getBoolean(2, false)) {
                binding.emptyStateIcon.visibility = View.GONE
                binding.emptyStateAction.visibility = View.VISIBLE
            } else {
                binding.emptyStateIcon.visibility = View.VISIBLE
                binding.emptyStateAction.visibility = View.GONE
            }
            binding.basicStateBinding.errorIcon.visibility = View.GONE
            binding.problemConnectingStateBinding.errorIcon.visibility = View.GONE
        }
        // Recycled only after the last boolean read, since the array cannot be used afterwards.
        array.recycle()
    }

    /**
     * Each show method sets all three panes so exactly one is visible, then unhides the container
     * in case hide ran earlier.
     */
    fun showContent() {
        problemView?.visibility = View.GONE
        noNetworkView?.visibility = View.GONE
        contentLayout?.visibility = View.VISIBLE
        visibility = View.VISIBLE
    }

    fun showProblem() {
        contentLayout?.visibility = View.GONE
        problemView?.visibility = View.VISIBLE
        noNetworkView?.visibility = View.GONE
        visibility = View.VISIBLE
    }

    fun showNoNetwork() {
        problemView?.visibility = View.GONE
        noNetworkView?.visibility = View.VISIBLE
        contentLayout?.visibility = View.GONE
        visibility = View.VISIBLE
    }

    /**
     * Each branch matches one bound button by id; the two reload branches differ only in which
     * pane's button and progress bar they use.
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.basicStateBinding.emptyStateNetworkReload.id -> {
                // The button goes INVISIBLE so it keeps its space while the spinner shows; after
                // 1500 ms both are restored whatever the retry outcome.
                networkProgressBar?.visibility = View.VISIBLE
                networkReloadButton?.visibility = View.INVISIBLE
                networkProgressBar?.postDelayed({
                    networkProgressBar?.visibility = View.GONE
                    networkReloadButton?.visibility = View.VISIBLE
                }, 1500)
                // Without a network the view stays visible and no callback fires, so the tap only
                // produces the spinner.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    hide()
                    callback?.onRetry()
                }
            }

            // The action button hides the view and notifies without any network check.
            binding.emptyStateAction.id -> {
                hide()
                callback?.onAction()
            }

            binding.problemConnectingStateBinding.reloadButton.id -> {
                noNetworkProgressBar?.visibility = View.VISIBLE
                noNetworkReloadButton?.visibility = View.INVISIBLE
                noNetworkProgressBar?.postDelayed({
                    noNetworkProgressBar?.visibility = View.GONE
                    noNetworkReloadButton?.visibility = View.VISIBLE
                }, 1500)
                if (NetworkUtils.isNetworkAvailable(context)) {
                    hide()
                    callback?.onRetry()
                }
            }
        }
    }

    fun setActionText(action: String?) {
        Extensions.setText(binding.emptyStateAction,action)
    }

    fun setCallback(callback: EmptyStateCallback) {
        this.callback = callback
    }

    fun setDescriptionText(description: String?) {
        Extensions.setText(binding.emptyStateDescription,description)
    }

    /**
     * A null icon hides the image view, a non-null one shows it.
     */
    fun setIcon(icon: Drawable?) {
        icon?.let {
            binding.emptyStateIcon.visibility = View.VISIBLE
            binding.emptyStateIcon.setImageDrawable(it)
        } ?: run { binding.emptyStateIcon.visibility = View.GONE }
    }

    /**
     * Writes the reload label of the basic problem pane.
     */
    fun setNoNetworkActionText(action: String?) {
        Extensions.setText(binding.basicStateBinding.emptyStateNetworkReload,action)
    }

    /**
     * Writes the description of the basic problem pane; setProblemConnectingDescriptionText covers
     * the other pane.
     */
    fun setNoNetworkDescriptionText(description: String?) {
        Extensions.setText(binding.basicStateBinding.errorDescription,description)
    }

    /**
     * Replaces the top padding read in init; bottom padding is recomputed from the current login
     * state, so it follows any login change since init.
     */
    fun setPaddingTop(paddingTop: Int){
        binding.scrollView.setPadding(0, paddingTop, 0, if(BehanceSDKUserManager.getInstance().isLoggedIn) 0
        else UIUtils.getNavigationBarHeight(context))
    }

    fun setProblemConnectingDescriptionText(description: String?) {
        Extensions.setText(binding.problemConnectingStateBinding.errorDescription,description)
    }

    fun setTitleText(title: String?) {
        Extensions.setText(binding.emptyStateTitle,title)
    }

    /**
     * onRetry fires after a reload tap with a network available, onAction after an action tap; in
     * both cases the view is already hidden.
     */
    interface EmptyStateCallback {
        fun onRetry()
        fun onAction()
    }

}
