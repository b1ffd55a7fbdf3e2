/*
 * Defines a GraphQL mutation that sends one serial id and reads back a payload made of a type name
 * and a status string. To send it, the request body is composed from the query document and the
 * variables object, which reads serialId from the enclosing instance. To read the reply, every
 * parse overload ends in SimpleOperationResponseParser, which uses responseFieldMapper to build
 * Data. Data's reader in turn builds UnfollowSerial. The marshallers go the other way, writing the
 * same fields through the same RESPONSE_FIELDS arrays and indices that the readers use.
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

/**
 * serialId is the only constructor property, so the generated equals, hashCode and copy depend on
 * it alone.
 */
public data class UnfollowSerialRequestMutation(
  public val serialId: String
) : Mutation<UnfollowSerialRequestMutation.Data, UnfollowSerialRequestMutation.Data, Operation.Variables> {
  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  public override fun responseFieldMapper(): ResponseFieldMapper<UnfollowSerialRequestMutation.Data>
      = ResponseFieldMapper { reader ->
    UnfollowSerialRequestMutation.Data(reader)
  }

  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<UnfollowSerialRequestMutation.Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  /**
   * The ByteString overloads copy the bytes into a new Buffer and delegate to the BufferedSource
   * form. The overloads without adapters pass ScalarTypeAdapters.DEFAULT, so all four end in one
   * parser call.
   */
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<UnfollowSerialRequestMutation.Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  public override fun parse(source: BufferedSource):
      Response<UnfollowSerialRequestMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<UnfollowSerialRequestMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The two shorter forms fix autoPersistQueries to false and withQueryDocument to true, so the
   * full minified document text is always sent.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Only this form lets the caller change both flags, for example to leave the document text out
   * of the body.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped type here, so the value passes through unchanged.
   */
  public override fun wrapData(data: Data?): UnfollowSerialRequestMutation.Data? = data

  public companion object {
    public const val OPERATION_ID: String =
        "19d5ba0123902d34fe1fcbd5b0a442716828d1b9b674a139854b15421e040844"

    /**
     * ${'$'} yields a literal dollar sign, because a raw string would otherwise treat $serialId as
     * Kotlin interpolation. trimMargin strips everything up to each | before the text is minified.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation UnfollowSerialRequest(${'$'}serialId: ID!) {
        |  unfollowSerial(serialId : ${'$'}serialId) {
        |    __typename
        |    status
        |  }
        |}
        """.trimMargin()
        )

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "UnfollowSerialRequest"
    }
  }

  public data class Data(
    public val unfollowSerial: UnfollowSerial
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // The nested object is written under index 0 and delegates to UnfollowSerial's marshaller,
      // mirroring how invoke reads it.
      it.writeObject(RESPONSE_FIELDS[0], unfollowSerial.marshaller())
    }

    public companion object {
      /**
       * The "Variable" kind tells Apollo to take serialId from the operation's variables rather
       * than from a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
        responseName = "unfollowSerial",
        fieldName = "unfollowSerial",
        arguments = mapOf(
          "serialId" to mapOf(
            "kind" to "Variable",
            "variableName" to "serialId"
          )
        ),
        optional = false,
        conditions = null
        )
      )

      public operator fun invoke(reader: ResponseReader): UnfollowSerialRequestMutation.Data {
        return reader.run {
          // readObject yields null when the field is missing or null. The !! then throws
          // NullPointerException, which enforces optional = false.
          val unfollowSerial = readObject<UnfollowSerial>(RESPONSE_FIELDS[0]) { reader ->
            UnfollowSerialRequestMutation.UnfollowSerial(reader)
          }!!
          UnfollowSerialRequestMutation.Data(
            unfollowSerial = unfollowSerial
          )
        }
      }

      /**
       * Mapper builds the same mapper as responseFieldMapper, for callers that need only Data's
       * reader.
       */
      @Suppress("FunctionName")
      public fun Mapper(): ResponseFieldMapper<UnfollowSerialRequestMutation.Data> =
          ResponseFieldMapper { reader ->
        UnfollowSerialRequestMutation.Data(reader)
      }
    }
  }

  /**
   * The __typename default applies only when the class is built by hand. The reader always passes
   * the value found in the response.
   */
  public data class UnfollowSerial(
    public val __typename: String = "UnfollowSerialPayload",
    public val status: String
  ) {
    /**
     * The write order and indices must match RESPONSE_FIELDS: 0 is __typename and 1 is status.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], status)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
        responseName = "__typename",
        fieldName = "__typename",
        arguments = null,
        optional = false,
        conditions = null
        ),
        ResponseField.forString(
        responseName = "status",
        fieldName = "status",
        arguments = null,
        optional = false,
        conditions = null
        )
      )

      public operator fun invoke(reader: ResponseReader): UnfollowSerialRequestMutation.UnfollowSerial {
        return reader.run {
          // Both fields are non-optional, so a missing or null value throws here instead of
          // producing a partial object.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val status = readString(RESPONSE_FIELDS[1])!!
          UnfollowSerialRequestMutation.UnfollowSerial(
            __typename = __typename,
            status = status
          )
        }
      }

      @Suppress("FunctionName")
      public fun Mapper(): ResponseFieldMapper<UnfollowSerialRequestMutation.UnfollowSerial> =
          ResponseFieldMapper { reader ->
        UnfollowSerialRequestMutation.UnfollowSerial(reader)
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any?> {
      // A new map is built on each call. For example, serialId "42" gives {"serialId": "42"}.
      val result = mutableMapOf<String, Any?>()
      result["serialId"] = serialId
      return result
    }

    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // Writing through CustomType.ID sends the value through whichever ID adapter the
      // ScalarTypeAdapters given to composeRequestBody provides.
      it.writeCustom("serialId", CustomType.ID, serialId)
    }
  }
}
