/*
 * Converts JSON to and from the InboxMessageFragment model tree, with one adapter object for each
 * nested type. Parsing starts in InboxMessageFragment.fromJson. It hands the sender to Sender,
 * which hands images to Images and its two size adapters. Each element of the attachments array
 * goes to Attachment, which picks variant adapters by __typename. Fragment-backed types read
 * __typename, rewind the reader and pass that same reader to a separate fragment adapter. No
 * adapter keeps mutable state, so the reader or writer passed in carries the position, and call
 * order inside a method is the order keys are consumed or emitted.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.type.FreelanceProjectUpdateType
import com.telvono.behancefoundation.type.adapter.FreelanceProjectUpdateType_ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups the adapters for InboxMessageFragment and its nested types. Each nested object implements
 * Adapter for exactly one model class and holds only an immutable RESPONSE_NAMES list, so every
 * result depends only on the arguments of that call.
 */
@Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
object InboxMessageFragmentImpl_ResponseAdapter {
    /**
     * Adapter for the top-level message object. It is where parsing starts, and it delegates the
     * sender and the attachments array to the sibling adapters below.
     */
    object InboxMessageFragment: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment> {
        /**
         * A name's position in this list is its branch number in fromJson: selectName yields 0 for
         * "id", 4 for "isRead" and 8 for "attachments". Reordering or inserting a name without
         * renumbering the when branches would send values into the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "sender",
            "createdOn",
            "message",
            "isRead",
            "isRisky",
            "hasDeletedContent",
            "hasScamWarning",
            "attachments"
        )

        /**
         * Reads one message object key by key, in whatever order the JSON gives, and stores each
         * value in its local variable. It builds the model only when selectName yields something
         * other than 0 to 8. Required fields are checked at that point with !!, so a message that
         * lacks, say, "createdOn" fails with a NullPointerException after all other keys have been
         * read. Only attachments may be absent or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment {
            // Holds the "id" value, passed as the first constructor argument, which toJson reads
            // back as value.id.
            var messageId: String? = null
            var sender: com.telvono.behancefoundation.fragment.InboxMessageFragment.Sender? = null
            var createdOn: Long? = null
            var message: String? = null
            var isRead: Boolean? = null
            var isRisky: Boolean? = null
            var hasDeletedContent: Boolean? = null
            var hasScamWarning: Boolean? = null
            var attachments: List<com.telvono.behancefoundation.fragment.InboxMessageFragment.Attachment>? = null
            // The loop has no exit condition of its own. It ends only through the else branch's
            // return, or through an exception from a nested adapter or a !! check.
            while (true) {
                // If a key appears twice, the later value overwrites the earlier one, because each
                // branch simply reassigns its variable.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> messageId = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    // obj(false) wraps Sender so that the nested object's begin and end are
                    // handled outside Sender.fromJson, without buffering. That is enough because
                    // Sender never calls reader.rewind().
                    1 -> sender = Sender.obj(false).fromJson(reader, customScalarAdapters) as com.telvono.behancefoundation.fragment.InboxMessageFragment.Sender
                    // Read with LongAdapter, so values above 2147483647 are accepted, where a
                    // 32-bit Int would overflow.
                    2 -> createdOn = LongAdapter.fromJson(reader, customScalarAdapters) as Long
                    3 -> message = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    4 -> isRead = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    5 -> isRisky = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    6 -> hasDeletedContent = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    7 -> hasScamWarning = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    // Each element is parsed through obj(true), a buffered object, which the
                    // Attachment adapter needs because it rewinds the reader for each matching
                    // variant. list() maps the JSON array to a List, and nullable() lets the key
                    // hold null. This leaves attachments null both for an explicit null and when
                    // the key never appears.
                    8 -> attachments = Attachment.obj(true).list().nullable().fromJson(reader, customScalarAdapters) as List<com.telvono.behancefoundation.fragment.InboxMessageFragment.Attachment>?
                    else -> return com.telvono.behancefoundation.fragment.InboxMessageFragment(messageId!!, sender!!, createdOn!!, message!!, isRead!!, isRisky!!, hasDeletedContent!!, hasScamWarning!!, attachments)
                }
            }
        }

        /**
         * fromJson accepts keys in any order, but this method writes them in RESPONSE_NAMES order.
         * The writeBooleanField calls below depend on that order staying fixed.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment) {
            // Emits keys in RESPONSE_NAMES order. Each key is paired with the same value adapter
            // type that fromJson uses for it, so a String id goes back through StringAdapter and
            // createdOn through LongAdapter.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sender")
            // Uses the same unbuffered obj(false) wrapper as fromJson, so the sender is written as
            // a nested object with its begin and end handled by the wrapper.
            Sender.obj(false).toJson(writer, customScalarAdapters, value.sender)
            writer.name("createdOn")
            // createdOn is written with LongAdapter, matching how fromJson reads it.
            LongAdapter.toJson(writer, customScalarAdapters, value.createdOn)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("isRead")
            // Each call writes the Boolean value and then the name of the next field
            FieldHelpers.writeBooleanField(value.isRead, BooleanAdapter, writer, customScalarAdapters, "isRisky")
            // From here on, each Boolean's key comes from the final argument of the call before
            // it, not from a writer.name line. Moving or deleting one of these calls would shift
            // every key that follows.
            FieldHelpers.writeBooleanField(value.isRisky, BooleanAdapter, writer, customScalarAdapters, "hasDeletedContent")
            FieldHelpers.writeBooleanField(value.hasDeletedContent, BooleanAdapter, writer, customScalarAdapters, "hasScamWarning")
            // The final argument names "attachments", which is why the list adapter on the next
            // line has no writer.name call before it.
            FieldHelpers.writeBooleanField(value.hasScamWarning, BooleanAdapter, writer, customScalarAdapters, "attachments")
            // A null attachments list goes through nullable(), which writes a JSON null for the
            // key instead of leaving the key out.
            Attachment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.attachments)
        }
    }

    /**
     * Adapter for the message's sender object. All nine of its fields are required in fromJson,
     * and the nested images object is handed to Images.
     */
    object Sender: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.Sender> {
        /**
         * Index mapping used by fromJson: 0 is "id", 5 is "images", and 8 is "isDeleted".
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "username",
            "displayName",
            "firstName",
            "lastName",
            "images",
            "canReceiveFreelanceProposal",
            "isActive",
            "isDeleted"
        )

        /**
         * Uses the same key-by-key scheme as the message adapter: keys may arrive in any order, an
         * index outside 0 to 8 ends the loop, and all nine values pass through !! at that point. A
         * sender missing any one of them, including firstName or lastName, therefore makes the
         * whole message fail to parse.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.Sender {
            // The message id is a String, but the sender id is read as a Long with LongAdapter.
            var senderId: Long? = null
            var username: String? = null
            var displayName: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var images: com.telvono.behancefoundation.fragment.InboxMessageFragment.Images? = null
            var canReceiveFreelanceProposal: Boolean? = null
            var isActive: Boolean? = null
            var isDeleted: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> senderId = LongAdapter.fromJson(reader, customScalarAdapters) as Long
                    1 -> username = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    4 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    // Images.obj(false) is unbuffered. Images itself never rewinds, and its two
                    // size keys ask for buffering through their own obj(true).
                    5 -> images = Images.obj(false).fromJson(reader, customScalarAdapters) as com.telvono.behancefoundation.fragment.InboxMessageFragment.Images
                    6 -> canReceiveFreelanceProposal = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    7 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    8 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    else -> return com.telvono.behancefoundation.fragment.InboxMessageFragment.Sender(senderId!!, username!!, displayName!!, firstName!!, lastName!!, images!!, canReceiveFreelanceProposal!!, isActive!!, isDeleted!!)
                }
            }
        }

        /**
         * Keys are written in RESPONSE_NAMES order, and the last three pass each following name
         * through writeBooleanField.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.Sender) {
            // Writes the sender's nine keys in list order, with id again going through LongAdapter
            // to match fromJson.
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
            writer.name("images")
            // Images is written through the same unbuffered object wrapper that fromJson uses.
            Images.obj(false).toJson(writer, customScalarAdapters, value.images)
            writer.name("canReceiveFreelanceProposal")
            // If writeBooleanField were replaced here by a plain BooleanAdapter call, explicit
            // writer.name lines for "isActive" and "isDeleted" would have to be added to keep the
            // keys.
            FieldHelpers.writeBooleanField(value.canReceiveFreelanceProposal, BooleanAdapter, writer, customScalarAdapters, "isActive")
            FieldHelpers.writeBooleanField(value.isActive, BooleanAdapter, writer, customScalarAdapters, "isDeleted")
            // The last Boolean uses BooleanAdapter directly because no key follows it inside the
            // sender object.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        }
    }

    /**
     * Adapter for the images holder. Both sizes are optional, so unlike Sender it builds its
     * result without any !! check.
     */
    object Images: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.Images> {
        val RESPONSE_NAMES: List<String> = listOf(
            "size_50",
            "size_115"
        )

