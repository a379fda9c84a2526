/*
 * Describes a GraphQL query without variables that reads whether the viewer can receive freelance
 * proposals and their preferred payment provider. The response adapter parses the reply into Data
 * holding a nullable Viewer. The companion holds the fixed text, name and id that every instance
 * returns.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ViewerPaymentSettingsQuery_ResponseAdapter
import com.telvono.behancefoundation.selections.ViewerPaymentSettingsQuerySelections
import com.telvono.behancefoundation.type.PaymentProvider

public class ViewerPaymentSettingsQuery : Query<ViewerPaymentSettingsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * The query declares no variables, so this writes nothing to the writer.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): ObjectAdapter<Data> = ViewerPaymentSettingsQuery_ResponseAdapter.Data.obj(
      false)

  public override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", com.telvono.behancefoundation.type.Query.type)
    builder.selections(ViewerPaymentSettingsQuerySelections.viewerSelections)
    return builder.build()
  }

  /**
   * With no variables, any two instances of this exact class are equal, and the hash comes from
   * the class itself, which keeps it consistent with equals.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public class Data(
    public val viewer: Viewer?,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (viewer != other.viewer) return false
      return true
    }

    // A null viewer hashes to 0 through Kotlin's nullable hashCode extension.
    public override fun hashCode(): Int = viewer.hashCode()

    public override fun toString(): String = "Data(viewer=$viewer)"
  }

  /**
   * Both fields are non-null, matching the two scalars the document selects under viewer.
   */
  public class Viewer(
    public val canReceiveFreelanceProposal: Boolean,
    public val preferredPaymentProvider: PaymentProvider,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Viewer) return false
      if (canReceiveFreelanceProposal != other.canReceiveFreelanceProposal) return false
      if (preferredPaymentProvider != other.preferredPaymentProvider) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = canReceiveFreelanceProposal.hashCode() 
      result = 31 * result + preferredPaymentProvider.hashCode() 
      return result
    }

    public override fun toString(): String =
        "Viewer(canReceiveFreelanceProposal=$canReceiveFreelanceProposal, preferredPaymentProvider=$preferredPaymentProvider)"
  }

  public companion object {
    public val OPERATION_ID: String =
        "773614266138b0f3eac44374f862f37f60db368909297b2e08ccd7673ce180bc"

    /**
     * Selects only two viewer fields and declares no variables, which is why serializeVariables is
     * empty.
     */
    public val OPERATION_DOCUMENT: String =
        "query ViewerPaymentSettings { viewer { canReceiveFreelanceProposal preferredPaymentProvider } }"

    public val OPERATION_NAME: String = "ViewerPaymentSettings"
  }
}
