/*
 * Wraps one GraphQL mutation that sends a LogPurchaseCompleteInput and reads back the payload's
 * __typename and status. The instance holds the input and exposes it as variables, both as a map
 * and through a marshaller. It passes itself to OperationRequestBodyComposer to build request
 * bodies and to SimpleOperationResponseParser to parse replies. Parsed responses go through
 * responseFieldMapper into Data, which reads its single logPurchaseComplete object with
 * LogPurchaseComplete's reader. Every parse and compose overload delegates to one other, filling
 * in ScalarTypeAdapters.DEFAULT or default flags.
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
import com.apollographql.apollo.serialbox.type.LogPurchaseCompleteInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class LogPurchaseRequestMutation(
  val input: LogPurchaseCompleteInput
) : Mutation<LogPurchaseRequestMutation.Data, LogPurchaseRequestMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables =
      object : Operation.Variables() {
            // The key "input" must match the $input variable in QUERY_DOCUMENT and the
            // variableName in Data's field arguments.
            override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
              this["input"] =
                  input
            }

            override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
              writer.writeObject("input", input.marshaller())
            }
          }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      responseReader ->
    Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> =
      SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * The bytes are written into a fresh okio Buffer, so this overload shares the BufferedSource
   * parsing path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The shorter overloads pass false for autoPersistQueries and true for withQueryDocument, so the
   * full document is always included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped result type here, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class LogPurchaseComplete(
    val __typename: String = "LogPurchaseCompletePayload",
    val status: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, false, null)
          )

      /**
       * Both fields are declared non-optional, so the !! turns a missing value into a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): LogPurchaseComplete = reader.run {
        LogPurchaseComplete(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          status = readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<LogPurchaseComplete> = ResponseFieldMapper {
        responseReader ->
        LogPurchaseComplete(responseReader)
      }
    }
  }

  data class Data(
    val logPurchaseComplete: LogPurchaseComplete
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], logPurchaseComplete.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's input argument to the operation variable named input
       * instead of a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("logPurchaseComplete", "logPurchaseComplete",
                mapOf<String, Any?>("input" to mapOf<String, Any?>("kind" to "Variable", "variableName"
                to "input")), false, null)
          )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          logPurchaseComplete =
              readObject<LogPurchaseComplete>(RESPONSE_FIELDS[0]) { objectReader ->
            LogPurchaseComplete(objectReader)
          }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId() for this operation.
     */
    const val OPERATION_ID: String =
        "7f4553a9f621871dcc7e3212d8beb28beb1e1bcbc1634f2511226599a1005552"

    /**
     * ${'$'} writes a literal dollar sign that Kotlin would otherwise treat as interpolation;
     * trimMargin drops everything up to each |, and the result is minified once, when the
     * companion is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """mutation LogPurchaseRequest(${'$'}input: LogPurchaseCompleteInput!) {
      |  logPurchaseComplete(input : ${'$'}input) {
      |    __typename
      |    status
      |  }
      |}
      """.trimMargin()
        )

    /**
     * "LogPurchaseRequest" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LogPurchaseRequest"
    }
  }
}
