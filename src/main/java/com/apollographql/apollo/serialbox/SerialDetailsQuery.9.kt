package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class SerialDetailsQuery: Query<SerialDetailsQuery.Data, SerialDetailsQuery.Data, Operation.Variables> {

  data class Data(
    val getSerial: GetSerial?
  ) : Operation.Data {
    /**
     * A null getSerial is written as a null object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getSerial?.marshaller())}

    companion object {
      /**
       * The id argument is bound to the operation variable "id". The field is nullable, so
       * getSerial may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("getSerial", "getSerial", mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")), true, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The inner fields are non-null, so each !! throws a NullPointerException if the response
        // has null for id, year or any list element.
        val getSerial = readObject<GetSerial>(RESPONSE_FIELDS[0]) { reader ->
          GetSerial(
          id = reader.readString(ResponseField.forString("id", "id", null, false, null))!!,
          year = reader.readInt(ResponseField.forInt("year", "year", null, false, null))!!,
          some_numerics = reader.readList<Int>(ResponseField.forList("some_numerics", "some_numerics", null, false, null)) { reader ->
            reader.readInt()!!
          }
          )
        }
        Data(
        getSerial = getSerial
        )
      }

      // Maps a response by delegating to invoke(reader) above.
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  companion object {
    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not interpolate the GraphQL variable $id.
     */
    val QUERY_DOCUMENT: String = "query serialDetails(${'$'}id: String!) {\n" +
            "  getSerial(id: ${'$'}id) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    year\n" +
            "    some_numerics\n" +
            "  }\n" +
            "}"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "serialDetails"
    }
  }
}
