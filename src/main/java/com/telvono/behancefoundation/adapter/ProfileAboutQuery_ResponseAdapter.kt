/*
 * Converts the JSON response of ProfileAboutQuery to and from its Kotlin model classes, with one
 * Adapter object per selection set. Reading starts at Data, which hands the "user" object to User.
 * User in turn passes each nested object or list to the matching adapter, wrapped with obj(),
 * list() and nullable(). Each fromJson collects fields into local nullables in whatever order the
 * reader yields them, then builds the model, applying !! to every field the model requires.
 * Adapters whose objects carry fragments read __typename first, then rewind and read the same
 * object again, so every call site passes them obj(true).
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ProfileAboutQuery
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.UserMilestoneFragment
import com.telvono.behancefoundation.fragment.UserMilestoneFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * The only state in these adapters is their immutable RESPONSE_NAMES lists, so one instance of
 * each serves every call.
 */
object ProfileAboutQuery_ResponseAdapter {
        object Data: Adapter<ProfileAboutQuery.Data> {
          /**
           * The position of each name in RESPONSE_NAMES is the number selectName returns for it,
           * and that is the number the when branches match on.
           */
          private val RESPONSE_NAMES: List<String> = listOf("user")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.Data {
            var user: ProfileAboutQuery.User? = null

            // Loops until selectName returns a number that no branch matches, which ends the
            // object. Fields may arrive in any order, and a name seen twice keeps its last value.
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // The user may be JSON null, so nullable() lets it through as a null user.
                // obj(false) reads the object straight from the stream without buffering, since
                // User never rewinds.
                0 -> user = User.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // If the "user" key never appears, user stays null and Data is still built without
            // error, unlike the !! fields in the nested adapters.
            return ProfileAboutQuery.Data(
              user = user
            )
          }

          /**
           * Writes only the user name/value pair and opens no object of its own; a null user is
           * written as JSON null.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.Data
          ) {
            writer.name("user")
            User.obj(false).nullable().toJson(writer, customScalarAdapters, `value`.user)
          }
        }

        /**
         * Reads a polymorphic attachment in two passes. The first pass takes only __typename; the
         * second runs only when the type matches LinkedInVerifiedData and rereads the whole object
         * through AsLinkedInVerifiedData.
         */
        object Attachment: Adapter<ProfileAboutQuery.Attachment> {
          /**
           * Only __typename is listed, so the first pass reads no other field of the attachment.
           * Those fields are read later, if at all, by AsLinkedInVerifiedData.
           */
          private val RESPONSE_NAMES: List<String> = listOf("__typename")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.Attachment {
            var _typename: String? = null
            var asLinkedInVerifiedData: ProfileAboutQuery.AsLinkedInVerifiedData? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // The type condition below cannot be judged without a typename, so a missing
            // __typename stops parsing with an IllegalStateException rather than producing an
            // attachment with no type.
            check(_typename != null) { "__typename was not found" }

            // Re-read the object as LinkedInVerifiedData when the type condition matches
            if (possibleTypes("LinkedInVerifiedData").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
              // rewind() goes back to the first field of this attachment, which needs the buffered
              // reader that Attachment.obj(true) supplies at the SocialReference call site.
              reader.rewind()
              // Example: {"__typename":"LinkedInVerifiedData","isVerified":true} passes the check,
              // and this call reads both fields again, giving asLinkedInVerifiedData with
              // isVerified = true. Any typename that fails the check leaves it null.
              asLinkedInVerifiedData = AsLinkedInVerifiedData.fromJson(reader, customScalarAdapters)
            }
            return ProfileAboutQuery.Attachment(
              __typename = _typename,
              asLinkedInVerifiedData = asLinkedInVerifiedData
            )
          }

