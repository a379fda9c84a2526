/*
 * Shows a bottom sheet for writing a reply to a review. onViewCreated reads the review from the
 * arguments, puts its project title in the post label, loads the signed-in user's avatar and wires
 * the click listeners. The send button stays disabled until the text is non-blank. Once the text
 * wraps past one line, updateExpansionLayout switches to a taller layout and re-anchors the avatar
 * and send button through a ConstraintSet. When the view is torn down, the keyboard is hidden and
 * a "reply_dismissed_key" result carrying the review id goes to the parent FragmentManager.
 */
package com.telvono.network.services

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.telvono.behance.R
import com.telvono.beprojects.utils.MultiModeTouchListener
import com.telvono.behance.databinding.FragmentReplyToReviewBinding
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.behancefoundation.data.services.FreelanceProjectReview
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.behancefoundation.utils.BehanceUserPersistenceManager
import com.telvono.network.inbox.ui.fragments.FragmentArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReviewReplyDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onViewCreated; it stays null without arguments, and onDestroyView then sends a result
     * bundle with no id.
     */
    var review: FreelanceProjectReview? = null
    lateinit var binding: FragmentReplyToReviewBinding
    /**
     * Records the layout mode last applied; false means the one-line layout.
     */
    var isExpanded: Boolean = false

    companion object

    /**
     * Hides the software keyboard using the WindowInsetsController API.
     */
    fun hideKeyboard() {
        // Focus leaves the field before the IME is hidden; if no insets controller is found, the
        // safe call skips hiding.
        binding.replyEditText.clearFocus()
        ViewCompat.getWindowInsetsController(binding.replyEditText)?.hide(WindowInsetsCompat.Type.ime())
    }

    /**
     * Switches the reply input between its single-line and expanded layouts.
     */
    fun updateExpansionLayout(expanded: Boolean) {
        // afterTextChanged ends up here after every edit, so this guard skips rebuilding the
        // constraints when the mode has not changed.
        if (expanded == isExpanded) return
        isExpanded = expanded

        if (expanded) {
            // Expanded keeps the field at least 4 lines tall; collapsed lets it shrink to one
            // line.
            binding.replyEditText.minLines = 4
        } else {
            binding.replyEditText.minLines = 1
        }

        val parent = binding.enterReplyContainer
        val set = ConstraintSet()

        // The clone starts from the container's current constraints, so only the avatar and send
        // button edges set below change.
        set.clone(parent)

        // Both vertical edges are cleared first so anchors from the other mode don't linger.
        // Expanded pins the avatar to the top only; collapsed pins it top and bottom, which
        // centres it vertically.
        set.clear(binding.avatarImage.id, ConstraintSet.TOP)
        set.clear(binding.avatarImage.id, ConstraintSet.BOTTOM)
        set.connect(binding.avatarImage.id, ConstraintSet.START, parent.id, ConstraintSet.START)
        if (expanded) {
            set.connect(binding.avatarImage.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
        } else {
            set.connect(binding.avatarImage.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
            set.connect(binding.avatarImage.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM)
        }

        set.clear(binding.sendButton.id, ConstraintSet.TOP)
        set.clear(binding.sendButton.id, ConstraintSet.BOTTOM)
        set.connect(binding.sendButton.id, ConstraintSet.END, parent.id, ConstraintSet.END)

        // Expanded pins send to the bottom edge; collapsed centres it. With 4 lines, the avatar
        // sits top-left and send sits bottom-right.
        if (expanded) {
            set.connect(binding.sendButton.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM)
        } else {
            set.connect(binding.sendButton.id, ConstraintSet.TOP, parent.id, ConstraintSet.TOP)
            set.connect(binding.sendButton.id, ConstraintSet.BOTTOM, parent.id, ConstraintSet.BOTTOM)
        }

        // applyTo writes the constraints to the container, and requestLayout asks for a fresh
        // layout pass.
        set.applyTo(parent)
        parent.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SessionTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReplyToReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Ensure keyboard is tucked away when fragment is destroyed
        hideKeyboard()

        // A review with no id sends 0; with no review at all, the bundle holds no "review_id_arg"
        // key.
        val resultBundle =
            Bundle().apply {
                review?.let {
                    putInt("review_id_arg", it.id ?: 0)
                }
            }
        // Because this runs in onDestroyView, the parent is told whenever the view goes away, not
        // only after a user dismissal.
        parentFragmentManager.setFragmentResult("reply_dismissed_key", resultBundle)
    }

    /**
     * Hides the keyboard when the dialog is dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss, while the binding still refers to the current view.
        hideKeyboard()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // ADJUST_RESIZE shrinks the window to make room for the keyboard, and STATE_VISIBLE asks
        // for the keyboard on open. A dim amount of 0 leaves the content behind undimmed.
        dialog?.window?.let { window ->
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )
            window.setDimAmount(0f)
        }
        // Touches outside the sheet don't cancel it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        review =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and up the review is read through FragmentArgs.getReview; older
                // versions read "arg_review", a different key from the one the preview dialog
                // uses.
                arguments?.let { FragmentArgs.getReview(it) as FreelanceProjectReview? }
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("arg_review")
            }

        // With no review or title, the label is formatted with an empty string.
        binding.postButtonText.text = getString(R.string.label_reply_inbox, review?.projectTitle ?: "")

        BehanceUserPersistenceManager.getInstance()
        val context = binding.root.context
        val prefs = BehanceAppPreferencesManager.getInstance(context)
        val avatarUrl = prefs.getString(BehanceAppStringPreferenceType.LOGGED_IN_USER_AVATAR_URL, "")

        avatarUrl?.let {
            Glide
                .with(binding.root.context)
                .load(it)
                .placeholder(R.drawable.ui_gray_rim_rounded_rect)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.avatarImage)
        }

        // Both views share one listener class; 0 marks the list layout and 1 marks send.
        binding.versionOrderedListLayout.setOnClickListener(ReplyDialogClickListener(this, 0))
        binding.sendButton.setOnClickListener(ReplyDialogClickListener(this, 1))

        // Starts disabled at alpha 0.2; whitespace-only text keeps it that way.
        binding.sendButton.isEnabled = false
        binding.sendButton.alpha = 0.2f

        binding.replyEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val hasText = !s.isNullOrBlank()
                    binding.sendButton.isEnabled = hasText
                    binding.sendButton.alpha = if (hasText) 1f else 0.2f

                    // lineCount is only right after the new text is laid out, so the check is
                    // posted. For example, text wrapping to 2 lines gives lineCount 2 and the
                    // expanded layout.
                    binding.replyEditText.post {
                        val lineCount = binding.replyEditText.lineCount
                        updateExpansionLayout(lineCount > 1)
                    }
                }
            }
        )

        binding.replyEditText.apply {
            // Scrolling goes through ScrollingMovementMethod with the scrollbar hidden, so text
            // taller than the field scrolls inside it.
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_ALWAYS

            movementMethod = ScrollingMovementMethod.getInstance()

            setOnTouchListener(MultiModeTouchListener(10))
        }

        // Whichever of the keyboard and the system bars is taller pads the bottom: ime 300 and
        // bars 48 give 300, a hidden keyboard (0) gives 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, windowInsets ->
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, Math.max(imeInsets.bottom, systemInsets.bottom))
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
        // Together with STATE_VISIBLE, focusing the field brings up the keyboard when the sheet
        // opens.
        binding.replyEditText.requestFocus()
        // Posted so lineCount reflects the first layout of any text already in the field.
        view.post {
            val lineCount = binding.replyEditText.lineCount
            updateExpansionLayout(lineCount > 1)
        }

        updateExpansionLayout(false)
    }
}
