/*
 * Holds optional season and episode ID lists for a purchase log and writes them as GraphQL input.
 * Each list is sent only when its Input was explicitly set.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class LogPurchaseCompleteProducts(
    val seasonIds: Input<List<String>> = Input.absent(),
    val episodeIds: Input<List<String>> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if (seasonIds.defined) {
                // A defined Input holding null passes a null ListWriter to writeList. An absent
                // Input skips the field entirely. Each element is written as the ID custom scalar
                // rather than a plain string.
                writer.writeList("seasonIds", seasonIds.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { item ->
                            listItemWriter.writeCustom(CustomType.ID, item)
                        }
                    } }
                )
            }
            if (episodeIds.defined) {
                // Follows the same defined/null handling as seasonIds.
                writer.writeList("episodeIds", episodeIds.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { item ->
                            listItemWriter.writeCustom(CustomType.ID, item)
                        }
                    } }
                )
            }
        }
    }
}
