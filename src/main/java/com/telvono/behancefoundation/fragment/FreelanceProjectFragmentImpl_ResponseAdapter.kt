/*
 * Converts a freelance project response between JSON and its Kotlin model, with one adapter object
 * for each nested shape. FreelanceProjectFragment.fromJson is the entry point. It walks the
 * project object's keys and passes nested objects to Creator, AttachedFile, Brief, PaymentPlan and
 * Payment, which in turn reach Total, Initial, Remaining, Breakdown, NetEstimates and
 * PaymentProviderFees. Shapes that carry fragments read __typename, then rewind the reader so a
 * fragment adapter from another file can read the same object again; their parents wrap them with
 * obj(true) so that object is buffered and can be rewound. Each toJson writes keys in its
 * RESPONSE_NAMES order, so a parsed value can be written back under the same keys.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import com.telvono.behancefoundation.type.FreelancePaymentType
import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.behancefoundation.type.adapter.FreelancePaymentStatus_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.FreelancePaymentType_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.FreelanceProjectStatus_ResponseAdapter
import com.telvono.behancefoundation.type.adapter.FreelanceProjectType_ResponseAdapter

/**
 * Only groups the adapters and holds no mutable state; each fromJson keeps its partial values in
 * local variables, so calls do not share anything between them.
 */
