/*
 * Defines a GraphQL query that sends a list of product id strings and reads back a list of status
 * objects, each with a nested product, a saleability flag and an ownership status. The query class
 * gives the Apollo runtime its id, minified document, name and variables. Its parse and
 * composeRequestBody overloads all lead to SimpleOperationResponseParser and
 * OperationRequestBodyComposer, and the shorter overloads fill in ScalarTypeAdapters.DEFAULT. When
 * reading, Data.invoke reads the list and passes each element to GetProductStatus.invoke, which in
 * turn calls Product.invoke; the marshaller methods walk the same tree in the other direction.
 */
package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.apollographql.apollo.serialbox.type.ProductOwnershipStatus

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality and hashing use only productIds, so two queries built from equal lists
 * compare equal even though each has its own variables object.
 */
data class GetProductStatusesQuery(val productIds: List<String>) : Query<GetProductStatusesQuery.Data, GetProductStatusesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The raw and wrapped data types are the same Data class, so parsed data passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = this.variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper on the root object, and it builds the whole result tree through
   * Data.invoke.
   */
  override fun responseFieldMapper() = ResponseFieldMapper {
    Data.invoke(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload turns off automatic persisted queries and always sends the full query document
   * text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody() = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  data class Data(val getProductStatuses: List<GetProductStatus>) : Operation.Data {
    override fun marshaller() = ResponseFieldMarshaller {
      // Each status writes itself through its own marshaller; if the list value is null, no items
      // are written.
      it.writeList(RESPONSE_FIELDS[0], getProductStatuses) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The argument map marks productIds as taken from the query variable of that name rather
       * than from a literal, and false makes the list field non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("getProductStatuses", "getProductStatuses", mapOf<String, Any>(
              "productIds" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "productIds"
              )
          ), false, null))

      operator fun invoke(reader: ResponseReader): Data {
        // The !! on readList throws if the list is absent, and map { it!! } throws on any null
        // element, so a Data always holds a list of non-null statuses.
        return Data(reader.readList(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject<GetProductStatus> {
            GetProductStatus.invoke(it)
          }
        }!!.map { it!! })
      }

      /**
       * Exposes invoke through the ResponseFieldMapper interface; the suppression permits the
       * capitalised function name.
       */
      @Suppress("FunctionName")
      fun Mapper() = ResponseFieldMapper {
        Data.invoke(it)
      }
    }
  }

  /**
   * The "ProductStatus" default applies only when this class is built in code; invoke always
   * passes the __typename read from the response.
   */
  data class GetProductStatus(val __typename: String = "ProductStatus", val product: Product, val isTerritorySaleable: Boolean, val status: ProductOwnershipStatus) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], this.product.marshaller())
      it.writeBoolean(RESPONSE_FIELDS[2], this.isTerritorySaleable)
      // The enum is written as its rawValue string, which matches how invoke reads it back with
      // readString.
      it.writeString(RESPONSE_FIELDS[3], this.status.rawValue)
    }

    companion object {
      /**
       * The array positions 0 to 3 are shared by marshaller and invoke, so reordering entries here
       * would put values in the wrong fields unless both methods change too.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("product", "product", null, false, null), ResponseField.forBoolean("isTerritorySaleable", "isTerritorySaleable", null, false, null), ResponseField.forEnum("status", "status", null, false, null))

      /**
       * Constructor arguments are read in field order, and each one is asserted non-null with !!,
       * so a missing field throws instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): GetProductStatus = GetProductStatus(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readObject<Product>(RESPONSE_FIELDS[1]) {
                Product.invoke(it)
              }!!,
              reader.readBoolean(RESPONSE_FIELDS[2])!!,
              ProductOwnershipStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<GetProductStatus> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Product(val __typename: String = "Product", val id: String, val purchaseableId: String, val purchaseableType: String) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField, and it holds because index
      // 1 is built with forCustomType.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.purchaseableId)
      it.writeString(RESPONSE_FIELDS[3], this.purchaseableType)
    }

    companion object {
      /**
       * id and purchaseableId are declared with the custom ID scalar, so they are read and written
       * through the scalar type adapters passed to parse, then typed as String.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forCustomType("purchaseableId", "purchaseableId", null, false, CustomType.ID, null), ResponseField.forString("purchaseableType", "purchaseableType", null, false, null))

      operator fun invoke(reader: ResponseReader): Product = Product(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
              reader.readString(RESPONSE_FIELDS[3])!!
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // The map holds the list itself under the same name that the query document declares as
      // $productIds.
      return mutableMapOf<String, Any?>("productIds" to productIds)
    }

    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        // Writes each id as a string item in list order; an empty productIds writes an empty list.
        it.writeList("productIds") { listItemWriter ->
          for (item in productIds) {
            listItemWriter.writeString(item)
          }
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "6f15598dbd8ce70930f5acbd689bd8a6eb2012718c1b90ca926a5c1b74d76c21"

    /**
     * Built once when the companion loads: trimMargin strips the leading "|" margins, then the
     * text is minified, and ${'$'} keeps Kotlin from treating $productIds as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query getProductStatuses(${'$'}productIds: [String!]!) {
        |  getProductStatuses(productIds : ${'$'}productIds) {
        |    __typename
        |    product {
        |      __typename
        |      id
        |      purchaseableId
        |      purchaseableType
        |    }
        |    isTerritorySaleable
        |    status
        |  }
        |}
      """.trimMargin()
    )

    /**
     * Returns the same name that the query document gives the operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String {
        return "getProductStatuses"
      }
    }
  }
}
