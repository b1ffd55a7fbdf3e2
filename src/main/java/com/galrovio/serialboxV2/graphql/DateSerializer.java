package com.galrovio.serialboxV2.graphql;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.galrovio.serialboxV2.utils.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.io.IOException;
import java.util.Date;

/**
 * Jackson serializer, the inverse of DateDeSerializer: writes the date in UTC with the first of
 * DateUtils.DATE_FORMATS, which DateUtils.parse reads back.
 */
public class DateSerializer extends JsonSerializer<Date> {
    @Override
    public void serialize(Date date, JsonGenerator gen, SerializerProvider provider) throws IOException {
        gen.writeString(DateUtils.format(new DateTime(date, DateTimeZone.UTC), DateUtils.DATE_FORMATS[0]));
    }
}
