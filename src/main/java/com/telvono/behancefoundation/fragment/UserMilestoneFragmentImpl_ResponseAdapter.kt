/*
 * Converts the milestone fragment and its nested image, project and ribbon objects between Apollo
 * JSON streams and their Kotlin data classes, with one adapter object per type. Reading starts at
 * the UserMilestoneFragment adapter. It pulls each known key by its index and hands nested objects
 * to the sibling adapters through obj(false), so the wrapper, not the sibling, opens and closes
 * each nested object. Writing follows the same path in reverse and emits every key in a fixed
 * order, nulls included. None of the adapters keeps state between calls; the only shared data is
 * each object's RESPONSE_NAMES list, whose positions are the indexes the readers switch on.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.type.ImageRenditionFileType
import com.telvono.behancefoundation.type.UserMilestoneType
import com.telvono.behancefoundation.type.adapter.ImageRenditionFileType_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.UserMilestoneType_ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds no state of its own, only the adapter objects below.
 */
object UserMilestoneFragmentImpl_ResponseAdapter {
	/**
	 * Top-level adapter for the fragment. It reaches every other adapter here, either directly or
	 * through IconImages, Project and ProjectFeature.
	 */
	object UserMilestoneFragment : Adapter<com.telvono.behancefoundation.fragment.UserMilestoneFragment> {
		/**
		 * The index order here is what fromJson's when branches switch on: "type" is 0 and
		 * "projectFeature" is 12. Inserting or reordering a name shifts every later branch and
		 * routes values into the wrong variables.
		 */
		val RESPONSE_NAMES: List<String> = listOf("type", "level", "title", "description", "progressTowards", "isUnlocked", "unlockedOn", "iconImages", "backgroundImage", "shareUrl", "galleryFeatureId", "project", "projectFeature")

