package com.telvono.network.profile.ui.customviews

import androidx.recyclerview.widget.DiffUtil
import com.telvono.behancefoundation.data.user.Link
import com.telvono.behancefoundation.data.user.Resume
import com.telvono.behancefoundation.data.user.SocialLinks
import com.telvono.behancefoundation.data.user.Team

/**
 * About entries are matched by title; the contents also compare the text.
 */
internal class AboutViewDiffUtil : DiffUtil.ItemCallback<About>() {
    override fun areItemsTheSame(oldItem: About, newItem: About): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: About, newItem: About): Boolean = oldItem == newItem
}

/**
 * Links are matched by url.
 */
internal class LinksViewDiffUtil : DiffUtil.ItemCallback<Link>() {
    override fun areItemsTheSame(oldItem: Link, newItem: Link): Boolean = oldItem.url == newItem.url

    override fun areContentsTheSame(oldItem: Link, newItem: Link): Boolean = oldItem == newItem
}

/**
 * Resume entries have no id: one position at one organization from one start date is one entry.
 */
internal class ResumeViewDiffUtil : DiffUtil.ItemCallback<Resume>() {
    override fun areItemsTheSame(oldItem: Resume, newItem: Resume): Boolean =
        oldItem.position == newItem.position && oldItem.organization == newItem.organization &&
            oldItem.startDate == newItem.startDate

    override fun areContentsTheSame(oldItem: Resume, newItem: Resume): Boolean = oldItem == newItem
}

/**
 * Social links are matched by their social id.
 */
internal class SocialLinkViewDiffUtil : DiffUtil.ItemCallback<SocialLinks>() {
    override fun areItemsTheSame(oldItem: SocialLinks, newItem: SocialLinks): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SocialLinks, newItem: SocialLinks): Boolean = oldItem == newItem
}

/**
 * Teams are matched by id.
 */
internal class TeamViewDiffUtil : DiffUtil.ItemCallback<Team>() {
    override fun areItemsTheSame(oldItem: Team, newItem: Team): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Team, newItem: Team): Boolean = oldItem == newItem
}
