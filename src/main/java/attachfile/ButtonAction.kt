/*
 * Takes the activity result as a list of URIs and, when the list is not empty, passes it to the
 * helper's attacher.
 */
package attachfile

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.telvono.network.profile.util.AttachFileHelper

class ButtonAction(private val helper: AttachFileHelper, private val type: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        val uriList = result as List<*>
        if (type == 0) {
            // An empty list is dropped, so the attacher only ever gets at least one URI.
            if (!uriList.isEmpty()) {
                helper.attacher.onUrisSelected(uriList as List<Uri?>)
            }
        } else {
            if (!uriList.isEmpty()) {
                helper.attacher.onUrisSelected(uriList as List<Uri?>)
            }
        }
    }
}
