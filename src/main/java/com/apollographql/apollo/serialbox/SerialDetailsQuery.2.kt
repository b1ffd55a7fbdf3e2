package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.type.CustomType

class SerialDetailsQuery(
  val id: String
) : Query<SerialDetailsQuery.Data, SerialDetailsQuery.Data, Operation.Variables> {

  data class Tag(
    val __typename: String = "Tag",
    val id: String,
    val title: String,
    val slug: String?,
    val category: Category
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order, matching invoke. category is nested through its
     * own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Tag.__typename)
        // This cast holds only while index 1 stays the forCustomType entry.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Tag.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Tag.title)
        writer.writeString(RESPONSE_FIELDS[3], this@Tag.slug)
        writer.writeObject(RESPONSE_FIELDS[4], this@Tag.category.marshaller())
      }
    }

    companion object {
      /**
       * marshaller and invoke index this array by position, so the entries must keep this order.
       * Only slug is built with the nullable flag (fourth argument true).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("slug", "slug", null, true, null),
          ResponseField.forObject("category", "category", null, false, null))

      /**
       * Every required field is read with !!, so a response missing one throws
       * NullPointerException rather than yielding a partial Tag. Only slug may come back null.
       */
      operator fun invoke(reader: ResponseReader): Tag {
        return Tag(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            title = reader.readString(RESPONSE_FIELDS[2])!!,
            slug = reader.readString(RESPONSE_FIELDS[3]),
            category = reader.readObject<Category>(RESPONSE_FIELDS[4]) { reader -> Category.invoke(reader) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Tag> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * __typename defaults to "Image", not the class name. invoke replaces it with the value read
   * from the response.
   */
  data class CoverImage1(
    val __typename: String = "Image",
    val url: String,
    val cloudinaryPublicId: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Double,
    val primaryColor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CoverImage1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CoverImage1.url)
        writer.writeString(RESPONSE_FIELDS[2], this@CoverImage1.cloudinaryPublicId)
        writer.writeInt(RESPONSE_FIELDS[3], this@CoverImage1.width)
        writer.writeInt(RESPONSE_FIELDS[4], this@CoverImage1.height)
        writer.writeDouble(RESPONSE_FIELDS[5], this@CoverImage1.aspectRatio)
        writer.writeString(RESPONSE_FIELDS[6], this@CoverImage1.primaryColor)
      }
    }

    companion object {
      /**
       * The same positional rule as in Tag applies: marshaller and invoke depend on this order.
       * primaryColor is the only nullable entry.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("url", "url", null, false, null),
          ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
          ResponseField.forInt("width", "width", null, false, null), ResponseField.forInt("height", "height", null, false,
          null), ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null),
          ResponseField.forString("primaryColor", "primaryColor", null, true, null))

      /**
       * A null in url, cloudinaryPublicId, width, height or aspectRatio throws at its !!.
       */
      operator fun invoke(reader: ResponseReader): CoverImage1 {
        return CoverImage1(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            url = reader.readString(RESPONSE_FIELDS[1])!!,
            cloudinaryPublicId = reader.readString(RESPONSE_FIELDS[2])!!,
            width = reader.readInt(RESPONSE_FIELDS[3])!!,
            height = reader.readInt(RESPONSE_FIELDS[4])!!,
            aspectRatio = reader.readDouble(RESPONSE_FIELDS[5])!!,
            primaryColor = reader.readString(RESPONSE_FIELDS[6])
        )
      }

      fun Mapper(): ResponseFieldMapper<CoverImage1> {
        return ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }
}
