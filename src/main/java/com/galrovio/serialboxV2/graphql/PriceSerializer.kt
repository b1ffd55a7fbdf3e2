/*
 * Reads a HashMap field stored as a JSON string by parsing the string's text again as a JSON
 * object.
 */
package com.galrovio.serialboxV2.graphql

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper

class PriceSerializer:JsonDeserializer<HashMap<*,*>>() {

    private val mapper = ObjectMapper()

    override fun deserialize(jsonparser: JsonParser, deserializationcontext: DeserializationContext): HashMap<*, *> {
        // A parse failure gives an empty map instead of an error. If the field is a real object,
        // the current text is only "{", so it also yields an empty map.
        try {
            return mapper.readValue(jsonparser.text, HashMap::class.java)
        } catch (e:Exception) {
            return HashMap<Any, Any>()
        }
    }
}