          /**
           * Writes __typename, then, only when the inline fragment is present, lets
           * AsLinkedInVerifiedData add its fields into the same object without opening a nested
           * one.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.Attachment
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
            `value`.asLinkedInVerifiedData?.let {
              AsLinkedInVerifiedData.toJson(writer, customScalarAdapters, it)
            }
          }
        }

        /**
         * Reads an earning milestone whose fields all come from UserMilestoneFragment: it takes
         * __typename in a first pass, then rewinds and hands the whole object to Fragments.
         */
        object Earning: Adapter<ProfileAboutQuery.Earning> {
          private val RESPONSE_NAMES: List<String> = listOf("__typename")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.Earning {
            var _typename: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
                // Unlike in Attachment, the fragment is read whatever the typename is. The rewind
                // relies on the buffered reader from Earning.obj(true) in MilestonesReached.
                reader.rewind()
                val fragments = Fragments.fromJson(reader, customScalarAdapters)
            // __typename is required with !!, and the fragment has already been parsed by this
            // point, so an earning without __typename fails with a NullPointerException only after
            // that work.
            return ProfileAboutQuery.Earning(
              __typename = _typename!!,
              fragments = fragments
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.Earning
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
            // Fragments writes the fragment's fields straight into this earning's object, so the
            // output is one flat object holding __typename followed by the fragment fields.
            Fragments.toJson(writer, customScalarAdapters, `value`.fragments)
          }

          /**
           * Has no RESPONSE_NAMES because it reads no field itself; it passes the whole object to
           * the fragment adapter.
           */
          object Fragments: Adapter<ProfileAboutQuery.Earning.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ProfileAboutQuery.Earning.Fragments {
                // Rewinds on its own account, so it starts at the object's first field even if a
                // caller has already moved the reader on. When called from Earning.fromJson, it
                // repeats the caller's rewind.
                reader.rewind()
                val userMilestoneFragment: UserMilestoneFragment = UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.fromJson(reader, customScalarAdapters)
              return ProfileAboutQuery.Earning.Fragments(
                userMilestoneFragment = userMilestoneFragment
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: ProfileAboutQuery.Earning.Fragments
            ) {
              // No name is written before the fragment, which puts its fields in the enclosing
              // object instead of under a key.
              UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.toJson(writer, customScalarAdapters, `value`.userMilestoneFragment)
            }
          }
        }

        /**
         * Same two-pass shape as Earning, also resolving its fields through UserMilestoneFragment;
         * only the model types it builds differ.
         */
        object FreelanceJob: Adapter<ProfileAboutQuery.FreelanceJob> {
          private val RESPONSE_NAMES: List<String> = listOf("__typename")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.FreelanceJob {
            var _typename: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
                // Rewinding needs the buffered reader that FreelanceJob.obj(true) supplies in
                // MilestonesReached.
                reader.rewind()
                val fragments = Fragments.fromJson(reader, customScalarAdapters)
            return ProfileAboutQuery.FreelanceJob(
              __typename = _typename!!,
              fragments = fragments
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.FreelanceJob
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
            Fragments.toJson(writer, customScalarAdapters, `value`.fragments)
          }

          /**
           * Like Earning.Fragments, rewinds for itself and reads the whole object as a
           * UserMilestoneFragment.
           */
          object Fragments: Adapter<ProfileAboutQuery.FreelanceJob.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ProfileAboutQuery.FreelanceJob.Fragments {
                reader.rewind()
                val userMilestoneFragment: UserMilestoneFragment = UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.fromJson(reader, customScalarAdapters)
              return ProfileAboutQuery.FreelanceJob.Fragments(
                userMilestoneFragment = userMilestoneFragment
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: ProfileAboutQuery.FreelanceJob.Fragments
            ) {
              UserMilestoneFragmentImpl_ResponseAdapter.UserMilestoneFragment.toJson(writer, customScalarAdapters, `value`.userMilestoneFragment)
            }
          }
        }

        /**
         * Holds the single image size the query selects. Images never rewinds, so Team reads it
         * with obj(false), but the size inside is read with obj(true) because Size_115 does
         * rewind.
         */
        object Images: Adapter<ProfileAboutQuery.Images> {
          private val RESPONSE_NAMES: List<String> = listOf("size_115")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.Images {
            var size_115: ProfileAboutQuery.Size_115? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // size_115 may be JSON null or absent, and both leave it null. obj(true) buffers
                // the object so that Size_115 can rewind over it.
                0 -> size_115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return ProfileAboutQuery.Images(
              size_115 = size_115
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.Images
          ) {
            writer.name("size_115")
            Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, `value`.size_115)
          }
        }

