package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.serialbox.type.CustomType

class SerialDetailsQuery(
  val id: String
) : Query<SerialDetailsQuery.Data, SerialDetailsQuery.Data, Operation.Variables> {

  companion object {
  }

  data class PriceGuide(
    val __typename: String = "PriceGuide",
    val prices: Any,
    val id: String,
    val iapPrefix: String,
    val isActive: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array is typed as ResponseField while writeCustom takes a
      // CustomTypeField.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, prices)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[3], iapPrefix)
      writer.writeBoolean(RESPONSE_FIELDS[4], isActive)
    }

    companion object {
      /**
       * The index order here must match both the marshaller writes and the invoke reads; inserting
       * or reordering an entry shifts every numeric index used below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("prices", "prices", null, false, CustomType.JSON as ScalarType,
            null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
        ResponseField.forString("iapPrefix", "iapPrefix", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): PriceGuide = reader.run {
        // Every field declared non-optional (false) is read with !!, so a null or missing value in
        // the response throws NullPointerException instead of producing a partial object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The JSON scalar is kept as Any, so prices carries whatever shape the registered adapter
        // returns and callers must cast it themselves.
        val prices = readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The ID scalar is read through the custom-type path as Any and then cast, so a custom
        // adapter that yields anything other than a String fails here with a ClassCastException.
        val id = readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!! as String
        val iapPrefix = readString(RESPONSE_FIELDS[3])!!
        val isActive = readBoolean(RESPONSE_FIELDS[4])!!
        PriceGuide(
          __typename = __typename,
          prices = prices,
          id = id,
          iapPrefix = iapPrefix,
          isActive = isActive
        )
      }

      /**
       * Mapper wraps invoke so the type can be handed to APIs that expect a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<PriceGuide> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * CoverImage2 and WideImage both default __typename to "Image"; they differ only by the nullable
   * primaryColor field in WideImage.
   */
  data class CoverImage2(
    val __typename: String = "Image",
    val url: String,
    val cloudinaryPublicId: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeInt(RESPONSE_FIELDS[4], height)
      writer.writeDouble(RESPONSE_FIELDS[5], aspectRatio)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CoverImage2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = readString(RESPONSE_FIELDS[2])!!
        val width = readInt(RESPONSE_FIELDS[3])!!
        val height = readInt(RESPONSE_FIELDS[4])!!
        val aspectRatio = readDouble(RESPONSE_FIELDS[5])!!
        CoverImage2(
          __typename = __typename,
          url = url,
          cloudinaryPublicId = cloudinaryPublicId,
          width = width,
          height = height,
          aspectRatio = aspectRatio
        )
      }

      fun Mapper(): ResponseFieldMapper<CoverImage2> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class WideImage(
    val __typename: String = "Image",
    val url: String,
    val cloudinaryPublicId: String,
    val width: Int,
    val height: Int,
    val aspectRatio: Double,
    val primaryColor: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], url)
      writer.writeString(RESPONSE_FIELDS[2], cloudinaryPublicId)
      writer.writeInt(RESPONSE_FIELDS[3], width)
      writer.writeInt(RESPONSE_FIELDS[4], height)
      writer.writeDouble(RESPONSE_FIELDS[5], aspectRatio)
      // A null primaryColor is passed straight to the writer.
      writer.writeString(RESPONSE_FIELDS[6], primaryColor)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("url", "url", null, false, null),
        ResponseField.forString("cloudinaryPublicId", "cloudinaryPublicId", null, false, null),
        ResponseField.forInt("width", "width", null, false, null),
        ResponseField.forInt("height", "height", null, false, null),
        ResponseField.forDouble("aspectRatio", "aspectRatio", null, false, null),
        ResponseField.forString("primaryColor", "primaryColor", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): WideImage = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val url = readString(RESPONSE_FIELDS[1])!!
        val cloudinaryPublicId = readString(RESPONSE_FIELDS[2])!!
        val width = readInt(RESPONSE_FIELDS[3])!!
        val height = readInt(RESPONSE_FIELDS[4])!!
        val aspectRatio = readDouble(RESPONSE_FIELDS[5])!!
        // primaryColor is the only field declared optional (true), which is why it is read without
        // !! and may be null.
        val primaryColor = readString(RESPONSE_FIELDS[6])
        WideImage(
          __typename = __typename,
          url = url,
          cloudinaryPublicId = cloudinaryPublicId,
          width = width,
          height = height,
          aspectRatio = aspectRatio,
          primaryColor = primaryColor
        )
      }

      fun Mapper(): ResponseFieldMapper<WideImage> = ResponseFieldMapper { invoke(it) }
    }
  }

}
