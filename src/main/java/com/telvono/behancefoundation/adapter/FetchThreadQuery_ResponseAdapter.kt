/*
 * Converts the JSON response of FetchThreadQuery into its Kotlin model and writes that model back
 * out, with one adapter object for each nested response type. Parsing enters at Data.fromJson and
 * goes down through viewer, inboxThread, its parent entities, recipients and messages, and on to
 * the image sizes. Each level calls the adapter below it, wrapped in obj, list and nullable. Types
 * that carry fragments or type conditions are read as buffered objects (obj(true)), so they can
 * rewind and pass the whole object to fragment adapters in the fragment package. Every toJson
 * writes the same keys in the same order that fromJson reads them, and the objects hold no state
 * beyond their fixed key lists.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FetchThreadQuery
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.InboxMessageFragment
import com.telvono.behancefoundation.fragment.InboxMessageFragmentImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfo
import com.telvono.behancefoundation.fragment.ThreadSubject_FreelanceBriefPublicInfoImpl_ResponseAdapter
import com.telvono.behancefoundation.fragment.ThreadSubject_JobItem
import com.telvono.behancefoundation.fragment.ThreadSubject_JobItemImpl_ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.LongAdapter

// Adapter for com.telvono.behancefoundation.FetchThreadQuery
object FetchThreadQuery_ResponseAdapter {

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.Data
  object Data : Adapter<FetchThreadQuery.Data> {
    /**
     * The position of each key is the index that selectName returns and that the when branches
     * below match on. Reordering this list without renumbering the branches would store values in
     * the wrong fields.
     */
    val RESPONSE_KEYS: List<String> = listOf(
      "viewer"
    )

    /**
     * Only a matched index assigns _viewer. It therefore stays null both when the JSON value is
     * null and when the key never appears, and Data accepts either case.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.Data {
      var _viewer: FetchThreadQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj(false) reads Viewer directly from the stream without buffering, because
          // Viewer.fromJson never rewinds. nullable() turns a JSON null into a null viewer before
          // Viewer's adapter runs.
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchThreadQuery.Data(
        viewer = _viewer
      )
    }

    /**
     * Writes only the field name and its value. The braces around the fields are left to the
     * caller, just as this file's nested adapters get theirs from the obj(...) wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.Data) {
      writer.name("viewer")
      // A null viewer is written as JSON null rather than left out, so the "viewer" key is always
      // present in the output.
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.Viewer
  object Viewer : Adapter<FetchThreadQuery.Viewer> {
    val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "username",
      "inboxThread"
    )

    /**
     * id and username are required and inboxThread is optional. The check happens only when the
     * result is built, after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.Viewer {
      var _id: Long? = null
      var _username: String? = null
      var _inboxThread: FetchThreadQuery.InboxThread? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // The viewer id is read as a Long here, while InboxThread reads its own id as a String.
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          // InboxThread also reads its fields in one pass, so it needs no buffering; a JSON null
          // gives a viewer with no thread.
          2 -> _inboxThread = InboxThread.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing required fields surface here: if "id" or "username" never appeared, !! throws
      // NullPointerException. A partial viewer therefore fails the whole parse instead of getting
      // default values.
      return FetchThreadQuery.Viewer(
        id = _id!!,
        username = _username!!,
        inboxThread = _inboxThread
      )
    }

    /**
     * Writes the keys in RESPONSE_KEYS order, so this output read back through fromJson maps each
     * key to the same index.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.Viewer) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("inboxThread")
      InboxThread.obj(false).nullable().toJson(writer, customScalarAdapters, value.inboxThread)
    }
  }

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.InboxThread
  object InboxThread : Adapter<FetchThreadQuery.InboxThread> {
    /**
     * Ten keys map to branch indices 0 to 9. Of these, only messages and lastInquiryMessage may
     * end up null in the result.
     */
    val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "isMessagingEnabled",
      "parentEntities",
      "recipients",
      "isJob",
      "createdOn",
      "unreadCount",
      "messages",
      "containsInquiry",
      "lastInquiryMessage"
    )

    /**
     * Each of the ten fields starts as null and is set only when its key is selected. The eight
     * required ones are checked by !! when the InboxThread is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.InboxThread {
      var _id: String? = null
      var _isMessagingEnabled: Boolean? = null
      var _parentEntities: List<FetchThreadQuery.ParentEntity>? = null
      var _recipients: List<FetchThreadQuery.Recipient>? = null
      var _isJob: Boolean? = null
      var _createdOn: Long? = null
      var _unreadCount: Long? = null
      var _messages: FetchThreadQuery.Messages? = null
      var _containsInquiry: Boolean? = null
      var _lastInquiryMessage: FetchThreadQuery.LastInquiryMessage? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // The thread id is read as a String, unlike the Long ids of Viewer and Recipient.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isMessagingEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element as a whole, because ParentEntity.fromJson rewinds
          // it to test type conditions and read it again. An empty array gives an empty list; the
          // list itself is required.
          2 -> _parentEntities = ParentEntity.obj(true).list().fromJson(reader, customScalarAdapters)
          // Recipient reads every field in a single pass, so its elements are streamed with
          // obj(false) and not buffered.
          3 -> _recipients = Recipient.obj(false).list().fromJson(reader, customScalarAdapters)
          4 -> _isJob = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // createdOn and unreadCount are both read as Long values through LongAdapter.
          5 -> _createdOn = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> _unreadCount = LongAdapter.fromJson(reader, customScalarAdapters)
          // messages may be null. Messages itself never rewinds, so it is read unbuffered; its
          // Node elements do their own buffering.
          7 -> _messages = Messages.obj(false).nullable().fromJson(reader, customScalarAdapters)
          8 -> _containsInquiry = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because LastInquiryMessage.fromJson rewinds to hand the whole object to
          // InboxMessageFragment. A JSON null leaves lastInquiryMessage null.
          9 -> _lastInquiryMessage = LastInquiryMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the eight required fields is missing, !! throws NullPointerException. For
      // example, a thread without "unreadCount" fails here even when all the other fields parsed.
      return FetchThreadQuery.InboxThread(
        id = _id!!,
        isMessagingEnabled = _isMessagingEnabled!!,
        parentEntities = _parentEntities!!,
        recipients = _recipients!!,
        isJob = _isJob!!,
        createdOn = _createdOn!!,
        unreadCount = _unreadCount!!,
        messages = _messages,
        containsInquiry = _containsInquiry!!,
        lastInquiryMessage = _lastInquiryMessage
      )
    }

    /**
     * Writes all ten keys in RESPONSE_KEYS order, with the same wrappers that fromJson uses. A
     * null messages or lastInquiryMessage is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.InboxThread) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isMessagingEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMessagingEnabled)
      writer.name("parentEntities")
      // Each parent entity writes its __typename plus whatever fields its matched type condition
      // writes into the same object.
      ParentEntity.obj(true).list().toJson(writer, customScalarAdapters, value.parentEntities)
      writer.name("recipients")
      Recipient.obj(false).list().toJson(writer, customScalarAdapters, value.recipients)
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
      LastInquiryMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastInquiryMessage)
    }
  }

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.ParentEntity
  object ParentEntity : Adapter<FetchThreadQuery.ParentEntity> {
    /**
     * __typename is the only key read directly; the type-condition fields are reached by rewinding
     * and parsing again.
     */
    val RESPONSE_KEYS: List<String> = listOf(
      "__typename"
    )

    /**
     * Works in two stages. First a loop finds __typename; then every type condition that matches
     * it rewinds the object and parses it again with that condition's adapter. The rewinds rely on
     * the object having been buffered by ParentEntity.obj(true) in InboxThread.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.ParentEntity {
      var typename: String? = null
      var asFreelanceBriefPublicInfo: FetchThreadQuery.AsFreelanceBriefPublicInfo? = null
      var asJobItem: FetchThreadQuery.AsJobItem? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message. Without a typename
      // neither type condition below could be evaluated.
      checkNotNull(typename) {
        "__typename was not found"
      }
      // The adapter context supplies the operation variables and is passed, together with the
      // typename, to each possibleTypes check.
      val adapterContext = customScalarAdapters.adapterContext
      // True when the typename is one of the listed possible types. For example, typename
      // "FreelanceBriefPublicInfo" sets asFreelanceBriefPublicInfo here, fails the JobItem check
      // below, and leaves asJobItem null.
      if (possibleTypes("FreelanceBriefPublicInfo").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
         // The loop above has already moved past the fields, so the reader is taken back to the
         // start of the buffered object. Without this, the condition's adapter would begin reading
         // at the end of the object.
         reader.rewind()
         asFreelanceBriefPublicInfo = AsFreelanceBriefPublicInfo.fromJson(reader, customScalarAdapters)
      }

      // This is a separate if rather than an else-if, so both conditions are checked every time. A
      // typename that matches neither leaves both fields null, and the entity keeps only its
      // __typename.
      if (possibleTypes("JobItem").evaluate(adapterContext.variables(), typename, adapterContext, null)) {
         // Rewinds again because the previous condition's adapter may have consumed the object.
         reader.rewind()
         asJobItem = AsJobItem.fromJson(reader, customScalarAdapters)
      }

      return FetchThreadQuery.ParentEntity(
        __typename = typename,
        asFreelanceBriefPublicInfo = asFreelanceBriefPublicInfo,
        asJobItem = asJobItem
      )
    }

    /**
     * Writes __typename, then lets each non-null type condition write its fields into the same
     * object with no key of its own. When both conditions are null, only __typename is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.ParentEntity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.asFreelanceBriefPublicInfo?.let { AsFreelanceBriefPublicInfo.toJson(writer, customScalarAdapters,
          it) }
      value.asJobItem?.let { AsJobItem.toJson(writer, customScalarAdapters,
          it) }
    }
  }

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.AsFreelanceBriefPublicInfo
  object AsFreelanceBriefPublicInfo : Adapter<FetchThreadQuery.AsFreelanceBriefPublicInfo> {
    /**
     * Only __typename is read in the first pass; all of the fragment's fields come from the second
     * pass through Fragments.
     */
    val RESPONSE_KEYS: List<String> = listOf(
      "__typename"
    )

    /**
     * Reached only from ParentEntity after a matching FreelanceBriefPublicInfo check and a rewind,
     * so the reader sits at the start of a buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.AsFreelanceBriefPublicInfo {
      var typename: String? = null
      var threadSubjectFreelanceBriefPublicInfo: FetchThreadQuery.AsFreelanceBriefPublicInfo.Fragments? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so that Fragments parses from the first field of the object, and not from where
      // the __typename loop stopped.
      reader.rewind()
      threadSubjectFreelanceBriefPublicInfo = Fragments.fromJson(reader, customScalarAdapters)

      // typename!! throws if __typename is absent, though ParentEntity has already checked with
      // checkNotNull that the key exists.
      return FetchThreadQuery.AsFreelanceBriefPublicInfo(
        __typename = typename!!,
        fragments = threadSubjectFreelanceBriefPublicInfo
      )
    }

    /**
     * The fragment's fields are written after __typename, directly into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.AsFreelanceBriefPublicInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    // Adapter for Fragments on AsFreelanceBriefPublicInfo
    object Fragments : Adapter<FetchThreadQuery.AsFreelanceBriefPublicInfo.Fragments> {
      /**
       * Rewinds by itself, so it reads from the start of the buffered object wherever the caller
       * left the reader.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.AsFreelanceBriefPublicInfo.Fragments {
        reader.rewind()
        // The whole object, __typename included, goes to the fragment adapter, which reads the
        // fields that belong to that fragment.
        val threadSubjectFreelanceBriefPublicInfo: ThreadSubject_FreelanceBriefPublicInfo = ThreadSubject_FreelanceBriefPublicInfoImpl_ResponseAdapter.ThreadSubject_FreelanceBriefPublicInfo.fromJson(reader, customScalarAdapters)

        return FetchThreadQuery.AsFreelanceBriefPublicInfo.Fragments(
          threadSubject_FreelanceBriefPublicInfo = threadSubjectFreelanceBriefPublicInfo
        )
      }

      /**
       * Writes the fragment's fields with no name of their own, so they sit beside __typename in
       * the enclosing object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.AsFreelanceBriefPublicInfo.Fragments) {
        ThreadSubject_FreelanceBriefPublicInfoImpl_ResponseAdapter.ThreadSubject_FreelanceBriefPublicInfo.toJson(writer, customScalarAdapters, value.threadSubject_FreelanceBriefPublicInfo)
      }
    }
  }

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.AsJobItem
  object AsJobItem : Adapter<FetchThreadQuery.AsJobItem> {
    val RESPONSE_KEYS: List<String> = listOf(
      "__typename"
    )

    /**
     * Follows the same two-pass flow as AsFreelanceBriefPublicInfo, using the
     * ThreadSubject_JobItem fragment. It is reached only after ParentEntity's JobItem check has
     * matched.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.AsJobItem {
      var typename: String? = null
      var threadSubjectJobItem: FetchThreadQuery.AsJobItem.Fragments? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so that Fragments starts at the first field of the buffered object.
      reader.rewind()
      threadSubjectJobItem = Fragments.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException through !! if no __typename key was read.
      return FetchThreadQuery.AsJobItem(
        __typename = typename!!,
        fragments = threadSubjectJobItem
      )
    }

    /**
     * Writes __typename, then the fragment's fields, into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.AsJobItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    // Adapter for Fragments on AsJobItem
    object Fragments : Adapter<FetchThreadQuery.AsJobItem.Fragments> {
      /**
       * Rewinds on its own entry as well, so the fragment adapter always sees the complete object.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.AsJobItem.Fragments {
        reader.rewind()
        val threadSubjectJobItem: ThreadSubject_JobItem = ThreadSubject_JobItemImpl_ResponseAdapter.ThreadSubject_JobItem.fromJson(reader, customScalarAdapters)

        return FetchThreadQuery.AsJobItem.Fragments(
          threadSubject_JobItem = threadSubjectJobItem
        )
      }

      /**
       * Delegates all writing to the ThreadSubject_JobItem adapter, without wrapping it in a key.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.AsJobItem.Fragments) {
        ThreadSubject_JobItemImpl_ResponseAdapter.ThreadSubject_JobItem.toJson(writer, customScalarAdapters, value.threadSubject_JobItem)
      }
    }
  }

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.LastInquiryMessage
  object LastInquiryMessage : Adapter<FetchThreadQuery.LastInquiryMessage> {
    val RESPONSE_KEYS: List<String> = listOf(
      "__typename"
    )

    /**
     * There is no type check here: every LastInquiryMessage carries an InboxMessageFragment, so
     * the fragment is always parsed. The rewind works because InboxThread reads this object with
     * obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.LastInquiryMessage {
      var typename: String? = null
      var inboxMessageFragment: FetchThreadQuery.LastInquiryMessage.Fragments? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the object so that the fragment adapter sees the fields the
      // __typename loop passed over.
      reader.rewind()
      inboxMessageFragment = Fragments.fromJson(reader, customScalarAdapters)

      // typename!! throws if the object had no __typename; fragments is always set by the call
      // above.
      return FetchThreadQuery.LastInquiryMessage(
        __typename = typename!!,
        fragments = inboxMessageFragment
      )
    }

    /**
     * Writes __typename, then the fragment's fields, merged into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.LastInquiryMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    // Adapter for Fragments on LastInquiryMessage
    object Fragments : Adapter<FetchThreadQuery.LastInquiryMessage.Fragments> {
      /**
       * Rewinds before delegating, so a reader left at any position inside the buffered object is
       * read from its start.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.LastInquiryMessage.Fragments {
        reader.rewind()
        // This is the same InboxMessageFragment adapter that Node.Fragments uses, so the last
        // inquiry and the message list entries are parsed identically.
        val inboxMessageFragment: InboxMessageFragment = InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader, customScalarAdapters)

        return FetchThreadQuery.LastInquiryMessage.Fragments(
          inboxMessageFragment = inboxMessageFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.LastInquiryMessage.Fragments) {
        // The fragment writes its fields with no key of its own, beside __typename.
        InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.toJson(writer, customScalarAdapters, value.inboxMessageFragment)
      }
    }
  }

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.Messages
  object Messages : Adapter<FetchThreadQuery.Messages> {
    val RESPONSE_KEYS: List<String> = listOf(
      "pageInfo",
      "nodes"
    )

    /**
     * pageInfo and nodes are both required. An empty "nodes" array still gives a valid, empty
     * list, but a missing key throws at !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.Messages {
      var _pageInfo: FetchThreadQuery.PageInfo? = null
      var _nodes: List<FetchThreadQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // PageInfo reads in one pass, so it is streamed unbuffered.
          0 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // Each node is buffered, because Node.fromJson rewinds to pass the whole object to
          // InboxMessageFragment.
          1 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchThreadQuery.Messages(
        pageInfo = _pageInfo!!,
        nodes = _nodes!!
      )
    }

    /**
     * Uses the same obj and list wrappers as fromJson and writes pageInfo before nodes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.Messages) {
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.PageInfo
  object PageInfo : Adapter<FetchThreadQuery.PageInfo> {
    val RESPONSE_KEYS: List<String> = listOf(
      "startCursor",
      "endCursor",
      "hasNextPage",
      "hasPreviousPage"
    )

    /**
     * The two cursors may be null and the two flags are required. For example,
     * {"startCursor":null,"endCursor":null,"hasNextPage":false,"hasPreviousPage":false} parses to
     * a PageInfo with both cursors null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // NullableStringAdapter accepts a JSON null, unlike StringAdapter, which the required
          // string fields elsewhere in this file use.
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing hasNextPage or hasPreviousPage throws at !!, while missing cursors just stay
      // null.
      return FetchThreadQuery.PageInfo(
        startCursor = _startCursor,
        endCursor = _endCursor,
        hasNextPage = _hasNextPage!!,
        hasPreviousPage = _hasPreviousPage!!
      )
    }

    /**
     * Null cursors are written as JSON null, so all four keys always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.PageInfo) {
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

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.Node
  object Node : Adapter<FetchThreadQuery.Node> {
    val RESPONSE_KEYS: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename, then rewinds and delegates to the shared InboxMessageFragment adapter. The
     * rewind works because Messages reads each node with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.Node {
      var typename: String? = null
      var inboxMessageFragment: FetchThreadQuery.Node.Fragments? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, Fragments would begin after the fields the __typename loop already
      // passed over.
      reader.rewind()
      inboxMessageFragment = Fragments.fromJson(reader, customScalarAdapters)

      // typename!! throws NullPointerException if a node had no __typename.
      return FetchThreadQuery.Node(
        __typename = typename!!,
        fragments = inboxMessageFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment write its fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    // Adapter for Fragments on Node
    object Fragments : Adapter<FetchThreadQuery.Node.Fragments> {
      /**
       * Rewinds independently of the caller, so the fragment always reads the complete buffered
       * object.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.Node.Fragments {
        reader.rewind()
        val inboxMessageFragment: InboxMessageFragment = InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.fromJson(reader, customScalarAdapters)

        return FetchThreadQuery.Node.Fragments(
          inboxMessageFragment = inboxMessageFragment
        )
      }

      /**
       * Writes the fragment's fields without adding a key or a nested object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.Node.Fragments) {
        InboxMessageFragmentImpl_ResponseAdapter.InboxMessageFragment.toJson(writer, customScalarAdapters, value.inboxMessageFragment)
      }
    }
  }

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.Recipient
  object Recipient : Adapter<FetchThreadQuery.Recipient> {
    /**
     * Indices 0 to 9 map to the branches below, and every one of these ten fields is required.
     */
    val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "username",
      "displayName",
      "firstName",
      "lastName",
      "isCommissionedProjectHirer",
      "images",
      "canReceiveFreelanceProposal",
      "isActive",
      "isDeleted"
    )

    /**
     * All ten fields are checked with !! when the Recipient is built, so a recipient missing any
     * key, such as "lastName", fails the whole parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.Recipient {
      var _id: Long? = null
      var _username: String? = null
      var _displayName: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _isCommissionedProjectHirer: Boolean? = null
      var _images: FetchThreadQuery.Images? = null
      var _canReceiveFreelanceProposal: Boolean? = null
      var _isActive: Boolean? = null
      var _isDeleted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isCommissionedProjectHirer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Images reads its two keys in one pass, so it is unbuffered here; its size objects
          // buffer themselves.
          6 -> _images = Images.obj(false).fromJson(reader, customScalarAdapters)
          7 -> _canReceiveFreelanceProposal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Here every !! turns an absent key into a NullPointerException.
      return FetchThreadQuery.Recipient(
        id = _id!!,
        username = _username!!,
        displayName = _displayName!!,
        firstName = _firstName!!,
        lastName = _lastName!!,
        isCommissionedProjectHirer = _isCommissionedProjectHirer!!,
        images = _images!!,
        canReceiveFreelanceProposal = _canReceiveFreelanceProposal!!,
        isActive = _isActive!!,
        isDeleted = _isDeleted!!
      )
    }

    /**
     * Writes all ten keys in RESPONSE_KEYS order; images is wrapped with obj(false), as in
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.Recipient) {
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
      Images.obj(false).toJson(writer, customScalarAdapters, value.images)
      writer.name("canReceiveFreelanceProposal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canReceiveFreelanceProposal)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
    }
  }

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.Images
  object Images : Adapter<FetchThreadQuery.Images> {
    val RESPONSE_KEYS: List<String> = listOf(
      "size_50",
      "size_115"
    )

    /**
     * Both sizes are optional. Each is buffered with obj(true) because the size adapters rewind to
     * read the ImageProps fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.Images {
      var _size50: FetchThreadQuery.Size_50? = null
      var _size115: FetchThreadQuery.Size_115? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // nullable() is applied outside obj(true), so a JSON null gives a null size and never
          // reaches the buffering or the rewind.
          0 -> _size50 = Size_50.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _size115 = Size_115.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing or null sizes are simply kept as null, with no exception.
      return FetchThreadQuery.Images(
        size_50 = _size50,
        size_115 = _size115
      )
    }

    /**
     * A null size is written as JSON null, so both keys always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.Images) {
      writer.name("size_50")
      Size_50.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_50)
      writer.name("size_115")
      Size_115.obj(true).nullable().toJson(writer, customScalarAdapters, value.size_115)
    }
  }

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.Size_50
  object Size_50 : Adapter<FetchThreadQuery.Size_50> {
    val RESPONSE_KEYS: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename, then rewinds and delegates to ImageProps. The rewind relies on the
     * obj(true) buffering in Images.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.Size_50 {
      var typename: String? = null
      var imageProps: FetchThreadQuery.Size_50.Fragments? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered object so that the fragment reads all of its fields.
      reader.rewind()
      imageProps = Fragments.fromJson(reader, customScalarAdapters)

      // typename!! throws if the size object had no __typename.
      return FetchThreadQuery.Size_50(
        __typename = typename!!,
        fragments = imageProps
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.Size_50) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    // Adapter for Fragments on Size_50
    object Fragments : Adapter<FetchThreadQuery.Size_50.Fragments> {
      /**
       * Rewinds before delegating, so ImageProps always reads from the first field of the object.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.Size_50.Fragments {
        reader.rewind()
        val imageProps: ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FetchThreadQuery.Size_50.Fragments(
          imageProps = imageProps
        )
      }

      /**
       * The fragment's fields go into the same object as __typename, without a key of their own.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.Size_50.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  // Adapter for com.telvono.behancefoundation.FetchThreadQuery.Size_115
  object Size_115 : Adapter<FetchThreadQuery.Size_115> {
    val RESPONSE_KEYS: List<String> = listOf(
      "__typename"
    )

    /**
     * Parses the same way as Size_50, using the same ImageProps fragment adapter; only the model
     * type differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.Size_115 {
      var typename: String? = null
      var imageProps: FetchThreadQuery.Size_115.Fragments? = null

      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so that Fragments reads the object from its start.
      reader.rewind()
      imageProps = Fragments.fromJson(reader, customScalarAdapters)

      // typename!! throws NullPointerException if __typename was missing.
      return FetchThreadQuery.Size_115(
        __typename = typename!!,
        fragments = imageProps
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.Size_115) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    // Adapter for Fragments on Size_115
    object Fragments : Adapter<FetchThreadQuery.Size_115.Fragments> {
      /**
       * Rewinds on its own entry, whatever position the caller left the reader in.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchThreadQuery.Size_115.Fragments {
        reader.rewind()
        val imageProps: ImageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FetchThreadQuery.Size_115.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchThreadQuery.Size_115.Fragments) {
        // Writes the ImageProps fields beside __typename in the enclosing object.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}