        /**
         * Reads size_50 and size_115 in either order. A missing key and an explicit null both
         * leave the matching field null, and any selectName result other than 0 or 1 returns the
         * result.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.Images {
            var size50: com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_50? = null
            var size115: com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_115? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the size object because Size_50.fromJson rewinds the
                    // reader before handing it to ImageProps. The nullable() wrapper handles a
                    // JSON null before the object wrapper is reached.
                    0 -> size50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters) as com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_50?
                    1 -> size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters) as com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_115?
                    else -> return com.telvono.behancefoundation.fragment.InboxMessageFragment.Images(size50, size115)
                }
            }
        }

        /**
         * Always writes both keys, with a JSON null through nullable() for a size that is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.Images) {
            writer.name("size_50")
            Size_50.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
            writer.name("size_115")
            Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
        }
    }

    /**
     * Adapter for one image size entry. It keeps the __typename itself, lets
     * ImagePropsImpl_ResponseAdapter.ImageProps parse the object, and stores that result in
     * Size_50.Fragments.
     */
    object Size_50: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_50> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Reads keys only while selectName yields 0, rewinds, and has ImageProps parse the same
         * object. A __typename that is never read leaves typename null, and the !! in the return
         * then throws a NullPointerException after ImageProps has already run.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_50 {
            var typename: String? = null
            // Each pass reassigns typename, so if the key repeats, the last value read is kept.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            // These two reader.rewind() calls come directly before the ImageProps parse on the same
            // reader, and that adapter reads from wherever they leave it. Keep them together and
            // in this order.
            reader.rewind()
            reader.rewind()
            // ImageProps gets the same reader object, not a copy. Its result is stored only inside
            // Fragments, and Size_50 itself holds nothing but the typename and that wrapper.
            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
            // Fragments is built here with its constructor, not through the nested Fragments
            // adapter below.
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_50(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_50.Fragments(imageProps))
        }

