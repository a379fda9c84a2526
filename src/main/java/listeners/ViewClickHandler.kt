package listeners

import android.view.View
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.ui.adapters.ForYouRecyclerViewAdapter
import com.telvono.network.ui.utils.BehanceActivityLauncher

/**
 * A click that acts on its target by kind. Kind 25: a project card of the For You list opens the
 * project.
 */
class ViewClickHandler(private val kind: Int, private val target: Any?, private val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            25 -> BehanceActivityLauncher.openProject((target as ForYouRecyclerViewAdapter).context, (payload as Project).id.toString())
        }
    }
}
