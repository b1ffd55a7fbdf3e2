package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.type.CustomType
import com.apollographql.apollo.serialbox.type.PublishableState

// This file shows part of the class SerialDetailsQuery. This part holds the companion that exposes the
// query text and operation name, and the nested GetSerial data holder with its field list, reader,
// mapper and marshaller.
// Members used here, declared in other parts:
//   class Data
//   class CoverImage { fun marshaller(): ResponseFieldMarshaller }
//   class Tag { fun marshaller(): ResponseFieldMarshaller }
//   class Season { fun marshaller(): ResponseFieldMarshaller }
data class SerialDetailsQuery(
  val id: String
) : Query<SerialDetailsQuery.Data, SerialDetailsQuery.Data, Operation.Variables> {

  companion object {
    /**
     * This name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SerialDetails"
    }

    /**
     * ${'$'} puts a literal dollar sign into the raw string, so the server receives the GraphQL
     * variable $id rather than a Kotlin template. trimIndent strips the common leading
     * indentation.
     */
    val QUERY_DOCUMENT: String = """
    query SerialDetails(${'$'}id: ID!) {
      getSerial(id: ${'$'}id) {
        __typename
        firstSeasonId
        pilotEpisodeId
        seasonCount
        state
        simpleDescription
        coverImage {
          __typename
        }
        title
        byline
        dynamicLink
        primaryColor
        createdAt
        updatedAt
        id
        subscribeCta
        tags {
          __typename
        }
        seasons {
          __typename
        }
      }
    }
    """.trimIndent()
  }

  /**
   * createdAt and updatedAt are typed Any because ISO8601DATETIME is read through
   * readCustomType<Any>. __typename defaults to "Serial" when built directly.
   */
  data class GetSerial(
    val __typename: String = "Serial",
    val firstSeasonId: String?,
    val pilotEpisodeId: String?,
    val seasonCount: Int?,
    val state: PublishableState?,
    val simpleDescription: String?,
    val coverImage: CoverImage?,
    val title: String,
    val byline: String?,
    val dynamicLink: String?,
    val primaryColor: String?,
    val createdAt: Any,
    val updatedAt: Any,
    val id: String,
    val subscribeCta: String?,
    val tags: List<Tag>,
    val seasons: List<Season>?
  ) {
    /**
     * Writes the fields back in RESPONSE_FIELDS order. Optional fields that are null are written
     * as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, firstSeasonId)
        it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, pilotEpisodeId)
        it.writeInt(RESPONSE_FIELDS[3], seasonCount)
        // The enum is written as its rawValue string, the same form the reader passes to
        // PublishableState.safeValueOf.
        it.writeString(RESPONSE_FIELDS[4], state?.rawValue)
        it.writeString(RESPONSE_FIELDS[5], simpleDescription)
        it.writeObject(RESPONSE_FIELDS[6], coverImage?.marshaller())
        it.writeString(RESPONSE_FIELDS[7], title)
        it.writeString(RESPONSE_FIELDS[8], byline)
        it.writeString(RESPONSE_FIELDS[9], dynamicLink)
        it.writeString(RESPONSE_FIELDS[10], primaryColor)
        it.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, createdAt)
        it.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, updatedAt)
        it.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, id)
        it.writeString(RESPONSE_FIELDS[14], subscribeCta)
        // If value is null, no items are written.
        it.writeList(RESPONSE_FIELDS[15], tags) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
        it.writeList(RESPONSE_FIELDS[16], seasons) { value, listItemWriter ->
          value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
        }
      }
    }

    companion object {
      /**
       * Order is load-bearing: the marshaller and the reader both pick fields by index, and the
       * order follows the query's selection set. Inserting or moving an entry means renumbering
       * every RESPONSE_FIELDS[n] in this class. The forCustomType entries (1, 2, 11, 12, 13) are
       * cast to CustomTypeField elsewhere, so changing their factory breaks those casts at
       * runtime.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("firstSeasonId", "firstSeasonId", null, true,
              CustomType.ID, null),
          ResponseField.forCustomType("pilotEpisodeId", "pilotEpisodeId", null, true,
              CustomType.ID, null),
          ResponseField.forInt("seasonCount", "seasonCount", null, true, null),
          ResponseField.forEnum("state", "state", null, true, null),
          ResponseField.forString("simpleDescription", "simpleDescription", null, true, null),
          ResponseField.forObject("coverImage", "coverImage", null, true, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("byline", "byline", null, true, null),
          ResponseField.forString("dynamicLink", "dynamicLink", null, true, null),
          ResponseField.forString("primaryColor", "primaryColor", null, true, null),
          ResponseField.forCustomType("createdAt", "createdAt", null, false,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forCustomType("updatedAt", "updatedAt", null, false,
              CustomType.ISO8601DATETIME, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("subscribeCta", "subscribeCta", null, true, null),
          ResponseField.forList("tags", "tags", null, false, null),
          ResponseField.forList("seasons", "seasons", null, true, null)
      )

      /**
       * Fields declared non-optional (false) here are unwrapped with !!, so a missing __typename,
       * title, createdAt, updatedAt or id throws. A null tags list throws, and a null item in
       * either tags or seasons throws. A null seasons list itself stays null.
       */
      operator fun invoke(reader: ResponseReader): GetSerial = GetSerial(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          firstSeasonId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField),
          pilotEpisodeId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
              ResponseField.CustomTypeField),
          seasonCount = reader.readInt(RESPONSE_FIELDS[3]),
          state = reader.readString(RESPONSE_FIELDS[4])?.let { PublishableState.safeValueOf(it) },
          simpleDescription = reader.readString(RESPONSE_FIELDS[5]),
          coverImage = reader.readObject<CoverImage>(RESPONSE_FIELDS[6]) { reader ->
              CoverImage(reader)
          },
          title = reader.readString(RESPONSE_FIELDS[7])!!,
          byline = reader.readString(RESPONSE_FIELDS[8]),
          dynamicLink = reader.readString(RESPONSE_FIELDS[9]),
          primaryColor = reader.readString(RESPONSE_FIELDS[10]),
          createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as
              ResponseField.CustomTypeField)!!,
          updatedAt = reader.readCustomType<Any>(RESPONSE_FIELDS[12] as
              ResponseField.CustomTypeField)!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[13] as
              ResponseField.CustomTypeField)!!,
          subscribeCta = reader.readString(RESPONSE_FIELDS[14]),
          tags = reader.readList<Tag>(RESPONSE_FIELDS[15]) { reader ->
              reader.readObject<Tag> { reader ->
                Tag(reader)
              }
          }!!.map { it!! },
          seasons = reader.readList<Season>(RESPONSE_FIELDS[16]) { reader ->
              reader.readObject<Season> { reader ->
                Season(reader)
              }
          }?.map { it!! }
      )

      /**
       * Adapts invoke to the ResponseFieldMapper interface.
       */
      fun Mapper(): ResponseFieldMapper<GetSerial> = ResponseFieldMapper { invoke(it) }
    }
  }
}