        /**
         * Writes __typename and then lets ImageProps add its own keys to the same object with no
         * nested wrapper. This produces the single flat object that fromJson reads back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_50) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // ImageProps gets value.fragments.imageProps, the same field that fromJson filled.
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        /**
         * Adapter for the Fragments wrapper alone. Size_50 builds Fragments directly and does not
         * call this object.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_50.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_50.Fragments {
              // ImageProps starts wherever this helper call leaves the reader, so the two calls
              // must stay in this order.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_50.Fragments(imageProps)
            }

            /**
             * Writes only the keys ImageProps writes, with no __typename, unlike Size_50.toJson.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_50.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Same steps as Size_50 with its own result type: a leading __typename, two reader.rewind() calls,
     * then ImageProps from the same reader.
     */
    object Size_115: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_115> {
        /**
         * Only __typename is matched here. The size's other keys are left for ImageProps after the
         * rewinds.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Images uses this adapter and Size_50 on sibling keys of one images object. A change to
         * the read sequence in one of them usually needs the same change in the other.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_115 {
            var typename: String? = null
            // Stops at the first selectName result other than 0. A __typename that never arrives
            // leaves typename null for the !! below.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            reader.rewind()
            // ImageProps reads from the buffered object that Images requests through
            // Size_115.obj(true). The rewinds just above rely on that buffering.
            val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
            // A missing __typename surfaces here as a NullPointerException from typename!!, after
            // ImageProps has finished.
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_115(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_115.Fragments(imageProps))
        }

        /**
         * Output is flat: __typename followed by whatever keys ImageProps writes, all in one
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_115) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
        }

        /**
         * Adapter for the Fragments wrapper alone. Size_115.fromJson builds Fragments directly,
         * not through this object.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_115.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_115.Fragments {
              // Must stay before the ImageProps call, which reads from the position this helper
              // leaves.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_115.Fragments(imageProps)
            }

            /**
             * Writes only the ImageProps keys, without __typename.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.Size_115.Fragments) {
                ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
            }
        }
    }

    /**
     * Adapter for one element of the attachments array. The element's __typename decides which of
     * thirteen variant adapters parse it, and every variant that does not apply stays null in the
     * result.
     */
    object Attachment: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.Attachment> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * The first pass reads only __typename. Then each of the thirteen possibleTypes checks is
         * tried in turn, and each match rewinds the buffered object and parses it again with that
         * variant's adapter. For __typename "ExpiredStorySegment", only the second check passes,
         * so the reader is rewound once and the result holds the typename, one non-null variant
         * and twelve nulls. A __typename that matches no check yields an Attachment holding only
         * its typename.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.Attachment {
            var typename: String? = null
            // The loop ends at the first selectName result other than 0, keeping the last
            // __typename seen.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            // The variant adapters throw a NullPointerException from !! when __typename is
            // missing. Here, a missing __typename instead fails at once with an
            // IllegalStateException carrying this message, before any variant is tried.
            check(typename != null) {
              "__typename was not found"
            }
            // Declared directly before its check and assigned only inside it, like every as...
            // variable below.
            var asStorySegment: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsStorySegment? = null
            // Each condition takes the quoted type name, the typename just read and
            // customScalarAdapters.adapterContext. The blocks are independent of one another, so more than one
            // as... field can be filled for a single attachment, and the ones that don't match
            // stay null.
            if (possibleTypes("StorySegment").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              // Every matching block calls reader.rewind() and then hands the same reader to its own
              // adapter. The order of these blocks is therefore the order in which the adapters
              // consume the reader.
              reader.rewind()
              // AsStorySegment reads __typename again itself and then rewinds twice more before
              // its fragment adapter runs.
              asStorySegment = AsStorySegment.fromJson(reader, customScalarAdapters)
            }
            var asExpiredStorySegment: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsExpiredStorySegment? = null
            // Unlike most variants in this list, AsExpiredStorySegment reads its own id key and
            // calls no fragment adapter.
            if (possibleTypes("ExpiredStorySegment").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              asExpiredStorySegment = AsExpiredStorySegment.fromJson(reader, customScalarAdapters)
            }
            var asInboxHireMeData: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxHireMeData? = null
            // Each remaining block repeats the same steps: check typename, rewind, parse. The
            // rewind lets any block start again from the object's first key, even if an earlier
            // block has already read through it.
            if (possibleTypes("InboxHireMeData").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              asInboxHireMeData = AsInboxHireMeData.fromJson(reader, customScalarAdapters)
            }
            var asFreelanceServiceRequest: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceServiceRequest? = null
            // The result holds ServiceRequestFragment's output, wrapped by
            // AsFreelanceServiceRequest.
            if (possibleTypes("FreelanceServiceRequest").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              asFreelanceServiceRequest = AsFreelanceServiceRequest.fromJson(reader, customScalarAdapters)
            }
            var asFreelancePayment: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePayment? = null
            // The result wraps FreelancePaymentFragment's output.
            if (possibleTypes("FreelancePayment").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              asFreelancePayment = AsFreelancePayment.fromJson(reader, customScalarAdapters)
            }
            var asFreelanceProject: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProject? = null
            // AsFreelanceProject and the nested FreelanceProject adapter both parse with
            // FreelanceProjectFragment. Only this block is reached through __typename
            // "FreelanceProject".
            if (possibleTypes("FreelanceProject").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              asFreelanceProject = AsFreelanceProject.fromJson(reader, customScalarAdapters)
            }
            var asInvalidFreelanceServiceRequest: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceServiceRequest? = null
            // The result wraps InvalidServiceRequestFragment's output.
            if (possibleTypes("InvalidFreelanceServiceRequest").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              asInvalidFreelanceServiceRequest = AsInvalidFreelanceServiceRequest.fromJson(reader, customScalarAdapters)
            }
            var asFreelanceProjectUpdateAttachment: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProjectUpdateAttachment? = null
            // This variant parses its own keys and reaches FreelanceProject only through its
            // nested freelanceProject key.
            if (possibleTypes("FreelanceProjectUpdateAttachment").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              asFreelanceProjectUpdateAttachment = AsFreelanceProjectUpdateAttachment.fromJson(reader, customScalarAdapters)
            }
            var asFreelancePaymentRequestAttachment: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePaymentRequestAttachment? = null
            // The result wraps FreelancePaymentRequestFragment's output.
            if (possibleTypes("FreelancePaymentRequestAttachment").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              asFreelancePaymentRequestAttachment = AsFreelancePaymentRequestAttachment.fromJson(reader, customScalarAdapters)
            }
            var asInboxAttachmentPlaceholder: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxAttachmentPlaceholder? = null
            // The placeholder variant reads a nullable "placeholder" string itself instead of
            // calling a fragment adapter.
            if (possibleTypes("InboxAttachmentPlaceholder").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              asInboxAttachmentPlaceholder = AsInboxAttachmentPlaceholder.fromJson(reader, customScalarAdapters)
            }
            var asInboxFileAttachment: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxFileAttachment? = null
            // The result wraps InboxFileAttachmentFragment's output.
            if (possibleTypes("InboxFileAttachment").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              asInboxFileAttachment = AsInboxFileAttachment.fromJson(reader, customScalarAdapters)
            }
            var asFreelanceBriefPublicInfo: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceBriefPublicInfo? = null
            // The result wraps FreelanceBriefPublicInfoFragment's output.
            if (possibleTypes("FreelanceBriefPublicInfo").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              asFreelanceBriefPublicInfo = AsFreelanceBriefPublicInfo.fromJson(reader, customScalarAdapters)
            }
            var asInvalidFreelanceBriefInvite: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceBriefInvite? = null
            // The final check, followed directly by the return.
            if (possibleTypes("InvalidFreelanceBriefInvite").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
              reader.rewind()
              asInvalidFreelanceBriefInvite = AsInvalidFreelanceBriefInvite.fromJson(reader, customScalarAdapters)
            }
            // Constructor arguments follow the order of the checks above: typename, then the
            // thirteen as... values from StorySegment to InvalidFreelanceBriefInvite.
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.Attachment(typename, asStorySegment, asExpiredStorySegment, asInboxHireMeData, asFreelanceServiceRequest, asFreelancePayment, asFreelanceProject, asInvalidFreelanceServiceRequest, asFreelanceProjectUpdateAttachment, asFreelancePaymentRequestAttachment, asInboxAttachmentPlaceholder, asInboxFileAttachment, asFreelanceBriefPublicInfo, asInvalidFreelanceBriefInvite)
        }

