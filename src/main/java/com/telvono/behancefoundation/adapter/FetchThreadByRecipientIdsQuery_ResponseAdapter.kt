/*
 * Converts the JSON response of FetchThreadByRecipientIdsQuery into its Kotlin data classes and
 * back again. Each nested adapter object handles one level of the tree: Data to Viewer to
 * InboxThread, which branches into Recipient (then Images, then Size_50 and Size_115) and into
 * Messages (then PageInfo and Node) and LastInquiryMessage. Every fromJson gathers fields into
 * local nullable variables while selectName matches a listed name, then builds the class, forcing
 * required fields with !!. Types carrying a fragment read __typename, rewind the reader and pass
 * the same object to a fragment adapter, so their callers wrap them with obj(true).
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.FetchThreadByRecipientIdsQuery
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.InboxMessageFragmentImpl_ResponseAdapter

/**
 * Holds only stateless adapter objects; callers reach the tree through Data, and each child is
 * called through obj(), which opens and closes the JSON object around the inner fromJson and
 * toJson.
 */
public object FetchThreadByRecipientIdsQuery_ResponseAdapter {


	// Adapter for FetchThreadByRecipientIdsQuery Data
	public object Data : Adapter<FetchThreadByRecipientIdsQuery.Data> {
		/**
		 * The position of each name here is the branch number in the when below; reordering this
		 * list without renumbering the branches would store values in the wrong variables.
		 */
		private val RESPONSE_FIELDS = listOf("viewer")
		/**
		 * For input such as {"viewer":null}, selectName returns 0, the nullable wrapper yields
		 * null, and the next call ends the loop, so the result is Data(viewer = null).
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.Data {
			var viewer: FetchThreadByRecipientIdsQuery.Viewer? = null

			// Loops until selectName returns no listed index, which means the object has no more
			// of the expected names.
			while (true) {
				when (reader.selectName(RESPONSE_FIELDS)) {
					// viewer may be absent or null; either way it stays null and no !! is applied.
					0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return FetchThreadByRecipientIdsQuery.Data(
			   viewer = viewer
			)
		}

		/**
		 * Writes names and values only; the surrounding beginObject and endObject come from the
		 * obj() wrapper used by the caller.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.Data) {
			writer.name("viewer")
			Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
		}
	}

	// Adapter for FetchThreadByRecipientIdsQuery Viewer
	public object Viewer : Adapter<FetchThreadByRecipientIdsQuery.Viewer> {
		private val RESPONSE_FIELDS = listOf("id", "username", "inboxThread")
		/**
		 * Example: {"id":7,"username":"u"} sets id to 7 and username to "u", and leaves
		 * inboxThread null because it never appears.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.Viewer {
			// Kept nullable so a missing field can be detected when the object is built.
			var id: Long? = null
			var username: String? = null
			var inboxThread: FetchThreadByRecipientIdsQuery.InboxThread? = null

			while (true) {
				when (reader.selectName(RESPONSE_FIELDS)) {
					0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
					1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
					// inboxThread is optional, so a JSON null or an absent key both give null.
					2 -> inboxThread = InboxThread.obj(false).nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// id and username are required; if either key was missing, !! throws a
			// NullPointerException and the whole parse fails.
			return FetchThreadByRecipientIdsQuery.Viewer(
			   id = id!!,
			   username = username!!,
			   inboxThread = inboxThread
			)
		}

		/**
		 * The field order written here matches RESPONSE_FIELDS, so a read of this output takes
		 * each branch in turn.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.Viewer) {
			writer.name("id")
			LongAdapter.toJson(writer, customScalarAdapters, value.id)

			writer.name("username")
			StringAdapter.toJson(writer, customScalarAdapters, value.username)

			writer.name("inboxThread")
			InboxThread.obj(false).nullable().toJson(writer, customScalarAdapters, value.inboxThread)
		}
	}

	// Adapter for FetchThreadByRecipientIdsQuery InboxThread
	public object InboxThread : Adapter<FetchThreadByRecipientIdsQuery.InboxThread> {
		/**
		 * Nine names map to branches 0 to 8; messages and lastInquiryMessage are the only nullable
		 * ones, and every other field needs !! when the object is built.
		 */
		private val RESPONSE_FIELDS = listOf("id", "isMessagingEnabled", "recipients", "isJob", "createdOn", "unreadCount", "messages", "containsInquiry", "lastInquiryMessage")
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.InboxThread {
			var id: String? = null
			var isMessagingEnabled: Boolean? = null
			var recipients: List<FetchThreadByRecipientIdsQuery.Recipient>? = null
			var isJob: Boolean? = null
			var createdOn: Long? = null
			var unreadCount: Long? = null
			var messages: FetchThreadByRecipientIdsQuery.Messages? = null
			var containsInquiry: Boolean? = null
			var lastInquiryMessage: FetchThreadByRecipientIdsQuery.LastInquiryMessage? = null

			// Fields may arrive in any order; each branch only assigns its own variable, so order
			// in the JSON does not matter.
			while (true) {
				when (reader.selectName(RESPONSE_FIELDS)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> isMessagingEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
					// The list adapter reads a JSON array and parses each element as an object
					// with Recipient; no nullable() is applied, so the array itself must not be
					// null.
					2 -> recipients = Recipient.obj(false).list().fromJson(reader, customScalarAdapters)
					3 -> isJob = BooleanAdapter.fromJson(reader, customScalarAdapters)
					4 -> createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
					5 -> unreadCount = LongAdapter.fromJson(reader, customScalarAdapters)
					6 -> messages = Messages.obj(false).nullable().fromJson(reader, customScalarAdapters)
					7 -> containsInquiry = BooleanAdapter.fromJson(reader, customScalarAdapters)
					// obj(true) buffers this object so LastInquiryMessage can rewind and read it a
					// second time for its fragment.
					8 -> lastInquiryMessage = LastInquiryMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Seven of the nine fields are forced with !!; a response lacking, say, unreadCount
			// fails here rather than yielding a partial thread.
			return FetchThreadByRecipientIdsQuery.InboxThread(
			   id = id!!,
			   isMessagingEnabled = isMessagingEnabled!!,
			   recipients = recipients!!,
			   isJob = isJob!!,
			   createdOn = createdOn!!,
			   unreadCount = unreadCount!!,
			   messages = messages,
			   containsInquiry = containsInquiry!!,
			   lastInquiryMessage = lastInquiryMessage
			)
		}

		/**
		 * Booleans and Longs go through BooleanAdapter and LongAdapter, so their JSON form is a
		 * plain boolean or number.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.InboxThread) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)

			writer.name("isMessagingEnabled")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.isMessagingEnabled)
			writer.name("recipients")
			// Writes recipients as a JSON array, one object per recipient.
			Recipient.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.recipients)

			writer.name("isJob")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.isJob)
			writer.name("createdOn")
			LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)

			writer.name("unreadCount")
			LongAdapter.toJson(writer, customScalarAdapters, value.unreadCount)

			writer.name("messages")
			Messages.obj(false).nullable().toJson(writer, customScalarAdapters, value.messages)

			writer.name("containsInquiry")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.containsInquiry)
			writer.name("lastInquiryMessage")
			// Uses the same buffered wrapper as the read path so both sides treat the message as
			// one object.
			LastInquiryMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastInquiryMessage)
		}
	}

	// Adapter for FetchThreadByRecipientIdsQuery Recipient
	public object Recipient : Adapter<FetchThreadByRecipientIdsQuery.Recipient> {
		/**
		 * Ten required fields; only images is a nested object, read through Images.
		 */
		private val RESPONSE_FIELDS = listOf("id", "username", "displayName", "firstName", "lastName", "isCommissionedProjectHirer", "images", "canReceiveFreelanceProposal", "isActive", "isDeleted")
		/**
		 * Every variable starts null and is forced with !! at the end, so each of the ten keys
		 * must be present.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.Recipient {
			var id: Long? = null
			var username: String? = null
			var displayName: String? = null
			var firstName: String? = null
			var lastName: String? = null
			var isCommissionedProjectHirer: Boolean? = null
			var images: FetchThreadByRecipientIdsQuery.Images? = null
			var canReceiveFreelanceProposal: Boolean? = null
			var isActive: Boolean? = null
			var isDeleted: Boolean? = null

			while (true) {
				when (reader.selectName(RESPONSE_FIELDS)) {
					0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
					1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
					2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
					4 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
					5 -> isCommissionedProjectHirer = BooleanAdapter.fromJson(reader, customScalarAdapters)
					// images has no nullable() wrapper, so a JSON null here is not accepted; its
					// own size fields are nullable instead.
					6 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
					7 -> canReceiveFreelanceProposal = BooleanAdapter.fromJson(reader, customScalarAdapters)
					8 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
					9 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Example: a recipient object with all keys but isDeleted throws on isDeleted!!, even
			// though the other nine were read.
			return FetchThreadByRecipientIdsQuery.Recipient(
			   id = id!!,
			   username = username!!,
			   displayName = displayName!!,
			   firstName = firstName!!,
			   lastName = lastName!!,
			   isCommissionedProjectHirer = isCommissionedProjectHirer!!,
			   images = images!!,
			   canReceiveFreelanceProposal = canReceiveFreelanceProposal!!,
			   isActive = isActive!!,
			   isDeleted = isDeleted!!
			)
		}

		/**
		 * Writes all ten fields in RESPONSE_FIELDS order.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.Recipient) {
			writer.name("id")
			LongAdapter.toJson(writer, customScalarAdapters, value.id)

			writer.name("username")
			StringAdapter.toJson(writer, customScalarAdapters, value.username)

			writer.name("displayName")
			StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

			writer.name("firstName")
			StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

			writer.name("lastName")
			StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

			writer.name("isCommissionedProjectHirer")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.isCommissionedProjectHirer)
			writer.name("images")
			// Images is always written as an object, never as null, matching the non-nullable
			// read.
			Images.obj(false).toJson(writer, customScalarAdapters, value.images)

			writer.name("canReceiveFreelanceProposal")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.canReceiveFreelanceProposal)
			writer.name("isActive")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)

			writer.name("isDeleted")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
		}
	}

	// Adapter for FetchThreadByRecipientIdsQuery Images
	public object Images : Adapter<FetchThreadByRecipientIdsQuery.Images> {
		/**
		 * JSON uses size_50 and size_115 while the local variables drop the underscore; the keys
		 * written by toJson must stay as listed here.
		 */
		private val RESPONSE_FIELDS = listOf("size_50", "size_115")
		/**
		 * Both sizes are optional; {"size_50":null} gives Images(size_50 = null, size_115 = null).
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.Images {
			var size50: FetchThreadByRecipientIdsQuery.Size_50? = null
			var size115: FetchThreadByRecipientIdsQuery.Size_115? = null

			while (true) {
				when (reader.selectName(RESPONSE_FIELDS)) {
					// obj(true) buffers the object so Size_50 can rewind inside it to read the
					// ImageProps fragment.
					0 -> size50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
					1 -> size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// No !! here, so an empty images object parses to two nulls.
			return FetchThreadByRecipientIdsQuery.Images(
			   size_50 = size50,
			   size_115 = size115
			)
		}

		/**
		 * Writes both keys even when a value is null, through the nullable wrapper.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.Images) {
			writer.name("size_50")
			Size_50.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)

			writer.name("size_115")
			Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
		}
	}

	// Adapter for FetchThreadByRecipientIdsQuery Size_50
	public object Size_50 : Adapter<FetchThreadByRecipientIdsQuery.Size_50> {
		/**
		 * Only __typename is read directly; every other field of this object is left to the
		 * ImageProps fragment adapter.
		 */
		private val RESPONSE_FIELDS = listOf("__typename")
		/**
		 * Reads __typename first, then rewinds so the fragment adapter sees the object's fields
		 * from the start; relies on the buffered reader supplied by obj(true) in Images.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.Size_50 {
			var typename: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_FIELDS)) {
					0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// rewind returns the reader to the start of the current object, so fields already
			// passed by the loop can be read again.
			reader.rewind()
			reader.rewind()
			// ImageProps reads the same object that was scanned for __typename; its result is
			// stored under fragments.
			val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

			// __typename is required; an object without it throws at typename!!.
			return FetchThreadByRecipientIdsQuery.Size_50(
			   __typename = typename!!,
			   fragments = FetchThreadByRecipientIdsQuery.Size_50.Fragments(
			      imageProps = imageProps
			   )
			)
		}

		/**
		 * Writes __typename, then lets the fragment adapter write its own fields into the same
		 * object, so the output is one flat object.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.Size_50) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			Fragments.toJson(writer, customScalarAdapters, value.fragments)
		}

		/**
		 * Reads or writes only the fragment part; its fromJson also rewinds, so it needs a
		 * buffered reader.
		 */
		public object Fragments : Adapter<FetchThreadByRecipientIdsQuery.Size_50.Fragments> {
			override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.Size_50.Fragments {
				// Moves back to the start of the object so ImageProps reads every field it needs.
				reader.rewind()
				val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

				return FetchThreadByRecipientIdsQuery.Size_50.Fragments(
				   imageProps = imageProps
				)
			}

			override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.Size_50.Fragments) {
				// Writes no name or braces of its own; the fragment's fields land in the enclosing
				// object.
				ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
			}
		}
	}

