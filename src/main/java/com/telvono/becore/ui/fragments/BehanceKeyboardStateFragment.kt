package com.telvono.becore.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telvono.becore.utils.hideKeyboard

/**
 * Base of screens with text input: the soft keyboard they opened closes when they stop.
 */
open class BehanceKeyboardStateFragment : Fragment() {

    /** The state that the screen starts from when it has none saved. */
    open fun getEmptyBundle(): Bundle = Bundle()

    override fun onStop() {
        view?.hideKeyboard()
        super.onStop()
    }
}
