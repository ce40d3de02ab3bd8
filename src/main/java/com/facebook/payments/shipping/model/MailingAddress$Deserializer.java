/*
 * Jackson deserializer for MailingAddress. It passes the parser and context to
 * PolymorphicDeserializer.resolve together with a table from type names to implementation class
 * names.
 */
package com.facebook.payments.shipping.model;

import app.video.PolymorphicDeserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class MailingAddress$Deserializer extends JsonDeserializer {
   // Maps type names to implementation class names.
   private static final Map SIMPLE_TYPES;

   @Override
   public final Object deserialize(JsonParser parser, DeserializationContext context) throws java.io.IOException {
      return (MailingAddress)PolymorphicDeserializer.resolve(SIMPLE_TYPES, parser, context);
   }

   static {
      // Implementations are listed by fully qualified class name as a string, so moving or
      // renaming SimpleMailingAddress means updating this entry by hand.
      com.google.common.collect.ImmutableMap.Builder builder = ImmutableMap.builder();
      builder.put("simple", "com.facebook.payments.shipping.model.SimpleMailingAddress");
      SIMPLE_TYPES = builder.build();
   }
}
