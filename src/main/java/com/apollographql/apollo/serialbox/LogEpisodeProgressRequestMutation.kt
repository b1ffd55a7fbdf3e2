/*
 * Describes one GraphQL mutation that sends a LogEpisodeProgressInput and reads back the payload's
 * type name and a status string. The outer class supplies the query text, operation name and id,
 * plus a variables object that writes the input under the key "input"; composeRequestBody passes
 * all of this to OperationRequestBodyComposer. Parsing runs the other way:
 * SimpleOperationResponseParser uses responseFieldMapper to build Data, and Data builds
 * LogEpisodeProgress from a nested reader. Each nested class keeps its own RESPONSE_FIELDS array,
 * and its reader and marshaller rely on the same indexes in it.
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
import com.apollographql.apollo.serialbox.type.LogEpisodeProgressInput

import java.io.IOException
import java.util.LinkedHashMap

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class LogEpisodeProgressRequestMutation(val input: LogEpisodeProgressInput) : Mutation<LogEpisodeProgressRequestMutation.Data, LogEpisodeProgressRequestMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order; with one key the result is {"input" to input}.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["input"] = this@LogEpisodeProgressRequestMutation.input
    }

    // Writes the input as a nested object through the input type's own marshaller, under the same
    // name the query document declares as $input.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", this@LogEpisodeProgressRequestMutation.input.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Delegates to Data.invoke, which reads the top-level data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses autoPersistQueries false and withQueryDocument true, so the body carries the full
   * minified query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns the data unchanged, because the raw and wrapped data types are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * __typename defaults to the payload type name, so a value built by hand needs only status.
   */
  data class LogEpisodeProgress(val __typename: String = "LogEpisodeProgressPayload", val status: String) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], status)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null), 
          ResponseField.forString("status", "status", null, false, null)
      )

      /**
       * Both fields are declared non-null, so !! throws a NullPointerException if the reader
       * yields null for either; arguments follow RESPONSE_FIELDS indexes 0 then 1.
       */
      operator fun invoke(reader: ResponseReader): LogEpisodeProgress =
          LogEpisodeProgress(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)

      fun Mapper(): ResponseFieldMapper<LogEpisodeProgress> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Data(val logEpisodeProgress: LogEpisodeProgress) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.logEpisodeProgress.marshaller())
    }

    companion object {
      /**
       * The arguments map says the field's input argument takes the operation variable named input
       * rather than a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("logEpisodeProgress", "logEpisodeProgress", mapOf("input" to mapOf("kind" to
              "Variable", "variableName" to "input")), false, null)
      )

      /**
       * readObject passes a nested reader to LogEpisodeProgress.invoke; if logEpisodeProgress is
       * null, !! throws.
       */
      operator fun invoke(reader: ResponseReader): Data =
          Data(reader.readObject(RESPONSE_FIELDS[0]) { objectReader ->
            LogEpisodeProgress(objectReader)
          }!!)

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "4386af92b6082a6f77a7a0a8366203a7694288e5dfe3bab99b484ffab56a79dd"

    /**
     * Minified once, when the companion is initialised; ${'$'} inserts a literal dollar sign into
     * the raw string, and trimMargin strips each line up to its |.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation LogEpisodeProgressRequest(${'$'}input: LogEpisodeProgressInput!) {
          |  logEpisodeProgress(input : ${'$'}input) {
          |    __typename
          |    status
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The returned name matches the operation name written inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LogEpisodeProgressRequest"
    }
  }
}
