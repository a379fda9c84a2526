package tasks

import android.text.TextUtils
import android.widget.TextView
import com.telvono.network.webservices.OkHttpHelper
import okhttp3.Callback
import okhttp3.Request

/**
 * Work posted or handed to an executor, picked by kind. Kind 1: after a layout pass, keeps a
 * bottom navigation label on one line, ending in an ellipsis when it doesn't fit. Kind 2: sends a
 * request with the signed-in user's token and hands the answer to the callback.
 */
class ProjectLayoutRunnable(private val kind: Int, private val target: Any, private val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val label = target as TextView
                // setMaxLines asks for a new layout even when unchanged, and this runs after every layout pass
                if (label.maxLines != 1) label.maxLines = 1
                label.ellipsize = TextUtils.TruncateAt.END
            }
            2 -> OkHttpHelper.callWithAuth(target as Request, argument as Callback)
        }
    }
}
