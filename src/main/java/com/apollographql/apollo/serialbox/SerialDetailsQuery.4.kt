package com.apollographql.apollo.serialbox

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.serialbox.type.CustomType
import com.apollographql.apollo.serialbox.type.PublishableState

/**
 * The id is the value for the $id variable in QUERY_DOCUMENT, which is declared ID! there, so it
 * has to be non-null.
 */
class SerialDetailsQuery(val id: String) :
    Query<SerialDetailsQuery.Data, SerialDetailsQuery.Data, Operation.Variables> {

  /**
   * This holds one episode as selected by QUERY_DOCUMENT. __typename defaults to "Episode" so the
   * class can be built by hand. When it is parsed, the server's value is used instead.
   */
  data class Episode(
      val __typename: String = "Episode",
      val id: String,
      val episodeNumber: Int,
      val byline: String?,
      val coverImage: CoverImage2?,
      val audio: String?,
      val audioSyncFile: String?,
      val readingShareText: String,
      val isFreePilot: Boolean,
      val itemPrice: Int?,
      val numberDisplay: String,
      val isPreview: Boolean,
      val productId: String,
      val releaseDate: String?,
      val createdAt: Any,
      val updatedAt: Any,
      val sku: String,
      val state: PublishableState?,
      val tagline: String?,
      val title: String,
      val textEpubFile: String?,
      val secondsToListen: Int?,
      val secondsToRead: Int?,
      val seasonId: String,
      val previouslyOn: String?,
      val latestProgress: Double,
      val dynamicLinkAudio: String?,
      val dynamicLinkText: String?,
      val audioBodyStartSeconds: String?,
      val audioBodyEndSeconds: String?,
      val wideReleaseDate: Any?,
      val wideReleaseAudio: String?,
      val serial: Serial
  ) {
    /**
     * This writes the fields back in RESPONSE_FIELDS order. Each nullable property is passed
     * through as null rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // This cast works only because entry 1 was built with forCustomType. If that entry is
        // changed to another factory, the cast throws ClassCastException. The same holds for
        // indices 12, 14, 15, 23 and 30.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeInt(RESPONSE_FIELDS[2], episodeNumber)
        writer.writeString(RESPONSE_FIELDS[3], byline)
        writer.writeObject(RESPONSE_FIELDS[4], coverImage?.marshaller())
        writer.writeString(RESPONSE_FIELDS[5], audio)
        writer.writeString(RESPONSE_FIELDS[6], audioSyncFile)
        writer.writeString(RESPONSE_FIELDS[7], readingShareText)
        writer.writeBoolean(RESPONSE_FIELDS[8], isFreePilot)
        writer.writeInt(RESPONSE_FIELDS[9], itemPrice)
        writer.writeString(RESPONSE_FIELDS[10], numberDisplay)
        writer.writeBoolean(RESPONSE_FIELDS[11], isPreview)
        writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, productId)
        writer.writeString(RESPONSE_FIELDS[13], releaseDate)
        writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, createdAt)
        writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, updatedAt)
        writer.writeString(RESPONSE_FIELDS[16], sku)
        // Only the raw string is written, not the enum object, matching how invoke() reads it.
        writer.writeString(RESPONSE_FIELDS[17], state?.rawValue)
        writer.writeString(RESPONSE_FIELDS[18], tagline)
        writer.writeString(RESPONSE_FIELDS[19], title)
        writer.writeString(RESPONSE_FIELDS[20], textEpubFile)
        writer.writeInt(RESPONSE_FIELDS[21], secondsToListen)
        writer.writeInt(RESPONSE_FIELDS[22], secondsToRead)
        writer.writeCustom(RESPONSE_FIELDS[23] as ResponseField.CustomTypeField, seasonId)
        writer.writeString(RESPONSE_FIELDS[24], previouslyOn)
        writer.writeDouble(RESPONSE_FIELDS[25], latestProgress)
        writer.writeString(RESPONSE_FIELDS[26], dynamicLinkAudio)
        writer.writeString(RESPONSE_FIELDS[27], dynamicLinkText)
        writer.writeString(RESPONSE_FIELDS[28], audioBodyStartSeconds)
        writer.writeString(RESPONSE_FIELDS[29], audioBodyEndSeconds)
        writer.writeCustom(RESPONSE_FIELDS[30] as ResponseField.CustomTypeField, wideReleaseDate)
        writer.writeString(RESPONSE_FIELDS[31], wideReleaseAudio)
        // Unlike coverImage, there is no null check here. serial is non-null, so its marshaller is
        // always written.
        writer.writeObject(RESPONSE_FIELDS[32], serial.marshaller())
      }
    }

    companion object {
      /**
       * Each index is shared by marshaller() and invoke(). Inserting, removing or reordering an
       * entry shifts every later index, so both functions must change together. The order follows
       * the episode selection in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forInt("episodeNumber", "episodeNumber", null, false, null),
          ResponseField.forString("byline", "byline", null, true, null),
          ResponseField.forObject("coverImage", "coverImage", null, true, null),
          ResponseField.forString("audio", "audio", null, true, null),
          ResponseField.forString("audioSyncFile", "audioSyncFile", null, true, null),
          ResponseField.forString("readingShareText", "readingShareText", null, false, null),
          ResponseField.forBoolean("isFreePilot", "isFreePilot", null, false, null),
          ResponseField.forInt("itemPrice", "itemPrice", null, true, null),
          ResponseField.forString("numberDisplay", "numberDisplay", null, false, null),
          ResponseField.forBoolean("isPreview", "isPreview", null, false, null),
          ResponseField.forCustomType("productId", "productId", null, false, CustomType.ID, null),
          ResponseField.forString("releaseDate", "releaseDate", null, true, null),
          ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, null),
          ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.ISO8601DATETIME, null),
          ResponseField.forString("sku", "sku", null, false, null),
          ResponseField.forEnum("state", "state", null, true, null),
          ResponseField.forString("tagline", "tagline", null, true, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("textEpubFile", "textEpubFile", null, true, null),
          ResponseField.forInt("secondsToListen", "secondsToListen", null, true, null),
          ResponseField.forInt("secondsToRead", "secondsToRead", null, true, null),
          ResponseField.forCustomType("seasonId", "seasonId", null, false, CustomType.ID, null),
          ResponseField.forString("previouslyOn", "previouslyOn", null, true, null),
          ResponseField.forDouble("latestProgress", "latestProgress", null, false, null),
          ResponseField.forString("dynamicLinkAudio", "dynamicLinkAudio", null, true, null),
          ResponseField.forString("dynamicLinkText", "dynamicLinkText", null, true, null),
          ResponseField.forString("audioBodyStartSeconds", "audioBodyStartSeconds", null, true, null),
          ResponseField.forString("audioBodyEndSeconds", "audioBodyEndSeconds", null, true, null),
          ResponseField.forCustomType("wideReleaseDate", "wideReleaseDate", null, true, CustomType.ISO8601DATETIME,
              null),
          ResponseField.forString("wideReleaseAudio", "wideReleaseAudio", null, true, null),
          ResponseField.forObject("serial", "serial", null, false, null)
      )
      /**
       * This builds an Episode from the reader by reading every field by index. It throws if any
       * non-nullable field is absent.
       */
      operator fun invoke(reader: ResponseReader): Episode = reader.run {
        // The !! matches the `false` (non-nullable) flag on the matching entry. A null or missing
        // value there throws NullPointerException and fails the whole Episode parse. The nullable
        // fields are read without !! and stay null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val episodeNumber = readInt(RESPONSE_FIELDS[2])!!
        val byline = readString(RESPONSE_FIELDS[3])
        val coverImage = readObject<CoverImage2>(RESPONSE_FIELDS[4]) { reader ->
          CoverImage2(reader)
        }
        val audio = readString(RESPONSE_FIELDS[5])
        val audioSyncFile = readString(RESPONSE_FIELDS[6])
        val readingShareText = readString(RESPONSE_FIELDS[7])!!
        val isFreePilot = readBoolean(RESPONSE_FIELDS[8])!!
        val itemPrice = readInt(RESPONSE_FIELDS[9])
        val numberDisplay = readString(RESPONSE_FIELDS[10])!!
        val isPreview = readBoolean(RESPONSE_FIELDS[11])!!
        val productId = readCustomType<String>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)!!
        val releaseDate = readString(RESPONSE_FIELDS[13])
        // This is read as Any. Its runtime type comes from whatever adapter is registered for
        // CustomType.ISO8601DATETIME. The reader does not fix it, so callers must not assume
        // String.
        val createdAt = readCustomType<Any>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)!!
        val updatedAt = readCustomType<Any>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)!!
        val sku = readString(RESPONSE_FIELDS[16])!!
        // The enum travels as its raw string. The marshaller writes state?.rawValue back, so
        // reading and then writing keeps the same wire value. A null or absent state stays null
        // and safeValueOf is not called.
        val state = readString(RESPONSE_FIELDS[17])?.let { PublishableState.safeValueOf(it) }
        val tagline = readString(RESPONSE_FIELDS[18])
        val title = readString(RESPONSE_FIELDS[19])!!
        val textEpubFile = readString(RESPONSE_FIELDS[20])
        val secondsToListen = readInt(RESPONSE_FIELDS[21])
        val secondsToRead = readInt(RESPONSE_FIELDS[22])
        val seasonId = readCustomType<String>(RESPONSE_FIELDS[23] as ResponseField.CustomTypeField)!!
        val previouslyOn = readString(RESPONSE_FIELDS[24])
        val latestProgress = readDouble(RESPONSE_FIELDS[25])!!
        val dynamicLinkAudio = readString(RESPONSE_FIELDS[26])
        val dynamicLinkText = readString(RESPONSE_FIELDS[27])
        val audioBodyStartSeconds = readString(RESPONSE_FIELDS[28])
        val audioBodyEndSeconds = readString(RESPONSE_FIELDS[29])
        val wideReleaseDate = readCustomType<Any>(RESPONSE_FIELDS[30] as ResponseField.CustomTypeField)
        val wideReleaseAudio = readString(RESPONSE_FIELDS[31])
        // Serial is required. A null object here throws rather than building an Episode without
        // one. By contrast, coverImage is optional and is left null.
        val serial = readObject<Serial>(RESPONSE_FIELDS[32]) { reader ->
          Serial(reader)
        }!!
        Episode(
            __typename = __typename,
            id = id,
            episodeNumber = episodeNumber,
            byline = byline,
            coverImage = coverImage,
            audio = audio,
            audioSyncFile = audioSyncFile,
            readingShareText = readingShareText,
            isFreePilot = isFreePilot,
            itemPrice = itemPrice,
            numberDisplay = numberDisplay,
            isPreview = isPreview,
            productId = productId,
            releaseDate = releaseDate,
            createdAt = createdAt,
            updatedAt = updatedAt,
            sku = sku,
            state = state,
            tagline = tagline,
            title = title,
            textEpubFile = textEpubFile,
            secondsToListen = secondsToListen,
            secondsToRead = secondsToRead,
            seasonId = seasonId,
            previouslyOn = previouslyOn,
            latestProgress = latestProgress,
            dynamicLinkAudio = dynamicLinkAudio,
            dynamicLinkText = dynamicLinkText,
            audioBodyStartSeconds = audioBodyStartSeconds,
            audioBodyEndSeconds = audioBodyEndSeconds,
            wideReleaseDate = wideReleaseDate,
            wideReleaseAudio = wideReleaseAudio,
            serial = serial
        )
      }
    }
  }

  /**
   * This mirrors the serial { … } selection inside the episode. seasonCount is the only optional
   * field.
   */
  data class Serial(
      val __typename: String = "Serial",
      val id: String,
      val title: String,
      val seasonCount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], title)
        writer.writeInt(RESPONSE_FIELDS[3], seasonCount)
      }
    }

    companion object {
      /**
       * Keep this in step with marshaller() and invoke() below, and with the serial selection in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forInt("seasonCount", "seasonCount", null, true, null)
      )
      operator fun invoke(reader: ResponseReader): Serial = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = readString(RESPONSE_FIELDS[2])!!
        val seasonCount = readInt(RESPONSE_FIELDS[3])
        Serial(
            __typename = __typename,
            id = id,
            title = title,
            seasonCount = seasonCount
        )
      }

      /**
       * This wraps invoke(reader) so Serial can be parsed through a ResponseFieldMapper on its
       * own.
       */
      fun Mapper(): ResponseFieldMapper<Serial> {
        return ResponseFieldMapper.invoke { reader ->
          Serial(reader)
        }
      }
    }
  }

  companion object {
    /**
     * Field names in this document must match the names in the RESPONSE_FIELDS arrays. A field
     * dropped from the selection makes the matching non-null read fail. The coverImage selection
     * (__typename, id, image) is what CoverImage2 reads.
     */
    val QUERY_DOCUMENT: String =
        "query SerialDetails(\$id: ID!) {  episode(id: \$id) {    __typename    id    episodeNumber    byline    coverImage {      __typename      id      image    }    audio    audioSyncFile    readingShareText    isFreePilot    itemPrice    numberDisplay    isPreview    productId    releaseDate    createdAt    updatedAt    sku    state    tagline    title    textEpubFile    secondsToListen    secondsToRead    seasonId    previouslyOn    latestProgress    dynamicLinkAudio    dynamicLinkText    audioBodyStartSeconds    audioBodyEndSeconds    wideReleaseDate    wideReleaseAudio    serial {      __typename      id      title      seasonCount    }  }}"

    /**
     * This must equal the operation name declared in QUERY_DOCUMENT ("query SerialDetails").
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "SerialDetails"
      }
    }
  }
}
