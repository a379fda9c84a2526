/*
 * Builds and parses a GraphQL mutation that deletes an inbox thread, given its ID, through the
 * Apollo client API. The thread ID is exposed as the request variable, and the request body is
 * composed from the query document, operation name and ID in the companion object. Response bytes
 * are parsed into Data, which reads one nullable string field named deleteInboxThread.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class DeleteInboxThreadMutation(
	val threadID: String
) : Mutation<DeleteInboxThreadMutation.Data, DeleteInboxThreadMutation.Data, Operation.Variables> {
	/**
	 * Kept out of Java serialization. Both valueMap and marshaller read threadID from the
	 * enclosing instance, so they always agree.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["threadID"] = threadID
			return result
		}

		// The key "threadID" must match the $threadID variable in QUERY_DOCUMENT, or the server
		// will not bind the argument.
		override fun marshaller(): InputFieldMarshaller {
			return InputFieldMarshaller.invoke {
				it.writeString("threadID", threadID)
			}
		}
	}

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper.invoke {
			Data(it)
		}
	}

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Copies the bytes into an okio Buffer, then reuses the stream parser with the same adapters.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Passing false and true turns off automatic persisted queries and always sends the full query
	 * text.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(
			this,
			autoPersistQueries,
			withQueryDocument,
			scalarTypeAdapters
	)

	override fun operationId(): String = OPERATION_ID

	/**
	 * Data serves as both the raw and the wrapped data type, so it is passed through unchanged.
	 */
	override fun wrapData(`data`: Data?): Data? = data

	data class Data(
		val deleteInboxThread: String?
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller.invoke {
				it.writeString(RESPONSE_FIELDS[0], this@Data.deleteInboxThread)
			}
		}

		companion object {
			/**
			 * The field's argument is named threadId in the schema but is bound to the variable
			 * threadID, so the casing differs on purpose. The true flag marks the field as
			 * nullable.
			 */
			private val RESPONSE_FIELDS: Array<out ResponseField> = arrayOf(
					ResponseField.forString("deleteInboxThread", "deleteInboxThread", mapOf<String, Any?>(
							"threadId" to mapOf<String, Any?>(
								"kind" to "Variable",
						"variableName" to "threadID"
							)
					), true, null)
			)

			/**
			 * A null value from the server gives deleteInboxThread = null rather than an error.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				return Data(
					deleteInboxThread = reader.readString(RESPONSE_FIELDS[0])
				)
			}

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
				Data.invoke(it)
			}
		}
	}

	companion object {
		/**
		 * Returned by operationId() and used as the persisted-query identifier when
		 * autoPersistQueries is true.
		 */
		const val OPERATION_ID: String = "e9fa058b024bc6dea7c8897e69d0c661ec2eaedfab25d78ad094812ce51baed0"

		/**
		 * The document is minified once, when the companion object is first used.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
        mutation DeleteInboxThread(${'$'}threadID: String!) {
          deleteInboxThread(threadId: ${'$'}threadID)
        }
        """.trimIndent()
		)

		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "DeleteInboxThread"
		}
	}
}
