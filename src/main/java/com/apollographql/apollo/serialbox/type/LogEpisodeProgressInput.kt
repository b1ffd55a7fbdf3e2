/*
 * Carries the input for logging episode progress. Its marshaller writes every occurrence as a list
 * of nested objects, then writes each device field only when that field is defined.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LogEpisodeProgressInput(
        val occurrences: List<LogEpisodeProgressOccurrence>,
        val platform: Input<String> = Input.absent(),
        val deviceType: Input<String> = Input.absent(),
        val deviceId: Input<String> = Input.absent()
) : InputType {

    override fun marshaller(): InputFieldMarshaller {
        // The list is always written, so an empty occurrences list yields an empty list rather
        // than an omitted key.
        return InputFieldMarshaller { writer ->
            writer.writeList("occurrences") { listItemWriter ->
                occurrences.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            // The three device checks are independent, so any subset of platform, deviceType and
            // deviceId may appear.
            if (platform.defined) {
                writer.writeString("platform", platform.value)
            }
            if (deviceType.defined) {
                writer.writeString("deviceType", deviceType.value)
            }
            if (deviceId.defined) {
                writer.writeString("deviceId", deviceId.value)
            }
        }
    }
}
