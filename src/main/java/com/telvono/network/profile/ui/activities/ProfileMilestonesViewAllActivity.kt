/*
 * Shows a list of milestone items, passed in the launch intent, as a two-column grid titled from
 * an optional string resource. Tapping a milestone starts MilestoneFullscreenActivity for the same
 * user and the milestone's type. Nothing is fetched here: the grid shows exactly the parcelled
 * list, or nothing when the extra is absent.
 */
package com.telvono.network.profile.ui.activities

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityProfileMilestonesViewAllBinding
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.network.profile.data.OnMilestoneClickedListener
import com.telvono.network.profile.ui.adapters.ProfileMilestonesGridAdapter
import com.telvono.network.ui.activities.BehanceAbstractActivity

/**
 * All milestones of one type of a user's profile, in a grid ("INTENT_EXTRA_MILESTONES", titled by
 * "INTENT_EXTRA_TITLE_RES_ID"); a milestone opens full screen.
 */
class ProfileMilestonesViewAllActivity : BehanceAbstractActivity() {

    private lateinit var binding: ActivityProfileMilestonesViewAllBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_milestones_view_all)

        val userId = intent.getLongExtra("INTENT_EXTRA_USER_ID", 0L)
        val titleResId = intent.getIntExtra("INTENT_EXTRA_TITLE_RES_ID", 0)
        // From API 33 the typed overload is used, and older versions use the deprecated untyped
        // one. Either may return null, which orEmpty turns into an empty grid.
        val milestones: List<ProfileUserMilestoneItem> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("INTENT_EXTRA_MILESTONES", ProfileUserMilestoneItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("INTENT_EXTRA_MILESTONES")
        }.orEmpty()

        // A missing title extra reads as 0, which is not a valid resource id, so in that case the
        // toolbar keeps its layout text.
        if (titleResId != 0) binding.toolbarBinding.titleText.setText(titleResId)
        binding.toolbarBinding.backButton.setOnClickListener(ActivityClickListener(this, 1))

        val adapter = ProfileMilestonesGridAdapter(object : OnMilestoneClickedListener {
            override fun onMilestoneClicked(milestoneItem: ProfileUserMilestoneItem, rowIndex: Int?, columnIndex: Int?) {
                // A milestone without a type cannot be opened, so a tap on it does nothing.
                val type = milestoneItem.type ?: return
                startActivity(MilestoneFullscreenActivity.createIntent(this@ProfileMilestonesViewAllActivity, userId, type, rowIndex, columnIndex))
            }
        })
        binding.milestoneList.layoutManager = GridLayoutManager(this, 2)
        binding.milestoneList.adapter = adapter
        adapter.submitList(milestones)
    }
}