		/**
		 * Reads the fields of an object the caller has already opened, since nothing here calls
		 * beginObject or endObject. Every field starts as null and is set when its key is met, so
		 * keys may arrive in any order, and a repeated key simply overwrites the earlier value.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.UserMilestoneFragment {
			var _type: UserMilestoneType? = null
			var level: Long? = null
			var title: String? = null
			var description: String? = null
			var progressTowards: String? = null
			var isUnlocked: Boolean? = null
			var unlockedOn: Long? = null
			var iconImages: com.telvono.behancefoundation.fragment.UserMilestoneFragment.IconImages? = null
			var backgroundImage: com.telvono.behancefoundation.fragment.UserMilestoneFragment.BackgroundImage? = null
			var shareUrl: String? = null
			var galleryFeatureId: Long? = null
			var project: com.telvono.behancefoundation.fragment.UserMilestoneFragment.Project? = null
			var projectFeature: com.telvono.behancefoundation.fragment.UserMilestoneFragment.ProjectFeature? = null

			while (true) {
				// selectName gives the position of the next key in RESPONSE_NAMES. Any result
				// without a branch, such as the one returned at the end of the object, leaves the
				// loop.
				when (reader.selectName(RESPONSE_NAMES)) {
					// type has no nullable() wrapper, so a JSON null here is handed to the enum
					// adapter as is. The field is also required by the !! check below.
					0 -> _type = UserMilestoneType_ResponseAdapter.fromJson(reader, customScalarAdapters)
					// level, unlockedOn and galleryFeatureId accept JSON null through nullable().
					// By contrast, title, description and isUnlocked use the plain adapters and
					// must hold real values.
					1 -> level = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
					2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
					// NullableStringAdapter does the same job as StringAdapter.nullable(), so
					// progressTowards and shareUrl may be null.
					4 -> progressTowards = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					5 -> isUnlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
					6 -> unlockedOn = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
					// Nested objects go through obj(false), which opens and closes the inner JSON
					// object around the sibling adapter's field loop. The outer nullable() then
					// lets the whole iconImages value be null.
					7 -> iconImages = IconImages.obj(false).nullable().fromJson(reader, customScalarAdapters)
					8 -> backgroundImage = BackgroundImage.obj(false).nullable().fromJson(reader, customScalarAdapters)
					9 -> shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					10 -> galleryFeatureId = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
					// project and projectFeature are optional as a whole, but their own adapters
					// demand several inner fields, so an object that is present but missing one of
					// them still fails.
					11 -> project = Project.obj(false).nullable().fromJson(reader, customScalarAdapters)
					12 -> projectFeature = ProjectFeature.obj(false).nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// The !! checks turn a key that never arrived into a NullPointerException: type,
			// title, description and isUnlocked are required, while the rest pass through as null.
			// For example, a response with only title and description fails at type, the first
			// argument evaluated, before any object is built.
			return com.telvono.behancefoundation.fragment.UserMilestoneFragment(
				type = _type!!,
				level = level,
				title = title!!,
				description = description!!,
				progressTowards = progressTowards,
				isUnlocked = isUnlocked!!,
				unlockedOn = unlockedOn,
				iconImages = iconImages,
				backgroundImage = backgroundImage,
				shareUrl = shareUrl,
				galleryFeatureId = galleryFeatureId,
				project = project,
				projectFeature = projectFeature
			)
		}

		/**
		 * Writes the same thirteen keys in RESPONSE_NAMES order with no beginObject or endObject,
		 * so the caller must open the object first. Null fields are still written as JSON null
		 * rather than left out.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.UserMilestoneFragment) {
			writer.name("type")
			UserMilestoneType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
			writer.name("level")
			LongAdapter.nullable().toJson(writer, customScalarAdapters, value.level)
			writer.name("title")
			StringAdapter.toJson(writer, customScalarAdapters, value.title)
			writer.name("description")
			StringAdapter.toJson(writer, customScalarAdapters, value.description)
			writer.name("progressTowards")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.progressTowards)
			writer.name("isUnlocked")
			// Writes isUnlocked, then the "unlockedOn" name whose value follows
			FieldHelpers.writeBooleanField(value.isUnlocked, BooleanAdapter, writer, customScalarAdapters, "unlockedOn")
			// This value pairs with the name that the helper call above writes, so the two calls
			// must stay adjacent and in this order; no separate writer.name("unlockedOn") appears.
			LongAdapter.nullable().toJson(writer, customScalarAdapters, value.unlockedOn)
			writer.name("iconImages")
			// The nested adapters reached through obj(false) write only their own keys, and the
			// wrapper supplies the braces.
			IconImages.obj(false).nullable().toJson(writer, customScalarAdapters, value.iconImages)
			writer.name("backgroundImage")
			BackgroundImage.obj(false).nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
			writer.name("shareUrl")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareUrl)
			writer.name("galleryFeatureId")
			LongAdapter.nullable().toJson(writer, customScalarAdapters, value.galleryFeatureId)
			writer.name("project")
			Project.obj(false).nullable().toJson(writer, customScalarAdapters, value.project)
			writer.name("projectFeature")
			ProjectFeature.obj(false).nullable().toJson(writer, customScalarAdapters, value.projectFeature)
		}
	}

	/**
	 * Reads and writes the single nullable url of the milestone's background image. An object with
	 * no url key still yields a BackgroundImage whose url is null.
	 */
	object BackgroundImage : Adapter<com.telvono.behancefoundation.fragment.UserMilestoneFragment.BackgroundImage> {
		val RESPONSE_NAMES: List<String> = listOf("url")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.UserMilestoneFragment.BackgroundImage {
			var url: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return com.telvono.behancefoundation.fragment.UserMilestoneFragment.BackgroundImage(
				url = url
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.UserMilestoneFragment.BackgroundImage) {
			writer.name("url")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
		}
	}

	/**
	 * Handles the project's covers. Its only key is the snake_case "size_original", and the value
	 * goes to the url-only Size_original adapter, not the four-field SizeOriginal used by
	 * IconImages.
	 */
	object Covers : Adapter<com.telvono.behancefoundation.fragment.UserMilestoneFragment.Covers> {
		val RESPONSE_NAMES: List<String> = listOf("size_original")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.UserMilestoneFragment.Covers {
			var sizeOriginal: com.telvono.behancefoundation.fragment.UserMilestoneFragment.Size_original? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// A missing or null size_original leaves sizeOriginal null, and the Covers
					// object is still built.
					0 -> sizeOriginal = Size_original.obj(false).nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return com.telvono.behancefoundation.fragment.UserMilestoneFragment.Covers(
				size_original = sizeOriginal
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.UserMilestoneFragment.Covers) {
			writer.name("size_original")
			Size_original.obj(false).nullable().toJson(writer, customScalarAdapters, value.size_original)
		}
	}

