/*
 * Performs one action of the hire activity on the argument it is given, with actionType fixed at
 * construction choosing the action. Index 0 opens the location filter, index 1 opens the brief
 * editor as a fragment, and any other value ends the activity with a thread result.
 */
package com.telvono.network.hire

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.inbox.ui.fragments.BriefDetailFragment
import com.telvono.network.inbox.ui.fragments.EditBriefDetailFragment

class HireNavigationHandler(
  val activity: HireActivity,
  val actionType: Int
) : Function1<Any?, Unit> {
  override fun invoke(any: Any?) {
    when(actionType){
      ACTION_FILTER ->{
        // The cast allows null, and a null location is passed on as the initial location.
        // Navigation errors are only logged.
        val initLocation = any as SelectedFilterLocation?
        try {
          val directions = HireCreativesFilterFragmentDirections.actionHireCreativesFilterFragmentToHireLocationFilterFragment(initLocation)
          activity.navHostFragment.navController.navigate(directions)
        } catch (e: Exception) {
          Log.e("HireActivity", "Error navigating to location filter", e)
        }
      }
      ACTION_EDIT ->{
        // The argument must be a non-null brief here.
        val brief = any as FreelanceBriefPublicInfo
        val fm = activity.getSupportFragmentManager()
        val fragment = EditBriefDetailFragment()
        val args = Bundle()
        args.putParcelable("ARG_BRIEF", brief)
        args.putString("ARG_SOURCE", "HIRE")

        fragment.setArguments(args)
        BriefDetailFragment.showBriefDetail(fragment, fm,"FRAGMENT_TAG_EDIT_BRIEF_DETAIL")
      }
      else ->{
        val thread = any as InboxOpeningThread
        // The caller gets the thread back under the extra key freelance_user_open_thread.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("freelance_user_open_thread", thread))
        activity.finish()
      }
    }
  }

  private companion object {
    const val ACTION_FILTER = 0
    const val ACTION_EDIT = 1
  }
}
