package com.facebook.payments.contactinfo.model;

import com.facebook.common.json.FbJsonDeserializer;
import app.video.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

public class ContactInfoTypeDeserializer extends FbJsonDeserializer {
    @Override
    public final Object deserialize(JsonParser parser, DeserializationContext c) {
        return ContactInfoType.forValue(parser.A1G());
    }
}