public object FreelanceProjectFragmentImpl_ResponseAdapter {
  /**
   * Adapter for one element of attachedFiles: it reads __typename itself and hands every other
   * field to the inbox file attachment fragment adapter by re-reading the same object.
   */
  public object AttachedFile :
      Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.AttachedFile> {
    /**
     * Produces the fragment view of an attached file from the same JSON object that
     * AttachedFile.fromJson is already reading.
     */
    public object Fragments :
        Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.AttachedFile.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceProjectFragment.AttachedFile.Fragments {
        // Moves the reader back to the start of the current object, so the fragment adapter sees
        // every key, including __typename, which the caller has already consumed. This depends on
        // a buffered reader, which the obj(true) wrapper around AttachedFile in
        // FreelanceProjectFragment supplies.
        reader.rewind()
        val inboxFileAttachmentFragment =
            InboxFileAttachmentFragmentImpl_ResponseAdapter.InboxFileAttachmentFragment.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.AttachedFile.Fragments(
          inboxFileAttachmentFragment = inboxFileAttachmentFragment
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.AttachedFile.Fragments
      ) {
         // No writer.name call comes first, so the fragment's keys go straight into the object the
         // caller has already opened and sit beside __typename instead of under a nested key.
         InboxFileAttachmentFragmentImpl_ResponseAdapter.InboxFileAttachmentFragment.toJson(writer, customScalarAdapters, value.inboxFileAttachmentFragment)
      }
    }

    /**
     * Only __typename is read directly; all other keys of the object are left for the fragment
     * adapter, which sees them after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceProjectFragment.AttachedFile {
      var __typename: String? = null
      while (true) {
        // selectName gives the position of the next key within RESPONSE_NAMES; any other result
        // breaks the loop, so the loop ends once no listed key remains to be read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind is needed because the loop has already moved past __typename and possibly
      // other keys, and the fragment adapter must start from the first key of the object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the key was absent, so one attached file
      // without __typename fails the parse of the whole project.
      return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.AttachedFile(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.AttachedFile
    ) {
      // __typename is written first and the fragment's keys follow in the same object, which is
      // the same flat layout that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }
  }

  /**
   * Adapter for a payment's fee breakdown. It has no !! checks, so a missing key or a JSON null
   * leaves that field null instead of failing.
   */
  public object Breakdown :
      Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Breakdown> {
    /**
     * A name's index in this list is its branch number in fromJson, so inserting or reordering
     * names means renumbering those branches; toJson writes keys in this same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("creativeFee", "creatorProDiscount", "hirerFee",
        "creatorProHirerDiscount", "netEstimate", "netEstimates", "projectAmount", "stripeFee",
        "paymentProviderFees", "totalAmount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Breakdown {
      // Every local starts as null and keeps that value when its key never appears, which is why
      // all ten constructor arguments below may be null.
      var creativeFee: Double? = null
      var creatorProDiscount: Double? = null
      var hirerFee: Double? = null
      var creatorProHirerDiscount: Double? = null
      var netEstimate: Double? = null
      var netEstimates: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.NetEstimates? = null
      var projectAmount: Double? = null
      var stripeFee: Double? = null
      var paymentProviderFees: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.PaymentProviderFees? = null
      var totalAmount: Double? = null
      // Example: for {"hirerFee": 2.5, "totalAmount": 10.0} the loop sets hirerFee in branch 2 and
      // totalAmount in branch 9, and the other eight fields stay null. If a key repeats, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> creativeFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> creatorProDiscount = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> hirerFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> creatorProHirerDiscount = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> netEstimate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // netEstimates is a nested object: obj() reads it through NetEstimates, and nullable()
          // turns a JSON null into a Kotlin null.
          5 -> netEstimates =
              NetEstimates.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> projectAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> stripeFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Read the same way as netEstimates, but through PaymentProviderFees, whose keys are the
          // same while its model type is different.
          8 -> paymentProviderFees =
              PaymentProviderFees.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> totalAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No value is checked or combined here: the totals and fees are stored just as read, and no
      // field is derived from any other.
      return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Breakdown(
        creativeFee = creativeFee,
        creatorProDiscount = creatorProDiscount,
        hirerFee = hirerFee,
        creatorProHirerDiscount = creatorProHirerDiscount,
        netEstimate = netEstimate,
        netEstimates = netEstimates,
        projectAmount = projectAmount,
        stripeFee = stripeFee,
        paymentProviderFees = paymentProviderFees,
        totalAmount = totalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Breakdown
    ) {
      // Every key is written even when its value is null, so the output always contains all ten
      // breakdown keys.
      writer.name("creativeFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.creativeFee)
      writer.name("creatorProDiscount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.creatorProDiscount)
      writer.name("hirerFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.hirerFee)
      writer.name("creatorProHirerDiscount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.creatorProHirerDiscount)
      writer.name("netEstimate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.netEstimate)
      writer.name("netEstimates")
      // The nullable wrapper writes a JSON null when netEstimates is null and otherwise writes a
      // nested object through NetEstimates.
      NetEstimates.obj().nullable().toJson(writer, customScalarAdapters,
          value.netEstimates)
      writer.name("projectAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.projectAmount)
      writer.name("stripeFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.stripeFee)
      writer.name("paymentProviderFees")
      PaymentProviderFees.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentProviderFees)
      writer.name("totalAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  /**
   * Reads a brief the same two-pass way as AttachedFile: __typename first, then the whole object
   * again through the public brief info fragment adapter.
   */
  public object Brief : Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Brief> {
    public object Fragments :
        Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Brief.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Brief.Fragments {
        // Goes back to the start of the brief object; the obj(true) wrapper around Brief in
        // FreelanceProjectFragment buffers it so this rewind can work.
        reader.rewind()
        val freelanceBriefPublicInfoFragment =
            FreelanceBriefPublicInfoFragmentImpl_ResponseAdapter.FreelanceBriefPublicInfoFragment.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Brief.Fragments(
          freelanceBriefPublicInfoFragment = freelanceBriefPublicInfoFragment
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Brief.Fragments
      ) {
         // Writes the fragment's keys into the brief object the caller has already opened, right
         // after __typename.
         FreelanceBriefPublicInfoFragmentImpl_ResponseAdapter.FreelanceBriefPublicInfoFragment.toJson(writer, customScalarAdapters, value.freelanceBriefPublicInfoFragment)
      }
    }

    /**
     * Lists only __typename; every other key of the brief is read by the fragment adapter after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Brief {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required because the loop has consumed __typename, and the fragment adapter must read the
      // object from its first key.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException when the brief object has no __typename key, even though the
      // brief field itself may be null.
      return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Brief(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Brief
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }
  }

  /**
   * Reads the project creator, which holds only a numeric id.
   */
  public object Creator :
      Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Creator> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Creator {
      // id must be present: a creator object without an id key fails at id!! below, even though
      // the creator field in the project may itself be null.
      var id: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LongAdapter reads the id as a Kotlin Long.
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Creator(
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Creator
    ) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Root adapter for the project object and the only code in this file that calls Creator,
   * AttachedFile, Brief, PaymentPlan and Payment.
   */
  public object FreelanceProjectFragment :
      Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment> {
    /**
     * Several JSON keys differ from the property names they fill: inboxProjectId goes to
     * projectId, inboxProjectTitle to title, inboxProjectDescription to description, and the other
     * inboxProject* keys likewise drop the prefix; toJson maps them back.
     */
    public val RESPONSE_NAMES: List<String> = listOf("creator", "inboxProjectId",
        "inboxProjectTitle", "inboxProjectDescription", "attachedFiles", "inboxProjectUnitAmount",
        "inboxProjectUpfrontPercent", "inboxProjectCurrency", "inboxProjectCurrencyScale",
        "inboxProjectType", "inboxProjectStatus", "modifiedOn", "brief", "paymentPlan", "payments")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceProjectFragment {
      // Every local starts as null, so the constructor call below can tell a missing key apart
      // from one that was read.
      var creator: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Creator? = null
      var projectId: Long? = null
      var title: String? = null
      var description: String? = null
      var attachedFiles: List<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.AttachedFile>? = null
      var unitAmount: Double? = null
      var upfrontPercent: Long? = null
      var currency: String? = null
      var currencyScale: Long? = null
      var type: FreelanceProjectType? = null
      var status: FreelanceProjectStatus? = null
      var modifiedOn: Long? = null
      var brief: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Brief? = null
      var paymentPlan: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.PaymentPlan? = null
      var payments: List<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Payment>? = null
      // Branch numbers match positions in RESPONSE_NAMES: 0 is creator and 14 is payments.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // creator may be JSON null; a creator object that is present must still carry an id.
          0 -> creator =
              Creator.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> projectId = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // description is the only nullable scalar in the project, so it uses
          // NullableStringAdapter, while title and currency use StringAdapter.
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is read through obj(true), which buffers it so AttachedFile's Fragments
          // adapter can rewind. nullable() applies to the whole list, so the list may be null
          // while its elements may not.
          4 -> attachedFiles =
              AttachedFile.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          // unitAmount is read as a Double with a non-null adapter.
          5 -> unitAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> upfrontPercent = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> currencyScale = LongAdapter.fromJson(reader, customScalarAdapters)
          // type and status are enum values converted by the adapters imported from the
          // type.adapter package.
          9 -> type = FreelanceProjectType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          10 -> status = FreelanceProjectStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          11 -> modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          // Buffered by obj(true) for the same reason as attachedFiles: Brief rewinds to pass the
          // object to its fragment adapter.
          12 -> brief =
              Brief.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // paymentPlan may be null; when it is present, all three of its parts are required.
          13 -> paymentPlan =
              PaymentPlan.obj().nullable().fromJson(reader, customScalarAdapters)
          // Payments have no fragment part, so plain obj() is enough here, with no buffering.
          14 -> payments =
              Payment.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Nine fields use !! (projectId, title, unitAmount, upfrontPercent, currency, currencyScale,
      // type, status, modifiedOn), and any of their keys being absent throws NullPointerException.
      // The other six fields stay null when absent.
      return com.telvono.behancefoundation.fragment.FreelanceProjectFragment(
        creator = creator,
        projectId = projectId!!,
        title = title!!,
        description = description,
        attachedFiles = attachedFiles,
        unitAmount = unitAmount!!,
        upfrontPercent = upfrontPercent!!,
        currency = currency!!,
        currencyScale = currencyScale!!,
        type = type!!,
        status = status!!,
        modifiedOn = modifiedOn!!,
        brief = brief,
        paymentPlan = paymentPlan,
        payments = payments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment
    ) {
      // Writes JSON keys, not property names, in RESPONSE_NAMES order, so the output can be read
      // back by fromJson.
      writer.name("creator")
      Creator.obj().nullable().toJson(writer, customScalarAdapters, value.creator)
      writer.name("inboxProjectId")
      LongAdapter.toJson(writer, customScalarAdapters, value.projectId)
      writer.name("inboxProjectTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("inboxProjectDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("attachedFiles")
      // Uses the same obj(true) wrapper as fromJson, so reading and writing go through matching
      // adapter chains.
      AttachedFile.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.attachedFiles)
      writer.name("inboxProjectUnitAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.unitAmount)
      writer.name("inboxProjectUpfrontPercent")
      LongAdapter.toJson(writer, customScalarAdapters, value.upfrontPercent)
      writer.name("inboxProjectCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("inboxProjectCurrencyScale")
      LongAdapter.toJson(writer, customScalarAdapters, value.currencyScale)
      writer.name("inboxProjectType")
      FreelanceProjectType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("inboxProjectStatus")
      FreelanceProjectStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)
      writer.name("brief")
      // A null brief is written as a JSON null; otherwise Brief writes __typename and then the
      // fragment's keys.
      Brief.obj(true).nullable().toJson(writer, customScalarAdapters, value.brief)
      writer.name("paymentPlan")
      PaymentPlan.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentPlan)
      writer.name("payments")
      Payment.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.payments)
    }
  }

  /**
   * Reads the initial part of a payment plan: __typename first, then the whole object again
   * through the payment breakdown fragment adapter, as Total and Remaining also do.
   */
  public object Initial :
      Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Initial> {
    public object Fragments :
        Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Initial.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Initial.Fragments {
        // Returns to the start of the object, which PaymentPlan buffers with obj(true) so this
        // rewind works.
        reader.rewind()
        val paymentBreakdown =
            PaymentBreakdownImpl_ResponseAdapter.PaymentBreakdown.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Initial.Fragments(
          paymentBreakdown = paymentBreakdown
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Initial.Fragments
      ) {
         // Writes the breakdown fragment's keys into the same object, after the __typename written
         // by Initial.toJson.
         PaymentBreakdownImpl_ResponseAdapter.PaymentBreakdown.toJson(writer, customScalarAdapters, value.paymentBreakdown)
      }
    }

    /**
     * Lists only __typename; the breakdown fields are read by the fragment adapter after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Initial {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needed because the loop has moved past __typename, and the fragment adapter must start
      // from the first key.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // Fails with NullPointerException when __typename is missing from the initial part.
      return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Initial(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Initial
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }
  }

  /**
   * Reads two nullable amounts under the keys paypal and stripe; either one stays null when its
   * key is absent.
   */
  public object NetEstimates :
      Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.NetEstimates> {
    public val RESPONSE_NAMES: List<String> = listOf("paypal", "stripe")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceProjectFragment.NetEstimates {
      var paypal: Double? = null
      var stripe: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> paypal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> stripe = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No defaults are filled in here, so an empty JSON object yields NetEstimates with both
      // amounts null.
      return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.NetEstimates(
        paypal = paypal,
        stripe = stripe
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.NetEstimates
    ) {
      writer.name("paypal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.paypal)
      writer.name("stripe")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.stripe)
    }
  }

  /**
   * Adapter for one element of payments; it has no fragment part and never rewinds, which is why
   * its parent uses plain obj().
   */
  public object Payment :
      Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Payment> {
    /**
     * A name's position is its branch number in fromJson, so 0 is __typename and 10 is type;
     * toJson writes the keys in this same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "paypalOrderId",
        "breakdown", "currency", "currencyScale", "modifiedOn", "netAmount", "status", "unitAmount",
        "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Payment {
      var __typename: String? = null
      var id: Long? = null
      var paypalOrderId: String? = null
      var breakdown: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Breakdown? = null
      var currency: String? = null
      var currencyScale: Long? = null
      var modifiedOn: Long? = null
      var netAmount: Double? = null
      var status: FreelancePaymentStatus? = null
      var unitAmount: Double? = null
      var type: FreelancePaymentType? = null
      // Eight fields are required (__typename, id, currency, currencyScale, modifiedOn, status,
      // unitAmount, type); paypalOrderId, breakdown and netAmount may be null or absent.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> paypalOrderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // breakdown is a nested object read by Breakdown, and a JSON null leaves it null.
          3 -> breakdown =
              Breakdown.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> currencyScale = LongAdapter.fromJson(reader, customScalarAdapters)
          6 -> modifiedOn = LongAdapter.fromJson(reader, customScalarAdapters)
          7 -> netAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // status and type use the payment enum adapters, which are separate from the project
          // enum adapters used in FreelanceProjectFragment.
          8 -> status = FreelancePaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> unitAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> type = FreelancePaymentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any missing required key throws NullPointerException at its !!, and that failure ends the
      // parse of the whole payments list.
      return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Payment(
        __typename = __typename!!,
        id = id!!,
        paypalOrderId = paypalOrderId,
        breakdown = breakdown,
        currency = currency!!,
        currencyScale = currencyScale!!,
        modifiedOn = modifiedOn!!,
        netAmount = netAmount,
        status = status!!,
        unitAmount = unitAmount!!,
        type = type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Payment
    ) {
      // Writes all eleven keys, with null values written out as JSON null, so the output has the
      // same key set that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("paypalOrderId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paypalOrderId)
      writer.name("breakdown")
      Breakdown.obj().nullable().toJson(writer, customScalarAdapters, value.breakdown)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("currencyScale")
      LongAdapter.toJson(writer, customScalarAdapters, value.currencyScale)
      writer.name("modifiedOn")
      LongAdapter.toJson(writer, customScalarAdapters, value.modifiedOn)
      writer.name("netAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.netAmount)
      writer.name("status")
      FreelancePaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("unitAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.unitAmount)
      writer.name("type")
      FreelancePaymentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads a payment plan made of three parts (total, initial, remaining), each holding a
   * __typename and a payment breakdown fragment.
   */
  public object PaymentPlan :
      Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.PaymentPlan> {
    public val RESPONSE_NAMES: List<String> = listOf("total", "initial", "remaining")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceProjectFragment.PaymentPlan {
      var total: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Total? = null
      var initial: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Initial? = null
      var remaining: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Remaining? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each part so its Fragments adapter can rewind. There is no
          // nullable() here, so each part is read as an object and never as a Kotlin null.
          0 -> total = Total.obj(true).fromJson(reader, customScalarAdapters)
          1 -> initial =
              Initial.obj(true).fromJson(reader, customScalarAdapters)
          2 -> remaining =
              Remaining.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three parts are required: a plan missing any of the keys fails at !!, while the plan
      // itself may be null in FreelanceProjectFragment.
      return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.PaymentPlan(
        total = total!!,
        initial = initial!!,
        remaining = remaining!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.PaymentPlan
    ) {
      // Writes the parts in total, initial, remaining order, matching RESPONSE_NAMES.
      writer.name("total")
      Total.obj(true).toJson(writer, customScalarAdapters, value.total)
      writer.name("initial")
      Initial.obj(true).toJson(writer, customScalarAdapters, value.initial)
      writer.name("remaining")
      Remaining.obj(true).toJson(writer, customScalarAdapters,
          value.remaining)
    }
  }

  /**
   * Reads the same paypal and stripe keys in the same way as NetEstimates, but through its own
   * adapter and model type.
   */
  public object PaymentProviderFees :
      Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.PaymentProviderFees> {
    public val RESPONSE_NAMES: List<String> = listOf("paypal", "stripe")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceProjectFragment.PaymentProviderFees {
      var paypal: Double? = null
      var stripe: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> paypal = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> stripe = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in NetEstimates, an empty object gives both fees as null, and a repeated key keeps its
      // last value.
      return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.PaymentProviderFees(
        paypal = paypal,
        stripe = stripe
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.PaymentProviderFees
    ) {
      writer.name("paypal")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.paypal)
      writer.name("stripe")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.stripe)
    }
  }

  /**
   * Reads the remaining part of a payment plan, the same two-pass way as Initial and Total.
   */
  public object Remaining :
      Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Remaining> {
    public object Fragments :
        Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Remaining.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Remaining.Fragments {
        // Rewinds the buffered object so the payment breakdown fragment adapter reads it from its
        // first key.
        reader.rewind()
        val paymentBreakdown =
            PaymentBreakdownImpl_ResponseAdapter.PaymentBreakdown.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Remaining.Fragments(
          paymentBreakdown = paymentBreakdown
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Remaining.Fragments
      ) {
         // Writes the breakdown fragment's keys into the object the caller has already opened,
         // right after __typename.
         PaymentBreakdownImpl_ResponseAdapter.PaymentBreakdown.toJson(writer, customScalarAdapters, value.paymentBreakdown)
      }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Remaining {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required because the loop has consumed __typename, and the fragment adapter must start
      // from the beginning of the object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException when the remaining part has no __typename key.
      return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Remaining(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Remaining
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }
  }

  /**
   * Reads the total part of a payment plan, the same two-pass way as Initial and Remaining.
   */
  public object Total : Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Total> {
    public object Fragments :
        Adapter<com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Total.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Total.Fragments {
        // Goes back to the object start; this depends on the buffering from the obj(true) in
        // PaymentPlan.
        reader.rewind()
        val paymentBreakdown =
            PaymentBreakdownImpl_ResponseAdapter.PaymentBreakdown.fromJson(reader, customScalarAdapters)
        return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Total.Fragments(
          paymentBreakdown = paymentBreakdown
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Total.Fragments
      ) {
         // Writes the breakdown fragment's keys into the same object, after the __typename written
         // by Total.toJson.
         PaymentBreakdownImpl_ResponseAdapter.PaymentBreakdown.toJson(writer, customScalarAdapters, value.paymentBreakdown)
      }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Total {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needed because the loop has moved past __typename, and the fragment adapter must read the
      // whole object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename!! fails when the total part has no __typename key, and that failure also fails
      // the enclosing plan and project.
      return com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Total(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telvono.behancefoundation.fragment.FreelanceProjectFragment.Total
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys are written after __typename with no nested name, the flat layout that
      // fromJson reads back.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }
  }
}
