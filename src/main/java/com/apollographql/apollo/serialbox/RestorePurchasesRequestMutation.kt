/*
 * Defines one GraphQL mutation that sends a RestorePurchasesInput and reads back a payload with a
 * type name and a status string. The operation supplies its minified query text, name and id, and
 * exposes the input as its only variable. It builds request bodies through
 * OperationRequestBodyComposer. Parsing runs bytes through SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data, and Data in turn builds RestorePurchases. The
 * marshallers write those objects back using the same RESPONSE_FIELDS arrays, so array order must
 * match the indexes used by both readers and marshallers.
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
import com.apollographql.apollo.serialbox.type.RestorePurchasesInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RestorePurchasesRequestMutation(
  val input: RestorePurchasesInput
) : Mutation<RestorePurchasesRequestMutation.Data, RestorePurchasesRequestMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match the $input variable in QUERY_DOCUMENT and the variableName in
    // Data's field arguments.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String,
        Any>("input" to input)

    // Writes the input as a nested object, leaving its inner field layout to
    // RestorePurchasesInput's own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader ->
    Data.invoke(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body carries the full query text and does not use automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes the caller's flags straight through, so a caller can choose to send the body without
   * the query document.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the data unchanged because this operation's data and view types are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val restorePurchases: RestorePurchases
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], restorePurchases.marshaller())
    }

    companion object {
      /**
       * The argument map tells the reader that the field's input argument is bound to the variable
       * named input. The false flag marks the field as non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
          "restorePurchases",
          "restorePurchases",
          mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")),
          false,
          null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws a NullPointerException if the response lacks restorePurchases or it is
        // null.
        val restorePurchases = reader.readObject<RestorePurchases>(RESPONSE_FIELDS[0]) { reader ->
          RestorePurchases.invoke(reader)
        }!!

        return Data(
          restorePurchases = restorePurchases
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  /**
   * The "RestorePurchasesPayload" default only applies when code constructs this class directly,
   * since invoke always passes the value read from the response.
   */
  data class RestorePurchases(
    val __typename: String = "RestorePurchasesPayload",
    val status: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RestorePurchases {
        // readString returns a nullable value, and the !! below throws if either field is missing.
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val status = reader.readString(RESPONSE_FIELDS[1])

        return RestorePurchases(
          __typename = __typename!!,
          status = status!!
        )
      }

      fun Mapper(): ResponseFieldMapper<RestorePurchases> = ResponseFieldMapper.invoke { responseReader ->
        RestorePurchases.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Identifies this operation when requests are sent as persisted queries instead of with the
     * query text.
     */
    const val OPERATION_ID: String =
        "ac0888bfc900a1e09d3b811435fc5f2fc8f81f7663b8d7ba9903876daba0424b"

    /**
     * The ${'$'} form inserts a literal dollar sign for GraphQL variable syntax. trimMargin
     * removes the bar prefixes before minify compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |mutation RestorePurchasesRequest(${'$'}input: RestorePurchasesInput!) {
      |  restorePurchases(input : ${'$'}input) {
      |    __typename
      |    status
      |  }
      |}
      """.trimMargin()
      )

    val OPERATION_NAME: OperationName = object : OperationName {
      // The returned name matches the mutation name declared in QUERY_DOCUMENT.
      override fun name(): String = "RestorePurchasesRequest"
    }
  }
}