	// Adapter for FetchThreadByRecipientIdsQuery Size_115
	public object Size_115 : Adapter<FetchThreadByRecipientIdsQuery.Size_115> {
		/**
		 * Same single-field pattern as Size_50; the remaining fields come from the ImageProps
		 * fragment.
		 */
		private val RESPONSE_FIELDS = listOf("__typename")
		/**
		 * Reads __typename, rewinds, then parses ImageProps from the same buffered object; Images
		 * wraps it with obj(true) for this reason.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.Size_115 {
			var typename: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_FIELDS)) {
					0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Returns to the start of the current object so the fragment adapter reads it in full.
			reader.rewind()
			reader.rewind()
			// The fragment result becomes fragments.imageProps of the built Size_115.
			val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

			return FetchThreadByRecipientIdsQuery.Size_115(
			   __typename = typename!!,
			   fragments = FetchThreadByRecipientIdsQuery.Size_115.Fragments(
			      imageProps = imageProps
			   )
			)
		}

		/**
		 * Output is __typename followed by the ImageProps fields in one object.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.Size_115) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			Fragments.toJson(writer, customScalarAdapters, value.fragments)
		}

		public object Fragments : Adapter<FetchThreadByRecipientIdsQuery.Size_115.Fragments> {
			/**
			 * Needs a rewindable reader, as it rewinds before parsing ImageProps.
			 */
			override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.Size_115.Fragments {
				reader.rewind()
				val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

				return FetchThreadByRecipientIdsQuery.Size_115.Fragments(
				   imageProps = imageProps
				)
			}

