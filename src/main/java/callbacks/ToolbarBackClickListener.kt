package callbacks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telvono.belive.R
import com.telvono.belive.adobe.ui.fragments.AdobeLiveScheduleFragment
import com.telvono.belive.adobe.ui.fragments.AdobeLiveScheduleViewAllFragment
import com.telvono.belive.adobe.ui.fragments.AdobeLiveViewAllFragment
import com.telvono.belive.adobe.ui.fragments.AdobeMaxViewAllFragment
import com.telvono.belive.adobe.ui.fragments.FeaturedStreamersViewAllFragment

/**
 * The buttons of the live tab's sections. Kind 15 (a view-all toolbar) goes back; the others open
 * the view-all screen of their section over it, with the section's arguments, the way
 * WhatsNewFragment opens its own: 11 Adobe MAX, 14 featured streamers, and without a kind the
 * Adobe Live schedule or Adobe Live, by the section that [fragment] is.
 */
class ToolbarBackClickListener(private val fragment: Fragment, private val kind: Int = -1) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewAll = when (kind) {
            15 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                return
            }
            11 -> AdobeMaxViewAllFragment()
            14 -> FeaturedStreamersViewAllFragment()
            else -> if (fragment is AdobeLiveScheduleFragment) AdobeLiveScheduleViewAllFragment() else AdobeLiveViewAllFragment()
        }
        viewAll.arguments = Bundle(fragment.arguments ?: Bundle())
        fragment.parentFragmentManager.beginTransaction()
            .add(R.id.container, viewAll)
            .addToBackStack(null)
            .commit()
    }
}
