/*
 * Converts a payment record between JSON and its Kotlin model, with one Adapter object for each
 * nested selection. The top-level FreelancePaymentFragment adapter reads the fields of an object
 * that the reader has already entered. It hands each nested object to Breakdown, Project,
 * Recipient or Sender, Breakdown hands netEstimates to NetEstimates, and Project hands its
 * fragment data to Project.Fragments. Each fromJson keeps the last value seen for each name in a
 * local and builds the model only after the object ends. Each toJson writes names and values in
 * RESPONSE_NAMES order but not the enclosing braces, which the obj() wrappers or the caller
 * supply.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import com.telvono.behancefoundation.type.adapter.FreelancePaymentStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST", "SpellCheckingInspection", "PrivatePropertyName")

/**
 * Holds only nested adapter objects and no mutable state, so each adapter is a singleton shared by
 * every read and write.
 */
public object FreelancePaymentFragmentImpl_ResponseAdapter {
  public object FreelancePaymentFragment :
      Adapter<com.telvono.behancefoundation.fragment.FreelancePaymentFragment> {
    /**
     * A name's index in this list is the case number it matches in fromJson's when, so the list
     * and the branches must change together. For example, paymentStatus sits at index 7, so case 7
     * decodes it.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "breakdown",
        "id",
        "modifiedOn",
        "netAmount",
        "project",
        "paymentCurrency",
        "paymentCurrencyScale",
        "paymentStatus",
        "recipient",
        "sender",
        "paymentUnitAmount"
    )

    /**
     * Reads the object name by name: selectName returns the index of the next known name, and any
     * other result breaks the loop once the object's names run out. A payload
     * {"paymentCurrency":"USD","id":3} sets paymentCurrency at case 5 and id at case 1, then
     * throws NullPointerException at modifiedOn!! because that name never appeared.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelancePaymentFragment {
      // Every local starts null so that an absent field can be detected after the loop, and a name
      // seen twice keeps its last value.
      var breakdown: com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Breakdown? = null
      var id: Long? = null
      var modifiedOn: Long? = null
      var netAmount: Double? = null
      var project: com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Project? = null
      var paymentCurrency: String? = null
      var paymentCurrencyScale: Long? = null
      var paymentStatus: FreelancePaymentStatus? = null
      var recipient: com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Recipient? = null
      var sender: com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Sender? = null
      var paymentUnitAmount: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null breakdown, and obj() enters and leaves the
          // nested object around Breakdown.fromJson.
          0 -> breakdown = Breakdown.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          // netAmount is the only top-level amount read with the nullable double adapter, so it
          // may be null or absent, while paymentUnitAmount may not.
          3 -> netAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, and Project.fromJson relies on that buffering
          // when it calls rewind to read the same object a second time.
          4 -> project = Project.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> paymentCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> paymentCurrencyScale = LongAdapter.fromJson(reader, customScalarAdapters)
          // Decoded by the status enum adapter, and required: a missing paymentStatus fails at
          // paymentStatus!! below.
          7 -> paymentStatus = FreelancePaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> recipient = Recipient.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> sender = Sender.obj().nullable().fromJson(reader, customScalarAdapters)
          // DoubleAdapter yields a non-null Double, so unlike netAmount this field cannot come
          // back as null.
          10 -> paymentUnitAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nullable fields pass through as read, while the six non-null ones are unwrapped with !!,
      // so the first missing one throws before any model is built.
      return com.telvono.behancefoundation.fragment.FreelancePaymentFragment(
        breakdown = breakdown,
        id = id!!,
        modifiedOn = modifiedOn!!,
        netAmount = netAmount,
        project = project,
        paymentCurrency = paymentCurrency!!,
        paymentCurrencyScale = paymentCurrencyScale!!,
        paymentStatus = paymentStatus!!,
        recipient = recipient,
        sender = sender,
        paymentUnitAmount = paymentUnitAmount!!
      )
    }

    /**
     * Writes each name just before its value in RESPONSE_NAMES order, with nulls for empty
     * nullable fields, and leaves beginObject and endObject to the caller, mirroring what fromJson
     * consumes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelancePaymentFragment,
    ) {
      writer.name("breakdown")
      Breakdown.obj().nullable().toJson(writer, customScalarAdapters, value.breakdown)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)
      writer.name("netAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.netAmount)
      writer.name("project")
      // Uses the same buffered wrapper as the read path, so Project is wrapped the same way in
      // both directions.
      Project.obj(true).nullable().toJson(writer, customScalarAdapters, value.project)
      writer.name("paymentCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentCurrency)
      writer.name("paymentCurrencyScale")
      LongAdapter.toJson(writer, customScalarAdapters, value.paymentCurrencyScale)
      writer.name("paymentStatus")
      FreelancePaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentStatus)
      writer.name("recipient")
      Recipient.obj().nullable().toJson(writer, customScalarAdapters, value.recipient)
      writer.name("sender")
      Sender.obj().nullable().toJson(writer, customScalarAdapters, value.sender)
      writer.name("paymentUnitAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.paymentUnitAmount)
    }
  }

  /**
   * Every Breakdown field is optional, so an empty object {} decodes to a Breakdown whose eight
   * fields are all null, and nothing here can throw on a missing name.
   */
  public object Breakdown :
      Adapter<com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Breakdown> {
    /**
     * netEstimate at index 3 is a number and netEstimates at index 4 is a nested object; they are
     * separate names, so a payload may carry both.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "creativeFee",
        "creatorProDiscount",
        "hirerFee",
        "netEstimate",
        "netEstimates",
        "stripeFee",
        "projectAmount",
        "totalAmount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Breakdown {
      var creativeFee: Double? = null
      var creatorProDiscount: Double? = null
      var hirerFee: Double? = null
      var netEstimate: Double? = null
      var netEstimates: com.telvono.behancefoundation.fragment.FreelancePaymentFragment.NetEstimates? = null
      var stripeFee: Double? = null
      var projectAmount: Double? = null
      var totalAmount: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> creativeFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> creatorProDiscount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> hirerFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> netEstimate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The only nested object in Breakdown: obj() enters it and hands its fields to
          // NetEstimates.fromJson, and nullable() maps a JSON null to a null netEstimates.
          4 -> netEstimates = NetEstimates.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> stripeFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> projectAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Breakdown(
        creativeFee = creativeFee,
        creatorProDiscount = creatorProDiscount,
        hirerFee = hirerFee,
        netEstimate = netEstimate,
        netEstimates = netEstimates,
        stripeFee = stripeFee,
        projectAmount = projectAmount,
        totalAmount = totalAmount
      )
    }

    /**
     * Writes all eight names even when their values are null, so the output object always carries
     * every key, with nulls where the model has none.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Breakdown,
    ) {
      writer.name("creativeFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.creativeFee)
      writer.name("creatorProDiscount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.creatorProDiscount)
      writer.name("hirerFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hirerFee)
      writer.name("netEstimate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.netEstimate)
      writer.name("netEstimates")
      NetEstimates.obj().nullable().toJson(writer, customScalarAdapters,
          value.netEstimates)
      writer.name("stripeFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.stripeFee)
      writer.name("projectAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.projectAmount)
      writer.name("totalAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  /**
   * Decodes a flat object of two optional numbers. A name that never appears leaves its field
   * null, so {} yields both fields null.
   */
  public object NetEstimates :
      Adapter<com.telvono.behancefoundation.fragment.FreelancePaymentFragment.NetEstimates> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "paypal",
        "stripe"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelancePaymentFragment.NetEstimates {
      var paypal: Double? = null
      var stripe: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> paypal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> stripe = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.FreelancePaymentFragment.NetEstimates(
        paypal = paypal,
        stripe = stripe
      )
    }

    /**
     * Always writes both names, with null values where the model's fields are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelancePaymentFragment.NetEstimates,
    ) {
      writer.name("paypal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.paypal)
      writer.name("stripe")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.stripe)
    }
  }

  /**
   * Reads the same JSON object twice, first for __typename and then, after a rewind, through the
   * project fragment adapter, so both parts of the model come from one object.
   */
  public object Project :
      Adapter<com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Project> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * The first pass keeps only __typename. If __typename is absent, the !! below throws only
     * after the fragment has also been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Project {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Rewinding returns the reader to the start of this object, so the fragment adapter sees
      // every field again, including those the first pass ignored. This needs the buffered reader
      // that obj(true) provides at both call sites.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Project(
          __typename = __typename!!,
        fragments = fragments)
    }

    /**
     * Writes __typename and then lets Fragments write the fragment's fields into the same open
     * object, producing the single object that the two-pass fromJson reads back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Project,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Has no RESPONSE_NAMES of its own: it hands whole-object reading and writing to
     * FreelanceProjectFragmentImpl_ResponseAdapter and wraps the result in Project.Fragments.
     */
    public object Fragments :
        Adapter<com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Project.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Project.Fragments {
        // Expects the reader at the start of the Project object's fields, which Project.fromJson
        // ensures by rewinding just before this call.
        val freelanceProjectFragment =
            FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.fromJson(reader,
            customScalarAdapters)

        return com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Project.Fragments(
          freelanceProjectFragment = freelanceProjectFragment,
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Project.Fragments,
      ) {
        // Writes no names of its own, so whatever the delegate writes lands beside __typename in
        // the object that Project.toJson is filling.
        FreelanceProjectFragmentImpl_ResponseAdapter.FreelanceProjectFragment.toJson(writer,
            customScalarAdapters, value.freelanceProjectFragment)
      }
    }
  }

  /**
   * All three fields are required, and the !! checks run in the order id, firstName, lastName, so
   * {"id":7} fails at firstName!!.
   */
  public object Recipient :
      Adapter<com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Recipient> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "firstName",
        "lastName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Recipient {
      var id: Long? = null
      var firstName: String? = null
      var lastName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Recipient(
        id = id!!,
        firstName = firstName!!,
        lastName = lastName!!
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order, matching the names that fromJson selects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Recipient,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }

  /**
   * Has the same shape and rules as Recipient, but it is a separate adapter and model type, so a
   * change to one does not reach the other.
   */
  public object Sender :
      Adapter<com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Sender> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "firstName",
        "lastName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Sender {
      var id: Long? = null
      var firstName: String? = null
      var lastName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unwraps the three required fields in order, so {"firstName":"A","lastName":"B"} throws at
      // id!! because id is checked first.
      return com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Sender(
        id = id!!,
        firstName = firstName!!,
        lastName = lastName!!
      )
    }

    /**
     * Writes the names in the same order that fromJson selects them, and each value goes through a
     * non-null adapter, matching the required fields read above.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telvono.behancefoundation.fragment.FreelancePaymentFragment.Sender,
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }
}