	/**
	 * Carries the two icon renditions. They go through separate adapters with identical field
	 * lists, and either one may be absent or null.
	 */
	object IconImages : Adapter<com.telvono.behancefoundation.fragment.UserMilestoneFragment.IconImages> {
		val RESPONSE_NAMES: List<String> = listOf("sizeMini", "sizeOriginal")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.UserMilestoneFragment.IconImages {
			var sizeMini: com.telvono.behancefoundation.fragment.UserMilestoneFragment.SizeMini? = null
			var sizeOriginal: com.telvono.behancefoundation.fragment.UserMilestoneFragment.SizeOriginal? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// Each rendition is wrapped in obj(false).nullable(), so a JSON null here
					// yields a null sizeMini instead of reaching the SizeMini field loop.
					0 -> sizeMini = SizeMini.obj(false).nullable().fromJson(reader, customScalarAdapters)
					1 -> sizeOriginal = SizeOriginal.obj(false).nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return com.telvono.behancefoundation.fragment.UserMilestoneFragment.IconImages(
				sizeMini = sizeMini,
				sizeOriginal = sizeOriginal
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.UserMilestoneFragment.IconImages) {
			writer.name("sizeMini")
			SizeMini.obj(false).nullable().toJson(writer, customScalarAdapters, value.sizeMini)
			writer.name("sizeOriginal")
			SizeOriginal.obj(false).nullable().toJson(writer, customScalarAdapters, value.sizeOriginal)
		}
	}

	/**
	 * Unlike most nested adapters, both fields here are required: a missing id or covers key fails
	 * the !! checks at the end of fromJson.
	 */
	object Project : Adapter<com.telvono.behancefoundation.fragment.UserMilestoneFragment.Project> {
		val RESPONSE_NAMES: List<String> = listOf("id", "covers")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.UserMilestoneFragment.Project {
			var id: Long? = null
			var covers: com.telvono.behancefoundation.fragment.UserMilestoneFragment.Covers? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
					// covers is wrapped by obj(false) without nullable(), so unlike the top-level
					// image fields it has no path for a JSON null value.
					1 -> covers = Covers.obj(false).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return com.telvono.behancefoundation.fragment.UserMilestoneFragment.Project(
				id = id!!,
				covers = covers!!
			)
		}

		/**
		 * Writes id and covers unconditionally, matching the non-null types that fromJson
		 * enforces.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.UserMilestoneFragment.Project) {
			writer.name("id")
			LongAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("covers")
			Covers.obj(false).toJson(writer, customScalarAdapters, value.covers)
		}
	}

	/**
	 * Reads the project feature. featuredOn may be null, while name and ribbon must both be
	 * present for the !! checks to pass.
	 */
	object ProjectFeature : Adapter<com.telvono.behancefoundation.fragment.UserMilestoneFragment.ProjectFeature> {
		val RESPONSE_NAMES: List<String> = listOf("featuredOn", "name", "ribbon")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.UserMilestoneFragment.ProjectFeature {
			var featuredOn: Long? = null
			var name: String? = null
			var ribbon: com.telvono.behancefoundation.fragment.UserMilestoneFragment.Ribbon? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> featuredOn = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
					1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
					// Like covers in Project, ribbon is not nullable. A ProjectFeature can
					// therefore only be built around a complete Ribbon, which in turn needs image
					// and image2x.
					2 -> ribbon = Ribbon.obj(false).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return com.telvono.behancefoundation.fragment.UserMilestoneFragment.ProjectFeature(
				featuredOn = featuredOn,
				name = name!!,
				ribbon = ribbon!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.UserMilestoneFragment.ProjectFeature) {
			writer.name("featuredOn")
			LongAdapter.nullable().toJson(writer, customScalarAdapters, value.featuredOn)
			writer.name("name")
			StringAdapter.toJson(writer, customScalarAdapters, value.name)
			writer.name("ribbon")
			Ribbon.obj(false).toJson(writer, customScalarAdapters, value.ribbon)
		}
	}