        /**
         * Both lists are optional: either may be null or absent. Each element goes through a
         * buffered obj(true) so the element adapters can rewind.
         */
        object MilestonesReached: Adapter<ProfileAboutQuery.MilestonesReached> {
          private val RESPONSE_NAMES: List<String> = listOf("earnings", "freelanceJobs")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.MilestonesReached {
            var earnings: List<ProfileAboutQuery.Earning>? = null
            var freelanceJobs: List<ProfileAboutQuery.FreelanceJob>? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // list() reads a JSON array element by element through the wrapped adapter. For
                // example, "earnings":[{...},{...}] yields two Earning values, "earnings":null
                // yields null and [] yields an empty list.
                0 -> earnings = Earning.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> freelanceJobs =
                    FreelanceJob.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return ProfileAboutQuery.MilestonesReached(
              earnings = earnings,
              freelanceJobs = freelanceJobs
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.MilestonesReached
          ) {
            writer.name("earnings")
            // A null list is written as JSON null rather than left out, so toJson always emits
            // both keys.
            Earning.obj(true).list().nullable().toJson(writer, customScalarAdapters, `value`.earnings)
            writer.name("freelanceJobs")
            FreelanceJob.obj(true).list().nullable().toJson(writer, customScalarAdapters, `value`.freelanceJobs)
          }
        }

        object CreativeField: Adapter<ProfileAboutQuery.CreativeField> {
          private val RESPONSE_NAMES: List<String> = listOf("name")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.CreativeField {
            var name: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // name is required: a creative field without a name key makes !! throw, and the
            // exception propagates out through User.fromJson and Data.fromJson.
            return ProfileAboutQuery.CreativeField(
              name = name!!
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.CreativeField
          ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
          }
        }

        object CustomSection: Adapter<ProfileAboutQuery.CustomSection> {
          private val RESPONSE_NAMES: List<String> = listOf("title", "value")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.CustomSection {
            var title: String? = null
            var value: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // Index 1 is the "value" key; the local variable only shares its name with
                // toJson's `value` parameter.
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Both keys must be present; for example, {"title":"Skills"} alone makes value!!
            // throw.
            return ProfileAboutQuery.CustomSection(
              title = title!!,
              `value` = value!!
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.CustomSection
          ) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.title)
            writer.name("value")
            // `value`.`value` is the value field of the section model passed in as `value`.
            StringAdapter.toJson(writer, customScalarAdapters, `value`.`value`)
          }
        }

        object ProfileCustomizationSettings: Adapter<ProfileAboutQuery.ProfileCustomizationSettings>
            {
          private val RESPONSE_NAMES: List<String> = listOf("hideYourStatsSection")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.ProfileCustomizationSettings {
            var hideYourStatsSection: Boolean? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // Read with BooleanAdapter, so the flag itself must be present and non-null; in
                // User, it is the whole settings object that may be null.
                0 -> hideYourStatsSection = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return ProfileAboutQuery.ProfileCustomizationSettings(
              hideYourStatsSection = hideYourStatsSection!!
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.ProfileCustomizationSettings
          ) {
            writer.name("hideYourStatsSection")
            BooleanAdapter.toJson(writer, customScalarAdapters, `value`.hideYourStatsSection)
          }
        }

        /**
         * Same two-pass shape as Earning, with the object's fields supplied by the ImageProps
         * fragment.
         */
        object Size_115: Adapter<ProfileAboutQuery.Size_115> {
          private val RESPONSE_NAMES: List<String> = listOf("__typename")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.Size_115 {
            var _typename: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
                // Requires the buffered reader that Size_115.obj(true) provides in Images.
                reader.rewind()
                val fragments = Fragments.fromJson(reader, customScalarAdapters)
            return ProfileAboutQuery.Size_115(
              __typename = _typename!!,
              fragments = fragments
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.Size_115
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
            Fragments.toJson(writer, customScalarAdapters, `value`.fragments)
          }

          object Fragments: Adapter<ProfileAboutQuery.Size_115.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ProfileAboutQuery.Size_115.Fragments {
                // Rewinds for itself before handing the whole object to the ImageProps fragment
                // adapter.
                reader.rewind()
                val imageProps: ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
              return ProfileAboutQuery.Size_115.Fragments(
                imageProps = imageProps
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              `value`: ProfileAboutQuery.Size_115.Fragments
            ) {
              ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, `value`.imageProps)
            }
          }
        }

