/*
 * Handles list item clicks in one of two ways chosen by classId, casting target to the type that
 * branch expects. Branch 0 fades in a view holder's overlay when the first row is clicked, then
 * closes its popup menu. Other values toggle the clicked creative field in a filter dialog's
 * selection, up to a limit, and refresh its list.
 */
package listeners

import android.view.View
import android.widget.AdapterView
import com.telvono.network.activity.ui.viewholders.UserActivityViewHolder
import com.telvono.sdk.dto.BehanceSDKCreativeFieldDTO
import com.telvono.sdk.ui.fragments.BehanceSDKCreativeFieldsFilterDialog
import events.AuthErrorTask

// classId picks which of the three item click behaviours is used for target
public class BackClickListener(public val `target`: Any, public val classId: Int) :
    AdapterView.OnItemClickListener {
  public override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int,
      id: Long) {
    when(classId) {
        // Kind 1 (the discover filter screens, which this version does not have; nothing builds them) are left out.
      0 -> {
        // A target whose type does not match classId throws ClassCastException here.
        val holder: UserActivityViewHolder = target as UserActivityViewHolder
        if (position == 0) {
          val overlay: View = holder.itemBinding.overlayView
          // Alpha is zeroed before the view is shown so the 200 ms fade starts from fully
          // transparent.
          overlay.setAlpha(0.0f)
          overlay.setVisibility(0)
          overlay.animate().alpha(1.0f).setDuration(200L).withEndAction(AuthErrorTask(holder, 1)).start()
        }
        // The popup closes for every position, not only row 0.
        holder.popupMenu.dismiss()
      }
      else -> {
        val dialog: BehanceSDKCreativeFieldsFilterDialog = target as BehanceSDKCreativeFieldsFilterDialog
        val item3: Any? = parent!!.getItemAtPosition(position)
        if (item3 is BehanceSDKCreativeFieldDTO) {
          if (dialog.selectedItems.contains(item3 as BehanceSDKCreativeFieldDTO)) {
            dialog.selectedItems.remove(item3 as BehanceSDKCreativeFieldDTO)
          } else if (dialog.maxSelections < 0 || dialog.selectedItems.size < dialog.maxSelections) {
            dialog.selectedItems.add(item3 as BehanceSDKCreativeFieldDTO)
            // With maxSelections 3, adding the third field makes the size 3 and closes the dialog;
            // a negative limit never matches a size.
            if (dialog.selectedItems.size == dialog.maxSelections) {
              dialog.dismiss()
            }
          }
          dialog.updateSelection()
          dialog.binding.recyclerView.getAdapter().notifyDataSetChanged()
        }
      }
    }
  }
}
