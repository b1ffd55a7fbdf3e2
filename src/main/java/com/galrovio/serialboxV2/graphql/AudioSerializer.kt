/*
 * Turns a JSON value into a Media object whose url is the current token's text; if reading it
 * throws, the exception is caught and null is returned.
 */
package com.galrovio.serialboxV2.graphql

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.galrovio.serialboxV2.model.Media

class AudioSerializer : JsonDeserializer<Media>() {

    private val mapper = ObjectMapper()

    override fun deserialize(jsonparser: JsonParser, deserializationcontext: DeserializationContext): Media? {
        var url = ""
        try {
            // The text of the current token is read, so a JSON string yields its contents
            // directly.
            url = jsonparser.text
            return Media().apply {
                this.url = url
            }
        } catch (e: Exception) {
        }
        return null
    }
}