        object SocialReference: Adapter<ProfileAboutQuery.SocialReference> {
          /**
           * Six fields, indexed 0 to 5 in this order; for example, selectName returning 3 means
           * the next value is the url.
           */
          private val RESPONSE_NAMES: List<String> = listOf("id", "socialId", "socialService", "url",
              "isVerified", "attachments")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.SocialReference {
            var id: Long? = null
            var socialId: Long? = null
            var socialService: String? = null
            var url: String? = null
            var isVerified: Boolean? = null
            // attachments is the only one of the six fields allowed to be missing or null; the
            // other five go through !! below.
            var attachments: List<ProfileAboutQuery.Attachment>? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> socialId = LongAdapter.fromJson(reader, customScalarAdapters)
                2 -> socialService = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Each attachment is buffered by obj(true) because Attachment.fromJson may rewind
                // over it.
                5 -> attachments = Attachment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Example: {"id":1,"socialId":2,"socialService":"s","url":"u","isVerified":true} with
            // no attachments key builds a reference with attachments = null, while leaving out
            // "url" throws at url!!.
            return ProfileAboutQuery.SocialReference(
              id = id!!,
              socialId = socialId!!,
              socialService = socialService!!,
              url = url!!,
              isVerified = isVerified!!,
              attachments = attachments
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.SocialReference
          ) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, `value`.id)
            writer.name("socialId")
            LongAdapter.toJson(writer, customScalarAdapters, `value`.socialId)
            writer.name("socialService")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.socialService)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.url)
            writer.name("isVerified")
            BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isVerified)
            writer.name("attachments")
            Attachment.obj(true).list().nullable().toJson(writer, customScalarAdapters, `value`.attachments)
          }
        }

        object Stats: Adapter<ProfileAboutQuery.Stats> {
          private val RESPONSE_NAMES: List<String> = listOf("appreciations", "followers", "following",
              "views")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.Stats {
            var appreciations: Long? = null
            var followers: Long? = null
            var following: Long? = null
            var views: Long? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> appreciations = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> followers = LongAdapter.fromJson(reader, customScalarAdapters)
                2 -> following = LongAdapter.fromJson(reader, customScalarAdapters)
                3 -> views = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // All four counters are required Long values; any missing one throws at its !! once
            // the object has been read.
            return ProfileAboutQuery.Stats(
              appreciations = appreciations!!,
              followers = followers!!,
              following = following!!,
              views = views!!
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.Stats
          ) {
            writer.name("appreciations")
            LongAdapter.toJson(writer, customScalarAdapters, `value`.appreciations)
            writer.name("followers")
            LongAdapter.toJson(writer, customScalarAdapters, `value`.followers)
            writer.name("following")
            LongAdapter.toJson(writer, customScalarAdapters, `value`.following)
            writer.name("views")
            LongAdapter.toJson(writer, customScalarAdapters, `value`.views)
          }
        }

        object Team: Adapter<ProfileAboutQuery.Team> {
          private val RESPONSE_NAMES: List<String> = listOf("id", "name", "location", "isFollowing",
              "images")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.Team {
            var id: Long? = null
            var name: String? = null
            var location: String? = null
            var isFollowing: Boolean? = null
            var images: ProfileAboutQuery.Images? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // images has no nullable() and is required with !! below, so a team without images
                // fails. obj(false) is enough because Images itself never rewinds.
                4 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return ProfileAboutQuery.Team(
              id = id!!,
              name = name!!,
              location = location!!,
              isFollowing = isFollowing!!,
              images = images!!
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.Team
          ) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, `value`.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
            writer.name("location")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.location)
            writer.name("isFollowing")
            BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isFollowing)
            writer.name("images")
            Images.obj(false).toJson(writer, customScalarAdapters, `value`.images)
          }
        }