	/**
	 * Holds three image strings: the first two are required, and only image3x may be null. For
	 * instance, {"image": "a", "image2x": "b"} yields a Ribbon with image3x null, while dropping
	 * image2x makes fromJson throw.
	 */
	object Ribbon : Adapter<com.telvono.behancefoundation.fragment.UserMilestoneFragment.Ribbon> {
		val RESPONSE_NAMES: List<String> = listOf("image", "image2x", "image3x")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.UserMilestoneFragment.Ribbon {
			var image: String? = null
			var image2x: String? = null
			var image3x: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> image2x = StringAdapter.fromJson(reader, customScalarAdapters)
					2 -> image3x = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return com.telvono.behancefoundation.fragment.UserMilestoneFragment.Ribbon(
				image = image!!,
				image2x = image2x!!,
				image3x = image3x
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.UserMilestoneFragment.Ribbon) {
			writer.name("image")
			StringAdapter.toJson(writer, customScalarAdapters, value.image)
			writer.name("image2x")
			StringAdapter.toJson(writer, customScalarAdapters, value.image2x)
			writer.name("image3x")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.image3x)
		}
	}

	/**
	 * Reads one icon rendition in which every field, including the type enum, is optional. An
	 * empty object produces a SizeMini with all four values null.
	 */
	object SizeMini : Adapter<com.telvono.behancefoundation.fragment.UserMilestoneFragment.SizeMini> {
		val RESPONSE_NAMES: List<String> = listOf("url", "width", "height", "type")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.UserMilestoneFragment.SizeMini {
			var url: String? = null
			var width: Long? = null
			var height: Long? = null
			var type: ImageRenditionFileType? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
					2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
					// Unlike the required type in the top-level fragment, this enum adapter is
					// wrapped in nullable(), so a null or missing rendition type is allowed.
					3 -> type = ImageRenditionFileType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return com.telvono.behancefoundation.fragment.UserMilestoneFragment.SizeMini(
				url = url,
				width = width,
				height = height,
				type = type
			)
		}

		/**
		 * Writes the four keys in RESPONSE_NAMES order, nulls included, so a round trip keeps
		 * every key present.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.UserMilestoneFragment.SizeMini) {
			writer.name("url")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
			writer.name("width")
			LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
			writer.name("height")
			LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
			writer.name("type")
			ImageRenditionFileType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
		}
	}

	/**
	 * Uses the same four optional fields and logic as SizeMini but builds the separate
	 * SizeOriginal class, so editing one of the two adapters leaves the other unchanged.
	 */
	object SizeOriginal : Adapter<com.telvono.behancefoundation.fragment.UserMilestoneFragment.SizeOriginal> {
		val RESPONSE_NAMES: List<String> = listOf("url", "width", "height", "type")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.UserMilestoneFragment.SizeOriginal {
			var url: String? = null
			var width: Long? = null
			var height: Long? = null
			var type: ImageRenditionFileType? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					1 -> width = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
					2 -> height = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
					3 -> type = ImageRenditionFileType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return com.telvono.behancefoundation.fragment.UserMilestoneFragment.SizeOriginal(
				url = url,
				width = width,
				height = height,
				type = type
			)
		}

		/**
		 * Writes keys in the same order as SizeMini.toJson, including null values.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.UserMilestoneFragment.SizeOriginal) {
			writer.name("url")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
			writer.name("width")
			LongAdapter.nullable().toJson(writer, customScalarAdapters, value.width)
			writer.name("height")
			LongAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
			writer.name("type")
			ImageRenditionFileType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
		}
	}

	/**
	 * Adapter for the url-only object under the "size_original" key of Covers. It shares only the
	 * url field with SizeOriginal.
	 */
	object Size_original : Adapter<com.telvono.behancefoundation.fragment.UserMilestoneFragment.Size_original> {
		val RESPONSE_NAMES: List<String> = listOf("url")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.UserMilestoneFragment.Size_original {
			var url: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Built even when no url key appears, which gives a Size_original whose url is null.
			return com.telvono.behancefoundation.fragment.UserMilestoneFragment.Size_original(
				url = url
			)
		}

		/**
		 * Writes url even when it is null, so the key always appears in the output.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.UserMilestoneFragment.Size_original) {
			writer.name("url")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
		}
	}
}
