/*
 * Defines a GraphQL mutation that takes one customer ID, sends it as the `customerId` variable and
 * maps the `anonymizeAccount` result into `Data` and then `AnonymizeAccount`. The variables object
 * writes the ID into the request body, which `OperationRequestBodyComposer` builds from this
 * instance. Responses go through `SimpleOperationResponseParser`, which calls back into
 * `responseFieldMapper`. Each nested type reads and writes its fields by index into its own
 * `RESPONSE_FIELDS` array, so those arrays, `invoke` and `marshaller` must stay in the same order.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class AnonymizeAccountMutation(val customerId: String) : Mutation<AnonymizeAccountMutation.Data, AnonymizeAccountMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, holding only the `customerId` entry.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["customerId"] = customerId
      return result
    }

    // Writes the value as the `ID` custom scalar, matching the `ID!` type declared for
    // `$customerId` in `QUERY_DOCUMENT`.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("customerId", CustomType.ID, customerId)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }

  /**
   * The data and wrapped types are both `Data`, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed flags: automatic persisted queries off, query document included, as in the
   * three-argument overload's parameter order.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  data class Data(val anonymizeAccount: AnonymizeAccount) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], anonymizeAccount.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's `customerId` argument to the operation variable of the
       * same name; `false` marks the field non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("anonymizeAccount", "anonymizeAccount", mapOf(
          "customerId" to mapOf(
            "kind" to "Variable",
            "variableName" to "customerId"
          )
        ), false, null)
      )

      /**
       * `!!` throws if the server returns no `anonymizeAccount` object, since the field is
       * required.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          AnonymizeAccount.invoke(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }
    }
  }

  /**
   * `__typename` defaults to the payload type name; only `errorMessage` may be null.
   */
  data class AnonymizeAccount(val __typename: String = "AnonymizeAccountPayload", val status: String, val errorMessage: String?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
      writer.writeString(RESPONSE_FIELDS[2], errorMessage)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("status", "status", null, false, null),
          ResponseField.forString("errorMessage", "errorMessage", null, true, null)
      )

      /**
       * Reads in index order: `__typename` and `status` are forced non-null with `!!`, while
       * `errorMessage` is passed through as read.
       */
      operator fun invoke(reader: ResponseReader): AnonymizeAccount = AnonymizeAccount(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<AnonymizeAccount> = ResponseFieldMapper.invoke { reader -> AnonymizeAccount.invoke(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "36506101c9245392739764e128c568d61866ed42135db649a3a4a20f0826ac3b"

    /**
     * `${'$'}` yields a literal dollar sign in the GraphQL text, and `trimMargin` strips the
     * leading `|` markers before minifying.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation AnonymizeAccount(${'$'}customerId: ID!) {
        |  anonymizeAccount(customerId : ${'$'}customerId) {
        |    __typename
        |    status
        |    errorMessage
        |  }
        |}
        """.trimMargin().trimIndent()
    )

    /**
     * Returns the same name that the mutation declares in `QUERY_DOCUMENT`.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AnonymizeAccount"
    }
  }
}