        /**
         * Writes __typename, then lets every non-null variant add its keys to the same object, in
         * the same order as the checks in fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.Attachment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // ?.let skips null variants entirely, so an attachment with no matching variant is
            // written as just its __typename.
            value.asStorySegment?.let { AsStorySegment.toJson(writer, customScalarAdapters, it) }
            value.asExpiredStorySegment?.let { AsExpiredStorySegment.toJson(writer, customScalarAdapters, it) }
            value.asInboxHireMeData?.let { AsInboxHireMeData.toJson(writer, customScalarAdapters, it) }
            value.asFreelanceServiceRequest?.let { AsFreelanceServiceRequest.toJson(writer, customScalarAdapters, it) }
            value.asFreelancePayment?.let { AsFreelancePayment.toJson(writer, customScalarAdapters, it) }
            value.asFreelanceProject?.let { AsFreelanceProject.toJson(writer, customScalarAdapters, it) }
            value.asInvalidFreelanceServiceRequest?.let { AsInvalidFreelanceServiceRequest.toJson(writer, customScalarAdapters, it) }
            value.asFreelanceProjectUpdateAttachment?.let { AsFreelanceProjectUpdateAttachment.toJson(writer, customScalarAdapters, it) }
            value.asFreelancePaymentRequestAttachment?.let { AsFreelancePaymentRequestAttachment.toJson(writer, customScalarAdapters, it) }
            value.asInboxAttachmentPlaceholder?.let { AsInboxAttachmentPlaceholder.toJson(writer, customScalarAdapters, it) }
            value.asInboxFileAttachment?.let { AsInboxFileAttachment.toJson(writer, customScalarAdapters, it) }
            value.asFreelanceBriefPublicInfo?.let { AsFreelanceBriefPublicInfo.toJson(writer, customScalarAdapters, it) }
            // This is the last variant written. Nothing is added after it, and the obj(true)
            // wrapper around Attachment closes the object.
            value.asInvalidFreelanceBriefInvite?.let { AsInvalidFreelanceBriefInvite.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Fragment-backed variant: a leading __typename, two reader.rewind() calls, then
     * StorySegmentFragment's own adapter on the same reader. The other fragment-backed variants
     * below follow the same steps.
     */
    object AsStorySegment: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsStorySegment> {
        /**
         * Only __typename is picked out here. Every other key of the story segment is left for
         * StorySegmentFragment after the rewinds.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Attachment calls this after one rewind. It reads __typename, rewinds twice and parses
         * the whole object again with StorySegmentFragment. A missing __typename leaves typename
         * null and throws at the !! in the return, after the fragment has been parsed.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsStorySegment {
            var typename: String? = null
            // Stops on the first selectName result other than 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            reader.rewind()
            // The fragment adapter continues on the same reader right after the two reader.rewind()
            // calls, so nothing may be read in between.
            val storySegmentFragment = StorySegmentFragmentImpl_ResponseAdapter.StorySegmentFragment.fromJson(reader, customScalarAdapters)
            // The fragment result is kept only inside Fragments, next to the variant's own copy of
            // typename.
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsStorySegment(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.AsStorySegment.Fragments(storySegmentFragment))
        }

        /**
         * Writes __typename and the fragment's keys into one flat object, the shape that fromJson
         * reads back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsStorySegment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes into the object already open for this attachment.
            StorySegmentFragmentImpl_ResponseAdapter.StorySegmentFragment.toJson(writer, customScalarAdapters, value.fragments.storySegmentFragment)
        }

        /**
         * Adapter for the Fragments wrapper alone. AsStorySegment builds Fragments directly and
         * does not go through this object.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsStorySegment.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsStorySegment.Fragments {
              // StorySegmentFragment reads from wherever this call leaves the reader, so the order
              // of the two calls matters.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val storySegmentFragment = StorySegmentFragmentImpl_ResponseAdapter.StorySegmentFragment.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsStorySegment.Fragments(storySegmentFragment)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsStorySegment.Fragments) {
                // Writes only the fragment's keys, without the __typename that
                // AsStorySegment.toJson adds.
                StorySegmentFragmentImpl_ResponseAdapter.StorySegmentFragment.toJson(writer, customScalarAdapters, value.storySegmentFragment)
            }
        }
    }

    /**
     * A variant without a fragment. It reads __typename and id in one key-by-key loop and never
     * rewinds.
     */
    object AsExpiredStorySegment: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsExpiredStorySegment> {
        /**
         * Index 0 is __typename and 1 is id.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id"
        )

        /**
         * Both keys are required. When selectName yields anything other than 0 or 1, a missing key
         * fails at !! with a NullPointerException. As with the sender, id is read as a Long.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsExpiredStorySegment {
            var typename: String? = null
            var id: Long? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    // A repeated id key overwrites the earlier value.
                    1 -> id = LongAdapter.fromJson(reader, customScalarAdapters) as Long
                    else -> return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsExpiredStorySegment(typename!!, id!!)
                }
            }
        }

        /**
         * Writes exactly the two keys that fromJson reads, with __typename first.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsExpiredStorySegment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Fragment-backed variant that delegates to InboxHireMeDataFragment, using the same read steps
     * as AsStorySegment.
     */
    object AsInboxHireMeData: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxHireMeData> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Reads __typename, rewinds the buffered object passed in through Attachment, and has
         * InboxHireMeDataFragment parse it. A missing __typename throws at typename!!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxHireMeData {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            reader.rewind()
            // Nothing may be read between the rewinds and this call.
            val inboxHireMeDataFragment = InboxHireMeDataFragmentImpl_ResponseAdapter.InboxHireMeDataFragment.fromJson(reader, customScalarAdapters)
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxHireMeData(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxHireMeData.Fragments(inboxHireMeDataFragment))
        }

