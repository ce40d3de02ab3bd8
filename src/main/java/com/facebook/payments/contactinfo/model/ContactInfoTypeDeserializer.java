/*
 * Jackson deserializer that takes the current token's text and delegates to
 * ContactInfoType.forValue, so it shares that method's EMAIL default.
 */
package com.facebook.payments.contactinfo.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

public class ContactInfoTypeDeserializer extends FbJsonDeserializer {
    @Override
    public final Object deserialize(JsonParser parser, DeserializationContext c) throws java.io.IOException {
        return ContactInfoType.forValue(parser.getText());
    }
}
