package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.ImageRenditionFileType
import com.telvono.behancefoundation.type.UserMilestoneType

/**
 * title, description, isUnlocked and type are required, while level, images, links and the project
 * data may be null.
 */
data class UserMilestoneFragment(
  val type: UserMilestoneType,
  val level: Long?,
  // Milestone title text.
  val title: String,
  // Milestone description text.
  val description: String,
  // Milestone progress text.
  val progressTowards: String?,
  // TRUE if the milestone has been unlocked.
  val isUnlocked: Boolean,
  // Time the milestone was unlocked.
  val unlockedOn: Long?,
  // Icon images of the milestone.
  val iconImages: IconImages?,
  // Background image of the milestone.
  val backgroundImage: BackgroundImage?,
  // Public milestone share URL.
  val shareUrl: String?,
  val galleryFeatureId: Long?,
  val project: Project?,
  val projectFeature: ProjectFeature?
) : Fragment.Data {
  data class IconImages(
    val sizeMini: SizeMini?,
    val sizeOriginal: SizeOriginal?
  )

  /**
   * Same fields as SizeOriginal but a separate type, so values cannot be passed between them.
   */
  data class SizeMini(
    val url: String?,
    val width: Long?,
    val height: Long?,
    val type: ImageRenditionFileType?
  )

  data class SizeOriginal(
    val url: String?,
    val width: Long?,
    val height: Long?,
    val type: ImageRenditionFileType?
  )

  data class BackgroundImage(
    val url: String?
  )

  data class Project(
    val id: Long,
    val covers: Covers
  )

  data class Covers(
    val size_original: Size_original?
  )

  data class Size_original(
    val url: String?
  )

  data class ProjectFeature(
    val featuredOn: Long?,
    val name: String,
    val ribbon: Ribbon
  )

  /**
   * image3x may be null, while image and image2x are always present.
   */
  data class Ribbon(
    val image: String,
    val image2x: String,
    val image3x: String?
  )
}