        /**
         * Output is flat: __typename, then the fragment's own keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxHireMeData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            InboxHireMeDataFragmentImpl_ResponseAdapter.InboxHireMeDataFragment.toJson(writer, customScalarAdapters, value.fragments.inboxHireMeDataFragment)
        }

        /**
         * Adapter for the Fragments wrapper alone. AsInboxHireMeData builds Fragments with its
         * constructor.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxHireMeData.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxHireMeData.Fragments {
              // InboxHireMeDataFragment starts from the position this call leaves.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val inboxHireMeDataFragment = InboxHireMeDataFragmentImpl_ResponseAdapter.InboxHireMeDataFragment.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxHireMeData.Fragments(inboxHireMeDataFragment)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxHireMeData.Fragments) {
                InboxHireMeDataFragmentImpl_ResponseAdapter.InboxHireMeDataFragment.toJson(writer, customScalarAdapters, value.inboxHireMeDataFragment)
            }
        }
    }

    /**
     * Fragment-backed variant for service requests. It delegates to ServiceRequestFragment.
     */
    object AsFreelanceServiceRequest: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceServiceRequest> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Only __typename is read directly. After the two rewinds, ServiceRequestFragment parses
         * the whole object, and typename!! rejects an object that had no __typename.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceServiceRequest {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            reader.rewind()
            // Runs on the reader straight after the rewinds.
            val serviceRequestFragment = ServiceRequestFragmentImpl_ResponseAdapter.ServiceRequestFragment.fromJson(reader, customScalarAdapters)
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceServiceRequest(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceServiceRequest.Fragments(serviceRequestFragment))
        }

        /**
         * Writes __typename, then the keys of ServiceRequestFragment in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceServiceRequest) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ServiceRequestFragmentImpl_ResponseAdapter.ServiceRequestFragment.toJson(writer, customScalarAdapters, value.fragments.serviceRequestFragment)
        }

        /**
         * Adapter for the Fragments wrapper alone. AsFreelanceServiceRequest builds Fragments
         * directly.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceServiceRequest.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceServiceRequest.Fragments {
              // Must come before the fragment parse on the next line.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val serviceRequestFragment = ServiceRequestFragmentImpl_ResponseAdapter.ServiceRequestFragment.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceServiceRequest.Fragments(serviceRequestFragment)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceServiceRequest.Fragments) {
                ServiceRequestFragmentImpl_ResponseAdapter.ServiceRequestFragment.toJson(writer, customScalarAdapters, value.serviceRequestFragment)
            }
        }
    }

    /**
     * Fragment-backed variant that delegates to InvalidServiceRequestFragment.
     */
    object AsInvalidFreelanceServiceRequest: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceServiceRequest> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Same steps as the other fragment-backed variants: __typename loop, two rewinds, fragment
         * parse, then typename!! in the return.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceServiceRequest {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            reader.rewind()
            // The fragment result goes into Fragments under invalidServiceRequestFragment, which
            // toJson reads back.
            val invalidServiceRequestFragment = InvalidServiceRequestFragmentImpl_ResponseAdapter.InvalidServiceRequestFragment.fromJson(reader, customScalarAdapters)
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceServiceRequest(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceServiceRequest.Fragments(invalidServiceRequestFragment))
        }

