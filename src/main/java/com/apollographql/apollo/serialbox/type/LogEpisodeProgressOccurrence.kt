/*
 * Describes one progress occurrence, whose marshaller writes the four required fields
 * unconditionally and the playback speed only when it is defined.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LogEpisodeProgressOccurrence(
        val progress: Double,
        val occurredAt: Any,
        val episodeId: String,
        val mediaType: String,
        val audioPlaybackSpeed: Input<Double> = Input.absent()
) : InputType {

    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            writer.writeDouble("progress", progress)
            // occurredAt is typed Any and is written through the ISO8601DATETIME custom type, so
            // its output form depends on how the writer handles that type.
            writer.writeCustom("occurredAt", CustomType.ISO8601DATETIME, occurredAt)
            // episodeId is a plain String, yet it is written as the ID custom type instead of with
            // writeString.
            writer.writeCustom("episodeId", CustomType.ID, episodeId)
            writer.writeString("mediaType", mediaType)
            if (audioPlaybackSpeed.defined) {
                writer.writeDouble("audioPlaybackSpeed", audioPlaybackSpeed.value)
            }
        }
    }
}
