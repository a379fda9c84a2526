/*
 * Displays a profile location block. Construction inflates the layout into this view, sets the
 * heading to the location label in upper case and marks it as an accessibility heading.
 * setLocation then fills the value text, replacing whatever an earlier call set.
 */
package com.telvono.network.profile.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewUserInfoLocationBinding
import java.util.Locale

internal class UserLocationView : ConstraintLayout {
    private val locationBinding: ViewUserInfoLocationBinding
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        locationBinding = ViewUserInfoLocationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Locale.ROOT keeps the uppercasing independent of the device language.
        locationBinding.countryText.text = resources.getString(R.string.location)?.uppercase(Locale.ROOT)
        ViewCompat.setAccessibilityHeading(locationBinding.countryText, true)
    }

    fun setLocation(location: String) {
        locationBinding.locationText.text = location
    }

}