        /**
         * Flat output: __typename, then the fragment's keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceServiceRequest) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            InvalidServiceRequestFragmentImpl_ResponseAdapter.InvalidServiceRequestFragment.toJson(writer, customScalarAdapters, value.fragments.invalidServiceRequestFragment)
        }

        /**
         * Adapter for the Fragments wrapper alone. AsInvalidFreelanceServiceRequest builds
         * Fragments with its constructor.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceServiceRequest.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceServiceRequest.Fragments {
              // The fragment parse on the next line continues from where this call leaves the
              // reader.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val invalidServiceRequestFragment = InvalidServiceRequestFragmentImpl_ResponseAdapter.InvalidServiceRequestFragment.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceServiceRequest.Fragments(invalidServiceRequestFragment)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceServiceRequest.Fragments) {
                InvalidServiceRequestFragmentImpl_ResponseAdapter.InvalidServiceRequestFragment.toJson(writer, customScalarAdapters, value.invalidServiceRequestFragment)
            }
        }
    }

    /**
     * Variant that parses all of its own keys, with no fragment adapter and no rewind. Only its
     * nested freelanceProject object goes through another adapter.
     */
    object AsFreelanceProjectUpdateAttachment: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProjectUpdateAttachment> {
        /**
         * Indices 0 to 4 map __typename, projectStatus, hasViewerReviewed, updateType and
         * freelanceProject to the when branches.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "projectStatus",
            "hasViewerReviewed",
            "updateType",
            "freelanceProject"
        )

        /**
         * Key-by-key loop like the message adapter. The first four keys are required and checked
         * with !! when the loop ends. freelanceProject may be absent or null, and then stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProjectUpdateAttachment {
            var typename: String? = null
            var projectStatus: String? = null
            var hasViewerReviewed: Boolean? = null
            var updateType: FreelanceProjectUpdateType? = null
            var freelanceProject: com.telvono.behancefoundation.fragment.InboxMessageFragment.FreelanceProject? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    1 -> projectStatus = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    2 -> hasViewerReviewed = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                    // updateType is converted by the FreelanceProjectUpdateType adapter without a
                    // cast. toJson writes it back from rawValue instead.
                    3 -> updateType = FreelanceProjectUpdateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered through obj(true) because FreelanceProject.fromJson rewinds the
                    // reader before its fragment parse.
                    4 -> freelanceProject = FreelanceProject.obj(true).nullable().fromJson(reader, customScalarAdapters) as com.telvono.behancefoundation.fragment.InboxMessageFragment.FreelanceProject?
                    else -> return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProjectUpdateAttachment(typename!!, projectStatus!!, hasViewerReviewed!!, updateType!!, freelanceProject)
                }
            }
        }

        /**
         * Writes the five keys in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProjectUpdateAttachment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("projectStatus")
            StringAdapter.toJson(writer, customScalarAdapters, value.projectStatus)
            writer.name("hasViewerReviewed")
            // The final argument supplies the "updateType" key, so the raw value on the next line
            // is written without its own writer.name call.
            FieldHelpers.writeBooleanField(value.hasViewerReviewed, BooleanAdapter, writer, customScalarAdapters, "updateType")
            // Writes the enum's rawValue straight to the writer instead of going through
            // FreelanceProjectUpdateType_ResponseAdapter, which fromJson uses.
            writer.value(value.updateType.rawValue)
            writer.name("freelanceProject")
            // nullable() writes a JSON null for a missing project and keeps the key present.
            FreelanceProject.obj(true).nullable().toJson(writer, customScalarAdapters, value.freelanceProject)
        }
    }

    /**
     * Adapter for the project nested in an update attachment. It is used here for the
     * freelanceProject key, not by Attachment's typename checks.
     */
    object FreelanceProject: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.FreelanceProject> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Reads __typename, rewinds twice and parses the whole project object with
         * FreelanceProjectFragment. The result is stored locally as projectFragment and passed
         * into Fragments, which toJson reads as freelanceProjectFragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.FreelanceProject {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            reader.rewind()
            // Depends on the buffered object that AsFreelanceProjectUpdateAttachment requests with
            // obj(true).
            val projectFragment = FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.fromJson(reader, customScalarAdapters)
            // A project without __typename fails here with a NullPointerException from typename!!.
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.FreelanceProject(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.FreelanceProject.Fragments(projectFragment))
        }

