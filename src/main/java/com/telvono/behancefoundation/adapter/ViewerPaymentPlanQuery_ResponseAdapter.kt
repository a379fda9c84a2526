/*
 * Converts the JSON response of ViewerPaymentPlanQuery into nested model classes and back, with
 * one adapter per level: Data holds the viewer, Viewer holds payments, Payments holds the
 * freelance project payment plan, and that plan holds the initial, remaining and total amounts.
 * Each fromJson walks one JSON object by matching keys against its RESPONSE_NAMES list, fills
 * local variables and then builds the model, asserting non-null on required fields. The three
 * amount adapters read from a buffered object, so they can take __typename first and then rewind
 * to hand the same object to PaymentBreakdownFragment. Each toJson writes the same keys back in a
 * fixed order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.ViewerPaymentPlanQuery
import com.telvono.behancefoundation.fragment.PaymentBreakdownFragmentImpl_ResponseAdapter
import com.telvono.behancefoundation.type.PaymentProvider
import com.telvono.behancefoundation.type.adapter.PaymentProvider_ResponseAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.LongAdapter

object ViewerPaymentPlanQuery_ResponseAdapter {
  object Data : Adapter<ViewerPaymentPlanQuery.Data> {
    /**
     * Keys are matched by position: selectName returns an index into this list, so index 0 means
     * "viewer", and the when branches below must keep the same order as the list.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentPlanQuery.Data {
      var viewer: ViewerPaymentPlanQuery.Viewer? = null
      while (true) {
        // Any result that is not an index of RESPONSE_NAMES ends the loop; viewer stays null if
        // its key never appeared, and Data accepts that.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering because Viewer never rewinds, and
          // nullable() turns a JSON null into a null viewer.
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewerPaymentPlanQuery.Data(
        viewer = viewer
      )
    }

    /**
     * Writes only the field; beginning and ending the surrounding JSON object is up to the caller,
     * which for the nested adapters is the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentPlanQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<ViewerPaymentPlanQuery.Viewer> {
    /**
     * Index 0 is id, 1 is payments and 2 is preferredPaymentProvider, matching the when branches
     * in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "payments", "preferredPaymentProvider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentPlanQuery.Viewer {
      var id: Long? = null
      var payments: ViewerPaymentPlanQuery.Payments? = null
      var preferredPaymentProvider: PaymentProvider? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read with the plain LongAdapter, with no nullable wrapper, because the model
          // requires it.
          0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> payments = Payments.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> preferredPaymentProvider = PaymentProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! assertions make id and preferredPaymentProvider required: if either key is absent,
      // its local stays null and construction throws NullPointerException, while a missing
      // payments key just yields null.
      return ViewerPaymentPlanQuery.Viewer(
        id = id!!,
        payments = payments,
        preferredPaymentProvider = preferredPaymentProvider!!
      )
    }

    /**
     * Writes all three keys in list order, and writes payments as an explicit null when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentPlanQuery.Viewer) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("payments")
      Payments.obj(false).nullable().toJson(writer, customScalarAdapters, value.payments)
      writer.name("preferredPaymentProvider")
      PaymentProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.preferredPaymentProvider)
    }
  }

  object Payments : Adapter<ViewerPaymentPlanQuery.Payments> {
    val RESPONSE_NAMES: List<String> = listOf("freelanceProjectPaymentPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentPlanQuery.Payments {
      var freelanceProjectPaymentPlan: ViewerPaymentPlanQuery.FreelanceProjectPaymentPlan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The payment plan may be null and is read as an unbuffered nested object, like viewer.
          0 -> freelanceProjectPaymentPlan = FreelanceProjectPaymentPlan.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ViewerPaymentPlanQuery.Payments(
        freelanceProjectPaymentPlan = freelanceProjectPaymentPlan
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentPlanQuery.Payments) {
      writer.name("freelanceProjectPaymentPlan")
      FreelanceProjectPaymentPlan.obj(false).nullable().toJson(writer, customScalarAdapters, value.freelanceProjectPaymentPlan)
    }
  }

  object FreelanceProjectPaymentPlan : Adapter<ViewerPaymentPlanQuery.FreelanceProjectPaymentPlan> {
    val RESPONSE_NAMES: List<String> = listOf("initial", "remaining", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentPlanQuery.FreelanceProjectPaymentPlan {
      var initial: ViewerPaymentPlanQuery.Initial? = null
      var remaining: ViewerPaymentPlanQuery.Remaining? = null
      var total: ViewerPaymentPlanQuery.Total? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each amount object so that the Initial, Remaining and Total adapters
          // can rewind it; no nullable() wrapper is applied, so all three values are required.
          0 -> initial = Initial.obj(true).fromJson(reader, customScalarAdapters)
          1 -> remaining = Remaining.obj(true).fromJson(reader, customScalarAdapters)
          2 -> total = Total.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"initial":{...},"remaining":{...}} the loop fills indices 0 and 1, total stays null
      // and total!! throws, so a plan missing any one amount fails to parse.
      return ViewerPaymentPlanQuery.FreelanceProjectPaymentPlan(
        initial = initial!!,
        remaining = remaining!!,
        total = total!!
      )
    }

    /**
     * Each amount is written through the same obj(true) wrapper used for reading, which opens and
     * closes its JSON object around the __typename and fragment fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentPlanQuery.FreelanceProjectPaymentPlan) {
      writer.name("initial")
      Initial.obj(true).toJson(writer, customScalarAdapters, value.initial)
      writer.name("remaining")
      Remaining.obj(true).toJson(writer, customScalarAdapters, value.remaining)
      writer.name("total")
      Total.obj(true).toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Initial : Adapter<ViewerPaymentPlanQuery.Initial> {
    /**
     * Only __typename is listed because every other field of this object is read by
     * PaymentBreakdownFragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentPlanQuery.Initial {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewinds move the buffered reader back to the start of this object, so the fragment
      // adapter below sees all of its fields, including those the __typename loop passed; this
      // relies on the parent having read the object with obj(true).
      reader.rewind()
      reader.rewind()
      val paymentBreakdownFragment = PaymentBreakdownFragmentImpl_ResponseAdapter.PaymentBreakdownFragment.fromJson(reader, customScalarAdapters)

      // The fragment value is wrapped in Fragments, so the model keeps __typename and the fragment
      // data side by side.
      val `fragments`  = ViewerPaymentPlanQuery.Initial.Fragments(
        paymentBreakdownFragment
      )
      // __typename!! throws if the object had no __typename key.
      return ViewerPaymentPlanQuery.Initial(
        __typename!!,
        fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentPlanQuery.Initial) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written straight after __typename into the same JSON object,
      // giving one flat object rather than a nested "fragments" key.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Has no keys of its own: both directions delegate entirely to the PaymentBreakdownFragment
     * adapter on the same reader or writer.
     */
    object Fragments : Adapter<ViewerPaymentPlanQuery.Initial.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentPlanQuery.Initial.Fragments {
        val paymentBreakdownFragment = PaymentBreakdownFragmentImpl_ResponseAdapter.PaymentBreakdownFragment.fromJson(reader, customScalarAdapters)

        return ViewerPaymentPlanQuery.Initial.Fragments(
          paymentBreakdownFragment = paymentBreakdownFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentPlanQuery.Initial.Fragments) {
        PaymentBreakdownFragmentImpl_ResponseAdapter.PaymentBreakdownFragment.toJson(writer, customScalarAdapters, value.paymentBreakdownFragment)
      }
    }
  }

  /**
   * Same shape as Initial: read __typename first, then rewind and let the PaymentBreakdownFragment
   * adapter read the whole object.
   */
  object Remaining : Adapter<ViewerPaymentPlanQuery.Remaining> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentPlanQuery.Remaining {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the buffering from the enclosing obj(true) call in FreelanceProjectPaymentPlan
      // to return to the start of this object.
      reader.rewind()
      reader.rewind()
      val paymentBreakdownFragment = PaymentBreakdownFragmentImpl_ResponseAdapter.PaymentBreakdownFragment.fromJson(reader, customScalarAdapters)

      val `fragments`  = ViewerPaymentPlanQuery.Remaining.Fragments(
        paymentBreakdownFragment
      )
      // A missing __typename key makes the assertion here throw, as it does for Initial.
      return ViewerPaymentPlanQuery.Remaining(
        __typename!!,
        fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentPlanQuery.Remaining) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As in Initial, the fragment's fields are written flat into the same object after
      // __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<ViewerPaymentPlanQuery.Remaining.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentPlanQuery.Remaining.Fragments {
        val paymentBreakdownFragment = PaymentBreakdownFragmentImpl_ResponseAdapter.PaymentBreakdownFragment.fromJson(reader, customScalarAdapters)

        return ViewerPaymentPlanQuery.Remaining.Fragments(
          paymentBreakdownFragment = paymentBreakdownFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentPlanQuery.Remaining.Fragments) {
        PaymentBreakdownFragmentImpl_ResponseAdapter.PaymentBreakdownFragment.toJson(writer, customScalarAdapters, value.paymentBreakdownFragment)
      }
    }
  }

  /**
   * Same pattern for the total amount; it differs from Initial and Remaining only in the model
   * types it builds.
   */
  object Total : Adapter<ViewerPaymentPlanQuery.Total> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentPlanQuery.Total {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Initial, the rewinds let PaymentBreakdownFragment read this object from its start.
      reader.rewind()
      reader.rewind()
      val paymentBreakdownFragment = PaymentBreakdownFragmentImpl_ResponseAdapter.PaymentBreakdownFragment.fromJson(reader, customScalarAdapters)

      val `fragments`  = ViewerPaymentPlanQuery.Total.Fragments(
        paymentBreakdownFragment
      )
      return ViewerPaymentPlanQuery.Total(
        __typename!!,
        fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentPlanQuery.Total) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields into the same object after __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Delegates both reading and writing to the PaymentBreakdownFragment adapter, with no keys of
     * its own.
     */
    object Fragments : Adapter<ViewerPaymentPlanQuery.Total.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerPaymentPlanQuery.Total.Fragments {
        val paymentBreakdownFragment = PaymentBreakdownFragmentImpl_ResponseAdapter.PaymentBreakdownFragment.fromJson(reader, customScalarAdapters)

        return ViewerPaymentPlanQuery.Total.Fragments(
          paymentBreakdownFragment = paymentBreakdownFragment
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerPaymentPlanQuery.Total.Fragments) {
        PaymentBreakdownFragmentImpl_ResponseAdapter.PaymentBreakdownFragment.toJson(writer, customScalarAdapters, value.paymentBreakdownFragment)
      }
    }
  }
}
