/*
 * Wraps one GraphQL mutation for Apollo: it sends a list of UpdateLibraryStatusInput values and
 * reads back an updateLibraryStatus object holding __typename and status. Outbound, the variables
 * object serialises the inputs list, and composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. Inbound, every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper, then Data.invoke, which in turn
 * calls UpdateLibraryStatus.invoke. Each nested class keeps a RESPONSE_FIELDS array whose indices
 * are shared by its reader and its marshaller.
 */
package com.apollographql.apollo.serialbox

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
import com.apollographql.apollo.serialbox.type.UpdateLibraryStatusInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only inputs is a constructor property, so equals, hashCode and copy depend on the inputs list
 * alone and ignore the variables object.
 */
data class UpdateLibraryStatusMutation(
    val inputs: List<UpdateLibraryStatusInput>
) : Mutation<UpdateLibraryStatusMutation.Data, UpdateLibraryStatusMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call, reading whatever the inputs list holds at that moment.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("inputs", inputs)
        }
        // Writes the inputs as a JSON array in list order, using each element's own marshaller; an
        // empty list produces an empty array.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeList("inputs") { listItemWriter ->
                inputs.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed type and the exposed type, so no wrapping is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer and delegates, so the ByteString and BufferedSource
     * paths share one parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = Buffer().write(byteString).let { parse(it, scalarTypeAdapters) }

    override fun parse(source: BufferedSource): Response<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
        ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false and true mean no automatic persisted query is requested and the full query
     * document is included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)

    data class Data(
        val updateLibraryStatus: UpdateLibraryStatus
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // Index 0 is the same field that invoke reads, so marshalled output uses the key the
            // reader expects.
            it.writeObject(RESPONSE_FIELDS[0], updateLibraryStatus.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("updateLibraryStatus", "updateLibraryStatus",
                    mapOf("inputs" to mapOf("kind" to "Variable", "variableName" to "inputs")), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                val updateLibraryStatus = reader.readObject<UpdateLibraryStatus>(RESPONSE_FIELDS[0]) { reader ->
                    UpdateLibraryStatus(reader)
                }!!
                return Data(updateLibraryStatus)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class UpdateLibraryStatus(
        val __typename: String = "UpdateLibraryStatusPayload",
        val status: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], status)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("status", "status", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): UpdateLibraryStatus {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // A missing or null status fails here with a NullPointerException, after
                // __typename has already been read.
                val status = reader.readString(RESPONSE_FIELDS[1])!!
                return UpdateLibraryStatus(__typename, status)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<UpdateLibraryStatus> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Opaque identifier returned by operationId().
         */
        const val OPERATION_ID: String =
            "a930fae7a9bb3db87759eb69442649c9f54cb3cc953d38fd0f5b577563dba029"

        /**
         * trimMargin strips the leading pipe margins, and the ${'$'} form produces a literal
         * dollar sign inside the Kotlin string. minify then compacts the text into the document
         * that queryDocument returns.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
              """
              |mutation UpdateLibraryStatus(${'$'}inputs: [UpdateLibraryStatusInput!]!) {
              |  updateLibraryStatus(inputs: ${'$'}inputs) {
              |    __typename
              |    status
              |  }
              |}
            """.trimMargin()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared in QUERY_DOCUMENT.
            override fun name(): String = "UpdateLibraryStatus"
        }
    }
}
