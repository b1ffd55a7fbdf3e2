/*
 * Defines one GraphQL mutation for the Apollo runtime: it sends a single FetchInput variable and
 * reads back a customer record with an optional subscription. The outer class supplies the
 * minified query text, the variables and the request body. Parsing passes this operation to
 * SimpleOperationResponseParser, and responseFieldMapper sends reading into Data.invoke, which
 * builds FetchCustomer, Customer and CustomerSubscription through their companion invoke
 * functions. Each nested class keeps a private RESPONSE_FIELDS array, and its invoke and
 * marshaller both index that array in the same order as the selection set in QUERY_DOCUMENT.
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
import com.apollographql.apollo.serialbox.type.EmailMarketingConsentOutput
import com.apollographql.apollo.serialbox.type.FetchInput
import com.apollographql.apollo.serialbox.type.Store
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The constructor holds only the input, so equality, hashCode and toString of two operations
 * depend on input alone.
 */
data class FetchCustomerRequestMutation(
  val `input`: FetchInput
) : Mutation<FetchCustomerRequestMutation.Data, FetchCustomerRequestMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single Variables instance held in the field below, not a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Transient keeps this anonymous object out of Java serialization of the operation. Because it
   * is declared in the body rather than the constructor, the data class leaves it out of equals
   * and copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call with exactly one entry, keyed "input", matching the $input
    // variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }

    // Writes the input as a nested object by delegating to FetchInput's own marshaller, under the
    // same "input" name the document declares.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new mapper object on each call. Both it and Data.Mapper end in Data.invoke, so
   * either can be used to read the response root.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * The BufferedSource overloads are where parsing actually happens; the other three parse
   * variants funnel into this one.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a new okio Buffer so that it can be read as a BufferedSource by the
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val source = Buffer().write(byteString)
    return parse(source, scalarTypeAdapters)
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as the ISO8601DATETIME fields get
   * whatever default mapping that set provides.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so this body carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose persisted-query mode and whether the query text is included; the other two
   * overloads pin these flags.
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

  /**
   * Returns the fixed OPERATION_ID constant from the companion object.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the data and the wrapper type in the Mutation generics, so no wrapping is
   * needed and the value passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The response root holds one field, fetchCustomer, declared non-optional; reading fails if the
   * server omits it.
   */
  data class Data(
    val fetchCustomer: FetchCustomer
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], fetchCustomer.marshaller())
    }

    companion object {
      /**
       * The argument map ties the field's "input" argument to the operation variable of that name
       * rather than to a literal value, so the parser and cache see it as a variable reference.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("fetchCustomer", "fetchCustomer", mapOf(
              "input" to mapOf(
              "kind" to "Variable", 
              "variableName" to "input"
              )
          ),  false, null)
      )

      /**
       * The !! throws a NullPointerException if fetchCustomer is absent or null, which enforces
       * the non-optional flag given in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            fetchCustomer = reader.readObject<FetchCustomer>(RESPONSE_FIELDS[0]) {
              FetchCustomer(it)}!!
        )
      }

      /**
       * Named like a type so that callers can write Data.Mapper(); it builds a new mapper object
       * each time it is called.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  /**
   * The __typename default only applies when the class is built by hand; invoke always passes the
   * value read from the response.
   */
  data class FetchCustomer(
    val __typename: String = "FetchOutput",
    val customer: Customer?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null customer is written as a null object, which fits the optional flag on
      // RESPONSE_FIELDS[1].
      writer.writeObject(RESPONSE_FIELDS[1], customer?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("customer", "customer", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): FetchCustomer {
        return FetchCustomer(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            customer = reader.readObject<Customer>(RESPONSE_FIELDS[1]) {
              Customer(it)}
        )
      }

      fun Mapper(): ResponseFieldMapper<FetchCustomer> = object : ResponseFieldMapper<FetchCustomer> {
        override fun map(responseReader: ResponseReader): FetchCustomer = FetchCustomer.invoke(responseReader)
      }
    }
  }

  /**
   * Holds twelve fields at indices 0 to 11 of RESPONSE_FIELDS. createdAt and updatedAt are typed
   * Any, because their runtime type depends on the adapter registered for ISO8601DATETIME.
   */
  data class Customer(
    val __typename: String = "FetchCustomerOutputDetails",
    val id: String,
    val authId: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val emailMarketingConsentStatus: EmailMarketingConsentOutput,
    val isTestAccount: Boolean,
    val privileges: List<String>,
    val createdAt: Any,
    val updatedAt: Any,
    val customerSubscription: CustomerSubscription?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast to CustomTypeField succeeds only because index 1 was built with forCustomType.
      // Moving a plain field into this slot would throw ClassCastException here and in invoke.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], authId)
      writer.writeString(RESPONSE_FIELDS[3], email)
      writer.writeString(RESPONSE_FIELDS[4], firstName)
      writer.writeString(RESPONSE_FIELDS[5], lastName)
      // Writes the enum as its rawValue string, the same form that invoke feeds to safeValueOf
      // when reading.
      writer.writeString(RESPONSE_FIELDS[6], emailMarketingConsentStatus.rawValue)
      writer.writeBoolean(RESPONSE_FIELDS[7], isTestAccount)
      // The null-safe forEach means a null list writes nothing, though the constructor type does
      // not allow one.
      writer.writeList(RESPONSE_FIELDS[8], privileges) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, updatedAt)
      writer.writeObject(RESPONSE_FIELDS[11], customerSubscription?.marshaller())
    }

    companion object {
      /**
       * Index order here must match every RESPONSE_FIELDS[n] reference in marshaller and invoke.
       * For example, inserting a field before privileges would move it from 8 to 9 and collide
       * with createdAt.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("authId", "authId", null, false, null),
          ResponseField.forString("email", "email", null, true, null),
          ResponseField.forString("firstName", "firstName", null, true, null),
          ResponseField.forString("lastName", "lastName", null, true, null),
          ResponseField.forEnum("emailMarketingConsentStatus", "emailMarketingConsentStatus",
              null, false, null),
          ResponseField.forBoolean("isTestAccount", "isTestAccount", null, false, null),
          ResponseField.forList("privileges", "privileges", null, false, null),
          ResponseField.forCustomType("createdAt", "createdAt", null, false,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forCustomType("updatedAt", "updatedAt", null, false,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forObject("customerSubscription", "customerSubscription", null, true,
              null)
      )

      /**
       * Each field marked non-optional in RESPONSE_FIELDS is read with !!, so a missing value
       * throws; only email, firstName, lastName and customerSubscription may be null.
       */
      operator fun invoke(reader: ResponseReader): Customer {
        return Customer(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            authId = reader.readString(RESPONSE_FIELDS[2])!!,
            email = reader.readString(RESPONSE_FIELDS[3]),
            firstName = reader.readString(RESPONSE_FIELDS[4]),
            lastName = reader.readString(RESPONSE_FIELDS[5]),
            emailMarketingConsentStatus =
                EmailMarketingConsentOutput.safeValueOf(reader.readString(RESPONSE_FIELDS[6])!!),
            isTestAccount = reader.readBoolean(RESPONSE_FIELDS[7])!!,
            privileges = reader.readList<String>(RESPONSE_FIELDS[8]) { listItemReader ->
              listItemReader.readString()
            }!!.map { it!! },
            createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)!!,
            updatedAt = reader.readCustomType<Any>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField)!!,
            customerSubscription = reader.readObject<CustomerSubscription>(RESPONSE_FIELDS[11]) {
              CustomerSubscription(it)}
        )
      }

      fun Mapper(): ResponseFieldMapper<Customer> = object : ResponseFieldMapper<Customer> {
        override fun map(responseReader: ResponseReader): Customer = Customer.invoke(responseReader)
      }
    }
  }

  /**
   * Of its twelve fields, the five timestamps billingIssuesAt, expiresAt, latestPurchaseAt,
   * originalPurchaseAt and unsubscribedAt, plus store, may be null; the rest are required.
   */
  data class CustomerSubscription(
    val __typename: String = "CustomerSubscription",
    val billingIssuesAt: Any?,
    val createdAt: Any,
    val updatedAt: Any,
    val customerId: String,
    val expiresAt: Any?,
    val latestPurchaseAt: Any?,
    val id: String,
    val originalPurchaseAt: Any?,
    val periodType: String,
    val unsubscribedAt: Any?,
    val store: Store?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, billingIssuesAt)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, createdAt)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, updatedAt)
      // customerId and id are ID custom scalars held as String, so they go through writeCustom
      // rather than writeString.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, customerId)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, expiresAt)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, latestPurchaseAt)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, id)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, originalPurchaseAt)
      writer.writeString(RESPONSE_FIELDS[9], periodType)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, unsubscribedAt)
      // A null store writes null; otherwise its rawValue string is written.
      writer.writeString(RESPONSE_FIELDS[11], store?.rawValue)
    }

    companion object {
      /**
       * Index 11, store, is an enum read as a string. Indices 1 to 8 and 10 are custom scalars and
       * must stay forCustomType entries, because marshaller and invoke cast them.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("billingIssuesAt", "billingIssuesAt", null, true,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forCustomType("createdAt", "createdAt", null, false,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forCustomType("updatedAt", "updatedAt", null, false,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forCustomType("customerId", "customerId", null, false, CustomType.ID, null),
          ResponseField.forCustomType("expiresAt", "expiresAt", null, true,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forCustomType("latestPurchaseAt", "latestPurchaseAt", null, true,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forCustomType("originalPurchaseAt", "originalPurchaseAt", null, true,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forString("periodType", "periodType", null, false, null),
          ResponseField.forCustomType("unsubscribedAt", "unsubscribedAt", null, true,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forEnum("store", "store", null, true, null)
      )

      /**
       * Optional timestamps are read without !!, so a JSON null becomes a Kotlin null. For
       * example, an active subscription with "unsubscribedAt": null is read with unsubscribedAt
       * null.
       */
      operator fun invoke(reader: ResponseReader): CustomerSubscription {
        return CustomerSubscription(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            billingIssuesAt = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
            updatedAt = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
            customerId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
            expiresAt = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField),
            latestPurchaseAt = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField),
            id = reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!,
            originalPurchaseAt = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField),
            periodType = reader.readString(RESPONSE_FIELDS[9])!!,
            unsubscribedAt = reader.readCustomType<Any>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField),
            store = reader.readString(RESPONSE_FIELDS[11])?.let { Store.safeValueOf(it) }
        )
      }

      /**
       * Builds a new mapper object per call that delegates to CustomerSubscription.invoke, like
       * the Mapper functions of the other nested classes.
       */
      fun Mapper(): ResponseFieldMapper<CustomerSubscription> = object : ResponseFieldMapper<CustomerSubscription> {
        override fun map(responseReader: ResponseReader): CustomerSubscription = CustomerSubscription.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and so available to OperationRequestBodyComposer, which receives
     * this operation.
     */
    const val OPERATION_ID: String =
        "53fed47963a6468f85cc8dd5a135a66a043bd2331fb6081cc82cf1f4353e54e8"

    /**
     * The ${'$'} sequences insert a literal dollar sign, which a Kotlin template would otherwise
     * treat as a variable. trimMargin strips the leading bars before minify compacts the text. The
     * selection set must list the same fields as the RESPONSE_FIELDS arrays.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation FetchCustomerRequest(${'$'}input:FetchInput!) {
        |  fetchCustomer(input: ${'$'}input) {
        |    __typename
        |    customer {
        |      __typename
        |      id
        |      authId
        |      email
        |      firstName
        |      lastName
        |      emailMarketingConsentStatus
        |      isTestAccount
        |      privileges
        |      createdAt
        |      updatedAt
        |      customerSubscription {
        |        __typename
        |        billingIssuesAt
        |        createdAt
        |        updatedAt
        |        customerId
        |        expiresAt
        |        latestPurchaseAt
        |        id
        |        originalPurchaseAt
        |        periodType
        |        unsubscribedAt
        |        store
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name must match the mutation name written in QUERY_DOCUMENT, "FetchCustomerRequest".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "FetchCustomerRequest"
    }
  }
}
