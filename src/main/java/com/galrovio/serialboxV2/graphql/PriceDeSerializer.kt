/*
 * Writes a HashMap field as one JSON string holding the map's JSON text, so a map of "a" to 1
 * becomes the string {"a":1}.
 */
package com.galrovio.serialboxV2.graphql

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializerProvider

class PriceDeSerializer:JsonSerializer<HashMap<*,*>>() {

    private val mapper = ObjectMapper()

    override fun serialize(value: HashMap<*, *>?, gen: JsonGenerator, serializers: SerializerProvider) {
        // A null value writes nothing.
        value?.let{ it ->
            gen.writeString(mapper.writeValueAsString(it))
        }
    }
}
