package listeners

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Opens a bottom sheet fully expanded once its dialog shows: mode 5 is the notification
 * permission sheet, mode 6 the update nudge. target is the sheet's BottomSheetDialogFragment.
 */
class DialogShowListener(private val target: Any, private val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        when (mode) {
            5, 6 -> {
                val dialog = (target as BottomSheetDialogFragment).dialog as BottomSheetDialog
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
