/*
 * Defines a GraphQL mutation that sends a single ID-typed variable, serialId, and reads back a
 * followSerial object holding __typename and status. A caller builds the operation from the id,
 * and the composeRequestBody overloads hand this operation to OperationRequestBodyComposer.
 * Incoming responses go through SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data. Data reads its nested FollowSerial using the RESPONSE_FIELDS arrays kept in each
 * companion. The marshaller methods walk those same arrays in the same order to write a value back
 * out.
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
import com.apollographql.apollo.serialbox.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FollowSerialRequestMutation(val serialId: String) : Mutation<FollowSerialRequestMutation.Data, FollowSerialRequestMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the declared raw and wrapped type, so the value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // Every mapped response is built through Data.invoke, which reads the followSerial object.
    return ResponseFieldMapper.invoke { Data(it) }
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The byte string is copied into a fresh okio Buffer, so every parse overload ends in the
    // BufferedSource path.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Persisted queries are off and the full document is sent. Only the three-argument overload lets
   * the caller change either choice.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each call builds a new map whose only key matches the $serialId variable in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      this["serialId"] = this@FollowSerialRequestMutation.serialId
    }

    override fun marshaller(): InputFieldMarshaller {
      // The value is written as CustomType.ID, so the supplied scalar adapters control its
      // encoding, matching the ID! declaration.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeCustom("serialId", CustomType.ID, this@FollowSerialRequestMutation.serialId)
      }
    }
  }

  data class FollowSerial(
      val __typename: String = "FollowSerialPayload",
      val status: String
  ) {
    /**
     * Fields are written by index, with 0 for __typename and 1 for status. They must stay aligned
     * with RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke({
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], status)
    })

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("status", "status", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<FollowSerial> = ResponseFieldMapper.invoke<FollowSerial> { reader ->
        invoke(reader)
      }

      // Both fields are declared non-null, so the !! throws a NullPointerException if the reader
      // yields null for either one.
      operator fun invoke(reader: ResponseReader): FollowSerial = FollowSerial(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          status = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  data class Data(
      val followSerial: FollowSerial
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], followSerial.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("followSerial", "followSerial", mapOf<String, Any>(
          "serialId" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "serialId"
                   )), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { reader ->
        invoke(reader)
      }

      /**
       * The nested object is read with FollowSerial's reader. A null followSerial fails at the !!.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          followSerial = reader.readObject<FollowSerial>(RESPONSE_FIELDS[0]) { reader ->
            FollowSerial(reader)
          }!!
      )
    }
  }

  companion object {
    /**
     * This fixed identifier is what operationId() returns.
     */
    const val OPERATION_ID: String = "85ba662564a72359e57d58f637d4122b2ac7a4e36ee33b26cec1b8ef335c8de9"

    /**
     * The document is minified once, when the companion initialises. ${"$"} inserts a literal
     * dollar sign, so Kotlin does not treat $serialId as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation FollowSerialRequest(${"$"}serialId: ID!) {
        |  followSerial(serialId : ${"$"}serialId) {
        |    __typename
        |    status
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This name must match the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "FollowSerialRequest"
    }
  }
}
