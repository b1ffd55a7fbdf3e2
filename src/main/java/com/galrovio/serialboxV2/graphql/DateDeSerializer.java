/*
 * Jackson deserializer that turns a JSON text token into a Date, with the parsing done by
 * DateUtils.parse.
 */
package com.galrovio.serialboxV2.graphql;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.galrovio.serialboxV2.utils.DateUtils;

import java.io.IOException;
import java.util.Date;

public class DateDeSerializer extends JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // getText gives the current token's text, so a date sent as a JSON number reaches the
        // parser as its digit string.
        String date = jp.getText();
        return DateUtils.parse(date);
    }
}
