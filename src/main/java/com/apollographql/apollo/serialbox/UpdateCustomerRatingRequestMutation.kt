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
import com.apollographql.apollo.serialbox.type.UpdateCustomerRatingInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Generated operation that sends the list of rating inputs in one updateCustomerRating mutation
 * and reads back the payload's __typename and status.
 */
data class UpdateCustomerRatingRequestMutation(val inputs: List<UpdateCustomerRatingInput>) 
  : Mutation<UpdateCustomerRatingRequestMutation.Data, UpdateCustomerRatingRequestMutation.Data, Operation.Variables> {
  
  override fun operationId(): String = OPERATION_ID
  
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  override fun variables(): Operation.Variables = variables
  
  override fun name(): OperationName = OPERATION_NAME
  
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
      Data.invoke(responseReader)
    }
  
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)
  
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)
  
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)
  
  /**
   * Defaults send the full query text and do not use persisted queries.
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
  
  /**
   * Data is both the parsed type and the returned type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data
  
  /**
   * Kept out of Java serialization. valueMap and marshaller read inputs when called, so they
   * always reflect this instance's list.
   */
  @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          // The key "inputs" must match both the $inputs variable in QUERY_DOCUMENT and the
          // variableName in Data's field arguments.
          this["inputs"] = this@UpdateCustomerRatingRequestMutation.inputs
        }
      
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
          writer.writeList("inputs") { listItemWriter ->
            for (item in this@UpdateCustomerRatingRequestMutation.inputs) {
               // Each item writes itself through its own marshaller. An empty list is written as
               // an empty array.
               listItemWriter.writeObject(item.marshaller()) 
              }
            } 
        }
    }
  
  data class UpdateCustomerRating(
    val __typename: String = "UpdateCustomerRatingPayload",
    val status: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@UpdateCustomerRating.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@UpdateCustomerRating.status)
      }
    
    companion object {
      /**
       * Order matters: marshaller and invoke address these entries by index.
       */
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
      
      operator fun invoke(reader: ResponseReader): UpdateCustomerRating = reader.run {
          // Both fields are non-optional, so a missing or null value throws here instead of
          // building a partial object.
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val status = readString(RESPONSE_FIELDS[1])!!
          
          UpdateCustomerRating(
              __typename = __typename,
              status = status
          )
        }
      
      fun Mapper(): ResponseFieldMapper<UpdateCustomerRating> = ResponseFieldMapper.invoke { responseReader ->
          UpdateCustomerRating.invoke(responseReader)
        }
    }
  }
  
  data class Data(
    val updateCustomerRating: UpdateCustomerRating
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.updateCustomerRating.marshaller())
      }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
            responseName = "updateCustomerRating", 
            fieldName = "updateCustomerRating", 
            arguments = mapOf<String, Any?>(
        "inputs" to mapOf<String, Any?>(
            "kind" to "Variable", 
            "variableName" to "inputs"
        )
      ), 
            optional = false, 
            conditions = null
        )
      )
      
      operator fun invoke(reader: ResponseReader): Data = reader.run {
          // A null updateCustomerRating fails parsing through the !! below.
          val updateCustomerRating = readObject<UpdateCustomerRating>(RESPONSE_FIELDS[0]) { reader
                  ->
            UpdateCustomerRating.invoke(reader)
          }!!
          
          Data(
              updateCustomerRating = updateCustomerRating
          )
        }
      
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
          Data.invoke(responseReader)
        }
    }
  }
  
  companion object {
    /**
     * Returned by operationId(). Keep it paired with QUERY_DOCUMENT when the document changes.
     */
    const val `OPERATION_ID`: String =
        "62afd968c3aac1cb3da016b7e97cbfb74c9c33c0988c30c681d468b7c47369fe"
    
    /**
     * Minified once when the class is loaded. ${'$'} yields a literal $ inside the Kotlin string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    mutation UpdateCustomerRatingRequest(${'$'}inputs: [UpdateCustomerRatingInput!]!) {
      updateCustomerRating(inputs: ${'$'}inputs) {
        __typename
        status
      }
    }
    """.trimIndent())
    
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "UpdateCustomerRatingRequest"
      }
  }
}