			/**
			 * Adds the fragment fields to the object already opened by the caller.
			 */
			override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.Size_115.Fragments) {
				ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
			}
		}
	}

	// Adapter for FetchThreadByRecipientIdsQuery Messages
	public object Messages : Adapter<FetchThreadByRecipientIdsQuery.Messages> {
		/**
		 * pageInfo and nodes are both required in the built Messages.
		 */
		private val RESPONSE_FIELDS = listOf("pageInfo", "nodes")
		/**
		 * Example: {"pageInfo":{...},"nodes":[]} gives an empty node list, which is valid; a
		 * missing nodes key throws at nodes!!.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.Messages {
			var pageInfo: FetchThreadByRecipientIdsQuery.PageInfo? = null
			var nodes: List<FetchThreadByRecipientIdsQuery.Node>? = null

			while (true) {
				when (reader.selectName(RESPONSE_FIELDS)) {
					// PageInfo is not buffered since it has no fragment and never rewinds.
					0 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
					// Each array element goes through a buffered object adapter so Node can rewind
					// for InboxMessageFragment.
					1 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Both values are forced with !!, so either key missing fails the parse.
			return FetchThreadByRecipientIdsQuery.Messages(
			   pageInfo = pageInfo!!,
			   nodes = nodes!!
			)
		}

		/**
		 * Writes pageInfo as an object and nodes as an array, using the same buffered wrapper for
		 * elements as the read path.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.Messages) {
			writer.name("pageInfo")
			PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)

			writer.name("nodes")
			Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
		}
	}

	// Adapter for FetchThreadByRecipientIdsQuery PageInfo
	public object PageInfo : Adapter<FetchThreadByRecipientIdsQuery.PageInfo> {
		/**
		 * Two cursors are nullable strings; the two page flags are required booleans.
		 */
		private val RESPONSE_FIELDS = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")
		/**
		 * Example: {"startCursor":null,"endCursor":"c","hasNextPage":true,"hasPreviousPage":false}
		 * gives startCursor null and endCursor "c".
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.PageInfo {
			var startCursor: String? = null
			var endCursor: String? = null
			var hasNextPage: Boolean? = null
			var hasPreviousPage: Boolean? = null

			while (true) {
				when (reader.selectName(RESPONSE_FIELDS)) {
					// NullableStringAdapter accepts a JSON null; StringAdapter elsewhere in this
					// adapter does not.
					0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
					3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Only the two booleans use !!, so missing cursors are allowed but missing flags
			// throw.
			return FetchThreadByRecipientIdsQuery.PageInfo(
			   startCursor = startCursor,
			   endCursor = endCursor,
			   hasNextPage = hasNextPage!!,
			   hasPreviousPage = hasPreviousPage!!
			)
		}

		/**
		 * Null cursors are written as JSON null through NullableStringAdapter.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.PageInfo) {
			writer.name("startCursor")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)

			writer.name("endCursor")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

			writer.name("hasNextPage")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
			writer.name("hasPreviousPage")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
		}
	}

	// Adapter for FetchThreadByRecipientIdsQuery Node
	public object Node : Adapter<FetchThreadByRecipientIdsQuery.Node> {
		/**
		 * Only __typename is read here; the message content comes from InboxMessageFragment.
		 */
		private val RESPONSE_FIELDS = listOf("__typename")
		/**
		 * Reads __typename, rewinds and parses InboxMessageFragment from the same object; works
		 * only because Messages wraps Node with obj(true).
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.Node {
			var typename: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_FIELDS)) {
					0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Moves the reader back to the start of the message object so the fragment adapter
			// sees all its fields.
			reader.rewind()
			reader.rewind()
			// The fragment adapter reads the same object scanned for __typename.
			val inboxMessageFragment = InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader, customScalarAdapters)

			// typename!! throws if a message node lacks __typename.
			return FetchThreadByRecipientIdsQuery.Node(
			   __typename = typename!!,
			   fragments = FetchThreadByRecipientIdsQuery.Node.Fragments(
			      inboxMessageFragment = inboxMessageFragment
			   )
			)
		}

		/**
		 * Writes __typename and then the fragment fields into the single node object.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.Node) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			// The fragment adapter adds its fields directly after __typename.
			Fragments.toJson(writer, customScalarAdapters, value.fragments)
		}

		/**
		 * Handles only the InboxMessageFragment part; its fromJson rewinds first and so needs a
		 * buffered reader.
		 */
		public object Fragments : Adapter<FetchThreadByRecipientIdsQuery.Node.Fragments> {
			override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.Node.Fragments {
				// Returns to the start of the object before the fragment parse.
				reader.rewind()
				val inboxMessageFragment = InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader, customScalarAdapters)

				return FetchThreadByRecipientIdsQuery.Node.Fragments(
				   inboxMessageFragment = inboxMessageFragment
				)
			}

			/**
			 * Emits only fragment fields; the enclosing object is opened by the caller.
			 */
			override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.Node.Fragments) {
				InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.toJson(writer, customScalarAdapters, value.inboxMessageFragment)
			}
		}
	}

	// Adapter for FetchThreadByRecipientIdsQuery LastInquiryMessage
	public object LastInquiryMessage : Adapter<FetchThreadByRecipientIdsQuery.LastInquiryMessage> {
		/**
		 * Same one-field pattern as Node, with the rest parsed by InboxMessageFragment.
		 */
		private val RESPONSE_FIELDS = listOf("__typename")
		/**
		 * Reads __typename, rewinds and parses InboxMessageFragment from the same object;
		 * InboxThread supplies a buffered reader through obj(true).
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.LastInquiryMessage {
			var typename: String? = null

			while (true) {
				when (reader.selectName(RESPONSE_FIELDS)) {
					0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// Puts the reader back at the start of the current object so the fragment adapter can
			// read every field.
			reader.rewind()
			reader.rewind()
			// Produces the message data stored under fragments.inboxMessageFragment.
			val inboxMessageFragment = InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader, customScalarAdapters)

			return FetchThreadByRecipientIdsQuery.LastInquiryMessage(
			   __typename = typename!!,
			   fragments = FetchThreadByRecipientIdsQuery.LastInquiryMessage.Fragments(
			      inboxMessageFragment = inboxMessageFragment
			   )
			)
		}

		/**
		 * Writes __typename and then the fragment's fields into the same object.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.LastInquiryMessage) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

			Fragments.toJson(writer, customScalarAdapters, value.fragments)
		}

		/**
		 * Handles only the fragment part of LastInquiryMessage; its fromJson rewinds before
		 * reading.
		 */
		public object Fragments : Adapter<FetchThreadByRecipientIdsQuery.LastInquiryMessage.Fragments> {
			override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadByRecipientIdsQuery.LastInquiryMessage.Fragments {
				// Rewinding needs the buffered reader created by obj(true).
				reader.rewind()
				val inboxMessageFragment = InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader, customScalarAdapters)

				return FetchThreadByRecipientIdsQuery.LastInquiryMessage.Fragments(
				   inboxMessageFragment = inboxMessageFragment
				)
			}

			/**
			 * Adds the fragment fields to the object opened by the caller, without writing a name
			 * of its own.
			 */
			override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadByRecipientIdsQuery.LastInquiryMessage.Fragments) {
				InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.toJson(writer, customScalarAdapters, value.inboxMessageFragment)
			}
		}
	}
}