        /**
         * Writes __typename, then the FreelanceProjectFragment keys, into the object opened by the
         * obj(true) wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.FreelanceProject) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.toJson(writer, customScalarAdapters, value.fragments.freelanceProjectFragment)
        }

        /**
         * Adapter for the Fragments wrapper alone. FreelanceProject builds Fragments with its
         * constructor.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.FreelanceProject.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.FreelanceProject.Fragments {
              // FreelanceProjectFragment reads from the position this call leaves.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val projectFragment = FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.FreelanceProject.Fragments(projectFragment)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.FreelanceProject.Fragments) {
                FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.toJson(writer, customScalarAdapters, value.freelanceProjectFragment)
            }
        }
    }

    /**
     * Fragment-backed variant for __typename "FreelanceProject". It uses the same
     * FreelanceProjectFragment adapter as the nested FreelanceProject type above.
     */
    object AsFreelanceProject: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProject> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Reads __typename, rewinds twice and parses with FreelanceProjectFragment. A missing
         * __typename throws at typename!! after the fragment parse.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProject {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            reader.rewind()
            // Called directly after the rewinds, with no read in between.
            val projectFragment = FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.fromJson(reader, customScalarAdapters)
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProject(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProject.Fragments(projectFragment))
        }

        /**
         * Flat output: __typename, then the project fragment's keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProject) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.toJson(writer, customScalarAdapters, value.fragments.freelanceProjectFragment)
        }

        /**
         * Adapter for the Fragments wrapper alone. AsFreelanceProject builds Fragments directly.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProject.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProject.Fragments {
              // Must stay before the fragment parse.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val projectFragment = FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProject.Fragments(projectFragment)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceProject.Fragments) {
                FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.toJson(writer, customScalarAdapters, value.freelanceProjectFragment)
            }
        }
    }

    /**
     * Fragment-backed variant that delegates to FreelancePaymentFragment.
     */
    object AsFreelancePayment: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePayment> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Same sequence as the other fragment-backed variants: __typename loop, two rewinds,
         * FreelancePaymentFragment parse, then typename!!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePayment {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            reader.rewind()
            // The fragment result is stored in Fragments, where toJson reads it as
            // freelancePaymentFragment.
            val paymentFragment = FreelancePaymentFragmentImpl_ResponseAdapter.FreelancePaymentFragment.fromJson(reader, customScalarAdapters)
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePayment(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePayment.Fragments(paymentFragment))
        }

        /**
         * Writes __typename, then the payment fragment's keys, in one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePayment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FreelancePaymentFragmentImpl_ResponseAdapter.FreelancePaymentFragment.toJson(writer, customScalarAdapters, value.fragments.freelancePaymentFragment)
        }

        /**
         * Adapter for the Fragments wrapper alone. AsFreelancePayment builds Fragments with its
         * constructor.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePayment.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePayment.Fragments {
              // FreelancePaymentFragment continues from where this call leaves the reader.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val paymentFragment = FreelancePaymentFragmentImpl_ResponseAdapter.FreelancePaymentFragment.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePayment.Fragments(paymentFragment)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePayment.Fragments) {
                FreelancePaymentFragmentImpl_ResponseAdapter.FreelancePaymentFragment.toJson(writer, customScalarAdapters, value.freelancePaymentFragment)
            }
        }
    }

    /**
     * Fragment-backed variant that delegates to FreelancePaymentRequestFragment.
     */
    object AsFreelancePaymentRequestAttachment: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePaymentRequestAttachment> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Reads __typename, rewinds twice, and lets FreelancePaymentRequestFragment parse the
         * object. A missing __typename throws at typename!!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePaymentRequestAttachment {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            reader.rewind()
            // Runs on the reader exactly as the rewinds leave it.
            val paymentRequestFragment = FreelancePaymentRequestFragmentImpl_ResponseAdapter.FreelancePaymentRequestFragment.fromJson(reader, customScalarAdapters)
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePaymentRequestAttachment(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePaymentRequestAttachment.Fragments(paymentRequestFragment))
        }

        /**
         * Flat output: __typename, then the payment request fragment's keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePaymentRequestAttachment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FreelancePaymentRequestFragmentImpl_ResponseAdapter.FreelancePaymentRequestFragment.toJson(writer, customScalarAdapters, value.fragments.freelancePaymentRequestFragment)
        }

        /**
         * Adapter for the Fragments wrapper alone. AsFreelancePaymentRequestAttachment builds
         * Fragments directly.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePaymentRequestAttachment.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePaymentRequestAttachment.Fragments {
              // The fragment parse on the next line depends on this call coming first.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val paymentRequestFragment = FreelancePaymentRequestFragmentImpl_ResponseAdapter.FreelancePaymentRequestFragment.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePaymentRequestAttachment.Fragments(paymentRequestFragment)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelancePaymentRequestAttachment.Fragments) {
                FreelancePaymentRequestFragmentImpl_ResponseAdapter.FreelancePaymentRequestFragment.toJson(writer, customScalarAdapters, value.freelancePaymentRequestFragment)
            }
        }
    }

    /**
     * Variant without a fragment. It reads __typename and an optional placeholder string in one
     * loop and never rewinds.
     */
    object AsInboxAttachmentPlaceholder: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxAttachmentPlaceholder> {
        /**
         * Index 0 is __typename and 1 is placeholder.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "placeholder"
        )

        /**
         * __typename is required through !!. placeholder stays null when it is absent or
         * explicitly null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxAttachmentPlaceholder {
            var typename: String? = null
            var placeholder: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                    // NullableStringAdapter accepts a JSON null here, where StringAdapter on the
                    // line above requires a string.
                    1 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxAttachmentPlaceholder(typename!!, placeholder)
                }
            }
        }

        /**
         * Writes both keys, __typename first.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxAttachmentPlaceholder) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("placeholder")
            // A null placeholder is written as a JSON null, not left out.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
        }
    }

    /**
     * Fragment-backed variant that delegates to InboxFileAttachmentFragment.
     */
    object AsInboxFileAttachment: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxFileAttachment> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Same steps as the other fragment-backed variants: __typename loop, two rewinds,
         * InboxFileAttachmentFragment parse, then typename!! in the return.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxFileAttachment {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            reader.rewind()
            // Reads from the buffered object that Attachment requests through obj(true).
            val inboxFileAttachmentFragment = InboxFileAttachmentFragmentImpl_ResponseAdapter.InboxFileAttachmentFragment.fromJson(reader, customScalarAdapters)
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxFileAttachment(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxFileAttachment.Fragments(inboxFileAttachmentFragment))
        }