        /**
         * Collects the twelve user fields. The model accepts null only for
         * profileCustomizationSettings, teams and milestonesReached; every other field must be
         * present, or its !! throws.
         */
        object User: Adapter<ProfileAboutQuery.User> {
          /**
           * Indices 0 to 11 follow this order, so inserting a name shifts every later branch
           * number in fromJson; the list and the when branches must change together.
           */
          private val RESPONSE_NAMES: List<String> = listOf("id", "createdOn", "creativeFields",
              "customSections", "profileCustomizationSettings", "location", "socialReferences",
              "stats", "teams", "webLinks", "website", "milestonesReached")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.User {
            var id: Long? = null
            var createdOn: Long? = null
            var creativeFields: List<ProfileAboutQuery.CreativeField>? = null
            var customSections: List<ProfileAboutQuery.CustomSection>? = null
            var profileCustomizationSettings: ProfileAboutQuery.ProfileCustomizationSettings? = null
            var location: String? = null
            var socialReferences: List<ProfileAboutQuery.SocialReference>? = null
            var stats: ProfileAboutQuery.Stats? = null
            var teams: List<ProfileAboutQuery.Team>? = null
            var webLinks: List<ProfileAboutQuery.WebLink>? = null
            var website: String? = null
            var milestonesReached: ProfileAboutQuery.MilestonesReached? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
                // Lists without nullable() expect an array; teams is the only list here that
                // accepts JSON null.
                2 -> creativeFields =
                    CreativeField.obj(false).list().fromJson(reader, customScalarAdapters)
                3 -> customSections =
                    CustomSection.obj(false).list().fromJson(reader, customScalarAdapters)
                4 -> profileCustomizationSettings =
                    ProfileCustomizationSettings.obj(false).nullable().fromJson(reader, customScalarAdapters)
                5 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> socialReferences =
                    SocialReference.obj(false).list().fromJson(reader, customScalarAdapters)
                // stats is a single required object, and Stats.fromJson in turn requires all four
                // of its counters.
                7 -> stats = Stats.obj(false).fromJson(reader, customScalarAdapters)
                8 -> teams = Team.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                9 -> webLinks = WebLink.obj(false).list().fromJson(reader, customScalarAdapters)
                10 -> website = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> milestonesReached =
                    MilestonesReached.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Each model argument matches its reading above: fields read through nullable() are
            // passed as they are, and the rest with !!.
            return ProfileAboutQuery.User(
              id = id!!,
              createdOn = createdOn!!,
              creativeFields = creativeFields!!,
              customSections = customSections!!,
              profileCustomizationSettings = profileCustomizationSettings,
              location = location!!,
              socialReferences = socialReferences!!,
              stats = stats!!,
              teams = teams,
              webLinks = webLinks!!,
              website = website!!,
              milestonesReached = milestonesReached
            )
          }

          /**
           * Writes all twelve fields in RESPONSE_NAMES order, using the same adapter wrappers as
           * fromJson. Null optional fields are written as JSON null rather than left out.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.User
          ) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, `value`.id)
            writer.name("createdOn")
            LongAdapter.toJson(writer, customScalarAdapters, `value`.createdOn)
            writer.name("creativeFields")
            CreativeField.obj(false).list().toJson(writer, customScalarAdapters,
                `value`.creativeFields)
            writer.name("customSections")
            CustomSection.obj(false).list().toJson(writer, customScalarAdapters,
                `value`.customSections)
            writer.name("profileCustomizationSettings")
            ProfileCustomizationSettings.obj(false).nullable().toJson(writer,
                customScalarAdapters, `value`.profileCustomizationSettings)
            writer.name("location")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.location)
            writer.name("socialReferences")
            SocialReference.obj(false).list().toJson(writer, customScalarAdapters,
                `value`.socialReferences)
            writer.name("stats")
            Stats.obj(false).toJson(writer, customScalarAdapters, `value`.stats)
            writer.name("teams")
            Team.obj(false).list().nullable().toJson(writer, customScalarAdapters,
                `value`.teams)
            writer.name("webLinks")
            WebLink.obj(false).list().toJson(writer, customScalarAdapters,
                `value`.webLinks)
            writer.name("website")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.website)
            writer.name("milestonesReached")
            MilestonesReached.obj(false).nullable().toJson(writer, customScalarAdapters,
                `value`.milestonesReached)
          }
        }

        object WebLink: Adapter<ProfileAboutQuery.WebLink> {
          private val RESPONSE_NAMES: List<String> = listOf("title", "url")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.WebLink {
            var title: String? = null
            var url: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Both title and url are required; a link missing either one throws at its !!.
            return ProfileAboutQuery.WebLink(
              title = title!!,
              url = url!!
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.WebLink
          ) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.title)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.url)
          }
        }

        /**
         * Reads the fields of an attachment known to be LinkedInVerifiedData; it is reached only
         * through Attachment's second pass over the rewound object.
         */
        object AsLinkedInVerifiedData: Adapter<ProfileAboutQuery.AsLinkedInVerifiedData> {
          private val RESPONSE_NAMES: List<String> = listOf("__typename", "isVerified")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              ProfileAboutQuery.AsLinkedInVerifiedData {
            var _typename: String? = null
            var isVerified: Boolean? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike SocialReference.isVerified, this flag is read with
                // NullableBooleanAdapter, so JSON null or an absent key both leave it null.
                1 -> isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // __typename is read again here rather than taken from Attachment's first pass, and it
            // is required with !!.
            return ProfileAboutQuery.AsLinkedInVerifiedData(
              __typename = _typename!!,
              isVerified = isVerified
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileAboutQuery.AsLinkedInVerifiedData
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
            writer.name("isVerified")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.isVerified)
          }
        }
}