        /**
         * Flat output: __typename, then the file attachment fragment's keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxFileAttachment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            InboxFileAttachmentFragmentImpl_ResponseAdapter.InboxFileAttachmentFragment.toJson(writer, customScalarAdapters, value.fragments.inboxFileAttachmentFragment)
        }

        /**
         * Adapter for the Fragments wrapper alone. AsInboxFileAttachment builds Fragments with its
         * constructor.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxFileAttachment.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxFileAttachment.Fragments {
              // InboxFileAttachmentFragment starts from the position this call leaves.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val inboxFileAttachmentFragment = InboxFileAttachmentFragmentImpl_ResponseAdapter.InboxFileAttachmentFragment.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxFileAttachment.Fragments(inboxFileAttachmentFragment)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInboxFileAttachment.Fragments) {
                InboxFileAttachmentFragmentImpl_ResponseAdapter.InboxFileAttachmentFragment.toJson(writer, customScalarAdapters, value.inboxFileAttachmentFragment)
            }
        }
    }

    /**
     * Fragment-backed variant that delegates to FreelanceBriefPublicInfoFragment.
     */
    object AsFreelanceBriefPublicInfo: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceBriefPublicInfo> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Reads __typename, rewinds twice, and lets FreelanceBriefPublicInfoFragment parse the
         * object. A missing __typename throws at typename!!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceBriefPublicInfo {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            reader.rewind()
            // Called directly after the rewinds, with nothing read in between.
            val briefPublicInfoFragment = FreelanceBriefPublicInfoFragmentImpl_ResponseAdapter.FreelanceBriefPublicInfoFragment.fromJson(reader, customScalarAdapters)
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceBriefPublicInfo(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceBriefPublicInfo.Fragments(briefPublicInfoFragment))
        }

        /**
         * Writes __typename, then the brief fragment's keys, into one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceBriefPublicInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FreelanceBriefPublicInfoFragmentImpl_ResponseAdapter.FreelanceBriefPublicInfoFragment.toJson(writer, customScalarAdapters, value.fragments.freelanceBriefPublicInfoFragment)
        }

        /**
         * Adapter for the Fragments wrapper alone. AsFreelanceBriefPublicInfo builds Fragments
         * directly.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceBriefPublicInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceBriefPublicInfo.Fragments {
              // Must come before the fragment parse on the next line.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val briefPublicInfoFragment = FreelanceBriefPublicInfoFragmentImpl_ResponseAdapter.FreelanceBriefPublicInfoFragment.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceBriefPublicInfo.Fragments(briefPublicInfoFragment)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsFreelanceBriefPublicInfo.Fragments) {
                FreelanceBriefPublicInfoFragmentImpl_ResponseAdapter.FreelanceBriefPublicInfoFragment.toJson(writer, customScalarAdapters, value.freelanceBriefPublicInfoFragment)
            }
        }
    }

    /**
     * Fragment-backed variant reached by the last of Attachment's thirteen checks. It delegates to
     * InvalidFreelanceBriefInviteFragment.
     */
    object AsInvalidFreelanceBriefInvite: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceBriefInvite> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Same sequence as the other fragment-backed variants: __typename loop, two rewinds,
         * fragment parse, then typename!!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceBriefInvite {
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            reader.rewind()
            // Runs on the reader straight after the rewinds.
            val invalidBriefInviteFragment = InvalidFreelanceBriefInviteFragmentImpl_ResponseAdapter.InvalidFreelanceBriefInviteFragment.fromJson(reader, customScalarAdapters)
            return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceBriefInvite(typename!!, com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceBriefInvite.Fragments(invalidBriefInviteFragment))
        }

        /**
         * Flat output: __typename, then the invite fragment's keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceBriefInvite) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            InvalidFreelanceBriefInviteFragmentImpl_ResponseAdapter.InvalidFreelanceBriefInviteFragment.toJson(writer, customScalarAdapters, value.fragments.invalidFreelanceBriefInviteFragment)
        }

        /**
         * Adapter for the Fragments wrapper alone. AsInvalidFreelanceBriefInvite builds Fragments
         * with its constructor.
         */
        object Fragments: Adapter<com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceBriefInvite.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceBriefInvite.Fragments {
              // InvalidFreelanceBriefInviteFragment continues from where this call leaves the
              // reader.
              FieldHelpers.skipJsonValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
              val invalidBriefInviteFragment = InvalidFreelanceBriefInviteFragmentImpl_ResponseAdapter.InvalidFreelanceBriefInviteFragment.fromJson(reader, customScalarAdapters)
              return com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceBriefInvite.Fragments(invalidBriefInviteFragment)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telvono.behancefoundation.fragment.InboxMessageFragment.AsInvalidFreelanceBriefInvite.Fragments) {
                InvalidFreelanceBriefInviteFragmentImpl_ResponseAdapter.InvalidFreelanceBriefInviteFragment.toJson(writer, customScalarAdapters, value.invalidFreelanceBriefInviteFragment)
            }
        }
    }
}
